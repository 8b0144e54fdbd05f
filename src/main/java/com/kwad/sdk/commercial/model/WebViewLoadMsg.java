package com.kwad.sdk.commercial.model;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class WebViewLoadMsg extends IpInfoBase {
    public String url;
    public int state;
    public String interval;
    public String failReason;
    public String costTime;
}
