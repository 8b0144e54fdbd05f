/*
 * Maps a TkTopBarHandler.TkTopBarState, made of a visibility flag and a bar height, to and from a
 * JSONObject. parseJson and toJson cast the model and pass it to readFields or writeFields. Both
 * helpers follow one convention: false and 0 are not written, and they are also what the opt
 * readers return for a missing key.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.bridge.TkTopBarHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import com.kwad.sdk.core.json.adapter.Decoder;

import org.json.JSONObject;

public final class TkTopBarStateJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((TkTopBarHandler.TkTopBarState) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((TkTopBarHandler.TkTopBarState) jsonModel, jsonObject);
    }

    private static void readFields(TkTopBarHandler.TkTopBarState tkTopBarState, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        tkTopBarState.visible = jsonObject.optBoolean(Decoder.decode("", ""));
        // optInt truncates a fractional height, so 48.5 becomes 48.
        tkTopBarState.barHeight = jsonObject.optInt(Decoder.decode("", ""));
    }

    private static JSONObject writeFields(TkTopBarHandler.TkTopBarState tkTopBarState, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A hidden bar with a height of 0 therefore yields an empty object.
        if (tkTopBarState.visible) {
            JsonUtils.putValue(jsonObject, Decoder.decode("", ""), tkTopBarState.visible);
        }
        if (tkTopBarState.barHeight != 0) {
            JsonUtils.putValue(jsonObject, Decoder.decode("", ""), tkTopBarState.barHeight);
        }
        return jsonObject;
    }
}
