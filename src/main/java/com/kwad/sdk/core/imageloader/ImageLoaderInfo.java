package com.kwad.sdk.core.imageloader;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class ImageLoaderInfo extends IpInfoBase {
    public int totalCount;
    public int failedCount;
    public int successCount;
    public double duration;
}
