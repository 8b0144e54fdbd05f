/*
 * Maps the three flags of StatusInfo.SplashStyleControl (disableShake, disableRotate,
 * disableSlide) to and from JSON booleans. A missing key reads as false, and only true flags are
 * written. A control with all three flags false therefore adds nothing: it yields an empty new
 * object, or leaves a passed-in object unchanged.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SplashStyleJsonParser implements com.kwad.sdk.core.JsonParser2 {
    private static void fillStyleFields(StatusInfo.SplashStyleControl splashStyleControl, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optBoolean accepts a JSON true or the string "true" in any letter case; any other value,
        // including the number 1, reads as false.
        splashStyleControl.disableShake = jSONObject.optBoolean(text.StringDecoder.decode("", ""));
        splashStyleControl.disableRotate = jSONObject.optBoolean(text.StringDecoder.decode("", ""));
        splashStyleControl.disableSlide = jSONObject.optBoolean(text.StringDecoder.decode("", ""));
    }

    private static JSONObject writeStyleFields(StatusInfo.SplashStyleControl splashStyleControl, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Writing only true flags loses nothing, since false and absent read back the same.
        if (splashStyleControl.disableShake) {
            JsonUtils.putValue(jSONObject, text.StringDecoder.decode("", ""), splashStyleControl.disableShake);
        }
        if (splashStyleControl.disableRotate) {
            JsonUtils.putValue(jSONObject, text.StringDecoder.decode("", ""), splashStyleControl.disableRotate);
        }
        if (splashStyleControl.disableSlide) {
            JsonUtils.putValue(jSONObject, text.StringDecoder.decode("", ""), splashStyleControl.disableSlide);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillStyleFields((StatusInfo.SplashStyleControl) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeStyleFields((StatusInfo.SplashStyleControl) jsonModel, jSONObject);
    }
}
