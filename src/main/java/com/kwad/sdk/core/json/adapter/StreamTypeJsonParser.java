/*
 * Serialises the four integer fields of StreamRequest.StreamInfo (stream type, ad type, scene type
 * and scene) to and from a JSONObject. Both JsonParser2 methods cast the model and delegate to a
 * private static helper. readFields fills each field with optInt, and writeFields emits only
 * nonzero fields, so 0 serves as the unset marker.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.request.model.StreamRequest;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import com.kwad.sdk.core.json.adapter.Decoder;

import org.json.JSONObject;

public final class StreamTypeJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((StreamRequest.StreamInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((StreamRequest.StreamInfo) jsonModel, jsonObject);
    }

    private static void readFields(StreamRequest.StreamInfo streamInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // Each optInt falls back to 0 when its key is missing, so a partial object resets the
        // other fields to 0 rather than keeping their previous values.
        streamInfo.streamType = jsonObject.optInt(Decoder.decode("", ""));
        streamInfo.adType = jsonObject.optInt(Decoder.decode("", ""));
        streamInfo.sceneType = jsonObject.optInt(Decoder.decode("", ""));
        streamInfo.scene = jsonObject.optInt(Decoder.decode("", ""));
    }

    private static JSONObject writeFields(StreamRequest.StreamInfo streamInfo, JSONObject jsonObject) {
        // Creating an object when none is given lets toJson be called with null.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (streamInfo.streamType != 0) {
            JsonUtils.putValue(jsonObject, Decoder.decode("", ""), streamInfo.streamType);
        }
        if (streamInfo.adType != 0) {
            JsonUtils.putValue(jsonObject, Decoder.decode("", ""), streamInfo.adType);
        }
        if (streamInfo.sceneType != 0) {
            JsonUtils.putValue(jsonObject, Decoder.decode("", ""), streamInfo.sceneType);
        }
        if (streamInfo.scene != 0) {
            JsonUtils.putValue(jsonObject, Decoder.decode("", ""), streamInfo.scene);
        }
        return jsonObject;
    }
}
