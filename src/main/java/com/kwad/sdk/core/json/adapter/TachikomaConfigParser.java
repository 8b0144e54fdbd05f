/*
 * Maps TachikomaConfig.value to and from a single integer JSON key. Parsing falls back to a
 * default parsed from decoded text when the key is missing, and serializing writes the value every
 * time.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TachikomaConfig;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaConfigParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseTachikomaConfig((TachikomaConfig) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toTachikomaConfigJson((TachikomaConfig) model, json);
    }

    private static void parseTachikomaConfig(TachikomaConfig tachikomaConfig, JSONObject json) {
        if (json != null) {
            // The fallback text goes through new Integer(String), which throws
            // NumberFormatException if the decoded text is not a valid integer, even when the key
            // is present.
            tachikomaConfig.value = json.optInt(JsonKeyTable.Decoder.decode("", ""), new Integer(JsonKeyTable.Decoder.decode("", "")).intValue());
        }
    }

    private static JSONObject toTachikomaConfigJson(TachikomaConfig tachikomaConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Unlike the other fields in this package, value is written even when it is 0.
        JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), tachikomaConfig.value);
        return json;
    }
}
