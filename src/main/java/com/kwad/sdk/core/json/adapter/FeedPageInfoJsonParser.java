/*
 * Converts a FeedPageInfo.MaterialInfo to and from a flat JSON object with three fields: an int
 * type, a URL string and a long id. Reading uses the opt getters, so missing keys fall back to 0
 * or "". Writing leaves out any field still at those defaults, so a write followed by a read
 * restores the same values.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.feed.monitor.FeedPageInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import strings.StringDecoder;

public final class FeedPageInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        // The cast throws ClassCastException if the model is any other type.
        readFields((FeedPageInfo.MaterialInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeFields((FeedPageInfo.MaterialInfo) model, jsonObject);
    }

    private static void readFields(FeedPageInfo.MaterialInfo materialInfo, JSONObject jsonObject) {
        // 如果 jsonobject 为 null，则直接返回，不进行解析
        if (jsonObject == null) {
            return;
        }
        materialInfo.materialType = jsonObject.optInt(StringDecoder.decode("", ""));
        materialInfo.materialUrl = jsonObject.optString(StringDecoder.decode("", ""));
        // optString gives the text "null" for a JSON null, so this turns both that and a literal
        // "null" string into "". For example, a null value under this key ends as materialUrl "".
        if (JSONObject.NULL.toString().equals(materialInfo.materialUrl)) {
            materialInfo.materialUrl = "";
        }
        materialInfo.creativeId = jsonObject.optLong(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(FeedPageInfo.MaterialInfo materialInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (materialInfo.materialType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), materialInfo.materialType);
        }
        if (materialInfo.materialUrl != null && !materialInfo.materialUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), materialInfo.materialUrl);
        }
        if (materialInfo.creativeId != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), materialInfo.creativeId);
        }
        return jsonObject;
    }
}
