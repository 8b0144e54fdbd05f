package com.kwad.sdk.core.network;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class NetworkErrorInfo extends IpInfoBase {
    public String url;
    public String host;
    public int httpCode;
    public String errorMsg;
    public int errorType;
}
