package com.kwad.components.core.webview.jshandler.params;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class JsHandlerParams extends IpInfoBase {
    public String firstParam;
    public String secondParam;
    public String thirdParam;
}
