package com.kwad.components.core.webview.jshandler.jslive;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class JsLiveParams extends IpInfoBase {
    public int showLiveStatus;
    public int showLiveStyle;
}
