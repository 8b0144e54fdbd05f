package com.kwad.components.core.webview.tachikoma.handler;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class TkIntHandler extends IpInfoBase {

    public static class TkIntInfo extends IpInfoBase {
        public int value;
    }
}
