package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class JsHandler extends IpInfoBase {

    public static class JsHandlerResult extends IpInfoBase {
        public int errorCode;
        public int resultCode;
        public long timeMillis;
        public boolean success;
    }
}
