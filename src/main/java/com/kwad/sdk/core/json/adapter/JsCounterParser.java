/*
 * Serialises the three int fields count, maxCount and type of JsCounterParams, doing the work
 * inline in parseJson and toJson. Each zero field is dropped on write and each missing key reads
 * as 0, so zeros survive a round trip by absence.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.jstext.JsCounterParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import com.kwad.sdk.core.json.adapter.Decoder;

import org.json.JSONObject;

public final class JsCounterParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // The cast happens before the null check, so a model of the wrong type throws
        // ClassCastException even when json is null.
        JsCounterParams jsCounterParams = (JsCounterParams) jsonModel;
        if (json == null) {
            return;
        }
        // optInt gives 0 for absent or unconvertible values, while a numeric string such as "5"
        // converts to 5.
        jsCounterParams.count = json.optInt(Decoder.decode("", ""));
        jsCounterParams.maxCount = json.optInt(Decoder.decode("", ""));
        jsCounterParams.type = json.optInt(Decoder.decode("", ""));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        JsCounterParams jsCounterParams = (JsCounterParams) jsonModel;
        if (json == null) {
            json = new JSONObject();
        }
        // Example: count 3, maxCount 0 and type 1 write two keys, and reading them back restores
        // maxCount as 0.
        int count = jsCounterParams.count;
        if (count != 0) {
            JsonUtils.putValue(json, Decoder.decode("", ""), count);
        }
        int maxCount = jsCounterParams.maxCount;
        if (maxCount != 0) {
            JsonUtils.putValue(json, Decoder.decode("", ""), maxCount);
        }
        int type = jsCounterParams.type;
        if (type != 0) {
            JsonUtils.putValue(json, Decoder.decode("", ""), type);
        }
        return json;
    }
}
