package com.kwad.components.ad.feed.monitor;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class FeedWebViewInfo extends IpInfoBase {
    public String event;
    public String url;
    public String sceneId;
    public long durationMs;
    public int timeType;
}
