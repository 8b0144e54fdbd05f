package com.kwad.components.core.webview.jshandler.jstext;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class JsCounterParams extends IpInfoBase {
    public int count;
    public int maxCount;
    public int type;
}
