/*
 * Reads and writes the name and value strings of a NamedEntry as one JSON object. parseJson leaves
 * the entry untouched when given null. toJson writes only non-empty strings, so an entry with both
 * fields empty becomes an object with neither key.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.report.data.model.NamedEntry;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class NamedEntryJsonParser implements com.kwad.sdk.core.JsonParser2 {
    private static void fillEntryFields(NamedEntry namedEntry, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        namedEntry.name = jSONObject.optString(text.StringDecoder.decode("", ""));
        // A JSON null or a literal "null" string both come back from optString as "null", so it is
        // stored as "" for later emptiness checks.
        if (JSONObject.NULL.toString().equals(namedEntry.name)) {
            namedEntry.name = "";
        }
        namedEntry.value = jSONObject.optString(text.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(namedEntry.value)) {
            namedEntry.value = "";
        }
    }

    private static JSONObject writeEntryFields(NamedEntry namedEntry, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Example: name "a" with value "" produces an object that holds only the name key.
        if (namedEntry.name != null && !namedEntry.name.equals("")) {
            JsonUtils.putValue(jSONObject, text.StringDecoder.decode("", ""), namedEntry.name);
        }
        if (namedEntry.value != null && !namedEntry.value.equals("")) {
            JsonUtils.putValue(jSONObject, text.StringDecoder.decode("", ""), namedEntry.value);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillEntryFields((NamedEntry) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeEntryFields((NamedEntry) jsonModel, jSONObject);
    }
}
