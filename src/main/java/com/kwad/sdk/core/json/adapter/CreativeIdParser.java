/*
 * Copies the creativeId long of CreativeIdParams between the model and a JSONObject, doing the
 * work inline in parseJson and toJson and taking the key from Decoder.decode. toJson writes the id
 * unconditionally, so an id of 0 is emitted rather than skipped.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.jscreative.CreativeIdParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import com.kwad.sdk.core.json.adapter.Decoder;

import org.json.JSONObject;

public final class CreativeIdParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        CreativeIdParams creativeIdParams = (CreativeIdParams) jsonModel;
        if (json == null) {
            return;
        }
        // When the key is absent or unconvertible, the fallback is a long built by new Long from a
        // decoded string, which throws NumberFormatException if that string is not a valid long.
        creativeIdParams.creativeId = json.optLong(Decoder.decode("", ""), new Long(Decoder.decode("", "")).longValue());
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        CreativeIdParams creativeIdParams = (CreativeIdParams) jsonModel;
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putValue(json, Decoder.decode("", ""), creativeIdParams.creativeId);
        return json;
    }
}
