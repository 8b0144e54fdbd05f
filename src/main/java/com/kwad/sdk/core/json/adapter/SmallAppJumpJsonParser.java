/*
 * Maps the three string fields of AdInfo.SmallAppJumpInfo, smallAppJumpUrl, originId and
 * mediaSmallAppId, to and from a JSONObject. parseJson and toJson cast the JsonModel and delegate
 * to the static helpers; since every field is a string, reading yields non-null text and writing
 * drops empty text.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SmallAppJumpJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFromJson((AdInfo.SmallAppJumpInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((AdInfo.SmallAppJumpInfo) jsonModel, jSONObject);
    }

    private static void readFromJson(AdInfo.SmallAppJumpInfo smallAppJumpInfo, JSONObject jSONObject) {
        // Without a source object no field is touched, so earlier values survive.
        if (jSONObject == null) {
            return;
        }
        // optString returns the empty string for a missing key and the check below maps the text
        // of JSONObject.NULL to empty, so after a read none of the three fields is null.
        smallAppJumpInfo.smallAppJumpUrl = jSONObject.optString(Strings.Decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(smallAppJumpInfo.smallAppJumpUrl)) {
            smallAppJumpInfo.smallAppJumpUrl = "";
        }
        smallAppJumpInfo.originId = jSONObject.optString(Strings.Decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(smallAppJumpInfo.originId)) {
            smallAppJumpInfo.originId = "";
        }
        smallAppJumpInfo.mediaSmallAppId = jSONObject.optString(Strings.Decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(smallAppJumpInfo.mediaSmallAppId)) {
            smallAppJumpInfo.mediaSmallAppId = "";
        }
    }

    private static JSONObject writeToJson(AdInfo.SmallAppJumpInfo smallAppJumpInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Each string is written only when non-null and non-empty, so an empty field produces no
        // key at all.
        if (smallAppJumpInfo.smallAppJumpUrl != null && !smallAppJumpInfo.smallAppJumpUrl.equals("")) {
            JsonUtils.putValue(jSONObject, Strings.Decoder.decode("", ""), smallAppJumpInfo.smallAppJumpUrl);
        }
        if (smallAppJumpInfo.originId != null && !smallAppJumpInfo.originId.equals("")) {
            JsonUtils.putValue(jSONObject, Strings.Decoder.decode("", ""), smallAppJumpInfo.originId);
        }
        if (smallAppJumpInfo.mediaSmallAppId != null && !smallAppJumpInfo.mediaSmallAppId.equals("")) {
            JsonUtils.putValue(jSONObject, Strings.Decoder.decode("", ""), smallAppJumpInfo.mediaSmallAppId);
        }
        return jSONObject;
    }
}
