package com.kwad.sdk.core.webview.data.model;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class StringFields extends IpInfoBase {
    public String firstValue;
    public String secondValue;
    public String thirdValue;
    public String fourthValue;
}
