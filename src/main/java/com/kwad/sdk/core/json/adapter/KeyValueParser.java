/*
 * Serialises a KeyValue report entry, a string key and an int value, each under a key from
 * Decoder.decode. parseJson and toJson cast and delegate to static helpers. Writing omits an empty
 * or null key and a zero value, and reading restores them as "" and 0.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.report.keyvalue.model.KeyValue;
import com.kwad.sdk.utils.JsonUtils;

import com.kwad.sdk.core.json.adapter.Decoder;

import org.json.JSONObject;

public final class KeyValueParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((KeyValue) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((KeyValue) jsonModel, json);
    }

    private static void readFields(KeyValue keyValue, JSONObject json) {
        if (json == null) {
            return;
        }
        keyValue.key = json.optString(Decoder.decode("", ""));
        // Catches the "null" text that optString returns for JSONObject.NULL.
        if (JSONObject.NULL.toString().equals(keyValue.key)) {
            keyValue.key = "";
        }
        // A value stored as a double such as 2.9 is truncated to 2 by optInt.
        keyValue.value = json.optInt(Decoder.decode("", ""));
    }

    private static JSONObject writeFields(KeyValue keyValue, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String key = keyValue.key;
        // The two fields are checked separately, so key "a" with value 0 writes only the key
        // entry.
        if (key != null && !key.equals("")) {
            JsonUtils.putValue(json, Decoder.decode("", ""), keyValue.key);
        }
        int value = keyValue.value;
        if (value != 0) {
            JsonUtils.putValue(json, Decoder.decode("", ""), value);
        }
        return json;
    }
}
