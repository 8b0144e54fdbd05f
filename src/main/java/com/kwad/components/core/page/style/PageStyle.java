package com.kwad.components.core.page.style;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class PageStyle extends IpInfoBase {
    public int adStyle;
    public int pageType;
}
