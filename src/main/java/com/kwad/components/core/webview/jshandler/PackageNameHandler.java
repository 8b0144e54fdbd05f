package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class PackageNameHandler extends IpInfoBase {

    public static class PackageNameData extends IpInfoBase {
        public String packageName;
    }
}
