/*
 * Wraps an AdResultData so it can be sent to a page as JSON under the single key adTemplateList.
 */
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.IpInfoBase;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public class AdDataHandler {

    // The ads pushed to the page: each template's JSON.
    public static class AdResultParams extends IpInfoBase {
        public final AdResultData adResultData;

        public AdResultParams(AdResultData data) {
            adResultData = data;
        }

        /**
         * Overrides the inherited serialization, so only the template list is written.
         * adResultData must be non-null here or a NullPointerException is thrown.
         */
        @Override
        public JSONObject toJson() {
            JSONObject json = new JSONObject();
            JsonUtils.putValue(json, "adTemplateList", adResultData.getAdTemplateList());
            return json;
        }
    }
}
