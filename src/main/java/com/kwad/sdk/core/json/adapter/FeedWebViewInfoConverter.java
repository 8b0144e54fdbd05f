/*
 * Converts a FeedWebViewInfo, three String fields and two numbers, to and from a JSONObject. The
 * JsonParser2 methods cast the model and delegate to static helpers. Reading maps a missing or
 * JSON-null string to an empty string, and writing leaves out empty strings and zeros, so both
 * sides agree on what absence means.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.feed.monitor.FeedWebViewInfo;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import text.StringDecoder;

import org.json.JSONObject;

public final class FeedWebViewInfoConverter implements JsonParser2 {
    private static void parseFeedWebViewInfo(FeedWebViewInfo feedWebViewInfo, JSONObject json) {
        // Returns early on null, leaving every field as it was.
        if (json == null) {
            return;
        }
        feedWebViewInfo.event = json.optString(StringDecoder.decode("", ""));
        // a JSON null comes back from optString as the text "null"
        if (JSONObject.NULL.toString().equals(feedWebViewInfo.event)) {
            feedWebViewInfo.event = "";
        }
        // url and sceneId get the same null-text check as event, which also turns a string that
        // really is the text null into an empty string.
        feedWebViewInfo.url = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(feedWebViewInfo.url)) {
            feedWebViewInfo.url = "";
        }
        feedWebViewInfo.sceneId = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(feedWebViewInfo.sceneId)) {
            feedWebViewInfo.sceneId = "";
        }
        // durationMs is read as a long, so values beyond the int range keep their size. timeType
        // is read as an int and gives 0 when missing.
        feedWebViewInfo.durationMs = json.optLong(StringDecoder.decode("", ""));
        feedWebViewInfo.timeType = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject buildFeedWebViewInfoJson(FeedWebViewInfo feedWebViewInfo, JSONObject json) {
        // Writes into and returns the caller's object when one is given. For example, event set,
        // url empty and durationMs 0 yields an entry for event alone.
        JSONObject result = json == null ? new JSONObject() : json;
        String event = feedWebViewInfo.event;
        if (event != null && !event.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), feedWebViewInfo.event);
        }
        String url = feedWebViewInfo.url;
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), feedWebViewInfo.url);
        }
        String sceneId = feedWebViewInfo.sceneId;
        if (sceneId != null && !sceneId.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), feedWebViewInfo.sceneId);
        }
        long durationMs = feedWebViewInfo.durationMs;
        if (durationMs != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), durationMs);
        }
        int timeType = feedWebViewInfo.timeType;
        if (timeType != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), timeType);
        }
        return result;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFeedWebViewInfo((FeedWebViewInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildFeedWebViewInfoJson((FeedWebViewInfo) model, json);
    }
}
