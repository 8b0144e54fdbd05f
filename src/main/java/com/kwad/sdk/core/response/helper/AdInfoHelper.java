package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdTemplate;

public final class AdInfoHelper {
    // The request id of the template's ad.
    public static long getIdentifier(AdTemplate adTemplate) {
        return adTemplate == null ? 0 : adTemplate.llsid;
    }

    // The ad position of the template.
    public static long getSubIdentifier(AdTemplate adTemplate) {
        return adTemplate == null ? 0 : adTemplate.posId;
    }
}
