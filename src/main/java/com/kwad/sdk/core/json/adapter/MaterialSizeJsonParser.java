/*
 * Reads and writes the width and height of an AdInfo.MaterialSize as two int keys. Zero means both
 * absent and unset, so a zero dimension is never written and a missing key reads back as 0.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import strings.StringDecoder;

public final class MaterialSizeJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        readFields((AdInfo.MaterialSize) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeFields((AdInfo.MaterialSize) model, jsonObject);
    }

    private static void readFields(AdInfo.MaterialSize materialSize, JSONObject jsonObject) {
        // 如果 jsonobject 为 null，则直接返回，不进行解析
        if (jsonObject == null) {
            return;
        }
        // optInt returns 0 for a missing or non-numeric value, and cuts a fractional number such
        // as 300.7 down to 300.
        materialSize.width = jsonObject.optInt(StringDecoder.decode("", ""));
        materialSize.height = jsonObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(AdInfo.MaterialSize materialSize, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // For example, width 300 and height 0 give an object holding only the width key.
        if (materialSize.width != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), materialSize.width);
        }
        if (materialSize.height != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), materialSize.height);
        }
        return jsonObject;
    }
}
