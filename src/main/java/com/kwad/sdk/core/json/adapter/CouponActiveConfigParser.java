/*
 * Converts the coupon activity settings of SdkConfigData between a JSONObject and its fields, in
 * both directions. The JsonConverter entry points cast the model and delegate to a static fill or
 * build helper. Every key is produced at call time by JsonKeyTable.Decoder rather than held as a
 * literal. Reading replaces all three nested models with new instances. Writing leaves out scalar
 * fields that hold their default, so a zero or empty value that is written and read back stays
 * zero or empty.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.contentalliance.coupon.model.ActivityInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.core.response.model.TemplateConfig;

import org.json.JSONObject;

public final class CouponActiveConfigParser implements JsonConverter {

    @Override
    public void parseJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException if this converter is handed any model other than a
        // CouponActiveConfig.
        fillCouponActiveConfig((SdkConfigData.CouponActiveConfig) model, json);
    }

    @Override
    public JSONObject toJson(JsonModel model, JSONObject json) {
        return buildCouponActiveConfigJson((SdkConfigData.CouponActiveConfig) model, json);
    }

    private static void fillCouponActiveConfig(SdkConfigData.CouponActiveConfig target, JSONObject json) {
        // A null source returns at once, so every field of the target keeps its value, including
        // the nested models.
        if (json == null) {
            return;
        }
        // optInt yields 0 when the key is missing or its value is not numeric.
        target.popUpShowTimeSeconds = json.optInt(JsonKeyTable.Decoder.decode("", ""));
        target.title = json.optString(JsonKeyTable.Decoder.decode("", ""));
        // optString turns a JSON null into the text "null"; this check maps that to the empty
        // string, and it also clears a value that really is the string "null".
        if (JSONObject.NULL.toString().equals(target.title)) {
            target.title = "";
        }
        target.secondTitle = json.optString(JsonKeyTable.Decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(target.secondTitle)) {
            target.secondTitle = "";
        }
        target.bottomTitle = json.optString(JsonKeyTable.Decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(target.bottomTitle)) {
            target.bottomTitle = "";
        }
        target.videoThreshold = json.optInt(JsonKeyTable.Decoder.decode("", ""));
        target.videoSeconds = json.optInt(JsonKeyTable.Decoder.decode("", ""));
        // The nested models are rebuilt even when their sub-object is absent, in which case
        // optJSONObject passes null to their parseJson.
        target.couponOpenConfig = new TemplateConfig();
        target.couponOpenConfig.parseJson(json.optJSONObject(JsonKeyTable.Decoder.decode("", "")));
        target.couponInfoConfig = new TemplateConfig();
        target.couponInfoConfig.parseJson(json.optJSONObject(JsonKeyTable.Decoder.decode("", "")));
        target.activityInfo = new ActivityInfo();
        target.activityInfo.parseJson(json.optJSONObject(JsonKeyTable.Decoder.decode("", "")));
    }

    private static JSONObject buildCouponActiveConfigJson(SdkConfigData.CouponActiveConfig target, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero counts as unset and is left out, which matches the optInt default when the object
        // is read back.
        if (target.popUpShowTimeSeconds != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), target.popUpShowTimeSeconds);
        }
        // Null and empty titles are skipped, so reading the result back gives the same
        // empty-string default.
        if (target.title != null && !target.title.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), target.title);
        }
        if (target.secondTitle != null && !target.secondTitle.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), target.secondTitle);
        }
        if (target.bottomTitle != null && !target.bottomTitle.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), target.bottomTitle);
        }
        if (target.videoThreshold != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), target.videoThreshold);
        }
        if (target.videoSeconds != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), target.videoSeconds);
        }
        // The nested models are handed to putModel as they are, with no null check here.
        com.kwad.sdk.utils.JsonUtils.putModel(json, JsonKeyTable.Decoder.decode("", ""), target.couponOpenConfig);
        com.kwad.sdk.utils.JsonUtils.putModel(json, JsonKeyTable.Decoder.decode("", ""), target.couponInfoConfig);
        com.kwad.sdk.utils.JsonUtils.putModel(json, JsonKeyTable.Decoder.decode("", ""), target.activityInfo);
        return json;
    }
}
