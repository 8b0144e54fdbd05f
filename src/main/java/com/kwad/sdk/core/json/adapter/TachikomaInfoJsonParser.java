/*
 * Converts a TachikomaInfo's integer code and boolean enabled flag to and from JSON, casting the
 * JsonModel and delegating to private static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TachikomaInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFromJson((TachikomaInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((TachikomaInfo) jsonModel, json);
    }

    private static void readFromJson(TachikomaInfo tachikomaInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing key leaves code at 0 and enabled at false, because optInt and optBoolean fall
        // back to those values; a null json leaves both fields unchanged.
        tachikomaInfo.code = json.optInt(JsonKeyTable.StringDecoder.a("", ""));
        tachikomaInfo.enabled = json.optBoolean(JsonKeyTable.StringDecoder.a("", ""));
    }

    private static JSONObject writeToJson(TachikomaInfo tachikomaInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // code is written only when nonzero and enabled only when true, so a default object adds
        // no keys and still reads back as 0 and false.
        if (tachikomaInfo.code != 0) {
            JsonUtils.putValue(json, JsonKeyTable.StringDecoder.a("", ""), tachikomaInfo.code);
        }
        if (tachikomaInfo.enabled) {
            JsonUtils.putValue(json, JsonKeyTable.StringDecoder.a("", ""), tachikomaInfo.enabled);
        }
        return json;
    }
}
