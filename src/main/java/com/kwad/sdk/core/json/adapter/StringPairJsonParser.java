/*
 * Maps the first and second strings of StringPairInfo to and from a JSON object. Each side
 * normalizes the text "null" to "" on read and skips empty or null strings on write. A pair with
 * both strings empty therefore serializes to no keys.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.pairs.PairStore.PairGroup.StringPairInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class StringPairJsonParser implements com.kwad.sdk.core.JsonParser2 {
    private static void fillPairFields(StringPairInfo stringPairInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        stringPairInfo.first = jSONObject.optString(text.StringDecoder.decode("", ""));
        // optString gives "null" for a JSON null, and this line replaces it with "" so it matches
        // the missing-key default.
        if (JSONObject.NULL.toString().equals(stringPairInfo.first)) {
            stringPairInfo.first = "";
        }
        stringPairInfo.second = jSONObject.optString(text.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(stringPairInfo.second)) {
            stringPairInfo.second = "";
        }
    }

    /**
     * When the caller passes an object, fields are added to it and the same object is returned;
     * otherwise a new one is made.
     */
    private static JSONObject writePairFields(StringPairInfo stringPairInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Example: first "x" with second null writes only the first key; reading that back gives
        // second "".
        if (stringPairInfo.first != null && !stringPairInfo.first.equals("")) {
            JsonUtils.putValue(jSONObject, text.StringDecoder.decode("", ""), stringPairInfo.first);
        }
        if (stringPairInfo.second != null && !stringPairInfo.second.equals("")) {
            JsonUtils.putValue(jSONObject, text.StringDecoder.decode("", ""), stringPairInfo.second);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillPairFields((StringPairInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writePairFields((StringPairInfo) jsonModel, jSONObject);
    }
}
