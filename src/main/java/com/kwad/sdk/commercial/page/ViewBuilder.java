package com.kwad.sdk.commercial.page;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class ViewBuilder extends IpInfoBase {
    public int status;
    public String url;
    public String title;
    public String subTitle;
    public String hint;
    public int width;
    public int height;
}
