/*
 * Converts an EntryList to and from JSON, storing its entries list as a JSON array under one key.
 * parseJson builds a new NamedEntry for each array element and lets that entry parse itself;
 * toJson hands the whole list to JsonUtils.putValue. Both public methods cast the model, so any
 * other JsonModel type throws ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.report.data.model.EntryList;
import com.kwad.sdk.report.data.model.NamedEntry;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EntryListJsonParser implements com.kwad.sdk.core.JsonParser2 {
    private static void fillListFields(EntryList entryList, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The list is replaced before the array is read, so a missing key or a non-array value
        // leaves an empty list rather than null or the previous entries.
        entryList.entries = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(text.StringDecoder.decode("", ""));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                NamedEntry namedEntry = new NamedEntry();
                // optJSONObject yields null for an element that is not an object, but the entry is
                // still created and added, so the list length always equals the array length.
                namedEntry.parseJson(optJSONArray.optJSONObject(i));
                entryList.entries.add(namedEntry);
            }
        }
    }

    private static JSONObject writeListFields(EntryList entryList, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        JsonUtils.putValue(jSONObject, text.StringDecoder.decode("", ""), entryList.entries);
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillListFields((EntryList) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeListFields((EntryList) jsonModel, jSONObject);
    }
}
