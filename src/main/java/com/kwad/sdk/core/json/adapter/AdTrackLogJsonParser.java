/*
 * Maps an AdTrackLog to and from a flat JSONObject, one key per field. parseJson and toJson cast
 * the model and hand off to two static helpers, so passing any other JsonModel subtype fails with
 * ClassCastException. Reading fills every field from the object, with absent keys giving 0 or an
 * empty string. Writing adds only fields that hold a non-zero or non-empty value, so parsing the
 * written object gives back the same values, except that null strings come back as empty.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.track.AdTrackLog;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdTrackLogJsonParser implements JsonParser2 {
    /**
     * only reads into the given model; when json is null the model's fields keep whatever they
     * held before
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((AdTrackLog) jsonModel, json);
    }

    /**
     * returns the object passed in, filled in place, or a new one when null is passed
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdTrackLog) jsonModel, json);
    }

    private static void parseFields(AdTrackLog adTrackLog, JSONObject json) {
        if (json != null) {
            // optString yields the text "null" for JSON null values; store an empty string instead
            adTrackLog.templateId = json.optString(i4.a_2.a("", ""));
            if (JSONObject.NULL.toString().equals(adTrackLog.templateId)) {
                adTrackLog.templateId = "";
            }
            adTrackLog.sceneId = json.optString(i4.a_2.a("", ""));
            if (JSONObject.NULL.toString().equals(adTrackLog.sceneId)) {
                adTrackLog.sceneId = "";
            }
            // optInt returns 0 for an absent key, a JSON null or text that is not a number, and it
            // coerces numeric strings and doubles, so "3" and 3.9 both become 3
            adTrackLog.preLandingPageSwitch = json.optInt(i4.a_2.a("", ""));
            adTrackLog.preLandingPageShowType = json.optInt(i4.a_2.a("", ""));
            adTrackLog.adLiveSwitch = json.optInt(i4.a_2.a("", ""));
            adTrackLog.adTkLiveSwitch = json.optInt(i4.a_2.a("", ""));
            adTrackLog.adLiveComponentReady = json.optInt(i4.a_2.a("", ""));
            adTrackLog.serverCheckSwitch = json.optInt(i4.a_2.a("", ""));
            adTrackLog.rewardAdvanceSwitch = json.optInt(i4.a_2.a("", ""));
            adTrackLog.rewardSkipShowTime = json.optInt(i4.a_2.a("", ""));
            adTrackLog.isPlugin = json.optInt(i4.a_2.a("", ""));
            adTrackLog.apiSdkVersion = json.optString(i4.a_2.a("", ""));
            if (JSONObject.NULL.toString().equals(adTrackLog.apiSdkVersion)) {
                adTrackLog.apiSdkVersion = "";
            }
            adTrackLog.rewardDetailStatusBarHeight = json.optInt(i4.a_2.a("", ""));
            adTrackLog.rewardDetailCallPositionY = json.optInt(i4.a_2.a("", ""));
            adTrackLog.screenOrientation = json.optInt(i4.a_2.a("", ""));
        }
    }

    private static JSONObject writeFields(AdTrackLog adTrackLog, JSONObject json) {
        // writing into a caller's object keeps its other keys, and a key set earlier stays when
        // the matching field is now 0 or empty, because the branches below only add
        if (json == null) {
            json = new JSONObject();
        }
        // strings are written only when non-null and non-empty; leaving them out still reads back
        // the same, since parseFields turns a missing key into ""
        if (!(adTrackLog.templateId == null || adTrackLog.templateId.equals(""))) {
            JsonUtils.putValue(json, i4.a_2.a("", ""), adTrackLog.templateId);
        }
        if (!(adTrackLog.sceneId == null || adTrackLog.sceneId.equals(""))) {
            JsonUtils.putValue(json, i4.a_2.a("", ""), adTrackLog.sceneId);
        }
        // ints are skipped at 0, which is also what parseFields yields for a missing key, so
        // preLandingPageSwitch = 0 is omitted and still reads back as 0, while 2 is written and
        // reads back as 2
        if (adTrackLog.preLandingPageSwitch != 0) {
            JsonUtils.putValue(json, i4.a_2.a("", ""), adTrackLog.preLandingPageSwitch);
        }
        if (adTrackLog.preLandingPageShowType != 0) {
            JsonUtils.putValue(json, i4.a_2.a("", ""), adTrackLog.preLandingPageShowType);
        }
        if (adTrackLog.adLiveSwitch != 0) {
            JsonUtils.putValue(json, i4.a_2.a("", ""), adTrackLog.adLiveSwitch);
        }
        if (adTrackLog.adTkLiveSwitch != 0) {
            JsonUtils.putValue(json, i4.a_2.a("", ""), adTrackLog.adTkLiveSwitch);
        }
        if (adTrackLog.adLiveComponentReady != 0) {
            JsonUtils.putValue(json, i4.a_2.a("", ""), adTrackLog.adLiveComponentReady);
        }
        if (adTrackLog.serverCheckSwitch != 0) {
            JsonUtils.putValue(json, i4.a_2.a("", ""), adTrackLog.serverCheckSwitch);
        }
        if (adTrackLog.rewardAdvanceSwitch != 0) {
            JsonUtils.putValue(json, i4.a_2.a("", ""), adTrackLog.rewardAdvanceSwitch);
        }
        if (adTrackLog.rewardSkipShowTime != 0) {
            JsonUtils.putValue(json, i4.a_2.a("", ""), adTrackLog.rewardSkipShowTime);
        }
        if (adTrackLog.isPlugin != 0) {
            JsonUtils.putValue(json, i4.a_2.a("", ""), adTrackLog.isPlugin);
        }
        if (!(adTrackLog.apiSdkVersion == null || adTrackLog.apiSdkVersion.equals(""))) {
            JsonUtils.putValue(json, i4.a_2.a("", ""), adTrackLog.apiSdkVersion);
        }
        if (adTrackLog.rewardDetailStatusBarHeight != 0) {
            JsonUtils.putValue(json, i4.a_2.a("", ""), adTrackLog.rewardDetailStatusBarHeight);
        }
        if (adTrackLog.rewardDetailCallPositionY != 0) {
            JsonUtils.putValue(json, i4.a_2.a("", ""), adTrackLog.rewardDetailCallPositionY);
        }
        if (adTrackLog.screenOrientation != 0) {
            JsonUtils.putValue(json, i4.a_2.a("", ""), adTrackLog.screenOrientation);
        }
        return json;
    }
}
