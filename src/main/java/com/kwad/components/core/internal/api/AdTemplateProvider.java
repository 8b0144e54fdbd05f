package com.kwad.components.core.internal.api;

import com.kwad.sdk.core.response.model.AdTemplate;

// An object that carries an ad template.
public interface AdTemplateProvider {
    AdTemplate getAdTemplate();
}
