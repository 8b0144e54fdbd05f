/*
 * Reads and writes the int loadType of JsLoadParams, delegating from parseJson and toJson to
 * static helpers. A zero loadType is not written, and a missing one parses as 0.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.jsload.JsLoadParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import com.kwad.sdk.core.json.adapter.Decoder;

import org.json.JSONObject;

public final class JsLoadTypeParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((JsLoadParams) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((JsLoadParams) jsonModel, json);
    }

    private static void readFields(JsLoadParams jsLoadParams, JSONObject json) {
        // A null json leaves loadType at whatever value the model already held.
        if (json == null) {
            return;
        }
        jsLoadParams.loadType = json.optInt(Decoder.decode("", ""));
    }

    private static JSONObject writeFields(JsLoadParams jsLoadParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int loadType = jsLoadParams.loadType;
        // Example: loadType 0 leaves the input object unchanged, or gives an empty new JSONObject
        // when json was null.
        if (loadType != 0) {
            JsonUtils.putValue(json, Decoder.decode("", ""), loadType);
        }
        return json;
    }
}
