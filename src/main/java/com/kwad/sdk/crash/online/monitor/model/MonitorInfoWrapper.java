package com.kwad.sdk.crash.online.monitor.model;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class MonitorInfoWrapper extends IpInfoBase {
    public MonitorInfo monitorInfo;
}
