package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.network.NetworkErrorInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class NetworkErrorInfoJsonParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((NetworkErrorInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((NetworkErrorInfo) jsonModel, jsonObject);
    }

    private static void readFields(NetworkErrorInfo networkErrorInfo, JSONObject jsonObject) {
        if (jsonObject != null) {
            networkErrorInfo.url = jsonObject.optString(JsonKeyTable.Decoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(networkErrorInfo.url)) {
                networkErrorInfo.url = "";
            }
            networkErrorInfo.host = jsonObject.optString(JsonKeyTable.Decoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(networkErrorInfo.host)) {
                networkErrorInfo.host = "";
            }
            networkErrorInfo.httpCode = jsonObject.optInt(JsonKeyTable.Decoder.decode("", ""));
            networkErrorInfo.errorMsg = jsonObject.optString(JsonKeyTable.Decoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(networkErrorInfo.errorMsg)) {
                networkErrorInfo.errorMsg = "";
            }
            networkErrorInfo.errorType = jsonObject.optInt(JsonKeyTable.Decoder.decode("", ""));
        }
    }

    private static JSONObject writeFields(NetworkErrorInfo networkErrorInfo, JSONObject jsonObject) {
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        if (networkErrorInfo.url != null && !networkErrorInfo.url.equals("")) {
            JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), networkErrorInfo.url);
        }
        if (networkErrorInfo.host != null && !networkErrorInfo.host.equals("")) {
            JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), networkErrorInfo.host);
        }
        if (networkErrorInfo.httpCode != 0) {
            JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), networkErrorInfo.httpCode);
        }
        if (networkErrorInfo.errorMsg != null && !networkErrorInfo.errorMsg.equals("")) {
            JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), networkErrorInfo.errorMsg);
        }
        if (networkErrorInfo.errorType != 0) {
            JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), networkErrorInfo.errorType);
        }
        return result;
    }
}
