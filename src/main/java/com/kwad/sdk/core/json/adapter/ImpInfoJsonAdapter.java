/*
 * Translates the ImpInfo request model to and from a JSONObject whose keys come from
 * JsonKeyTable.Decoder. parseJson reads ids, sizes and rates with optLong or optInt and strings
 * with optString, and it hands a nested object to a newly created URLPackage. toJson writes each
 * scalar only when it is non-zero and each string only when it is non-null and non-empty, but it
 * always hands urlPackage to JsonUtils.putJsonModel. Both public entry points cast the JsonModel
 * to ImpInfo before calling the static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.request.model.ImpInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ImpInfoJsonAdapter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((ImpInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((ImpInfo) model, json);
    }

    /**
     * Reading overwrites field by field: every field below is assigned whenever json is non-null,
     * so a key missing from json resets that field to its default instead of keeping the old
     * value.
     */
    private static void parseJson(ImpInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        // The scene and id fields are longs; optLong yields 0 when a key is absent, and toJson
        // compares against 0L to match.
        info.pageScene = json.optLong(JsonKeyTable.Decoder.decode("", ""));
        info.subPageScene = json.optLong(JsonKeyTable.Decoder.decode("", ""));
        info.sdkExtraData = json.optString(JsonKeyTable.Decoder.decode("", ""));
        // optString returns a JSON null as the text of JSONObject.NULL; that text is mapped to ""
        // so that toJson will skip the field.
        if (JSONObject.NULL.toString().equals(info.sdkExtraData)) {
            info.sdkExtraData = "";
        }
        info.posId = json.optLong(JsonKeyTable.Decoder.decode("", ""));
        info.entryScene = json.optLong(JsonKeyTable.Decoder.decode("", ""));
        // Counts, sizes and style are read with optInt, so a larger numeric value is narrowed to
        // int, while cpmBidFloor below keeps the long range.
        info.adNum = json.optInt(JsonKeyTable.Decoder.decode("", ""));
        info.action = json.optInt(JsonKeyTable.Decoder.decode("", ""));
        info.width = json.optInt(JsonKeyTable.Decoder.decode("", ""));
        info.height = json.optInt(JsonKeyTable.Decoder.decode("", ""));
        info.cpmBidFloor = json.optLong(JsonKeyTable.Decoder.decode("", ""));
        info.adStyle = json.optInt(JsonKeyTable.Decoder.decode("", ""));
        // A new URLPackage is created on every parse, even when the nested object is missing, so
        // urlPackage is non-null after a successful parse; in that case optJSONObject passes null
        // to its parseJson.
        info.urlPackage = new URLPackage();
        info.urlPackage.parseJson(json.optJSONObject(JsonKeyTable.Decoder.decode("", "")));
        info.promoteId = json.optString(JsonKeyTable.Decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.promoteId)) {
            info.promoteId = "";
        }
        info.comment = json.optString(JsonKeyTable.Decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.comment)) {
            info.comment = "";
        }
        info.backUrl = json.optString(JsonKeyTable.Decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.backUrl)) {
            info.backUrl = "";
        }
        // The two rate fields are read as longs, so fractional JSON values lose their fraction.
        info.userCommRateBuying = json.optLong(JsonKeyTable.Decoder.decode("", ""));
        info.userCommRateSharing = json.optLong(JsonKeyTable.Decoder.decode("", ""));
        info.screenOrientation = json.optInt(JsonKeyTable.Decoder.decode("", ""));
        info.extraData = json.optString(JsonKeyTable.Decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.extraData)) {
            info.extraData = "";
        }
    }

    private static JSONObject toJson(ImpInfo info, JSONObject json) {

        if (json == null) {

            json = new JSONObject();

        }

        // Each scalar is written only when it is non-zero; for example, a width of 0 and a height
        // of 720 produce only the height key, and parsing the result gives width 0 again.
        if (info.pageScene != 0L) {

            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), info.pageScene);

        }

        if (info.subPageScene != 0L) {

            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), info.subPageScene);

        }

        if (info.sdkExtraData != null && !info.sdkExtraData.equals("")) {

            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), info.sdkExtraData);

        }

        if (info.posId != 0L) {

            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), info.posId);

        }

        if (info.entryScene != 0L) {

            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), info.entryScene);

        }

        if (info.adNum != 0) {

            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), info.adNum);

        }

        if (info.action != 0) {

            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), info.action);

        }

        if (info.width != 0) {

            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), info.width);

        }

        if (info.height != 0) {

            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), info.height);

        }

        if (info.cpmBidFloor != 0L) {

            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), info.cpmBidFloor);

        }

        if (info.adStyle != 0) {

            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), info.adStyle);

        }

        // urlPackage is passed with no null or emptiness check, unlike every other field here.
        JsonUtils.putJsonModel(json, JsonKeyTable.Decoder.decode("", ""), info.urlPackage);

        if (info.promoteId != null && !info.promoteId.equals("")) {

            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), info.promoteId);

        }

        if (info.comment != null && !info.comment.equals("")) {

            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), info.comment);

        }

        if (info.backUrl != null && !info.backUrl.equals("")) {

            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), info.backUrl);

        }

        if (info.userCommRateBuying != 0L) {

            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), info.userCommRateBuying);

        }

        if (info.userCommRateSharing != 0L) {

            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), info.userCommRateSharing);

        }

        if (info.screenOrientation != 0) {

            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), info.screenOrientation);

        }

        // extraData follows the same rule as the other strings, so "" and null both leave the key
        // out.
        if (info.extraData != null && !info.extraData.equals("")) {

            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), info.extraData);

        }

        return json;

    }
}
