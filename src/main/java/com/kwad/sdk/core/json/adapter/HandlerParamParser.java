package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.CardHandler.HandlerParam;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.data.model.WebTemplateConfig;

import org.json.JSONObject;

public final class HandlerParamParser implements JsonConverter {

    @Override
    public void parseJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException for any model that is not a HandlerParam.
        fillHandlerParam((HandlerParam) model, json);
    }

    @Override
    public JSONObject toJson(JsonModel model, JSONObject json) {
        return buildHandlerParamJson((HandlerParam) model, json);
    }

    private static void fillHandlerParam(HandlerParam target, JSONObject json) {
        if (json == null) {
            return;
        }
        // optBoolean yields false when the key is missing or its value is not a boolean.
        target.enabled = json.optBoolean(JsonKeyTable.Decoder.decode("", ""));
        target.label = json.optString(JsonKeyTable.Decoder.decode("", ""));
        // Maps the "null" text that optString gives for a JSON null back to the empty string.
        if (JSONObject.NULL.toString().equals(target.label)) {
            target.label = "";
        }
        target.count = json.optInt(JsonKeyTable.Decoder.decode("", ""));
        target.config = new WebTemplateConfig();
        target.config.parseJson(json.optJSONObject(JsonKeyTable.Decoder.decode("", "")));
    }

    private static JSONObject buildHandlerParamJson(HandlerParam target, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only true is written, because false is what the reader assumes when the key is absent.
        if (target.enabled) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), target.enabled);
        }
        if (target.label != null && !target.label.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), target.label);
        }
        if (target.count != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), target.count);
        }
        // config is written with no null check.
        com.kwad.sdk.utils.JsonUtils.putModel(json, JsonKeyTable.Decoder.decode("", ""), target.config);
        return json;
    }
}
