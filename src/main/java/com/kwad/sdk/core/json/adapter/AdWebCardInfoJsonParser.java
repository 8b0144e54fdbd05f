/*
 * Converts an AdWebCardInfo to and from a JSONObject with one key per field, whether long, int or
 * string. parseJson and toJson cast the model to AdWebCardInfo and delegate to static helpers. The
 * reader fills every field from the object, while the writer emits only non-zero numbers and
 * non-empty strings, and those omitted fields read back as the same 0 or empty-string defaults.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo.PlayEndInfo.AdWebCardInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdWebCardInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((AdWebCardInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdWebCardInfo) jsonModel, json);
    }

    private static void parseFields(AdWebCardInfo adWebCardInfo, JSONObject json) {
        if (json != null) {
            // optLong gives 0 for a missing, null or non-numeric value, so a card with no
            // landscape type reads as 0
            adWebCardInfo.typeLandscape = json.optLong(i4.a_2.a("", ""));
            adWebCardInfo.typePortrait = json.optLong(i4.a_2.a("", ""));
            // optString yields the text "null" for JSON null values; store an empty string instead
            adWebCardInfo.cardUrl = json.optString(i4.a_2.a("", ""));
            if (JSONObject.NULL.toString().equals(adWebCardInfo.cardUrl)) {
                adWebCardInfo.cardUrl = "";
            }
            adWebCardInfo.cardData = json.optString(i4.a_2.a("", ""));
            if (JSONObject.NULL.toString().equals(adWebCardInfo.cardData)) {
                adWebCardInfo.cardData = "";
            }
            adWebCardInfo.cardShowPlayCount = json.optInt(i4.a_2.a("", ""));
            adWebCardInfo.cardShowTime = json.optLong(i4.a_2.a("", ""));
            adWebCardInfo.cardDelayTime = json.optLong(i4.a_2.a("", ""));
        }
    }

    private static JSONObject writeFields(AdWebCardInfo adWebCardInfo, JSONObject json) {
        // a non-null json is filled in place and returned; keys already in it stay unless a branch
        // below overwrites them
        if (json == null) {
            json = new JSONObject();
        }
        // long fields are compared with 0, which matches optLong's fallback, so a value such as
        // 5000 is written and 0 is left out
        if (adWebCardInfo.typeLandscape != 0) {
            JsonUtils.putValue(json, i4.a_2.a("", ""), adWebCardInfo.typeLandscape);
        }
        if (adWebCardInfo.typePortrait != 0) {
            JsonUtils.putValue(json, i4.a_2.a("", ""), adWebCardInfo.typePortrait);
        }
        if (!(adWebCardInfo.cardUrl == null || adWebCardInfo.cardUrl.equals(""))) {
            JsonUtils.putValue(json, i4.a_2.a("", ""), adWebCardInfo.cardUrl);
        }
        if (!(adWebCardInfo.cardData == null || adWebCardInfo.cardData.equals(""))) {
            JsonUtils.putValue(json, i4.a_2.a("", ""), adWebCardInfo.cardData);
        }
        if (adWebCardInfo.cardShowPlayCount != 0) {
            JsonUtils.putValue(json, i4.a_2.a("", ""), adWebCardInfo.cardShowPlayCount);
        }
        if (adWebCardInfo.cardShowTime != 0) {
            JsonUtils.putValue(json, i4.a_2.a("", ""), adWebCardInfo.cardShowTime);
        }
        if (adWebCardInfo.cardDelayTime != 0) {
            JsonUtils.putValue(json, i4.a_2.a("", ""), adWebCardInfo.cardDelayTime);
        }
        return json;
    }
}
