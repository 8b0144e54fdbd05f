/*
 * Maps the three label strings of AdMatrixInfo.DownloadTexts to and from a JSONObject through
 * JsonParser2. Both interface methods cast the model to DownloadTexts and call a static helper.
 * Reading turns missing keys and JSON null into "", and writing leaves out strings that are null
 * or "", so a round trip keeps every label. Key names come from StringDecoder.decode at each use.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import strings.StringDecoder;

/**
 * Reads and writes {@link AdMatrixInfo.DownloadTexts} as JSON; empty labels are left out on write.
 */
public final class DownloadTextsParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel object, JSONObject json) {
        readTexts((AdMatrixInfo.DownloadTexts) object, json);
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject json) {
        return writeTexts((AdMatrixInfo.DownloadTexts) object, json);
    }

    /**
     * A null json returns without touching the object. Otherwise all three labels are overwritten,
     * each falling back to "" when absent.
     */
    private static void readTexts(AdMatrixInfo.DownloadTexts object, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString returns the text "null" when the key holds JSONObject.NULL, so it is compared
        // with NULL.toString() and cleared to "". A literal "null" label is cleared too.
        object.adActionDescription = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.adActionDescription)) {
            object.adActionDescription = "";
        }
        object.installAppLabel = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.installAppLabel)) {
            object.installAppLabel = "";
        }
        object.openAppLabel = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.openAppLabel)) {
            object.openAppLabel = "";
        }
    }

    /**
     * A null json makes a new object. Otherwise labels are added into the caller's object, which
     * is returned, and keys skipped here keep any earlier value.
     */
    private static JSONObject writeTexts(AdMatrixInfo.DownloadTexts object, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only non-empty labels are written. A label read as "" from a missing or null key is
        // therefore left out again on the next write.
        if (null != object.adActionDescription && !object.adActionDescription.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.adActionDescription);
        }
        if (null != object.installAppLabel && !object.installAppLabel.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.installAppLabel);
        }
        if (null != object.openAppLabel && !object.openAppLabel.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.openAppLabel);
        }
        return json;
    }
}
