/*
 * Converts a ThirdPartyInfo model to and from a JSONObject, using decoded keys for the user id,
 * name, age, gender and interest. parseJson fills every field from the JSON, using opt defaults
 * for missing keys. toJson adds only non-empty strings and non-zero integers to the caller's
 * object or to a new one.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.request.model.ThirdPartyInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ThirdInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseThirdInfo((ThirdPartyInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toThirdInfoJson((ThirdPartyInfo) model, json);
    }

    /**
     * Does nothing when json is null; otherwise each of the five fields is overwritten, and
     * missing keys give "" or 0.
     */
    private static void parseThirdInfo(ThirdPartyInfo thirdPartyInfo, JSONObject json) {
        if (json != null) {
            thirdPartyInfo.thirdUserId = json.optString(JsonKeyTable.Decoder.decode("", ""));
            // A JSON null arrives from optString as "null" and is stored as "", the same as an
            // absent id.
            if (JSONObject.NULL.toString().equals(thirdPartyInfo.thirdUserId)) {
                thirdPartyInfo.thirdUserId = "";
            }
            thirdPartyInfo.thirdUserName = json.optString(JsonKeyTable.Decoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(thirdPartyInfo.thirdUserName)) {
                thirdPartyInfo.thirdUserName = "";
            }
            // Age and gender share the integer default 0, so an explicit 0 cannot be told apart
            // from a missing key.
            thirdPartyInfo.thirdAge = json.optInt(JsonKeyTable.Decoder.decode("", ""));
            thirdPartyInfo.thirdGender = json.optInt(JsonKeyTable.Decoder.decode("", ""));
            thirdPartyInfo.thirdInterest = json.optString(JsonKeyTable.Decoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(thirdPartyInfo.thirdInterest)) {
                thirdPartyInfo.thirdInterest = "";
            }
        }
    }

    /**
     * Modifies and returns the passed json when it is non-null. Skipped fields leave any existing
     * key in that object unchanged.
     */
    private static JSONObject toThirdInfoJson(ThirdPartyInfo thirdPartyInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (!(thirdPartyInfo.thirdUserId == null || thirdPartyInfo.thirdUserId.equals(""))) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), thirdPartyInfo.thirdUserId);
        }
        if (!(thirdPartyInfo.thirdUserName == null || thirdPartyInfo.thirdUserName.equals(""))) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), thirdPartyInfo.thirdUserName);
        }
        // An age or gender of 0 is left out, and parseJson then restores it as 0 through optInt.
        if (thirdPartyInfo.thirdAge != 0) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), thirdPartyInfo.thirdAge);
        }
        if (thirdPartyInfo.thirdGender != 0) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), thirdPartyInfo.thirdGender);
        }
        if (!(thirdPartyInfo.thirdInterest == null || thirdPartyInfo.thirdInterest.equals(""))) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), thirdPartyInfo.thirdInterest);
        }
        return json;
    }
}
