/*
 * Maps an AdMatrixInfo.FeedInfo to and from JSON. Its one field, interactionInfo, is itself a
 * model nested under a single key. parseJson and toJson cast the model and call the private
 * helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import text.StringDecoder;

import org.json.JSONObject;

public final class FeedInfoConverter implements JsonParser2 {
    private static void parseFeedInfo(AdMatrixInfo.FeedInfo feedInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // A fresh AdInteractionInfo replaces any earlier one before it parses the nested object,
        // so nothing from a previous parse carries over. A null top-level object leaves the field
        // untouched.
        feedInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        feedInfo.interactionInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
    }

    private static JSONObject buildFeedInfoJson(AdMatrixInfo.FeedInfo feedInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putJsonModel(json, StringDecoder.decode("", ""), feedInfo.interactionInfo);
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFeedInfo((AdMatrixInfo.FeedInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildFeedInfoJson((AdMatrixInfo.FeedInfo) model, json);
    }
}
