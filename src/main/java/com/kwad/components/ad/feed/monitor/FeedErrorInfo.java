package com.kwad.components.ad.feed.monitor;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class FeedErrorInfo extends IpInfoBase {
    public long materialType;
    public long width;
    public long feedType;
    public long errorType;
}
