/*
 * Maps AdInfo.DownloadSafeInfo to and from a JSONObject through JsonParser2. The two interface
 * methods cast the model and call a static reader or writer. Reading assigns every field, builds a
 * new AdInfo.ComplianceInfo and lets that class parse its own nested object. Most strings, numbers
 * and flags are left out on write when empty, zero or false, but downloadPauseEnable and
 * webPageTipbarSwitch are written every time because their read fallbacks are computed rather than
 * fixed at false. Every key name comes from StringDecoder.decode at each call.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import strings.StringDecoder;

/**
 * Reads and writes {@link AdInfo.DownloadSafeInfo} as JSON; the two switches with defaults are always written.
 */
public final class DownloadSafeInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel object, JSONObject json) {
        readSafeInfo((AdInfo.DownloadSafeInfo) object, json);
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject json) {
        return writeSafeInfo((AdInfo.DownloadSafeInfo) object, json);
    }

    /**
     * A null json leaves the object untouched. Otherwise every field below, complianceInfo
     * included, is replaced.
     */
    private static void readSafeInfo(AdInfo.DownloadSafeInfo object, JSONObject json) {
        if (json == null) {
            return;
        }
        // Missing keys give ""; the text "null" that optString yields for JSONObject.NULL is
        // cleared to "" as well.
        object.permissionInfo = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.permissionInfo)) {
            object.permissionInfo = "";
        }
        object.appName = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.appName)) {
            object.appName = "";
        }
        object.corporationName = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.corporationName)) {
            object.corporationName = "";
        }
        // optLong returns 0 for a missing or non-numeric value, and writeSafeInfo then leaves the
        // key out.
        object.packageSize = json.optLong(StringDecoder.decode("", ""));
        object.appVersion = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.appVersion)) {
            object.appVersion = "";
        }
        object.appPrivacyUrl = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.appPrivacyUrl)) {
            object.appPrivacyUrl = "";
        }
        object.appPermissionInfoUrl = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.appPermissionInfoUrl)) {
            object.appPermissionInfoUrl = "";
        }
        object.introductionInfo = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.introductionInfo)) {
            object.introductionInfo = "";
        }
        object.introductionInfoUrl = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.introductionInfoUrl)) {
            object.introductionInfoUrl = "";
        }
        // These two flags read as false when absent, which is why the writer only emits them when
        // true.
        object.secWindowPopNoWifiSwitch = json.optBoolean(StringDecoder.decode("", ""));
        object.secWindowPopSwitch = json.optBoolean(StringDecoder.decode("", ""));
        // The fallback is new Boolean(String).booleanValue(), which is true only when the decoded
        // text equals "true" ignoring case and false for anything else, null included. The
        // fallback is only used when the key is missing or its value cannot be read as a boolean.
        object.downloadPauseEnable = json.optBoolean(StringDecoder.decode("", ""), new Boolean(StringDecoder.decode("", "")).booleanValue());
        object.windowPopUrl = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.windowPopUrl)) {
            object.windowPopUrl = "";
        }
        object.webPageTipbarSwitch = json.optBoolean(StringDecoder.decode("", ""), new Boolean(StringDecoder.decode("", "")).booleanValue());
        object.webPageTipbarText = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.webPageTipbarText)) {
            object.webPageTipbarText = "";
        }
        object.autoDownloadUrl = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.autoDownloadUrl)) {
            object.autoDownloadUrl = "";
        }
        // A fresh ComplianceInfo is assigned on every read, even when the key is absent.
        // optJSONObject passes null when the key is missing or its value is not an object, and
        // ComplianceInfo.parseJson decides what to do with that.
        object.complianceInfo = new AdInfo.ComplianceInfo();
        object.complianceInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        object.recordNumber = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.recordNumber)) {
            object.recordNumber = "";
        }
    }

    /**
     * A null json makes a new object. Otherwise keys are added into the caller's object and that
     * instance is returned, so keys for skipped fields keep whatever they held before.
     */
    private static JSONObject writeSafeInfo(AdInfo.DownloadSafeInfo object, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (null != object.permissionInfo && !object.permissionInfo.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.permissionInfo);
        }
        if (null != object.appName && !object.appName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.appName);
        }
        if (null != object.corporationName && !object.corporationName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.corporationName);
        }
        if (0 != object.packageSize) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.packageSize);
        }
        if (null != object.appVersion && !object.appVersion.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.appVersion);
        }
        if (null != object.appPrivacyUrl && !object.appPrivacyUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.appPrivacyUrl);
        }
        if (null != object.appPermissionInfoUrl && !object.appPermissionInfoUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.appPermissionInfoUrl);
        }
        if (null != object.introductionInfo && !object.introductionInfo.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.introductionInfo);
        }
        if (null != object.introductionInfoUrl && !object.introductionInfoUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.introductionInfoUrl);
        }
        if (object.secWindowPopNoWifiSwitch) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.secWindowPopNoWifiSwitch);
        }
        if (object.secWindowPopSwitch) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.secWindowPopSwitch);
        }
        // Written whatever its value. If the reader's computed fallback is true, leaving out a
        // false value would let a re-read come back as true.
        JsonUtils.putValue(json, StringDecoder.decode("", ""), object.downloadPauseEnable);
        if (null != object.windowPopUrl && !object.windowPopUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.windowPopUrl);
        }
        // Always written for the same reason as downloadPauseEnable: its read fallback is
        // computed, not fixed at false.
        JsonUtils.putValue(json, StringDecoder.decode("", ""), object.webPageTipbarSwitch);
        if (null != object.webPageTipbarText && !object.webPageTipbarText.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.webPageTipbarText);
        }
        if (null != object.autoDownloadUrl && !object.autoDownloadUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.autoDownloadUrl);
        }
        // The nested model goes through JsonUtils.putModel with no emptiness check here, unlike
        // the string and number fields around it.
        JsonUtils.putModel(json, StringDecoder.decode("", ""), object.complianceInfo);
        if (null != object.recordNumber && !object.recordNumber.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.recordNumber);
        }
        return json;
    }
}
