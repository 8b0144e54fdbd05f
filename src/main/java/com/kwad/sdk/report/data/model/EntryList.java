package com.kwad.sdk.report.data.model;

import com.kwad.sdk.core.response.base.IpInfoBase;
import java.util.List;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class EntryList extends IpInfoBase {
    public List<NamedEntry> entries;
}
