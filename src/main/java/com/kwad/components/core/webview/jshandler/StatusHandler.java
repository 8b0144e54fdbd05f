package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class StatusHandler extends IpInfoBase {

    public static class AtStatus extends IpInfoBase {
        public int status;
    }

    public static class StatusInfo extends IpInfoBase {
        public int status;
    }

    public static class StatusResult extends IpInfoBase {
        public int status;
        public String errorMsg;
    }
}
