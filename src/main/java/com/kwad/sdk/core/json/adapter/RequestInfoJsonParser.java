package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.request.model.RequestInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RequestInfoJsonParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((RequestInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((RequestInfo) jsonModel, jsonObject);
    }

    private static void readFields(RequestInfo requestInfo, JSONObject jsonObject) {
        if (jsonObject != null) {
            requestInfo.requestId = jsonObject.optString(JsonKeyTable.Decoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(requestInfo.requestId)) {
                requestInfo.requestId = "";
            }
            requestInfo.sessionId = jsonObject.optString(JsonKeyTable.Decoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(requestInfo.sessionId)) {
                requestInfo.sessionId = "";
            }
            requestInfo.pageType = jsonObject.optInt(JsonKeyTable.Decoder.decode("", ""));
            requestInfo.sceneType = jsonObject.optInt(JsonKeyTable.Decoder.decode("", ""));
        }
    }

    private static JSONObject writeFields(RequestInfo requestInfo, JSONObject jsonObject) {
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        if (requestInfo.requestId != null && !requestInfo.requestId.equals("")) {
            JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), requestInfo.requestId);
        }
        if (requestInfo.sessionId != null && !requestInfo.sessionId.equals("")) {
            JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), requestInfo.sessionId);
        }
        if (requestInfo.pageType != 0) {
            JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), requestInfo.pageType);
        }
        if (requestInfo.sceneType != 0) {
            JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), requestInfo.sceneType);
        }
        return result;
    }
}
