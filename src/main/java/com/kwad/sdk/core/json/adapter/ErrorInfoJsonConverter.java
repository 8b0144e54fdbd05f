/*
 * Maps an ErrorInfo model to and from a JSONObject for the JsonParser2 interface: parseJson and
 * toJson cast the model and hand it to the private reader or writer. Reading overwrites all four
 * fields, with missing keys giving 0 or an empty string. Writing adds only fields that are
 * non-zero or non-empty, so those defaults round-trip by being left out.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.ErrorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ErrorInfoJsonConverter implements JsonParser2 {
    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // Throws ClassCastException if the model is not an ErrorInfo.
        readErrorInfoFromJson((ErrorInfo) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeErrorInfoToJson((ErrorInfo) jsonModel, json);
    }

    private static void readErrorInfoFromJson(ErrorInfo errorInfo, JSONObject json) {
        // A null object leaves the model as it was instead of resetting its fields.
        if (json == null) {
            return;
        }
        errorInfo.abi = json.optString(JsonKeyTable.Decoder.decode("", ""));
        // A JSON null read as text comes back as "null", so it is stored as an empty string
        // instead, the same as a missing key.
        if (JSONObject.NULL.toString().equals(errorInfo.abi)) {
            errorInfo.abi = "";
        }
        errorInfo.errorCode = json.optInt(JsonKeyTable.Decoder.decode("", ""));
        errorInfo.errorReason = json.optString(JsonKeyTable.Decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(errorInfo.errorReason)) {
            errorInfo.errorReason = "";
        }
        errorInfo.renderType = json.optInt(JsonKeyTable.Decoder.decode("", ""));
    }

    private static JSONObject writeErrorInfoToJson(ErrorInfo errorInfo, JSONObject json) {
        if (json == null) {
            // When no target is given a fresh object is built; otherwise the caller's object is
            // filled and returned.
            json = new JSONObject();
        }
        if (errorInfo.abi != null && !errorInfo.abi.equals("")) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), errorInfo.abi);
        }
        if (errorInfo.errorCode != 0) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), errorInfo.errorCode);
        }
        if (errorInfo.errorReason != null && !errorInfo.errorReason.equals("")) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), errorInfo.errorReason);
        }
        if (errorInfo.renderType != 0) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), errorInfo.renderType);
        }
        return json;
    }
}
