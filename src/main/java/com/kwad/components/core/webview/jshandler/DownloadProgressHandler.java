package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class DownloadProgressHandler extends IpInfoBase {

    public static class DownloadProgress extends IpInfoBase {
        public double progress;
        public int status;
        public long totalBytes;
    }

    public static class JsHandlerInfo extends IpInfoBase {
        public String value;
    }
}
