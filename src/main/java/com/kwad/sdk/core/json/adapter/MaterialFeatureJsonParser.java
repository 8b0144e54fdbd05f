/*
 * Converts AdInfo.AdMaterialInfo.MaterialFeature to and from JSON, covering its type, media URLs,
 * photo id, video duration and size, like and comment counts, source and rule id. parseJson and
 * toJson cast the generic model and delegate to readFields and writeFields, which walk the fields
 * in the same order. Numbers are read with optInt or optLong and strings with optString, so absent
 * or unparsable keys give 0 or "". The writer skips exactly those values.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import strings.StringDecoder;

public final class MaterialFeatureJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        // Any model not of this nested type makes the cast throw ClassCastException.
        readFields((AdInfo.AdMaterialInfo.MaterialFeature) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeFields((AdInfo.AdMaterialInfo.MaterialFeature) model, jsonObject);
    }

    private static void readFields(AdInfo.AdMaterialInfo.MaterialFeature materialFeature, JSONObject jsonObject) {
        // 如果 jsonobject 为 null，则直接返回，不进行解析
        if (jsonObject == null) {
            return;
        }
        // optInt also converts numeric strings, so a value of "15" reads as 15, while a
        // non-numeric value reads as 0.
        materialFeature.featureType = jsonObject.optInt(StringDecoder.decode("", ""));
        materialFeature.materialUrl = jsonObject.optString(StringDecoder.decode("", ""));
        // Every string field gets this check because optString turns a JSON null into the text
        // "null". Changing it to "" makes the field look the same as an absent key and lets
        // writeFields drop it.
        if (JSONObject.NULL.toString().equals(materialFeature.materialUrl)) {
            materialFeature.materialUrl = "";
        }
        // Read as a long, so ids beyond the int range are kept whole.
        materialFeature.photoId = jsonObject.optLong(StringDecoder.decode("", ""));
        materialFeature.coverUrl = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(materialFeature.coverUrl)) {
            materialFeature.coverUrl = "";
        }
        materialFeature.videoDuration = jsonObject.optInt(StringDecoder.decode("", ""));
        materialFeature.firstFrame = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(materialFeature.firstFrame)) {
            materialFeature.firstFrame = "";
        }
        materialFeature.blurBackgroundUrl = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(materialFeature.blurBackgroundUrl)) {
            materialFeature.blurBackgroundUrl = "";
        }
        materialFeature.webpCoverUrl = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(materialFeature.webpCoverUrl)) {
            materialFeature.webpCoverUrl = "";
        }
        materialFeature.videoWidth = jsonObject.optInt(StringDecoder.decode("", ""));
        materialFeature.videoHeight = jsonObject.optInt(StringDecoder.decode("", ""));
        // The counts use optLong like photoId, so values above 2147483647 are kept rather than cut
        // down.
        materialFeature.likeCount = jsonObject.optLong(StringDecoder.decode("", ""));
        materialFeature.commentCount = jsonObject.optLong(StringDecoder.decode("", ""));
        materialFeature.source = jsonObject.optInt(StringDecoder.decode("", ""));
        materialFeature.ruleId = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(materialFeature.ruleId)) {
            materialFeature.ruleId = "";
        }
    }

    private static JSONObject writeFields(AdInfo.AdMaterialInfo.MaterialFeature materialFeature, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A zero type is left out rather than written as 0. Since optInt returns 0 for a missing
        // key, the value reads back the same.
        if (materialFeature.featureType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), materialFeature.featureType);
        }
        // Both null and "" are skipped. After a read that turned "null" into "", the key does not
        // come back in the output.
        if (materialFeature.materialUrl != null && !materialFeature.materialUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), materialFeature.materialUrl);
        }
        if (materialFeature.photoId != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), materialFeature.photoId);
        }
        if (materialFeature.coverUrl != null && !materialFeature.coverUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), materialFeature.coverUrl);
        }
        if (materialFeature.videoDuration != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), materialFeature.videoDuration);
        }
        if (materialFeature.firstFrame != null && !materialFeature.firstFrame.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), materialFeature.firstFrame);
        }
        if (materialFeature.blurBackgroundUrl != null && !materialFeature.blurBackgroundUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), materialFeature.blurBackgroundUrl);
        }
        if (materialFeature.webpCoverUrl != null && !materialFeature.webpCoverUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), materialFeature.webpCoverUrl);
        }
        // Width and height are checked separately, so a video of 720 by 0 writes only the width.
        if (materialFeature.videoWidth != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), materialFeature.videoWidth);
        }
        if (materialFeature.videoHeight != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), materialFeature.videoHeight);
        }
        if (materialFeature.likeCount != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), materialFeature.likeCount);
        }
        if (materialFeature.commentCount != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), materialFeature.commentCount);
        }
        if (materialFeature.source != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), materialFeature.source);
        }
        // The last check mirrors the last read. A new field has to be added to both methods with
        // the same key.
        if (materialFeature.ruleId != null && !materialFeature.ruleId.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), materialFeature.ruleId);
        }
        return jsonObject;
    }
}
