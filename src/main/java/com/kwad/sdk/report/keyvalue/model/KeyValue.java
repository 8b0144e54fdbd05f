package com.kwad.sdk.report.keyvalue.model;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class KeyValue extends IpInfoBase {
    public String key;
    public int value;
}
