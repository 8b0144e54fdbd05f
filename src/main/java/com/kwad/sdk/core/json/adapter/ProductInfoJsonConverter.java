/*
 * Converts an AdProductInfo, made of six text fields, a list of CouponInfo and a nested SpikeInfo,
 * to and from a JSONObject. parseJson and toJson cast the model to AdProductInfo and delegate to
 * readFields and writeFields, with every key taken from JsonKeyTable.Decoder.decode. On read, text
 * fields fall back to empty and a JSON null becomes empty. On write, null or empty text fields are
 * left out, so such a field comes back as empty after a write and read. The coupon list and
 * SpikeInfo are rebuilt on every read and always written.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.CouponInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ProductInfoJsonConverter implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel decoder, JSONObject decoderJson) {
        readFields((AdProductInfo) decoder, decoderJson);
    }

    @Override
    public final JSONObject toJson(JsonModel encoder, JSONObject encoderJson) {
        return writeFields((AdProductInfo) encoder, encoderJson);
    }

    /**
     * Returns at once for a null json and leaves all fields untouched. Past that check, every
     * field listed here is overwritten.
     */
    private static void readFields(AdProductInfo target, JSONObject json) {
        if (json == null) {
            return;
        }

        // a JSON null is read back as the text "null"; store it as empty
        target.icon = json.optString(JsonKeyTable.Decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(target.icon)) {
            target.icon = "";
        }

        // An absent name key yields the empty string from optString, which matches what
        // writeFields leaves out.
        target.name = json.optString(JsonKeyTable.Decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(target.name)) {
            target.name = "";
        }

        target.price = json.optString(JsonKeyTable.Decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(target.price)) {
            target.price = "";
        }

        target.originPrice = json.optString(JsonKeyTable.Decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(target.originPrice)) {
            target.originPrice = "";
        }

        // The list is replaced before the array is checked, so a missing or non-array value leaves
        // an empty list rather than the previous coupons.
        target.couponList = new ArrayList();
        JSONArray couponListJsonArray = json.optJSONArray(JsonKeyTable.Decoder.decode("", ""));
        if (couponListJsonArray != null) {
            for (int i = 0; i < couponListJsonArray.length(); i++) {
                CouponInfo couponListItem = new CouponInfo();
                // A non-object element gives null from optJSONObject, but a CouponInfo is still
                // added, so there is one entry per array element: for example, a three-element
                // array always yields three coupons.
                couponListItem.parseJson(couponListJsonArray.optJSONObject(i));
                target.couponList.add(couponListItem);
            }
        }

        target.volume = json.optString(JsonKeyTable.Decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(target.volume)) {
            target.volume = "";
        }

        target.rating = json.optString(JsonKeyTable.Decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(target.rating)) {
            target.rating = "";
        }

        // After a non-null read, seckillInfo is always a new SpikeInfo, even when its key is
        // absent.
        target.seckillInfo = new AdProductInfo.SpikeInfo();
        target.seckillInfo.parseJson(json.optJSONObject(JsonKeyTable.Decoder.decode("", "")));

    }

    private static JSONObject writeFields(AdProductInfo decoder, JSONObject decoderJson) {
        if (decoderJson == null) {
            decoderJson = new JSONObject();
        }
        if (decoder.icon != null && !decoder.icon.equals("")) {
            JsonUtils.putValue(decoderJson, JsonKeyTable.Decoder.decode("", ""), decoder.icon);
        }
        if (decoder.name != null && !decoder.name.equals("")) {
            JsonUtils.putValue(decoderJson, JsonKeyTable.Decoder.decode("", ""), decoder.name);
        }
        if (decoder.price != null && !decoder.price.equals("")) {
            JsonUtils.putValue(decoderJson, JsonKeyTable.Decoder.decode("", ""), decoder.price);
        }
        if (decoder.originPrice != null && !decoder.originPrice.equals("")) {
            JsonUtils.putValue(decoderJson, JsonKeyTable.Decoder.decode("", ""), decoder.originPrice);
        }
        // The coupon list is written unconditionally, whatever its size, between the optional
        // price fields and the optional volume.
        JsonUtils.putValue(decoderJson, JsonKeyTable.Decoder.decode("", ""), decoder.couponList);
        if (decoder.volume != null && !decoder.volume.equals("")) {
            JsonUtils.putValue(decoderJson, JsonKeyTable.Decoder.decode("", ""), decoder.volume);
        }
        if (decoder.rating != null && !decoder.rating.equals("")) {
            JsonUtils.putValue(decoderJson, JsonKeyTable.Decoder.decode("", ""), decoder.rating);
        }
        // SpikeInfo is written through putModel, as a nested model rather than a plain value.
        JsonUtils.putModel(decoderJson, JsonKeyTable.Decoder.decode("", ""), decoder.seckillInfo);
        return decoderJson;
    }
}
