/*
 * Converts an AdMatrixInfo.ShakeInfo to and from a JSONObject: two strings, an integer
 * acceleration, a clickDisabled flag and a componentIndex. The JsonParser2 methods cast the model
 * and delegate to the static helpers, which read with org.json defaults and write only non-default
 * values.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ShakeInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFromJson((AdMatrixInfo.ShakeInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((AdMatrixInfo.ShakeInfo) jsonModel, jSONObject);
    }

    private static void readFromJson(AdMatrixInfo.ShakeInfo shakeInfo, JSONObject jSONObject) {
        // A null source leaves the ShakeInfo unchanged.
        if (jSONObject == null) {
            return;
        }
        // A value equal to the text of JSONObject.NULL is stored as the empty string, the same as
        // a missing key.
        shakeInfo.title = jSONObject.optString(Strings.Decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(shakeInfo.title)) {
            shakeInfo.title = "";
        }
        shakeInfo.subtitle = jSONObject.optString(Strings.Decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(shakeInfo.subtitle)) {
            shakeInfo.subtitle = "";
        }
        // Missing or non-numeric acceleration and componentIndex read as 0; a missing
        // clickDisabled reads as false.
        shakeInfo.acceleration = jSONObject.optInt(Strings.Decoder.decode("", ""));
        shakeInfo.clickDisabled = jSONObject.optBoolean(Strings.Decoder.decode("", ""));
        shakeInfo.componentIndex = jSONObject.optInt(Strings.Decoder.decode("", ""));
    }

    private static JSONObject writeToJson(AdMatrixInfo.ShakeInfo shakeInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Null or empty strings, zero numbers and a false flag are left out; reading the output
        // back gives empty, 0 and false, so only a null string changes, to empty.
        if (shakeInfo.title != null && !shakeInfo.title.equals("")) {
            JsonUtils.putValue(jSONObject, Strings.Decoder.decode("", ""), shakeInfo.title);
        }
        if (shakeInfo.subtitle != null && !shakeInfo.subtitle.equals("")) {
            JsonUtils.putValue(jSONObject, Strings.Decoder.decode("", ""), shakeInfo.subtitle);
        }
        if (shakeInfo.acceleration != 0) {
            JsonUtils.putValue(jSONObject, Strings.Decoder.decode("", ""), shakeInfo.acceleration);
        }
        if (shakeInfo.clickDisabled) {
            JsonUtils.putValue(jSONObject, Strings.Decoder.decode("", ""), shakeInfo.clickDisabled);
        }
        if (shakeInfo.componentIndex != 0) {
            JsonUtils.putValue(jSONObject, Strings.Decoder.decode("", ""), shakeInfo.componentIndex);
        }
        return jSONObject;
    }
}
