/*
 * Reads and writes the templateId string of a TachikomaTemplate against a JSONObject for
 * JsonParser2; the public methods cast the JsonModel, so a different model type throws
 * ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TachikomaTemplate;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaTemplateJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFromJson((TachikomaTemplate) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((TachikomaTemplate) jsonModel, jSONObject);
    }

    private static void readFromJson(TachikomaTemplate tachikomaTemplate, JSONObject jSONObject) {
        // With a null source the method returns before assigning, keeping any existing templateId.
        if (jSONObject == null) {
            return;
        }
        // A missing key and the text of JSONObject.NULL both end as the empty string.
        tachikomaTemplate.templateId = jSONObject.optString(Strings.Decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(tachikomaTemplate.templateId)) {
            tachikomaTemplate.templateId = "";
        }
    }

    private static JSONObject writeToJson(TachikomaTemplate tachikomaTemplate, JSONObject jSONObject) {
        // The returned object is either the caller's, with the entry added, or a new one when none
        // was given.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (tachikomaTemplate.templateId != null && !tachikomaTemplate.templateId.equals("")) {
            JsonUtils.putValue(jSONObject, Strings.Decoder.decode("", ""), tachikomaTemplate.templateId);
        }
        return jSONObject;
    }
}
