/*
 * Maps the single useRewardPage flag of OpenWebPageJsHandler.OpenParams to and from a JSONObject
 * for the JsonParser2 interface. parseJson and toJson cast the generic JsonModel and delegate to
 * the private static helpers, so any other model type throws ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.jshandler.OpenWebPageJsHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardFlagJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFromJson((OpenWebPageJsHandler.OpenParams) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((OpenWebPageJsHandler.OpenParams) jsonModel, jSONObject);
    }

    private static void readFromJson(OpenWebPageJsHandler.OpenParams openParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optBoolean yields false when the key is absent or not a boolean, so a missing entry
        // resets the flag to false.
        openParams.useRewardPage = jSONObject.optBoolean(Strings.Decoder.decode("", ""));
    }

    private static JSONObject writeToJson(OpenWebPageJsHandler.OpenParams openParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Only a true flag is written; reading an absent key gives false again, so leaving false
        // out keeps the round trip exact.
        if (openParams.useRewardPage) {
            JsonUtils.putValue(jSONObject, Strings.Decoder.decode("", ""), openParams.useRewardPage);
        }
        return jSONObject;
    }
}
