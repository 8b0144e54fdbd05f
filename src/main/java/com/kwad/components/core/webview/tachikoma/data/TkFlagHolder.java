package com.kwad.components.core.webview.tachikoma.data;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class TkFlagHolder extends IpInfoBase {
    public boolean flag;
}
