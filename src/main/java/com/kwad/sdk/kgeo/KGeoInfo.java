package com.kwad.sdk.kgeo;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class KGeoInfo extends IpInfoBase {
    public double latitude;
    public double longitude;
    public int range;
    public int rate;
}
