package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class NativeAdShakeInfoJsonParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((AdInfo.NativeAdShakeInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((AdInfo.NativeAdShakeInfo) jsonModel, jsonObject);
    }

    private static void readFields(AdInfo.NativeAdShakeInfo nativeAdShakeInfo, JSONObject jsonObject) {
        if (jsonObject != null) {
            nativeAdShakeInfo.acceleration = jsonObject.optInt(JsonKeyTable.Decoder.decode("", ""));
            nativeAdShakeInfo.enableShake = jsonObject.optBoolean(JsonKeyTable.Decoder.decode("", ""));
        }
    }

    private static JSONObject writeFields(AdInfo.NativeAdShakeInfo nativeAdShakeInfo, JSONObject jsonObject) {
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        if (nativeAdShakeInfo.acceleration != 0) {
            JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), nativeAdShakeInfo.acceleration);
        }
        if (nativeAdShakeInfo.enableShake) {
            JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), nativeAdShakeInfo.enableShake);
        }
        return result;
    }
}
