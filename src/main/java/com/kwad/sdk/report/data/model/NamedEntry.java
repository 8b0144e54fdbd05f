package com.kwad.sdk.report.data.model;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class NamedEntry extends IpInfoBase {
    public String name;
    public String value;
}
