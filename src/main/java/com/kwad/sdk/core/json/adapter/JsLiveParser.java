/*
 * Handles the two int fields showLiveStatus and showLiveStyle of JsLiveParams, with the interface
 * methods casting and forwarding to private helpers. Zero values are left out of the output and
 * absent keys read back as 0, so the write and read sides agree on defaults.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.jslive.JsLiveParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import com.kwad.sdk.core.json.adapter.Decoder;

import org.json.JSONObject;

public final class JsLiveParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((JsLiveParams) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((JsLiveParams) jsonModel, json);
    }

    private static void readFields(JsLiveParams jsLiveParams, JSONObject json) {
        if (json == null) {
            return;
        }
        // A key that is present but holds a non-numeric value also yields 0 here instead of
        // throwing.
        jsLiveParams.showLiveStatus = json.optInt(Decoder.decode("", ""));
        jsLiveParams.showLiveStyle = json.optInt(Decoder.decode("", ""));
    }

    /**
     * Each field is checked on its own, so status 2 with style 0 produces an object with one key.
     */
    private static JSONObject writeFields(JsLiveParams jsLiveParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int showLiveStatus = jsLiveParams.showLiveStatus;
        // Because zero is skipped rather than written, a zero status leaves any existing entry in
        // a reused json untouched.
        if (showLiveStatus != 0) {
            JsonUtils.putValue(json, Decoder.decode("", ""), showLiveStatus);
        }
        int showLiveStyle = jsLiveParams.showLiveStyle;
        if (showLiveStyle != 0) {
            JsonUtils.putValue(json, Decoder.decode("", ""), showLiveStyle);
        }
        return json;
    }
}
