/*
 * Parses and writes StatusInfo, which holds two ints (code, type), two nested models
 * (splashAdInfo, nativeAdRequestInfo) and a list of RequestItemInfo. Reading replaces both nested
 * models and the list with new instances before filling them, so a reused StatusInfo keeps none of
 * these fields from an earlier parse.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.request.model.RequestItemInfo;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StatusInfoJsonParser implements com.kwad.sdk.core.JsonParser2 {
    private static void fillStatusFields(StatusInfo statusInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // code and type read as 0 when the key is missing or its value is not numeric.
        statusInfo.code = jSONObject.optInt(text.StringDecoder.decode("", ""));
        statusInfo.type = jSONObject.optInt(text.StringDecoder.decode("", ""));
        // New nested instances are made even when their key is absent; each then receives null
        // from optJSONObject, and its own parseJson decides what it holds.
        statusInfo.splashAdInfo = new StatusInfo.SplashAdInfo();
        statusInfo.splashAdInfo.parseJson(jSONObject.optJSONObject(text.StringDecoder.decode("", "")));
        statusInfo.nativeAdRequestInfo = new StatusInfo.NativeAdRequestInfo();
        statusInfo.nativeAdRequestInfo.parseJson(jSONObject.optJSONObject(text.StringDecoder.decode("", "")));
        // A missing or non-array value leaves an empty list, never null.
        statusInfo.requestItems = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(text.StringDecoder.decode("", ""));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                RequestItemInfo requestItemInfo = new RequestItemInfo();
                // An element that is not an object passes null to parseJson, but the item is still
                // added, so the list length matches the array length.
                requestItemInfo.parseJson(optJSONArray.optJSONObject(i));
                statusInfo.requestItems.add(requestItemInfo);
            }
        }
    }

    private static JSONObject writeStatusFields(StatusInfo statusInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // code 0 and type 0 are omitted, matching the 0 that optInt returns for a missing key.
        if (statusInfo.code != 0) {
            JsonUtils.putValue(jSONObject, text.StringDecoder.decode("", ""), statusInfo.code);
        }
        if (statusInfo.type != 0) {
            JsonUtils.putValue(jSONObject, text.StringDecoder.decode("", ""), statusInfo.type);
        }
        // The nested models and the list are written with no null or empty check here; how null is
        // handled is up to JsonUtils.
        JsonUtils.putModel(jSONObject, text.StringDecoder.decode("", ""), statusInfo.splashAdInfo);
        JsonUtils.putModel(jSONObject, text.StringDecoder.decode("", ""), statusInfo.nativeAdRequestInfo);
        JsonUtils.putValue(jSONObject, text.StringDecoder.decode("", ""), statusInfo.requestItems);
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillStatusFields((StatusInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeStatusFields((StatusInfo) jsonModel, jSONObject);
    }
}
