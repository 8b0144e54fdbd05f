/*
 * Maps an AdMatrixInfo.BaseMatrixTemplate to and from a JSONObject holding a template id string
 * and an integer render type. parseJson and toJson cast the generic model and hand it to two
 * stateless static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import decoder.StringDecoder;

import org.json.JSONObject;

public final class AdMatrixTemplateJsonParser implements JsonParser2 {

    private static void parseMatrixTemplate(AdMatrixInfo.BaseMatrixTemplate baseMatrixTemplate, JSONObject json) {
        if (json == null) {
            return;
        }
        baseMatrixTemplate.templateId = json.optString(StringDecoder.decode("", ""));
        // optString turns a JSON null into the text "null", so that text, and a literal "null"
        // string, is stored as "", the same value a missing key yields.
        if (JSONObject.NULL.toString().equals(baseMatrixTemplate.templateId)) {
            baseMatrixTemplate.templateId = "";
        }
        baseMatrixTemplate.renderType = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject buildMatrixTemplateJson(AdMatrixInfo.BaseMatrixTemplate baseMatrixTemplate, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // An empty id and a zero render type are left out, which parseMatrixTemplate reads back as
        // the same "" and 0 defaults.
        if (baseMatrixTemplate.templateId != null && !baseMatrixTemplate.templateId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseMatrixTemplate.templateId);
        }
        if (baseMatrixTemplate.renderType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseMatrixTemplate.renderType);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseMatrixTemplate((AdMatrixInfo.BaseMatrixTemplate) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildMatrixTemplateJson((AdMatrixInfo.BaseMatrixTemplate) jsonModel, jSONObject);
    }
}
