package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.bridge.RewardStatusHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardStatusJsonParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((RewardStatusHandler.StatusParams) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((RewardStatusHandler.StatusParams) jsonModel, jsonObject);
    }

    private static void readFields(RewardStatusHandler.StatusParams statusParams, JSONObject jsonObject) {
        if (jsonObject != null) {
            statusParams.status = jsonObject.optInt(JsonKeyTable.Decoder.decode("", ""));
        }
    }

    private static JSONObject writeFields(RewardStatusHandler.StatusParams statusParams, JSONObject jsonObject) {
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        if (statusParams.status != 0) {
            JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), statusParams.status);
        }
        return result;
    }
}
