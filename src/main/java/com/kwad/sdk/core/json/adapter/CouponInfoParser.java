package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.CouponInfo;

import org.json.JSONObject;

public final class CouponInfoParser implements JsonConverter {

    @Override
    public void parseJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException for any model that is not a CouponInfo.
        fillCouponInfo((CouponInfo) model, json);
    }

    @Override
    public JSONObject toJson(JsonModel model, JSONObject json) {
        return buildCouponInfoJson((CouponInfo) model, json);
    }

    private static void fillCouponInfo(CouponInfo target, JSONObject json) {
        // With a null source the target keeps its current values; no field is reset.
        if (json == null) {
            return;
        }
        // optString returns an empty string for a missing key but the text "null" for a JSON null,
        // so the check below is needed only for the second case.
        target.displayName = json.optString(JsonKeyTable.Decoder.decode("", ""));
        // Comparing with JSONObject.NULL.toString() also clears a value that is literally the
        // string "null"; every string field below repeats this pattern.
        if (JSONObject.NULL.toString().equals(target.displayName)) {
            target.displayName = "";
        }
        target.displayTitle = json.optString(JsonKeyTable.Decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(target.displayTitle)) {
            target.displayTitle = "";
        }
        target.displayValue = json.optString(JsonKeyTable.Decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(target.displayValue)) {
            target.displayValue = "";
        }
        target.displayBase = json.optString(JsonKeyTable.Decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(target.displayBase)) {
            target.displayBase = "";
        }
        target.displayType = json.optString(JsonKeyTable.Decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(target.displayType)) {
            target.displayType = "";
        }
        target.displayActionWords = json.optString(JsonKeyTable.Decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(target.displayActionWords)) {
            target.displayActionWords = "";
        }
        target.displayDiscount = json.optString(JsonKeyTable.Decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(target.displayDiscount)) {
            target.displayDiscount = "";
        }
    }

    private static JSONObject buildCouponInfoJson(CouponInfo target, JSONObject json) {
        // A helper allocates a new object only when none is passed; otherwise the keys are added
        // to the caller's object, and that same object is returned.
        if (json == null) {
            json = new JSONObject();
        }
        // Each field is written only when it is non-null and non-empty. For example, a
        // displayValue of "" produces no key, and reading the result back yields "" again.
        if (target.displayName != null && !target.displayName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), target.displayName);
        }
        if (target.displayTitle != null && !target.displayTitle.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), target.displayTitle);
        }
        if (target.displayValue != null && !target.displayValue.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), target.displayValue);
        }
        if (target.displayBase != null && !target.displayBase.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), target.displayBase);
        }
        if (target.displayType != null && !target.displayType.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), target.displayType);
        }
        if (target.displayActionWords != null && !target.displayActionWords.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), target.displayActionWords);
        }
        if (target.displayDiscount != null && !target.displayDiscount.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), target.displayDiscount);
        }
        return json;
    }
}
