/*
 * Converts a FeedPageInfo between a JSONObject and its int, long and String fields, plus a list of
 * nested MaterialInfo models. parseJson and toJson cast the JsonModel and delegate to two static
 * helpers that walk the fields in the same order, with every key from StringDecoder.decode.
 * Writing skips zeros and empty strings, and reading turns a missing key into 0 or an empty
 * string, so those values survive a round trip.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.feed.monitor.FeedPageInfo;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import text.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FeedPageInfoConverter implements JsonParser2 {
    /**
     * When json is null the method returns before touching anything, materialInfoList included, so
     * the model keeps whatever it held.
     */
    private static void parseFeedPageInfo(FeedPageInfo feedPageInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt and optLong return 0 for a missing key or for a value they cannot convert, so
        // each numeric field is reset rather than kept when its key is absent.
        feedPageInfo.status = json.optInt(StringDecoder.decode("", ""));
        feedPageInfo.loadStatus = json.optInt(StringDecoder.decode("", ""));
        feedPageInfo.adNum = json.optInt(StringDecoder.decode("", ""));
        feedPageInfo.type = json.optInt(StringDecoder.decode("", ""));
        feedPageInfo.loadType = json.optLong(StringDecoder.decode("", ""));
        feedPageInfo.loadDataDuration = json.optLong(StringDecoder.decode("", ""));
        feedPageInfo.resourceLoadDuration = json.optLong(StringDecoder.decode("", ""));
        feedPageInfo.materialType = json.optInt(StringDecoder.decode("", ""));
        feedPageInfo.materialUrl = json.optString(StringDecoder.decode("", ""));
        // a JSON null comes back from optString as the text "null"
        if (JSONObject.NULL.toString().equals(feedPageInfo.materialUrl)) {
            feedPageInfo.materialUrl = "";
        }
        feedPageInfo.renderDuration = json.optLong(StringDecoder.decode("", ""));
        feedPageInfo.renderType = json.optInt(StringDecoder.decode("", ""));
        feedPageInfo.expectedRenderType = json.optInt(StringDecoder.decode("", ""));
        feedPageInfo.convertDuration = json.optLong(StringDecoder.decode("", ""));
        feedPageInfo.extMsg = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(feedPageInfo.extMsg)) {
            feedPageInfo.extMsg = "";
        }
        feedPageInfo.abParams = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(feedPageInfo.abParams)) {
            feedPageInfo.abParams = "";
        }
        feedPageInfo.callbackType = json.optInt(StringDecoder.decode("", ""));
        // The list is replaced on every non-null parse, so afterwards it is never null. It is
        // empty when the array key is missing or holds something other than an array.
        feedPageInfo.materialInfoList = new ArrayList<>();
        JSONArray materialArray = json.optJSONArray(StringDecoder.decode("", ""));
        if (materialArray != null) {
            // One MaterialInfo is added per index, even where optJSONObject(i) yields null for an
            // element that is not an object. The list length therefore equals the array length: an
            // array of three gives three entries.
            for (int i = 0; i < materialArray.length(); i++) {
                FeedPageInfo.MaterialInfo materialInfo = new FeedPageInfo.MaterialInfo();
                materialInfo.parseJson(materialArray.optJSONObject(i));
                feedPageInfo.materialInfoList.add(materialInfo);
            }
        }
    }

    private static JSONObject buildFeedPageInfoJson(FeedPageInfo feedPageInfo, JSONObject json) {
        // Entries go into the caller's object when one is given, so that object is changed and
        // returned. With null, a new one is built.
        JSONObject result = json == null ? new JSONObject() : json;
        int status = feedPageInfo.status;
        if (status != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), status);
        }
        int loadStatus = feedPageInfo.loadStatus;
        if (loadStatus != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), loadStatus);
        }
        int adNum = feedPageInfo.adNum;
        if (adNum != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), adNum);
        }
        int type = feedPageInfo.type;
        if (type != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), type);
        }
        long loadType = feedPageInfo.loadType;
        if (loadType != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), loadType);
        }
        long loadDataDuration = feedPageInfo.loadDataDuration;
        if (loadDataDuration != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), loadDataDuration);
        }
        long resourceLoadDuration = feedPageInfo.resourceLoadDuration;
        if (resourceLoadDuration != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), resourceLoadDuration);
        }
        int materialType = feedPageInfo.materialType;
        if (materialType != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), materialType);
        }
        String materialUrl = feedPageInfo.materialUrl;
        // Both null and the empty string are skipped. The value written is read again from the
        // field, which holds the same reference as the local.
        if (materialUrl != null && !materialUrl.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), feedPageInfo.materialUrl);
        }
        long renderDuration = feedPageInfo.renderDuration;
        if (renderDuration != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), renderDuration);
        }
        int renderType = feedPageInfo.renderType;
        if (renderType != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), renderType);
        }
        int expectedRenderType = feedPageInfo.expectedRenderType;
        if (expectedRenderType != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), expectedRenderType);
        }
        long convertDuration = feedPageInfo.convertDuration;
        if (convertDuration != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), convertDuration);
        }
        String extMsg = feedPageInfo.extMsg;
        if (extMsg != null && !extMsg.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), feedPageInfo.extMsg);
        }
        String abParams = feedPageInfo.abParams;
        if (abParams != null && !abParams.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), feedPageInfo.abParams);
        }
        int callbackType = feedPageInfo.callbackType;
        if (callbackType != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), callbackType);
        }
        // Unlike the fields above, the list is written with no null or empty check, so this put
        // happens on every call.
        JsonUtils.putValue(result, StringDecoder.decode("", ""), feedPageInfo.materialInfoList);
        return result;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFeedPageInfo((FeedPageInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        // As in parseJson, a model of another type makes the cast throw ClassCastException.
        return buildFeedPageInfoJson((FeedPageInfo) model, json);
    }
}
