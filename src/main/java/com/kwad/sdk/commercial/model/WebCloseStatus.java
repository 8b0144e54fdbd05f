package com.kwad.sdk.commercial.model;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class WebCloseStatus extends IpInfoBase {
    public boolean interactSuccess;
    public int closeType;
}
