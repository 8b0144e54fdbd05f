/*
 * Carries a RewardInfo's watch duration (a long) and reward count (an int) between the model and a
 * JSONObject. parseJson and toJson cast the JsonModel to RewardInfo and hand off to readFields and
 * writeFields, which treat zero as the absent value in both directions.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.model.RewardInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import com.kwad.sdk.core.json.adapter.Decoder;

import org.json.JSONObject;

public final class RewardInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((RewardInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((RewardInfo) jsonModel, jsonObject);
    }

    private static void readFields(RewardInfo rewardInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optLong keeps the full 64-bit range, and a missing or non-numeric entry leaves 0.
        rewardInfo.watchDuration = jsonObject.optLong(Decoder.decode("", ""));
        rewardInfo.rewardCount = jsonObject.optInt(Decoder.decode("", ""));
    }

    private static JSONObject writeFields(RewardInfo rewardInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A zero duration is omitted, and readFields maps the missing key back to 0.
        if (rewardInfo.watchDuration != 0) {
            JsonUtils.putValue(jsonObject, Decoder.decode("", ""), rewardInfo.watchDuration);
        }
        if (rewardInfo.rewardCount != 0) {
            JsonUtils.putValue(jsonObject, Decoder.decode("", ""), rewardInfo.rewardCount);
        }
        return jsonObject;
    }
}
