/*
 * Converts the integer state of a TkHostState to and from a JSONObject. parseJson and toJson cast
 * the generic model and delegate to the private readFields and writeFields helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TkHostState;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import com.kwad.sdk.core.json.adapter.Decoder;

import org.json.JSONObject;

public final class TkHostStateJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((TkHostState) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((TkHostState) jsonModel, jsonObject);
    }

    private static void readFields(TkHostState tkHostState, JSONObject jsonObject) {
        // A null source returns early, so the state keeps whatever value it had.
        if (jsonObject == null) {
            return;
        }
        tkHostState.state = jsonObject.optInt(Decoder.decode("", ""));
    }

    private static JSONObject writeFields(TkHostState tkHostState, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A state of 0 is left out, and optInt restores it as 0 on read.
        if (tkHostState.state != 0) {
            JsonUtils.putValue(jsonObject, Decoder.decode("", ""), tkHostState.state);
        }
        return jsonObject;
    }
}
