/*
 * Converts a PatchAdInfo model to and from a JSONObject, covering its weak-style and strong-style
 * text, timings and close flags, plus typePortrait. parseJson and toJson cast the generic
 * JsonModel and hand it to the static read and write helpers, so any other model type raises
 * ClassCastException. Every key name is produced by JsonKeyTable.Decoder.decode at the moment it
 * is used. The writer leaves out empty strings and zero numbers, and the reader fills the same
 * fields with empty string or zero when a key is missing. As a result, empty and zero values come
 * back unchanged after a write and read, while a null string comes back as empty.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PatchAdInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readPatchAdInfo((AdStyleInfo.PlayDetailInfo.PatchAdInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writePatchAdInfo((AdStyleInfo.PlayDetailInfo.PatchAdInfo) jsonModel, json);
    }

    /**
     * Fills the model in place. A null json leaves every field as it was, while a non-null json
     * overwrites every listed field, using defaults for missing keys.
     */
    private static void readPatchAdInfo(AdStyleInfo.PlayDetailInfo.PatchAdInfo patchAdInfo, JSONObject json) {
        if (json != null) {
            // optString gives an empty string for a missing key but can give the text "null" for a
            // JSON null, because JSONObject.NULL.toString() is "null"; the check below maps that
            // back to empty, which also empties a real string value "null".
            patchAdInfo.weakStyleIcon = json.optString(JsonKeyTable.Decoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(patchAdInfo.weakStyleIcon)) {
                patchAdInfo.weakStyleIcon = "";
            }
            patchAdInfo.weakStyleTitle = json.optString(JsonKeyTable.Decoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(patchAdInfo.weakStyleTitle)) {
                patchAdInfo.weakStyleTitle = "";
            }
            patchAdInfo.weakStyleDownloadingTitle = json.optString(JsonKeyTable.Decoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(patchAdInfo.weakStyleDownloadingTitle)) {
                patchAdInfo.weakStyleDownloadingTitle = "";
            }
            patchAdInfo.weakStyleAdMark = json.optString(JsonKeyTable.Decoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(patchAdInfo.weakStyleAdMark)) {
                patchAdInfo.weakStyleAdMark = "";
            }
            // optLong gives 0 for a missing or non-numeric value, which is the same value the
            // writer treats as absent.
            patchAdInfo.weakStyleAppearTime = json.optLong(JsonKeyTable.Decoder.decode("", ""));
            // For a missing or non-boolean value, the fallback is the decoded string parsed with
            // Boolean(String), which is true only when that string equals "true" ignoring case.
            patchAdInfo.weakStyleEnableClose = json.optBoolean(JsonKeyTable.Decoder.decode("", ""), new Boolean(JsonKeyTable.Decoder.decode("", "")).booleanValue());
            // optInt defaults to 0, which matches the writer skipping typePortrait when it is 0.
            patchAdInfo.typePortrait = json.optInt(JsonKeyTable.Decoder.decode("", ""));
            patchAdInfo.strongStyleCardUrl = json.optString(JsonKeyTable.Decoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(patchAdInfo.strongStyleCardUrl)) {
                patchAdInfo.strongStyleCardUrl = "";
            }
            patchAdInfo.strongStyleAppearTime = json.optLong(JsonKeyTable.Decoder.decode("", ""));
            patchAdInfo.strongStyleTitle = json.optString(JsonKeyTable.Decoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(patchAdInfo.strongStyleTitle)) {
                patchAdInfo.strongStyleTitle = "";
            }
            patchAdInfo.strongStyleSubTitle = json.optString(JsonKeyTable.Decoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(patchAdInfo.strongStyleSubTitle)) {
                patchAdInfo.strongStyleSubTitle = "";
            }
            patchAdInfo.strongStyleAdMark = json.optString(JsonKeyTable.Decoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(patchAdInfo.strongStyleAdMark)) {
                patchAdInfo.strongStyleAdMark = "";
            }
            // Uses the same fallback rule as weakStyleEnableClose, with its own decoded default
            // string.
            patchAdInfo.strongStyleEnableClose = json.optBoolean(JsonKeyTable.Decoder.decode("", ""), new Boolean(JsonKeyTable.Decoder.decode("", "")).booleanValue());
            patchAdInfo.weakStyleShowTime = json.optLong(JsonKeyTable.Decoder.decode("", ""));
            patchAdInfo.strongStyleShowTime = json.optLong(JsonKeyTable.Decoder.decode("", ""));
        }
    }

    /**
     * Adds the non-default fields to json, creating a new object when json is null, and returns
     * the object it wrote to, so a json supplied by the caller is changed in place.
     */
    private static JSONObject writePatchAdInfo(AdStyleInfo.PlayDetailInfo.PatchAdInfo patchAdInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A null or empty string is left out, so the key is absent rather than empty; reading it
        // back gives an empty string.
        if (patchAdInfo.weakStyleIcon != null && !patchAdInfo.weakStyleIcon.equals("")) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), patchAdInfo.weakStyleIcon);
        }
        if (patchAdInfo.weakStyleTitle != null && !patchAdInfo.weakStyleTitle.equals("")) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), patchAdInfo.weakStyleTitle);
        }
        if (patchAdInfo.weakStyleDownloadingTitle != null && !patchAdInfo.weakStyleDownloadingTitle.equals("")) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), patchAdInfo.weakStyleDownloadingTitle);
        }
        if (patchAdInfo.weakStyleAdMark != null && !patchAdInfo.weakStyleAdMark.equals("")) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), patchAdInfo.weakStyleAdMark);
        }
        // A zero time is omitted. For example, weakStyleAppearTime 0 writes no key and reads back
        // as 0 through optLong.
        if (patchAdInfo.weakStyleAppearTime != 0) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), patchAdInfo.weakStyleAppearTime);
        }
        // Booleans have no skip rule, so both close flags are always written and false is stored
        // explicitly; the reader's decoded fallback only matters for JSON that does not carry the
        // key.
        JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), patchAdInfo.weakStyleEnableClose);
        if (patchAdInfo.typePortrait != 0) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), patchAdInfo.typePortrait);
        }
        if (patchAdInfo.strongStyleCardUrl != null && !patchAdInfo.strongStyleCardUrl.equals("")) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), patchAdInfo.strongStyleCardUrl);
        }
        if (patchAdInfo.strongStyleAppearTime != 0) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), patchAdInfo.strongStyleAppearTime);
        }
        if (patchAdInfo.strongStyleTitle != null && !patchAdInfo.strongStyleTitle.equals("")) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), patchAdInfo.strongStyleTitle);
        }
        if (patchAdInfo.strongStyleSubTitle != null && !patchAdInfo.strongStyleSubTitle.equals("")) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), patchAdInfo.strongStyleSubTitle);
        }
        if (patchAdInfo.strongStyleAdMark != null && !patchAdInfo.strongStyleAdMark.equals("")) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), patchAdInfo.strongStyleAdMark);
        }
        JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), patchAdInfo.strongStyleEnableClose);
        if (patchAdInfo.weakStyleShowTime != 0) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), patchAdInfo.weakStyleShowTime);
        }
        if (patchAdInfo.strongStyleShowTime != 0) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), patchAdInfo.strongStyleShowTime);
        }
        return json;
    }
}
