/*
 * Reads and writes the int rewardTime of TachikomaRewardParams, with parseJson and toJson casting
 * the model and forwarding to static helpers. A zero rewardTime is never put into the output, and
 * an absent or non-numeric value reads as 0.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.reward.TachikomaRewardParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import com.kwad.sdk.core.json.adapter.Decoder;

import org.json.JSONObject;

public final class RewardTimeParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((TachikomaRewardParams) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((TachikomaRewardParams) jsonModel, json);
    }

    private static void readFields(TachikomaRewardParams tachikomaRewardParams, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt also accepts numeric strings, so a value of "30" sets rewardTime to 30.
        tachikomaRewardParams.rewardTime = json.optInt(Decoder.decode("", ""));
    }

    private static JSONObject writeFields(TachikomaRewardParams tachikomaRewardParams, JSONObject json) {
        // With a null json a fresh object is built; otherwise the caller's object is changed in
        // place and returned.
        if (json == null) {
            json = new JSONObject();
        }
        int rewardTime = tachikomaRewardParams.rewardTime;
        // Example: rewardTime 0 leaves the output without the key, and parsing it again gives 0.
        if (rewardTime != 0) {
            JsonUtils.putValue(json, Decoder.decode("", ""), rewardTime);
        }
        return json;
    }
}
