package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class NativeAdInfoJsonParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((AdInfo.NativeAdInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((AdInfo.NativeAdInfo) jsonModel, jsonObject);
    }

    private static void readFields(AdInfo.NativeAdInfo nativeAdInfo, JSONObject jsonObject) {
        if (jsonObject != null) {
            nativeAdInfo.shakeInfo = new AdInfo.NativeAdShakeInfo();
            nativeAdInfo.shakeInfo.parseJson(jsonObject.optJSONObject(JsonKeyTable.Decoder.decode("", "")));
        }
    }

    private static JSONObject writeFields(AdInfo.NativeAdInfo nativeAdInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        JsonUtils.putModel(jsonObject, JsonKeyTable.Decoder.decode("", ""), nativeAdInfo.shakeInfo);
        return jsonObject;
    }
}
