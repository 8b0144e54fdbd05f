package com.kwad.components.core.webview.jshandler.jsload;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class JsLoadParams extends IpInfoBase {
    public int loadType;
}
