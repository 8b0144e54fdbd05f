package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdGlobalConfigInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class NeoScanAggregationSceneInfoJsonParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((AdGlobalConfigInfo.NeoScanAggregationSceneInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((AdGlobalConfigInfo.NeoScanAggregationSceneInfo) jsonModel, jsonObject);
    }

    private static void readFields(AdGlobalConfigInfo.NeoScanAggregationSceneInfo neoScanAggregationSceneInfo, JSONObject jsonObject) {
        if (jsonObject != null) {
            neoScanAggregationSceneInfo.neoCountDownNeedSwipeTrigger = jsonObject.optBoolean(JsonKeyTable.Decoder.decode("", ""));
            neoScanAggregationSceneInfo.neoCountDownTime = jsonObject.optInt(JsonKeyTable.Decoder.decode("", ""));
            neoScanAggregationSceneInfo.noActionStopCountDown = jsonObject.optBoolean(JsonKeyTable.Decoder.decode("", ""));
            neoScanAggregationSceneInfo.noActionTime = jsonObject.optInt(JsonKeyTable.Decoder.decode("", ""));
            neoScanAggregationSceneInfo.guidSwipezShowMore = jsonObject.optBoolean(JsonKeyTable.Decoder.decode("", ""));
            neoScanAggregationSceneInfo.mute = jsonObject.optBoolean(JsonKeyTable.Decoder.decode("", ""));
        }
    }

    private static JSONObject writeFields(AdGlobalConfigInfo.NeoScanAggregationSceneInfo neoScanAggregationSceneInfo, JSONObject jsonObject) {
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        if (neoScanAggregationSceneInfo.neoCountDownNeedSwipeTrigger) {
            JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), neoScanAggregationSceneInfo.neoCountDownNeedSwipeTrigger);
        }
        if (neoScanAggregationSceneInfo.neoCountDownTime != 0) {
            JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), neoScanAggregationSceneInfo.neoCountDownTime);
        }
        if (neoScanAggregationSceneInfo.noActionStopCountDown) {
            JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), neoScanAggregationSceneInfo.noActionStopCountDown);
        }
        if (neoScanAggregationSceneInfo.noActionTime != 0) {
            JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), neoScanAggregationSceneInfo.noActionTime);
        }
        if (neoScanAggregationSceneInfo.guidSwipezShowMore) {
            JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), neoScanAggregationSceneInfo.guidSwipezShowMore);
        }
        if (neoScanAggregationSceneInfo.mute) {
            JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), neoScanAggregationSceneInfo.mute);
        }
        return result;
    }
}
