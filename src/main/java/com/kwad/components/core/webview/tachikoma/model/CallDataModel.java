package com.kwad.components.core.webview.tachikoma.model;

import com.kwad.sdk.core.response.base.IpInfoBase;

// A JSON model pushed to the page (its fields come with no adapter in this build).
public class CallDataModel extends IpInfoBase {
}
