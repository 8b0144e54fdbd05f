/*
 * Pushes a list of ad templates to the script side by wrapping it in an AdResultData and then in
 * AdDataHandler.AdResultParams before the inherited push.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.jshandler.AdDataHandler;
import com.kwad.components.core.webview.tachikoma.handler.PushDataHandler;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.List;

import decoder.StringDecoder;

public final class TemplateListJsBridge extends PushDataHandler {

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode("", "");
    }

    public final void sendTemplates(@NonNull List<AdTemplate> templates) {
        // A fresh AdResultData is built for each push, so nothing carries over between calls.
        // templates must be non-null per its annotation.
        AdResultData resultData = new AdResultData();
        resultData.setAdTemplateList(templates);
        super.push(new AdDataHandler.AdResultParams(resultData));
    }

}
