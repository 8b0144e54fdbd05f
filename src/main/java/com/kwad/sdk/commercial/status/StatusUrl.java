package com.kwad.sdk.commercial.status;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class StatusUrl extends IpInfoBase {
    public int status;
    public int errorCode;
    public String url;
    public String backupUrl;
    public String fallbackUrl;
}
