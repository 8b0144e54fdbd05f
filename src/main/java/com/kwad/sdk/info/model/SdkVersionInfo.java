package com.kwad.sdk.info.model;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class SdkVersionInfo extends IpInfoBase {
    public int versionCode;
    public String sdkVersion;
    public String buildVersion;
}
