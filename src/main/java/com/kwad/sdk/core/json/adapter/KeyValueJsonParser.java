/*
 * Maps KeyValueData to and from a flat JSON object holding two strings, key and value. Reading
 * turns the text "null" into an empty string, and writing leaves out empty or null strings, so on
 * a round trip an absent field and an empty one come back the same.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.KeyValueHandler.KeyValueData;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class KeyValueJsonParser implements com.kwad.sdk.core.JsonParser2 {
    private static void fillKeyValueFields(KeyValueData keyValueData, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        keyValueData.key = jSONObject.optString(text.StringDecoder.decode("", ""));
        // optString returns "" for a missing key and the text "null" for a JSON null, so this
        // check folds the second case into the first.
        if (JSONObject.NULL.toString().equals(keyValueData.key)) {
            keyValueData.key = "";
        }
        // The same normalization as for key, applied on its own, so one field can be empty while
        // the other holds text.
        keyValueData.value = jSONObject.optString(text.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(keyValueData.value)) {
            keyValueData.value = "";
        }
    }

    private static JSONObject writeKeyValueFields(KeyValueData keyValueData, JSONObject jSONObject) {
        // A null target gets a fresh object; otherwise the fields are added to the caller's
        // object, and that same object is returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Skipping "" loses nothing, since optString reads a missing key back as "".
        if (keyValueData.key != null && !keyValueData.key.equals("")) {
            JsonUtils.putValue(jSONObject, text.StringDecoder.decode("", ""), keyValueData.key);
        }
        if (keyValueData.value != null && !keyValueData.value.equals("")) {
            JsonUtils.putValue(jSONObject, text.StringDecoder.decode("", ""), keyValueData.value);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillKeyValueFields((KeyValueData) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeKeyValueFields((KeyValueData) jsonModel, jSONObject);
    }
}
