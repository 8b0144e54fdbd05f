package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class CardHandler extends IpInfoBase {

    public static class HandlerParam extends IpInfoBase {
        public boolean enabled;
        public String label;
        public int count;
        public com.kwad.sdk.core.webview.data.model.WebTemplateConfig config;
    }
}
