package com.kwad.components.ad.splashscreen.local;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class SplashSkipViewModel extends IpInfoBase {
    public int skipSecond;
}
