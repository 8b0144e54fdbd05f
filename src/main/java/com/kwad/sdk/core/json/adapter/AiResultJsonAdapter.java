/*
 * Reads and writes the two integer fields of AiJsParams against a JSONObject, using keys produced
 * by JsonKeyTable.Decoder. The JsonParser2 entry points cast the model and pass it to private
 * static helpers. Parsing a null object leaves the model unchanged.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.AiJsHandler.AiJsParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AiResultJsonAdapter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((AiJsParams) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AiJsParams) model, json);
    }

    private static void parseJson(AiJsParams params, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt yields 0 when the key is absent or not numeric, so a missing field reads as 0.
        params.type = json.optInt(JsonKeyTable.Decoder.decode("", ""));
        params.value = json.optInt(JsonKeyTable.Decoder.decode("", ""));
    }

    private static JSONObject toJson(AiJsParams params, JSONObject json) {

        if (json == null) {

            json = new JSONObject();

        }

        // Zero counts as unset and is left out, so a model with type 0 and value 0 writes an empty
        // object, which parses back to the same zeros.
        if (params.type != 0) {

            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), params.type);

        }

        if (params.value != 0) {

            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), params.value);

        }

        return json;

    }
}
