/*
 * Converts a FeedErrorInfo's four long fields to and from a JSONObject for callers that hold it as
 * a JsonModel through JsonParser2. parseJson and toJson cast the model and hand it to one of two
 * private static helpers, one that reads each field and one that writes each field. Every key
 * comes from StringDecoder.decode.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.feed.monitor.FeedErrorInfo;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import text.StringDecoder;

import org.json.JSONObject;

public final class FeedErrorInfoConverter implements JsonParser2 {
    /**
     * A null object leaves every field as it was, while a missing key makes optLong return 0, so
     * absent data resets that field to 0.
     */
    private static void parseFeedErrorInfo(FeedErrorInfo feedErrorInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        feedErrorInfo.materialType = json.optLong(StringDecoder.decode("", ""));
        feedErrorInfo.width = json.optLong(StringDecoder.decode("", ""));
        feedErrorInfo.feedType = json.optLong(StringDecoder.decode("", ""));
        feedErrorInfo.errorType = json.optLong(StringDecoder.decode("", ""));
    }

    private static JSONObject buildFeedErrorInfoJson(FeedErrorInfo feedErrorInfo, JSONObject json) {
        // Entries go into the caller's object when one is given, and that same object is returned.
        // A field equal to 0 is left out, which parsing reads back as 0, so errorType 0 gives no
        // entry and still returns as 0.
        JSONObject result = json == null ? new JSONObject() : json;
        long materialType = feedErrorInfo.materialType;
        if (materialType != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), materialType);
        }
        long width = feedErrorInfo.width;
        if (width != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), width);
        }
        long feedType = feedErrorInfo.feedType;
        if (feedType != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), feedType);
        }
        long errorType = feedErrorInfo.errorType;
        if (errorType != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), errorType);
        }
        return result;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException if a model of any other type is passed in.
        parseFeedErrorInfo((FeedErrorInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildFeedErrorInfoJson((FeedErrorInfo) model, json);
    }
}
