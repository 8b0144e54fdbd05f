package com.kwad.components.core.webview.tachikoma.model;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class ErrorInfo extends IpInfoBase {
    public String abi;
    public int errorCode;
    public String errorReason;
    public int renderType;
}
