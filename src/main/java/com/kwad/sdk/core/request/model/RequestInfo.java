package com.kwad.sdk.core.request.model;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class RequestInfo extends IpInfoBase {
    public String requestId;
    public String sessionId;
    public int pageType;
    public int sceneType;
}
