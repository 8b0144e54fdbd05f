/*
 * Reads and writes the skipSecond integer of SplashSkipViewModel. A missing or non-numeric value
 * reads as 0 through optInt, and 0 is the only value toJson leaves out, so both directions treat 0
 * as unset.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.splashscreen.local.SplashSkipViewModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SplashSkipJsonParser implements com.kwad.sdk.core.JsonParser2 {
    private static void fillSkipFields(SplashSkipViewModel splashSkipViewModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optInt also converts numeric strings, so a value of "5" is stored as 5.
        splashSkipViewModel.skipSecond = jSONObject.optInt(text.StringDecoder.decode("", ""));
    }

    private static JSONObject writeSkipFields(SplashSkipViewModel splashSkipViewModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Only 0 is skipped, so negative values are still written.
        if (splashSkipViewModel.skipSecond != 0) {
            JsonUtils.putValue(jSONObject, text.StringDecoder.decode("", ""), splashSkipViewModel.skipSecond);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillSkipFields((SplashSkipViewModel) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeSkipFields((SplashSkipViewModel) jsonModel, jSONObject);
    }
}
