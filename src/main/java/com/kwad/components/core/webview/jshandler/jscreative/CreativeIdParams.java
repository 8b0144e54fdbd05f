package com.kwad.components.core.webview.jshandler.jscreative;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class CreativeIdParams extends IpInfoBase {
    public long creativeId;
}
