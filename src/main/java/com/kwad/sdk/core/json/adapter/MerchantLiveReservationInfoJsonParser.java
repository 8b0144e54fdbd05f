/*
 * Converts AdMatrixInfo.MerchantLiveReservationInfo to and from JSON, covering its title, avatar
 * URL, booking count, start time, two display flags, a list of booked-user URLs and a nested
 * play-end card. Scalar fields are read with opt getters and written only when they are not at
 * their defaults. The list and the nested card are always rebuilt on read and always passed to
 * JsonUtils on write.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import strings.StringDecoder;

public final class MerchantLiveReservationInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        readFields((AdMatrixInfo.MerchantLiveReservationInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeFields((AdMatrixInfo.MerchantLiveReservationInfo) model, jsonObject);
    }

    private static void readFields(AdMatrixInfo.MerchantLiveReservationInfo merchantLiveReservationInfo, JSONObject jsonObject) {
        // 如果 jsonobject 为 null，则直接返回，不进行解析
        if (jsonObject == null) {
            return;
        }
        merchantLiveReservationInfo.title = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(merchantLiveReservationInfo.title)) {
            merchantLiveReservationInfo.title = "";
        }
        merchantLiveReservationInfo.userHeadUrl = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(merchantLiveReservationInfo.userHeadUrl)) {
            merchantLiveReservationInfo.userHeadUrl = "";
        }
        merchantLiveReservationInfo.bookUserCount = jsonObject.optInt(StringDecoder.decode("", ""));
        // The start time is kept as the string received and is not parsed into a time value.
        merchantLiveReservationInfo.liveStartTime = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(merchantLiveReservationInfo.liveStartTime)) {
            merchantLiveReservationInfo.liveStartTime = "";
        }
        // optBoolean returns false for a missing key, which is also the value writeFields leaves
        // out.
        merchantLiveReservationInfo.displayWeakCard = jsonObject.optBoolean(StringDecoder.decode("", ""));
        // A new list replaces any earlier one before the array is read. A missing or non-array key
        // therefore leaves an empty list, not null or old entries.
        merchantLiveReservationInfo.bookUserUrlList = new ArrayList<>();
        JSONArray array = jsonObject.optJSONArray(StringDecoder.decode("", ""));
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // Each element is cast to String. A number or a JSON null element makes this cast
                // throw ClassCastException, so the array must hold only strings.
                merchantLiveReservationInfo.bookUserUrlList.add((String) array.opt(i));
            }
        }
        merchantLiveReservationInfo.displayBookCount = jsonObject.optBoolean(StringDecoder.decode("", ""));
        // Like the list, the card is always recreated. It is given the result of optJSONObject,
        // which is null when the key is missing.
        merchantLiveReservationInfo.playEndCard = new AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo();
        merchantLiveReservationInfo.playEndCard.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
    }

    private static JSONObject writeFields(AdMatrixInfo.MerchantLiveReservationInfo merchantLiveReservationInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (merchantLiveReservationInfo.title != null && !merchantLiveReservationInfo.title.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), merchantLiveReservationInfo.title);
        }
        if (merchantLiveReservationInfo.userHeadUrl != null && !merchantLiveReservationInfo.userHeadUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), merchantLiveReservationInfo.userHeadUrl);
        }
        if (merchantLiveReservationInfo.bookUserCount != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), merchantLiveReservationInfo.bookUserCount);
        }
        if (merchantLiveReservationInfo.liveStartTime != null && !merchantLiveReservationInfo.liveStartTime.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), merchantLiveReservationInfo.liveStartTime);
        }
        if (merchantLiveReservationInfo.displayWeakCard) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), merchantLiveReservationInfo.displayWeakCard);
        }
        // The list is written with no emptiness check, so an empty list also reaches
        // JsonUtils.putValue.
        JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), merchantLiveReservationInfo.bookUserUrlList);
        if (merchantLiveReservationInfo.displayBookCount) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), merchantLiveReservationInfo.displayBookCount);
        }
        // The nested card goes to putModel with no null check on playEndCard.
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), merchantLiveReservationInfo.playEndCard);
        return jsonObject;
    }
}
