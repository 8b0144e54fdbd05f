package com.kwad.sdk.commercial.model;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class CommercialReport extends IpInfoBase {
    public int status;
    public int code;
    public String message;
    public String content;
    public int detailCode;
}
