/*
 * Maps an AdInfo.AdRewardInfo to and from a JSONObject: two ints with decoded fallbacks, one plain
 * int, two switches and a nested CallBackStrategyInfo. parseJson and toJson only cast the model
 * and call readFields and writeFields. Keys and int fallbacks come from
 * JsonKeyTable.Decoder.decode.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardInfoJsonConverter implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel decoder, JSONObject decoderJson) {
        readFields((AdInfo.AdRewardInfo) decoder, decoderJson);
    }

    @Override
    public final JSONObject toJson(JsonModel encoder, JSONObject encoderJson) {
        return writeFields((AdInfo.AdRewardInfo) encoder, encoderJson);
    }

    private static void readFields(AdInfo.AdRewardInfo target, JSONObject json) {
        if (json == null) {
            return;
        }

        // Both fallbacks are parsed with new Integer, so the decoded text must be a valid int.
        // Otherwise the read throws NumberFormatException before any later field is set.
        target.skipShowTime = json.optInt(JsonKeyTable.Decoder.decode("", ""), new Integer(JsonKeyTable.Decoder.decode("", "")).intValue());

        target.rewardTime = json.optInt(JsonKeyTable.Decoder.decode("", ""), new Integer(JsonKeyTable.Decoder.decode("", "")).intValue());

        target.showLandingPage = json.optInt(JsonKeyTable.Decoder.decode("", ""));

        // optBoolean gives false for an absent key, and also for any text other than true or false
        // in some letter case.
        target.rewardVideoEndCardSwitch = json.optBoolean(JsonKeyTable.Decoder.decode("", ""));

        target.recommendAggregateSwitch = json.optBoolean(JsonKeyTable.Decoder.decode("", ""));

        // A new CallBackStrategyInfo is installed on every non-null read. Its own parseJson fills
        // it from the nested object, or receives null when that object is absent.
        target.callBackStrategyInfo = new AdInfo.CallBackStrategyInfo();
        target.callBackStrategyInfo.parseJson(json.optJSONObject(JsonKeyTable.Decoder.decode("", "")));

    }

    private static JSONObject writeFields(AdInfo.AdRewardInfo decoder, JSONObject decoderJson) {
        if (decoderJson == null) {
            decoderJson = new JSONObject();
        }
        // These two are written even when zero, because an absent key would read back as the
        // decoded fallback, not 0.
        JsonUtils.putValue(decoderJson, JsonKeyTable.Decoder.decode("", ""), decoder.skipShowTime);
        JsonUtils.putValue(decoderJson, JsonKeyTable.Decoder.decode("", ""), decoder.rewardTime);
        // showLandingPage and the two switches are left out at 0 or false, which are the values
        // their reads give for a missing key.
        if (decoder.showLandingPage != 0) {
            JsonUtils.putValue(decoderJson, JsonKeyTable.Decoder.decode("", ""), decoder.showLandingPage);
        }
        if (decoder.rewardVideoEndCardSwitch) {
            JsonUtils.putValue(decoderJson, JsonKeyTable.Decoder.decode("", ""), decoder.rewardVideoEndCardSwitch);
        }
        if (decoder.recommendAggregateSwitch) {
            JsonUtils.putValue(decoderJson, JsonKeyTable.Decoder.decode("", ""), decoder.recommendAggregateSwitch);
        }
        JsonUtils.putModel(decoderJson, JsonKeyTable.Decoder.decode("", ""), decoder.callBackStrategyInfo);
        return decoderJson;
    }
}
