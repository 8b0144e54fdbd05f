/*
 * Reads and writes the reporting fields of a ReportEvent against a JSONObject. These are the ids,
 * the template id and version, the error code and message, and several integer type codes. Parsing
 * fills every field from opt accessors with 0 or empty-string defaults. Building writes only
 * non-default values, so a round trip restores the same values. No state is shared; parseJson and
 * toJson cast and forward to the static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.commercial.payload.ReportEvent;
import com.kwad.sdk.utils.JsonUtils;

import decoder.StringDecoder;

import org.json.JSONObject;

public final class CommercialInfoJsonParser implements JsonParser2 {

    /**
     * On a null object the event is left untouched; otherwise each listed field is replaced, and
     * absent keys give 0 or "".
     */
    private static void parseCommercialInfo(ReportEvent commercialInfo, JSONObject obj) {
        if (obj == null) {
            return;
        }
        // The three ids are read as long, so an id beyond the int range such as 3000000000 is kept
        // whole; a non-numeric value gives 0.
        commercialInfo.creativeId = obj.optLong(StringDecoder.decode("", ""));
        commercialInfo.llsid = obj.optLong(StringDecoder.decode("", ""));
        commercialInfo.posId = obj.optLong(StringDecoder.decode("", ""));
        commercialInfo.templateId = obj.optString(StringDecoder.decode("", ""));
        // optString returns a JSON null as the text "null". It is reset to "" here and for
        // templateVersion and errorMsg, so null and missing read alike.
        if (JSONObject.NULL.toString().equals(commercialInfo.templateId)) {
            commercialInfo.templateId = "";
        }
        commercialInfo.templateVersion = obj.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(commercialInfo.templateVersion)) {
            commercialInfo.templateVersion = "";
        }
        commercialInfo.tkPublishType = obj.optInt(StringDecoder.decode("", ""));
        commercialInfo.errorCode = obj.optInt(StringDecoder.decode("", ""));
        commercialInfo.errorMsg = obj.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(commercialInfo.errorMsg)) {
            commercialInfo.errorMsg = "";
        }
        commercialInfo.campaignType = obj.optInt(StringDecoder.decode("", ""));
        commercialInfo.ocpcActionType = obj.optInt(StringDecoder.decode("", ""));
        commercialInfo.industryFirstLevelId = obj.optInt(StringDecoder.decode("", ""));
        commercialInfo.adOperationType = obj.optInt(StringDecoder.decode("", ""));
        commercialInfo.webUriSourceType = obj.optInt(StringDecoder.decode("", ""));
    }

    /**
     * Writes into json in place when one is given, keeping its other keys, and returns it; with
     * null a fresh object is created and returned.
     */
    private static JSONObject buildCommercialInfoJson(ReportEvent commercialInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (commercialInfo.creativeId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), commercialInfo.creativeId);
        }
        if (commercialInfo.llsid != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), commercialInfo.llsid);
        }
        if (commercialInfo.posId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), commercialInfo.posId);
        }
        if (commercialInfo.templateId != null && !commercialInfo.templateId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), commercialInfo.templateId);
        }
        if (commercialInfo.templateVersion != null && !commercialInfo.templateVersion.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), commercialInfo.templateVersion);
        }
        if (commercialInfo.tkPublishType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), commercialInfo.tkPublishType);
        }
        // An errorCode of 0 is never written, so a stored 0 and a missing code cannot be told
        // apart; both parse back as 0.
        if (commercialInfo.errorCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), commercialInfo.errorCode);
        }
        if (commercialInfo.errorMsg != null && !commercialInfo.errorMsg.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), commercialInfo.errorMsg);
        }
        if (commercialInfo.campaignType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), commercialInfo.campaignType);
        }
        if (commercialInfo.ocpcActionType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), commercialInfo.ocpcActionType);
        }
        if (commercialInfo.industryFirstLevelId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), commercialInfo.industryFirstLevelId);
        }
        if (commercialInfo.adOperationType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), commercialInfo.adOperationType);
        }
        if (commercialInfo.webUriSourceType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), commercialInfo.webUriSourceType);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseCommercialInfo((ReportEvent) jsonModel, jSONObject);
    }

    /**
     * Casts to ReportEvent, so any other model type throws ClassCastException.
     */
    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildCommercialInfoJson((ReportEvent) jsonModel, jSONObject);
    }
}
