/*
 * Converts a PatchEcInfo model to and from a JSONObject; the model holds item id, picture and item
 * URLs, price and commission amounts, link fields and a platform type code. The JsonParser2 entry
 * points cast the JsonModel to PatchEcInfo and delegate to static read and write helpers, so any
 * other model type raises ClassCastException. Each key name is produced by
 * JsonKeyTable.Decoder.decode when it is accessed. String fields round-trip on the rule that a
 * missing key means empty, and platformTypeCode on the rule that a missing key means 0.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PatchEcInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readPatchEcInfo((AdStyleInfo.PlayDetailInfo.PatchEcInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writePatchEcInfo((AdStyleInfo.PlayDetailInfo.PatchEcInfo) jsonModel, json);
    }

    /**
     * Overwrites every field from json in place. A null json is ignored, and the model keeps its
     * previous values.
     */
    private static void readPatchEcInfo(AdStyleInfo.PlayDetailInfo.PatchEcInfo patchEcInfo, JSONObject json) {
        if (json != null) {
            // Each string goes through optString, which gives an empty string for a missing key.
            // The NULL comparison then turns a JSON null that came back as the text "null" into an
            // empty string too, and a real value "null" is emptied as well.
            patchEcInfo.strongStyleItemId = json.optString(JsonKeyTable.Decoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleItemId)) {
                patchEcInfo.strongStyleItemId = "";
            }
            patchEcInfo.strongStylePicUrl = json.optString(JsonKeyTable.Decoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(patchEcInfo.strongStylePicUrl)) {
                patchEcInfo.strongStylePicUrl = "";
            }
            patchEcInfo.strongStyleItemUrl = json.optString(JsonKeyTable.Decoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleItemUrl)) {
                patchEcInfo.strongStyleItemUrl = "";
            }
            // Prices and commission amounts are kept as strings, so no numeric parsing or range
            // check happens here; optString stores the JSON text, or the string form of a number,
            // as it is.
            patchEcInfo.strongStyleItemPrice = json.optString(JsonKeyTable.Decoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleItemPrice)) {
                patchEcInfo.strongStyleItemPrice = "";
            }
            patchEcInfo.strongStylePriceAfterComm = json.optString(JsonKeyTable.Decoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(patchEcInfo.strongStylePriceAfterComm)) {
                patchEcInfo.strongStylePriceAfterComm = "";
            }
            patchEcInfo.strongStyleUserCommAmountBuying = json.optString(JsonKeyTable.Decoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleUserCommAmountBuying)) {
                patchEcInfo.strongStyleUserCommAmountBuying = "";
            }
            patchEcInfo.strongStyleUserCommAmountSharing = json.optString(JsonKeyTable.Decoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleUserCommAmountSharing)) {
                patchEcInfo.strongStyleUserCommAmountSharing = "";
            }
            patchEcInfo.nebulaKwaiLink = json.optString(JsonKeyTable.Decoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(patchEcInfo.nebulaKwaiLink)) {
                patchEcInfo.nebulaKwaiLink = "";
            }
            patchEcInfo.linkCode = json.optString(JsonKeyTable.Decoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(patchEcInfo.linkCode)) {
                patchEcInfo.linkCode = "";
            }
            // optInt returns 0 when the key is missing or not numeric, which is the value the
            // writer leaves out.
            patchEcInfo.platformTypeCode = json.optInt(JsonKeyTable.Decoder.decode("", ""));
        }
    }

    /**
     * Writes only the fields that differ from their defaults into json, or into a new JSONObject
     * when json is null, and returns that object.
     */
    private static JSONObject writePatchEcInfo(AdStyleInfo.PlayDetailInfo.PatchEcInfo patchEcInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A null or empty string produces no key. Combined with the reader's empty default, a null
        // strongStyleItemId is written as nothing and read back as an empty string.
        if (patchEcInfo.strongStyleItemId != null && !patchEcInfo.strongStyleItemId.equals("")) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), patchEcInfo.strongStyleItemId);
        }
        if (patchEcInfo.strongStylePicUrl != null && !patchEcInfo.strongStylePicUrl.equals("")) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), patchEcInfo.strongStylePicUrl);
        }
        if (patchEcInfo.strongStyleItemUrl != null && !patchEcInfo.strongStyleItemUrl.equals("")) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), patchEcInfo.strongStyleItemUrl);
        }
        if (patchEcInfo.strongStyleItemPrice != null && !patchEcInfo.strongStyleItemPrice.equals("")) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), patchEcInfo.strongStyleItemPrice);
        }
        if (patchEcInfo.strongStylePriceAfterComm != null && !patchEcInfo.strongStylePriceAfterComm.equals("")) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), patchEcInfo.strongStylePriceAfterComm);
        }
        if (patchEcInfo.strongStyleUserCommAmountBuying != null && !patchEcInfo.strongStyleUserCommAmountBuying.equals("")) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), patchEcInfo.strongStyleUserCommAmountBuying);
        }
        if (patchEcInfo.strongStyleUserCommAmountSharing != null && !patchEcInfo.strongStyleUserCommAmountSharing.equals("")) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), patchEcInfo.strongStyleUserCommAmountSharing);
        }
        if (patchEcInfo.nebulaKwaiLink != null && !patchEcInfo.nebulaKwaiLink.equals("")) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), patchEcInfo.nebulaKwaiLink);
        }
        if (patchEcInfo.linkCode != null && !patchEcInfo.linkCode.equals("")) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), patchEcInfo.linkCode);
        }
        // platformTypeCode 0 is omitted, while any other value, including a negative one, is
        // written.
        if (patchEcInfo.platformTypeCode != 0) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), patchEcInfo.platformTypeCode);
        }
        return json;
    }
}
