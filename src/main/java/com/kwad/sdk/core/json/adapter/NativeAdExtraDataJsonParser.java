package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.internal.api.NativeAdExtraDataImpl;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class NativeAdExtraDataJsonParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((NativeAdExtraDataImpl) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((NativeAdExtraDataImpl) jsonModel, jsonObject);
    }

    private static void readFields(NativeAdExtraDataImpl nativeAdExtraDataImpl, JSONObject jsonObject) {
        if (jsonObject != null) {
            nativeAdExtraDataImpl.enableShake = jsonObject.optBoolean(JsonKeyTable.Decoder.decode("", ""));
            nativeAdExtraDataImpl.showLiveStatus = jsonObject.optInt(JsonKeyTable.Decoder.decode("", ""));
            nativeAdExtraDataImpl.showLiveStyle = jsonObject.optInt(JsonKeyTable.Decoder.decode("", ""));
        }
    }

    private static JSONObject writeFields(NativeAdExtraDataImpl nativeAdExtraDataImpl, JSONObject jsonObject) {
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        if (nativeAdExtraDataImpl.enableShake) {
            JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), nativeAdExtraDataImpl.enableShake);
        }
        if (nativeAdExtraDataImpl.showLiveStatus != 0) {
            JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), nativeAdExtraDataImpl.showLiveStatus);
        }
        if (nativeAdExtraDataImpl.showLiveStyle != 0) {
            JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), nativeAdExtraDataImpl.showLiveStyle);
        }
        return result;
    }
}
