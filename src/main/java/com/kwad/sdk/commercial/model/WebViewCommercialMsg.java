package com.kwad.sdk.commercial.model;

import com.kwad.sdk.core.response.base.IpInfoBase;
import org.json.JSONObject;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class WebViewCommercialMsg extends IpInfoBase {
    public String category;
    public String tag;
    public String primaryKey;
    public JSONObject msg;
    public JSONObject extraParam;
    public String eventId;
    public double rate;
    public String suffixRatio;
}
