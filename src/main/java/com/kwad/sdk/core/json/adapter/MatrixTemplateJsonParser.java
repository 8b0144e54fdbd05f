/*
 * Converts an AdMatrixInfo.MatrixTemplate, made of a URL, a version string, a numeric version code
 * and an MD5 string, to and from JSON. readFields sets all four fields whenever the object is
 * non-null, leaving absent keys as "" or 0. writeFields writes back only non-empty strings and a
 * non-zero code, so values stay the same across a write and read.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import strings.StringDecoder;

public final class MatrixTemplateJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        readFields((AdMatrixInfo.MatrixTemplate) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeFields((AdMatrixInfo.MatrixTemplate) model, jsonObject);
    }

    private static void readFields(AdMatrixInfo.MatrixTemplate matrixTemplate, JSONObject jsonObject) {
        // 如果 jsonobject 为 null，则直接返回，不进行解析
        if (jsonObject == null) {
            return;
        }
        // The three strings are all handled the same way. optString returns "null" for a JSON
        // null, and that is replaced by "", so callers only need to test for one empty value.
        matrixTemplate.templateUrl = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(matrixTemplate.templateUrl)) {
            matrixTemplate.templateUrl = "";
        }
        matrixTemplate.templateVersion = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(matrixTemplate.templateVersion)) {
            matrixTemplate.templateVersion = "";
        }
        // The version code is read as a long, separately from the version string, and the two are
        // not checked against each other here.
        matrixTemplate.templateVersionCode = jsonObject.optLong(StringDecoder.decode("", ""));
        matrixTemplate.templateMd5 = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(matrixTemplate.templateMd5)) {
            matrixTemplate.templateMd5 = "";
        }
    }

    private static JSONObject writeFields(AdMatrixInfo.MatrixTemplate matrixTemplate, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (matrixTemplate.templateUrl != null && !matrixTemplate.templateUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), matrixTemplate.templateUrl);
        }
        if (matrixTemplate.templateVersion != null && !matrixTemplate.templateVersion.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), matrixTemplate.templateVersion);
        }
        // A code of 0 is left out. For example, templateVersionCode 0 with templateVersion "1.2.0"
        // writes only the version string key.
        if (matrixTemplate.templateVersionCode != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), matrixTemplate.templateVersionCode);
        }
        if (matrixTemplate.templateMd5 != null && !matrixTemplate.templateMd5.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), matrixTemplate.templateMd5);
        }
        return jsonObject;
    }
}
