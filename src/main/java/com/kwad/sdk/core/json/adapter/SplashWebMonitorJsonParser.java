/*
 * Serializes SplashWebMonitorInfo, which holds three strings (event, url, sceneId), two ints
 * (status, timeType) and a long (durationMs). parseJson gives each missing field its default (""
 * or 0), and toJson writes only fields that differ from those defaults. For a round trip to work,
 * each field must use the same key in the reader and the writer.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.splashscreen.monitor.SplashWebMonitorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SplashWebMonitorJsonParser implements com.kwad.sdk.core.JsonParser2 {
    private static void fillMonitorFields(SplashWebMonitorInfo splashWebMonitorInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Each string field is normalized right after it is read, so the text "null" never stays
        // in event, url or sceneId.
        splashWebMonitorInfo.event = jSONObject.optString(text.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(splashWebMonitorInfo.event)) {
            splashWebMonitorInfo.event = "";
        }
        // status and timeType read as 0 when the key is missing or its value is not numeric.
        splashWebMonitorInfo.status = jSONObject.optInt(text.StringDecoder.decode("", ""));
        splashWebMonitorInfo.url = jSONObject.optString(text.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(splashWebMonitorInfo.url)) {
            splashWebMonitorInfo.url = "";
        }
        splashWebMonitorInfo.sceneId = jSONObject.optString(text.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(splashWebMonitorInfo.sceneId)) {
            splashWebMonitorInfo.sceneId = "";
        }
        // optLong keeps durations beyond int range intact; for example, 3000000000 survives, which
        // an int field could not hold.
        splashWebMonitorInfo.durationMs = jSONObject.optLong(text.StringDecoder.decode("", ""));
        splashWebMonitorInfo.timeType = jSONObject.optInt(text.StringDecoder.decode("", ""));
    }

    private static JSONObject writeMonitorFields(SplashWebMonitorInfo splashWebMonitorInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (splashWebMonitorInfo.event != null && !splashWebMonitorInfo.event.equals("")) {
            JsonUtils.putValue(jSONObject, text.StringDecoder.decode("", ""), splashWebMonitorInfo.event);
        }
        // After a round trip, a status of 0 cannot be told apart from a missing status.
        if (splashWebMonitorInfo.status != 0) {
            JsonUtils.putValue(jSONObject, text.StringDecoder.decode("", ""), splashWebMonitorInfo.status);
        }
        if (splashWebMonitorInfo.url != null && !splashWebMonitorInfo.url.equals("")) {
            JsonUtils.putValue(jSONObject, text.StringDecoder.decode("", ""), splashWebMonitorInfo.url);
        }
        if (splashWebMonitorInfo.sceneId != null && !splashWebMonitorInfo.sceneId.equals("")) {
            JsonUtils.putValue(jSONObject, text.StringDecoder.decode("", ""), splashWebMonitorInfo.sceneId);
        }
        // The same zero rule applies to the long: durationMs 0 is omitted, and any other value,
        // including a negative one, is written.
        if (splashWebMonitorInfo.durationMs != 0) {
            JsonUtils.putValue(jSONObject, text.StringDecoder.decode("", ""), splashWebMonitorInfo.durationMs);
        }
        if (splashWebMonitorInfo.timeType != 0) {
            JsonUtils.putValue(jSONObject, text.StringDecoder.decode("", ""), splashWebMonitorInfo.timeType);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillMonitorFields((SplashWebMonitorInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeMonitorFields((SplashWebMonitorInfo) jsonModel, jSONObject);
    }
}
