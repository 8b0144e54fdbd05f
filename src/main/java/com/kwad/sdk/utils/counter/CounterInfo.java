package com.kwad.sdk.utils.counter;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class CounterInfo extends IpInfoBase {
    public int totalCount;
    public int successCount;
    public int failCount;
}
