package com.kwad.components.core.webview.model;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class WebViewParams extends IpInfoBase {
    public String textA;
    public String textB;
    public int number;
    public String textC;
}
