package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class AppJsHandler extends IpInfoBase {

    public static class InstalledAppParams extends IpInfoBase {
        public String packageName;
    }
}
