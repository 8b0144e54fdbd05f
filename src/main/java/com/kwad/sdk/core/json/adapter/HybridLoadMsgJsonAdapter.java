/*
 * Moves the six string fields and three int fields of HybridLoadMsg between the model and a
 * JSONObject keyed by JsonKeyTable.Decoder output. parseJson reads every field and sets absent or
 * JSON-null strings to "" and absent ints to 0. toJson mirrors this by writing only fields that
 * differ from those defaults, so a parse-then-write cycle drops default values instead of emitting
 * them.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.model.HybridLoadMsg;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class HybridLoadMsgJsonAdapter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((HybridLoadMsg) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((HybridLoadMsg) model, json);
    }

    /**
     * A null object returns before any field is touched, so the values already in msg are kept.
     */
    private static void parseJson(HybridLoadMsg msg, JSONObject json) {
        if (json == null) {
            return;
        }
        msg.sceneId = json.optString(JsonKeyTable.Decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(msg.sceneId)) {
            msg.sceneId = "";
        }
        msg.h5Version = json.optString(JsonKeyTable.Decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(msg.h5Version)) {
            msg.h5Version = "";
        }
        // optInt gives 0 for a missing or non-numeric value, which toJson later treats as not set.
        msg.loadType = json.optInt(JsonKeyTable.Decoder.decode("", ""));
        msg.state = json.optInt(JsonKeyTable.Decoder.decode("", ""));
        // interval is read as a string, not a number, so a numeric JSON value comes back in text
        // form; for example, 250 becomes "250".
        msg.interval = json.optString(JsonKeyTable.Decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(msg.interval)) {
            msg.interval = "";
        }
        msg.failState = json.optInt(JsonKeyTable.Decoder.decode("", ""));
        msg.failReason = json.optString(JsonKeyTable.Decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(msg.failReason)) {
            msg.failReason = "";
        }
        msg.url = json.optString(JsonKeyTable.Decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(msg.url)) {
            msg.url = "";
        }
        msg.packageUrl = json.optString(JsonKeyTable.Decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(msg.packageUrl)) {
            msg.packageUrl = "";
        }
    }

    private static JSONObject toJson(HybridLoadMsg msg, JSONObject json) {

        if (json == null) {

            json = new JSONObject();

        }

        if (msg.sceneId != null && !msg.sceneId.equals("")) {

            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), msg.sceneId);

        }

        if (msg.h5Version != null && !msg.h5Version.equals("")) {

            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), msg.h5Version);

        }

        // Int fields are left out when they are 0, so on the receiving side a loadType of 0 cannot
        // be told apart from a missing one.
        if (msg.loadType != 0) {

            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), msg.loadType);

        }

        if (msg.state != 0) {

            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), msg.state);

        }

        if (msg.interval != null && !msg.interval.equals("")) {

            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), msg.interval);

        }

        if (msg.failState != 0) {

            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), msg.failState);

        }

        if (msg.failReason != null && !msg.failReason.equals("")) {

            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), msg.failReason);

        }

        if (msg.url != null && !msg.url.equals("")) {

            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), msg.url);

        }

        if (msg.packageUrl != null && !msg.packageUrl.equals("")) {

            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), msg.packageUrl);

        }

        return json;

    }
}
