package com.kwad.components.core.webview.tachikoma.bridge;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class TkTopBarHandler extends IpInfoBase {

    public static class TkTopBarState extends IpInfoBase {
        public boolean visible;
        public int barHeight;
    }
}
