package com.kwad.sdk.scene.model;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class AppDownloadInfo extends IpInfoBase {
    public String appName;
    public String appIcon;
    public String appDesc;
    public String packageUrl;
    public String version;
    public String md5;
    public int loadType;
    public int packageType;
    public boolean enabled;
}
