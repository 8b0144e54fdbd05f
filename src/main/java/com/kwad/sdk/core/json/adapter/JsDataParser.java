/*
 * Converts JsDataParams, whose one field is the string data, to and from a JSONObject through
 * static readFields and writeFields helpers reached from the interface methods. Absent,
 * null-valued and empty data all end up as "" after a write and a re-read.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.jsdata.JsDataParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import com.kwad.sdk.core.json.adapter.Decoder;

import org.json.JSONObject;

public final class JsDataParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((JsDataParams) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((JsDataParams) jsonModel, json);
    }

    private static void readFields(JsDataParams jsDataParams, JSONObject json) {
        if (json == null) {
            return;
        }
        jsDataParams.data = json.optString(Decoder.decode("", ""));
        // optString returns "null" for a JSON null value, so this check clears it, and a literal
        // "null" string is cleared too.
        if (JSONObject.NULL.toString().equals(jsDataParams.data)) {
            jsDataParams.data = "";
        }
    }

    /**
     * Adds to the given object, or to a new one when json is null, and returns it.
     */
    private static JSONObject writeFields(JsDataParams jsDataParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String data = jsDataParams.data;
        // Nothing is written for null or "", so an earlier value under the key in a reused object
        // stays.
        if (data != null && !data.equals("")) {
            JsonUtils.putValue(json, Decoder.decode("", ""), jsDataParams.data);
        }
        return json;
    }
}
