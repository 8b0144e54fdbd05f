/*
 * Converts PhotoInfo.BaseInfo (a photo's id, text fields, sizes, counters and times) to and from a
 * JSONObject. Parsing reads each field with an opt accessor, so missing keys give 0, false or an
 * empty string instead of throwing. Building writes a field only when it differs from that
 * default, except the two watermark values, which are always written. parseJson and toJson only
 * cast the model and delegate to the stateless static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.utils.JsonUtils;

import decoder.StringDecoder;

import org.json.JSONObject;

public final class BaseInfoJsonParser implements JsonParser2 {

    /**
     * A null object returns at once and leaves baseInfo as it was; otherwise every field is
     * overwritten, so a missing key resets that field to its default.
     */
    private static void parseBaseInfo(PhotoInfo.BaseInfo baseInfo, JSONObject obj) {
        if (obj == null) {
            return;
        }
        baseInfo.photoId = obj.optLong(StringDecoder.decode("", ""));
        baseInfo.sdkExtraData = obj.optString(StringDecoder.decode("", ""));
        // Android's optString renders a JSON null value as the text "null"; mapping it back to ""
        // makes null and missing keys read alike. The same check follows each string field below.
        if (JSONObject.NULL.toString().equals(baseInfo.sdkExtraData)) {
            baseInfo.sdkExtraData = "";
        }
        baseInfo.title = obj.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(baseInfo.title)) {
            baseInfo.title = "";
        }
        baseInfo.photoDescribeSize = obj.optInt(StringDecoder.decode("", ""));
        baseInfo.photoTitleSize = obj.optInt(StringDecoder.decode("", ""));
        baseInfo.shareUrl = obj.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(baseInfo.shareUrl)) {
            baseInfo.shareUrl = "";
        }
        // Unlike the zero-default fields, the watermark values fall back to a number parsed
        // through Integer and Long from StringDecoder.decode text when their key is absent.
        baseInfo.waterMarkPosition = obj.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        baseInfo.waterMarkShowDuration = obj.optLong(StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")).longValue());
        baseInfo.recoExt = obj.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(baseInfo.recoExt)) {
            baseInfo.recoExt = "";
        }
        baseInfo.likeCount = obj.optLong(StringDecoder.decode("", ""));
        baseInfo.commentCount = obj.optLong(StringDecoder.decode("", ""));
        baseInfo.viewCount = obj.optLong(StringDecoder.decode("", ""));
        baseInfo.createTime = obj.optLong(StringDecoder.decode("", ""));
        baseInfo.videoDesc = obj.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(baseInfo.videoDesc)) {
            baseInfo.videoDesc = "";
        }
        baseInfo.playTimes = obj.optLong(StringDecoder.decode("", ""));
        baseInfo.videoUrlCacheTime = obj.optLong(StringDecoder.decode("", ""));
        baseInfo.contentSourceType = obj.optInt(StringDecoder.decode("", ""));
        baseInfo.toolbarDisable = obj.optBoolean(StringDecoder.decode("", ""));
    }

    /**
     * Fills the given object in place and returns it, or creates a new one when json is null; keys
     * already in json that are not set here stay.
     */
    private static JSONObject buildBaseInfoJson(PhotoInfo.BaseInfo baseInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Skipping zero and empty values loses nothing, since parseBaseInfo reads an absent key as
        // the same 0 or "".
        if (baseInfo.photoId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.photoId);
        }
        if (baseInfo.sdkExtraData != null && !baseInfo.sdkExtraData.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.sdkExtraData);
        }
        if (baseInfo.title != null && !baseInfo.title.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.title);
        }
        if (baseInfo.photoDescribeSize != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.photoDescribeSize);
        }
        if (baseInfo.photoTitleSize != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.photoTitleSize);
        }
        if (baseInfo.shareUrl != null && !baseInfo.shareUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.shareUrl);
        }
        // The watermark fields are written even when zero, because parsing would otherwise apply
        // its fallback to the absent key and a held zero could come back as a different number.
        JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.waterMarkPosition);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.waterMarkShowDuration);
        if (baseInfo.recoExt != null && !baseInfo.recoExt.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.recoExt);
        }
        if (baseInfo.likeCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.likeCount);
        }
        if (baseInfo.commentCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.commentCount);
        }
        if (baseInfo.viewCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.viewCount);
        }
        if (baseInfo.createTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.createTime);
        }
        if (baseInfo.videoDesc != null && !baseInfo.videoDesc.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.videoDesc);
        }
        if (baseInfo.playTimes != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.playTimes);
        }
        if (baseInfo.videoUrlCacheTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.videoUrlCacheTime);
        }
        if (baseInfo.contentSourceType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.contentSourceType);
        }
        // Only true is written; false is what optBoolean returns for a missing key.
        if (baseInfo.toolbarDisable) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.toolbarDisable);
        }
        return json;
    }

    /**
     * Casts the model to PhotoInfo.BaseInfo, so any other JsonModel type throws
     * ClassCastException.
     */
    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseBaseInfo((PhotoInfo.BaseInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildBaseInfoJson((PhotoInfo.BaseInfo) jsonModel, jSONObject);
    }
}
