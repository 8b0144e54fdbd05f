/*
 * Converts a FeedSlideConf's two int bounds, maxRange and minRange, to and from a JSONObject. The
 * JsonParser2 methods cast the model and call the static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.FeedSlideConf;
import com.kwad.sdk.utils.JsonUtils;
import text.StringDecoder;

import org.json.JSONObject;

public final class FeedSlideConfConverter implements JsonParser2 {
    private static void parseFeedSlideConf(FeedSlideConf feedSlideConf, JSONObject json) {
        if (json == null) {
            return;
        }
        // Neither bound is checked against the other, so a minRange above maxRange is stored as
        // given. A missing key gives 0.
        feedSlideConf.maxRange = json.optInt(StringDecoder.decode("", ""));
        feedSlideConf.minRange = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject buildFeedSlideConfJson(FeedSlideConf feedSlideConf, JSONObject json) {
        // Zero bounds are left out, so maxRange 5 with minRange 0 yields a single entry, and
        // reading that back restores minRange as 0.
        JSONObject result = json == null ? new JSONObject() : json;
        int maxRange = feedSlideConf.maxRange;
        if (maxRange != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), maxRange);
        }
        int minRange = feedSlideConf.minRange;
        if (minRange != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), minRange);
        }
        return result;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFeedSlideConf((FeedSlideConf) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildFeedSlideConfJson((FeedSlideConf) model, json);
    }
}
