package com.kwad.sdk.core.webview.handler.model;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class WebCardInfo extends IpInfoBase {
    public boolean enabled;
    public int interval;
    public int count;
    public int cardType;
    public WebCardConfig config;
    public boolean autoPlay;
    public long creativeId;
    public String pageUrl;
    public int position;
    public int adStyle;
    public boolean closable;
    public boolean muted;
}
