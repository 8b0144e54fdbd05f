/*
 * Maps an AdMatrixInfo.MatrixTag (style id, type string, hide flag) to and from JSON through
 * readFields and writeFields. Default values (0, null or "", and false) are not written, and they
 * come back as defaults on read.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import strings.StringDecoder;

public final class MatrixTagJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        readFields((AdMatrixInfo.MatrixTag) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeFields((AdMatrixInfo.MatrixTag) model, jsonObject);
    }

    private static void readFields(AdMatrixInfo.MatrixTag matrixTag, JSONObject jsonObject) {
        // 如果 jsonobject 为 null，则直接返回，不进行解析
        if (jsonObject == null) {
            return;
        }
        matrixTag.styleId = jsonObject.optInt(StringDecoder.decode("", ""));
        matrixTag.type = jsonObject.optString(StringDecoder.decode("", ""));
        // A JSON null or the text "null" becomes "", the same as a missing key.
        if (JSONObject.NULL.toString().equals(matrixTag.type)) {
            matrixTag.type = "";
        }
        // optBoolean gives false for a missing key. It also accepts the strings "true" and "false"
        // in any letter case.
        matrixTag.isHide = jsonObject.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(AdMatrixInfo.MatrixTag matrixTag, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (matrixTag.styleId != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), matrixTag.styleId);
        }
        if (matrixTag.type != null && !matrixTag.type.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), matrixTag.type);
        }
        // Only true is written. A hidden tag stays true through a write and read, and any other
        // value becomes an absent key that reads back as false.
        if (matrixTag.isHide) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), matrixTag.isHide);
        }
        return jsonObject;
    }
}
