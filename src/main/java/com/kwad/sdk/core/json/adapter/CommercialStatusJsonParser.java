/*
 * Maps a ViewBuilder to and from JSON: an integer status, four text fields, and an integer width
 * and height. Reading fills each field from the object and turns both an absent text field and a
 * JSON null into an empty string. Writing adds only fields that differ from their defaults, so
 * zero, null and empty values come back as 0 or an empty string after a round trip.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.page.ViewBuilder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import com.kwad.sdk.core.json.adapter.Decoder;

import org.json.JSONObject;

public final class CommercialStatusJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((ViewBuilder) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((ViewBuilder) jsonModel, jsonObject);
    }

    private static void readFields(ViewBuilder viewBuilder, JSONObject jsonObject) {
        // With no object to read, every ViewBuilder field keeps its current value rather than
        // being reset.
        if (jsonObject == null) {
            return;
        }
        viewBuilder.status = jsonObject.optInt(Decoder.decode("", ""));
        viewBuilder.url = jsonObject.optString(Decoder.decode("", ""));
        // optString yields the text "null" for a JSON null value
        if (JSONObject.NULL.toString().equals(viewBuilder.url)) {
            viewBuilder.url = "";
        }
        viewBuilder.title = jsonObject.optString(Decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(viewBuilder.title)) {
            viewBuilder.title = "";
        }
        viewBuilder.subTitle = jsonObject.optString(Decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(viewBuilder.subTitle)) {
            viewBuilder.subTitle = "";
        }
        viewBuilder.hint = jsonObject.optString(Decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(viewBuilder.hint)) {
            viewBuilder.hint = "";
        }
        // Width and height come through optInt, so a value such as 120.7 is truncated to 120 and a
        // missing one becomes 0.
        viewBuilder.width = jsonObject.optInt(Decoder.decode("", ""));
        viewBuilder.height = jsonObject.optInt(Decoder.decode("", ""));
    }

    private static JSONObject writeFields(ViewBuilder viewBuilder, JSONObject jsonObject) {
        // A null target gets a fresh object, so callers may pass null and use the returned object
        // instead.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (viewBuilder.status != 0) {
            JsonUtils.putValue(jsonObject, Decoder.decode("", ""), viewBuilder.status);
        }
        // Null and empty strings are both skipped, and a later read gives back an empty string for
        // either because the key is absent.
        if (viewBuilder.url != null && !viewBuilder.url.equals("")) {
            JsonUtils.putValue(jsonObject, Decoder.decode("", ""), viewBuilder.url);
        }
        if (viewBuilder.title != null && !viewBuilder.title.equals("")) {
            JsonUtils.putValue(jsonObject, Decoder.decode("", ""), viewBuilder.title);
        }
        if (viewBuilder.subTitle != null && !viewBuilder.subTitle.equals("")) {
            JsonUtils.putValue(jsonObject, Decoder.decode("", ""), viewBuilder.subTitle);
        }
        if (viewBuilder.hint != null && !viewBuilder.hint.equals("")) {
            JsonUtils.putValue(jsonObject, Decoder.decode("", ""), viewBuilder.hint);
        }
        if (viewBuilder.width != 0) {
            JsonUtils.putValue(jsonObject, Decoder.decode("", ""), viewBuilder.width);
        }
        if (viewBuilder.height != 0) {
            JsonUtils.putValue(jsonObject, Decoder.decode("", ""), viewBuilder.height);
        }
        return jsonObject;
    }
}
