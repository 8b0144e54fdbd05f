/*
 * Maps a DownloadParams download description to and from a JSONObject through the JsonParser2
 * interface. parseJson and toJson each cast the JsonModel to DownloadParams and hand off to a
 * static helper, so passing any other model type throws ClassCastException. Reading overwrites
 * every field, and keys that are missing fall back to "", 0 or false. Writing skips strings that
 * are null or "", numbers that are 0 and booleans that are false, so a written object read back
 * yields the same field values. Every key name is produced by StringDecoder.decode at the point of
 * use, and the class holds no state.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.download.DownloadParams;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import strings.StringDecoder;

/**
 * Reads and writes {@link DownloadParams} as JSON; empty or default fields are left out on write.
 */
public final class DownloadParamsParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel object, JSONObject json) {
        readParams((DownloadParams) object, json);
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject json) {
        return writeParams((DownloadParams) object, json);
    }

    /**
     * A null json returns at once and leaves every field as it was. Otherwise each field is
     * assigned, so values set before the call are lost even when the key is absent.
     */
    private static void readParams(DownloadParams object, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString returns the text "null" for a key that holds JSONObject.NULL, so each string
        // read is compared with NULL.toString() and turned into "". A real string value of "null"
        // is cleared the same way.
        object.mDownloadid = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.mDownloadid)) {
            object.mDownloadid = "";
        }
        object.mAppName = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.mAppName)) {
            object.mAppName = "";
        }
        object.mPkgname = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.mPkgname)) {
            object.mPkgname = "";
        }
        object.mVersion = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.mVersion)) {
            object.mVersion = "";
        }
        object.mVersionCode = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.mVersionCode)) {
            object.mVersionCode = "";
        }
        // optLong gives 0 when the key is missing or its value cannot be read as a number, so 0
        // also means "size not given".
        object.mAppSize = json.optLong(StringDecoder.decode("", ""));
        object.mFileMd5 = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.mFileMd5)) {
            object.mFileMd5 = "";
        }
        object.mFileUrl = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.mFileUrl)) {
            object.mFileUrl = "";
        }
        object.mAppIcon = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.mAppIcon)) {
            object.mAppIcon = "";
        }
        object.mShortDesc = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.mShortDesc)) {
            object.mShortDesc = "";
        }
        // optInt gives 0 when the key is missing or not numeric, and writeParams treats 0 as
        // "leave out".
        object.mTaskId = json.optInt(StringDecoder.decode("", ""));
        object.filePath = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.filePath)) {
            object.filePath = "";
        }
        // optBoolean gives false when the key is missing. This matches the writer, which leaves
        // false values out.
        object.requestInstallPermission = json.optBoolean(StringDecoder.decode("", ""));
        object.downloadEnablePause = json.optBoolean(StringDecoder.decode("", ""));
        object.downloadPlace = json.optInt(StringDecoder.decode("", ""));
    }

    /**
     * A null json makes a new object. Otherwise fields are added into the caller's object and that
     * same instance is returned, so keys it already held stay in place for every field that is
     * skipped here.
     */
    private static JSONObject writeParams(DownloadParams object, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only strings that are non-null and non-empty are written. A field that was JSON null
        // comes back as "", so a re-read gives "" rather than NULL.
        if (null != object.mDownloadid && !object.mDownloadid.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.mDownloadid);
        }
        if (null != object.mAppName && !object.mAppName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.mAppName);
        }
        if (null != object.mPkgname && !object.mPkgname.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.mPkgname);
        }
        if (null != object.mVersion && !object.mVersion.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.mVersion);
        }
        if (null != object.mVersionCode && !object.mVersionCode.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.mVersionCode);
        }
        // A zero size is left out. Reading it back gives 0 again through optLong's default, so the
        // round trip is unchanged.
        if (0 != object.mAppSize) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.mAppSize);
        }
        if (null != object.mFileMd5 && !object.mFileMd5.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.mFileMd5);
        }
        if (null != object.mFileUrl && !object.mFileUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.mFileUrl);
        }
        if (null != object.mAppIcon && !object.mAppIcon.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.mAppIcon);
        }
        if (null != object.mShortDesc && !object.mShortDesc.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.mShortDesc);
        }
        if (0 != object.mTaskId) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.mTaskId);
        }
        if (null != object.filePath && !object.filePath.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.filePath);
        }
        // Only true is written. An absent key reads back as false, which keeps the pair of methods
        // symmetric.
        if (object.requestInstallPermission) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.requestInstallPermission);
        }
        if (object.downloadEnablePause) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.downloadEnablePause);
        }
        if (0 != object.downloadPlace) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.downloadPlace);
        }
        return json;
    }
}
