/*
 * Maps an AdvertiserInfo to and from a JSONObject: a numeric id, a run of display strings, a
 * follow flag and a fan count. parseJson and toJson cast to AdvertiserInfo and delegate to static
 * helpers. When json is non-null, reading overwrites every field and turns missing keys into 0,
 * false or "". Writing leaves out each field that equals those defaults, so an advertiser with
 * only a userName yields a single-key object.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo.AdvertiserInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdvertiserInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((AdvertiserInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdvertiserInfo) jsonModel, json);
    }

    private static void parseFields(AdvertiserInfo advertiserInfo, JSONObject json) {
        if (json != null) {
            // userId is read as a long, so an id above Integer.MAX_VALUE such as 3000000000 is
            // kept intact; a missing key gives 0
            advertiserInfo.userId = json.optLong(i4.a_2.a("", ""));
            // optString yields the text "null" for JSON null values; store an empty string instead
            advertiserInfo.userName = json.optString(i4.a_2.a("", ""));
            if (JSONObject.NULL.toString().equals(advertiserInfo.userName)) {
                advertiserInfo.userName = "";
            }
            advertiserInfo.rawUserName = json.optString(i4.a_2.a("", ""));
            if (JSONObject.NULL.toString().equals(advertiserInfo.rawUserName)) {
                advertiserInfo.rawUserName = "";
            }
            advertiserInfo.userGender = json.optString(i4.a_2.a("", ""));
            if (JSONObject.NULL.toString().equals(advertiserInfo.userGender)) {
                advertiserInfo.userGender = "";
            }
            advertiserInfo.portraitUrl = json.optString(i4.a_2.a("", ""));
            if (JSONObject.NULL.toString().equals(advertiserInfo.portraitUrl)) {
                advertiserInfo.portraitUrl = "";
            }
            advertiserInfo.adAuthorText = json.optString(i4.a_2.a("", ""));
            if (JSONObject.NULL.toString().equals(advertiserInfo.adAuthorText)) {
                advertiserInfo.adAuthorText = "";
            }
            advertiserInfo.authorIconGuide = json.optString(i4.a_2.a("", ""));
            if (JSONObject.NULL.toString().equals(advertiserInfo.authorIconGuide)) {
                advertiserInfo.authorIconGuide = "";
            }
            // optBoolean is false for a missing key and also accepts the strings "true" and
            // "false" in any case
            advertiserInfo.followed = json.optBoolean(i4.a_2.a("", ""));
            // fansCount is an int; a JSON double such as 12.8 is cut to 12
            advertiserInfo.fansCount = json.optInt(i4.a_2.a("", ""));
            advertiserInfo.brief = json.optString(i4.a_2.a("", ""));
            if (JSONObject.NULL.toString().equals(advertiserInfo.brief)) {
                advertiserInfo.brief = "";
            }
        }
    }

    private static JSONObject writeFields(AdvertiserInfo advertiserInfo, JSONObject json) {
        // keys already present in a passed object stay, since nothing below removes a key
        if (json == null) {
            json = new JSONObject();
        }
        if (advertiserInfo.userId != 0) {
            JsonUtils.putValue(json, i4.a_2.a("", ""), advertiserInfo.userId);
        }
        if (!(advertiserInfo.userName == null || advertiserInfo.userName.equals(""))) {
            JsonUtils.putValue(json, i4.a_2.a("", ""), advertiserInfo.userName);
        }
        if (!(advertiserInfo.rawUserName == null || advertiserInfo.rawUserName.equals(""))) {
            JsonUtils.putValue(json, i4.a_2.a("", ""), advertiserInfo.rawUserName);
        }
        if (!(advertiserInfo.userGender == null || advertiserInfo.userGender.equals(""))) {
            JsonUtils.putValue(json, i4.a_2.a("", ""), advertiserInfo.userGender);
        }
        if (!(advertiserInfo.portraitUrl == null || advertiserInfo.portraitUrl.equals(""))) {
            JsonUtils.putValue(json, i4.a_2.a("", ""), advertiserInfo.portraitUrl);
        }
        if (!(advertiserInfo.adAuthorText == null || advertiserInfo.adAuthorText.equals(""))) {
            JsonUtils.putValue(json, i4.a_2.a("", ""), advertiserInfo.adAuthorText);
        }
        if (!(advertiserInfo.authorIconGuide == null || advertiserInfo.authorIconGuide.equals(""))) {
            JsonUtils.putValue(json, i4.a_2.a("", ""), advertiserInfo.authorIconGuide);
        }
        // only true is written; false is dropped because optBoolean gives false for the absent key
        // anyway
        if (advertiserInfo.followed) {
            JsonUtils.putValue(json, i4.a_2.a("", ""), advertiserInfo.followed);
        }
        if (advertiserInfo.fansCount != 0) {
            JsonUtils.putValue(json, i4.a_2.a("", ""), advertiserInfo.fansCount);
        }
        if (!(advertiserInfo.brief == null || advertiserInfo.brief.equals(""))) {
            JsonUtils.putValue(json, i4.a_2.a("", ""), advertiserInfo.brief);
        }
        return json;
    }
}
