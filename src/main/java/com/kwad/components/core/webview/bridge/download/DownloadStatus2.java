package com.kwad.components.core.webview.bridge.download;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class DownloadStatus2 extends IpInfoBase {
    public int status;
    public int progress;
}
