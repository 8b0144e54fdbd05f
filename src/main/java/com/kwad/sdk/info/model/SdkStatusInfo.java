package com.kwad.sdk.info.model;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class SdkStatusInfo extends IpInfoBase {
    public int statusCode;
    public String statusMessage;
    public String errorDetail;
    public String packageName;
    public String appVersion;
    public String buildInfo;
}
