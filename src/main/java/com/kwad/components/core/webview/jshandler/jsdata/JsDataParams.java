package com.kwad.components.core.webview.jshandler.jsdata;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class JsDataParams extends IpInfoBase {
    public String data;
}
