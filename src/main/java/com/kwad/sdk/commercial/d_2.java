package com.kwad.sdk.commercial;

import com.kwad.sdk.core.response.model.AdTemplate;

// The business type of a report (the ad style) and its error codes.
public final class d_2 {
    private d_2() {
    }

    public static int aT(AdTemplate template) {
        return template == null ? 0 : ca(template.adStyle);
    }

    public static int ca(int adStyle) {
        return adStyle;
    }

    public static int cb(int errorCode) {
        return errorCode;
    }
}
