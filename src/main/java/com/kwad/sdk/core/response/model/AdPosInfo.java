package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class AdPosInfo extends IpInfoBase {
    public long posId;
    public int type;
    public boolean enabled;
    public long longValue;
    public int style;
    public int intValue;
}
