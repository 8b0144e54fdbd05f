package com.kwad.components.core.webview.tachikoma.model;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.base.IpInfoBase;

// A native int value answered to the page.
@KsJson
public class IntValueModel extends IpInfoBase {
    public int value;
}
