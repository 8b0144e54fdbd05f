/*
 * Copies a splash monitoring record between a SplashMonitorInfo object and a JSON object, one
 * field at a time. parseJson and toJson only cast the JsonModel and hand it on; the private static
 * readFromJson and writeToJson hold all the logic. Each JSON key comes from a call to
 * JsonKeyTable.StringDecoder.a at the point where it is used. On read, an absent key yields 0,
 * false or an empty string. On write, fields holding those same values are left out, so scalar
 * fields survive a write followed by a read.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.splashscreen.monitor.SplashMonitorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SplashMonitorInfoJsonParser implements JsonParser2 {
    /**
     * Casts the model to SplashMonitorInfo before delegating, so any other JsonModel subtype
     * throws ClassCastException; a null json is accepted and changes nothing.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFromJson((SplashMonitorInfo) jsonModel, json);
    }

    /**
     * Casts the same way and returns what writeToJson builds, which is the given json itself when
     * it is non-null.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((SplashMonitorInfo) jsonModel, json);
    }

    /**
     * Assigns every mapped field in turn from its own key, so a field whose key is absent is reset
     * to its default rather than keeping an earlier value; only a null json leaves the object as
     * it was.
     */
    private static void readFromJson(SplashMonitorInfo splashMonitorInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt gives 0 when the key is absent or its value cannot be read as a number, so a
        // missing status reads as 0 instead of throwing; each optInt and optLong below falls back
        // to 0 the same way.
        splashMonitorInfo.status = json.optInt(JsonKeyTable.StringDecoder.a("", ""));
        splashMonitorInfo.type = json.optInt(JsonKeyTable.StringDecoder.a("", ""));
        splashMonitorInfo.preloadId = json.optString(JsonKeyTable.StringDecoder.a("", ""));
        // optString returns an empty string for an absent key, but for an explicit JSON null it
        // returns the string "null". This check maps that case to an empty string too, as do the
        // matching checks for url, interactiveStyle, interactivityDefaultStyle and templateId. A
        // real string value of "null" is cleared as well.
        if (JSONObject.NULL.toString().equals(splashMonitorInfo.preloadId)) {
            splashMonitorInfo.preloadId = "";
        }
        splashMonitorInfo.checkStatus = json.optInt(JsonKeyTable.StringDecoder.a("", ""));
        splashMonitorInfo.loadDataTime = json.optLong(JsonKeyTable.StringDecoder.a("", ""));
        splashMonitorInfo.beforeLoadDataTime = json.optLong(JsonKeyTable.StringDecoder.a("", ""));
        splashMonitorInfo.checkDataTime = json.optLong(JsonKeyTable.StringDecoder.a("", ""));
        splashMonitorInfo.loadAndCheckDataTime = json.optLong(JsonKeyTable.StringDecoder.a("", ""));
        splashMonitorInfo.costTime = json.optLong(JsonKeyTable.StringDecoder.a("", ""));
        // The list is replaced with a fresh one before reading, so entries from an earlier parse
        // into the same object never pile up. When the array key is absent the field ends up as an
        // empty list, not null; creativeIds, preloadIds and elementTypes follow the same pattern.
        splashMonitorInfo.ids = new ArrayList();
        JSONArray idsArray = json.optJSONArray(JsonKeyTable.StringDecoder.a("", ""));
        if (idsArray != null) {
            for (int i = 0; i < idsArray.length(); i++) {
                // Each element is cast directly, so an array holding a number, a nested object or
                // a JSON null makes the cast throw ClassCastException. That stops the parse
                // partway, leaving the fields before it already set.
                splashMonitorInfo.ids.add((String) idsArray.opt(i));
            }
        }
        splashMonitorInfo.count = json.optInt(JsonKeyTable.StringDecoder.a("", ""));
        splashMonitorInfo.cacheValidTime = json.optLong(JsonKeyTable.StringDecoder.a("", ""));
        splashMonitorInfo.size = json.optLong(JsonKeyTable.StringDecoder.a("", ""));
        splashMonitorInfo.url = json.optString(JsonKeyTable.StringDecoder.a("", ""));
        if (JSONObject.NULL.toString().equals(splashMonitorInfo.url)) {
            splashMonitorInfo.url = "";
        }
        splashMonitorInfo.creativeId = json.optLong(JsonKeyTable.StringDecoder.a("", ""));
        splashMonitorInfo.materialType = json.optInt(JsonKeyTable.StringDecoder.a("", ""));
        splashMonitorInfo.totalCount = json.optInt(JsonKeyTable.StringDecoder.a("", ""));
        splashMonitorInfo.creativeIds = new ArrayList();
        JSONArray creativeIdsArray = json.optJSONArray(JsonKeyTable.StringDecoder.a("", ""));
        if (creativeIdsArray != null) {
            for (int i = 0; i < creativeIdsArray.length(); i++) {
                splashMonitorInfo.creativeIds.add((String) creativeIdsArray.opt(i));
            }
        }
        splashMonitorInfo.preloadIds = new ArrayList();
        JSONArray preloadIdsArray = json.optJSONArray(JsonKeyTable.StringDecoder.a("", ""));
        if (preloadIdsArray != null) {
            for (int i = 0; i < preloadIdsArray.length(); i++) {
                splashMonitorInfo.preloadIds.add((String) preloadIdsArray.opt(i));
            }
        }
        splashMonitorInfo.posId = json.optLong(JsonKeyTable.StringDecoder.a("", ""));
        splashMonitorInfo.viewSource = json.optInt(JsonKeyTable.StringDecoder.a("", ""));
        splashMonitorInfo.elementTypes = new ArrayList();
        JSONArray elementTypesArray = json.optJSONArray(JsonKeyTable.StringDecoder.a("", ""));
        if (elementTypesArray != null) {
            for (int i = 0; i < elementTypesArray.length(); i++) {
                // Elements are cast to Integer, so each must already be held as an Integer; an
                // element held as a Long or Double fails the cast.
                splashMonitorInfo.elementTypes.add((Integer) elementTypesArray.opt(i));
            }
        }
        splashMonitorInfo.interactiveStyle = json.optString(JsonKeyTable.StringDecoder.a("", ""));
        if (JSONObject.NULL.toString().equals(splashMonitorInfo.interactiveStyle)) {
            splashMonitorInfo.interactiveStyle = "";
        }
        splashMonitorInfo.interactivityDefaultStyle = json.optString(JsonKeyTable.StringDecoder.a("", ""));
        if (JSONObject.NULL.toString().equals(splashMonitorInfo.interactivityDefaultStyle)) {
            splashMonitorInfo.interactivityDefaultStyle = "";
        }
        splashMonitorInfo.showEndTime = json.optLong(JsonKeyTable.StringDecoder.a("", ""));
        // optBoolean gives false for an absent key, which matches the writer emitting this flag
        // only when it is true; isWebTimeout is read the same way.
        splashMonitorInfo.isRotateComposeTimeout = json.optBoolean(JsonKeyTable.StringDecoder.a("", ""));
        splashMonitorInfo.tkDefaultTimeout = json.optLong(JsonKeyTable.StringDecoder.a("", ""));
        splashMonitorInfo.soSource = json.optInt(JsonKeyTable.StringDecoder.a("", ""));
        splashMonitorInfo.soLoadTime = json.optLong(JsonKeyTable.StringDecoder.a("", ""));
        splashMonitorInfo.offlineSource = json.optInt(JsonKeyTable.StringDecoder.a("", ""));
        splashMonitorInfo.offlineLoadTime = json.optLong(JsonKeyTable.StringDecoder.a("", ""));
        splashMonitorInfo.tkFileLoadTime = json.optLong(JsonKeyTable.StringDecoder.a("", ""));
        splashMonitorInfo.tkInitTime = json.optLong(JsonKeyTable.StringDecoder.a("", ""));
        splashMonitorInfo.tkRenderTime = json.optLong(JsonKeyTable.StringDecoder.a("", ""));
        splashMonitorInfo.nativeLoadTime = json.optLong(JsonKeyTable.StringDecoder.a("", ""));
        splashMonitorInfo.isWebTimeout = json.optBoolean(JsonKeyTable.StringDecoder.a("", ""));
        splashMonitorInfo.webLoadTime = json.optLong(JsonKeyTable.StringDecoder.a("", ""));
        splashMonitorInfo.templateId = json.optString(JsonKeyTable.StringDecoder.a("", ""));
        if (JSONObject.NULL.toString().equals(splashMonitorInfo.templateId)) {
            splashMonitorInfo.templateId = "";
        }
        splashMonitorInfo.templateVersionCode = json.optInt(JsonKeyTable.StringDecoder.a("", ""));
        splashMonitorInfo.tkTotalTime = json.optLong(JsonKeyTable.StringDecoder.a("", ""));
        splashMonitorInfo.actionType = json.optInt(JsonKeyTable.StringDecoder.a("", ""));
        splashMonitorInfo.callbackType = json.optInt(JsonKeyTable.StringDecoder.a("", ""));
        splashMonitorInfo.tkRenderType = json.optLong(JsonKeyTable.StringDecoder.a("", ""));
        splashMonitorInfo.loadProcessType = json.optLong(JsonKeyTable.StringDecoder.a("", ""));
    }

    /**
     * Adds the fields to json, or to a new JSONObject when none is given, and returns that object.
     * A field skipped for holding its default leaves whatever a passed-in object already had under
     * that key.
     */
    private static JSONObject writeToJson(SplashMonitorInfo splashMonitorInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Numeric fields are written only when nonzero. For example, status 0 is left out, and
        // reading that object back gives 0 again through optInt's default; status 3 is stored and
        // read back as 3.
        if (splashMonitorInfo.status != 0) {
            JsonUtils.putValue(json, JsonKeyTable.StringDecoder.a("", ""), splashMonitorInfo.status);
        }
        if (splashMonitorInfo.type != 0) {
            JsonUtils.putValue(json, JsonKeyTable.StringDecoder.a("", ""), splashMonitorInfo.type);
        }
        String preloadId = splashMonitorInfo.preloadId;
        // A null or empty preloadId is left out, and on reading the absent key becomes an empty
        // string, so a null field comes back as an empty string rather than null.
        if (!(preloadId == null || preloadId.equals(""))) {
            JsonUtils.putValue(json, JsonKeyTable.StringDecoder.a("", ""), splashMonitorInfo.preloadId);
        }
        if (splashMonitorInfo.checkStatus != 0) {
            JsonUtils.putValue(json, JsonKeyTable.StringDecoder.a("", ""), splashMonitorInfo.checkStatus);
        }
        if (splashMonitorInfo.loadDataTime != 0) {
            JsonUtils.putValue(json, JsonKeyTable.StringDecoder.a("", ""), splashMonitorInfo.loadDataTime);
        }
        if (splashMonitorInfo.beforeLoadDataTime != 0) {
            JsonUtils.putValue(json, JsonKeyTable.StringDecoder.a("", ""), splashMonitorInfo.beforeLoadDataTime);
        }
        if (splashMonitorInfo.checkDataTime != 0) {
            JsonUtils.putValue(json, JsonKeyTable.StringDecoder.a("", ""), splashMonitorInfo.checkDataTime);
        }
        if (splashMonitorInfo.loadAndCheckDataTime != 0) {
            JsonUtils.putValue(json, JsonKeyTable.StringDecoder.a("", ""), splashMonitorInfo.loadAndCheckDataTime);
        }
        if (splashMonitorInfo.costTime != 0) {
            JsonUtils.putValue(json, JsonKeyTable.StringDecoder.a("", ""), splashMonitorInfo.costTime);
        }
        // Unlike the scalar fields, the ids list goes to putValue with no null or emptiness check,
        // so the empty list readFromJson creates is passed along too; creativeIds, preloadIds and
        // elementTypes are handled the same way.
        JsonUtils.putValue(json, JsonKeyTable.StringDecoder.a("", ""), splashMonitorInfo.ids);
        if (splashMonitorInfo.count != 0) {
            JsonUtils.putValue(json, JsonKeyTable.StringDecoder.a("", ""), splashMonitorInfo.count);
        }
        if (splashMonitorInfo.cacheValidTime != 0) {
            JsonUtils.putValue(json, JsonKeyTable.StringDecoder.a("", ""), splashMonitorInfo.cacheValidTime);
        }
        if (splashMonitorInfo.size != 0) {
            JsonUtils.putValue(json, JsonKeyTable.StringDecoder.a("", ""), splashMonitorInfo.size);
        }
        String url = splashMonitorInfo.url;
        if (!(url == null || url.equals(""))) {
            JsonUtils.putValue(json, JsonKeyTable.StringDecoder.a("", ""), splashMonitorInfo.url);
        }
        if (splashMonitorInfo.creativeId != 0) {
            JsonUtils.putValue(json, JsonKeyTable.StringDecoder.a("", ""), splashMonitorInfo.creativeId);
        }
        if (splashMonitorInfo.materialType != 0) {
            JsonUtils.putValue(json, JsonKeyTable.StringDecoder.a("", ""), splashMonitorInfo.materialType);
        }
        if (splashMonitorInfo.totalCount != 0) {
            JsonUtils.putValue(json, JsonKeyTable.StringDecoder.a("", ""), splashMonitorInfo.totalCount);
        }
        JsonUtils.putValue(json, JsonKeyTable.StringDecoder.a("", ""), splashMonitorInfo.creativeIds);
        JsonUtils.putValue(json, JsonKeyTable.StringDecoder.a("", ""), splashMonitorInfo.preloadIds);
        if (splashMonitorInfo.posId != 0) {
            JsonUtils.putValue(json, JsonKeyTable.StringDecoder.a("", ""), splashMonitorInfo.posId);
        }
        if (splashMonitorInfo.viewSource != 0) {
            JsonUtils.putValue(json, JsonKeyTable.StringDecoder.a("", ""), splashMonitorInfo.viewSource);
        }
        JsonUtils.putValue(json, JsonKeyTable.StringDecoder.a("", ""), splashMonitorInfo.elementTypes);
        String interactiveStyle = splashMonitorInfo.interactiveStyle;
        if (!(interactiveStyle == null || interactiveStyle.equals(""))) {
            JsonUtils.putValue(json, JsonKeyTable.StringDecoder.a("", ""), splashMonitorInfo.interactiveStyle);
        }
        String interactivityDefaultStyle = splashMonitorInfo.interactivityDefaultStyle;
        if (!(interactivityDefaultStyle == null || interactivityDefaultStyle.equals(""))) {
            JsonUtils.putValue(json, JsonKeyTable.StringDecoder.a("", ""), splashMonitorInfo.interactivityDefaultStyle);
        }
        if (splashMonitorInfo.showEndTime != 0) {
            JsonUtils.putValue(json, JsonKeyTable.StringDecoder.a("", ""), splashMonitorInfo.showEndTime);
        }
        // Boolean flags are emitted only when true, so for readFromJson false and absent mean the
        // same thing.
        if (splashMonitorInfo.isRotateComposeTimeout) {
            JsonUtils.putValue(json, JsonKeyTable.StringDecoder.a("", ""), splashMonitorInfo.isRotateComposeTimeout);
        }
        if (splashMonitorInfo.tkDefaultTimeout != 0) {
            JsonUtils.putValue(json, JsonKeyTable.StringDecoder.a("", ""), splashMonitorInfo.tkDefaultTimeout);
        }
        if (splashMonitorInfo.soSource != 0) {
            JsonUtils.putValue(json, JsonKeyTable.StringDecoder.a("", ""), splashMonitorInfo.soSource);
        }
        if (splashMonitorInfo.soLoadTime != 0) {
            JsonUtils.putValue(json, JsonKeyTable.StringDecoder.a("", ""), splashMonitorInfo.soLoadTime);
        }
        if (splashMonitorInfo.offlineSource != 0) {
            JsonUtils.putValue(json, JsonKeyTable.StringDecoder.a("", ""), splashMonitorInfo.offlineSource);
        }
        if (splashMonitorInfo.offlineLoadTime != 0) {
            JsonUtils.putValue(json, JsonKeyTable.StringDecoder.a("", ""), splashMonitorInfo.offlineLoadTime);
        }
        if (splashMonitorInfo.tkFileLoadTime != 0) {
            JsonUtils.putValue(json, JsonKeyTable.StringDecoder.a("", ""), splashMonitorInfo.tkFileLoadTime);
        }
        if (splashMonitorInfo.tkInitTime != 0) {
            JsonUtils.putValue(json, JsonKeyTable.StringDecoder.a("", ""), splashMonitorInfo.tkInitTime);
        }
        if (splashMonitorInfo.tkRenderTime != 0) {
            JsonUtils.putValue(json, JsonKeyTable.StringDecoder.a("", ""), splashMonitorInfo.tkRenderTime);
        }
        if (splashMonitorInfo.nativeLoadTime != 0) {
            JsonUtils.putValue(json, JsonKeyTable.StringDecoder.a("", ""), splashMonitorInfo.nativeLoadTime);
        }
        if (splashMonitorInfo.isWebTimeout) {
            JsonUtils.putValue(json, JsonKeyTable.StringDecoder.a("", ""), splashMonitorInfo.isWebTimeout);
        }
        if (splashMonitorInfo.webLoadTime != 0) {
            JsonUtils.putValue(json, JsonKeyTable.StringDecoder.a("", ""), splashMonitorInfo.webLoadTime);
        }
        String templateId = splashMonitorInfo.templateId;
        if (!(templateId == null || templateId.equals(""))) {
            JsonUtils.putValue(json, JsonKeyTable.StringDecoder.a("", ""), splashMonitorInfo.templateId);
        }
        if (splashMonitorInfo.templateVersionCode != 0) {
            JsonUtils.putValue(json, JsonKeyTable.StringDecoder.a("", ""), splashMonitorInfo.templateVersionCode);
        }
        if (splashMonitorInfo.tkTotalTime != 0) {
            JsonUtils.putValue(json, JsonKeyTable.StringDecoder.a("", ""), splashMonitorInfo.tkTotalTime);
        }
        if (splashMonitorInfo.actionType != 0) {
            JsonUtils.putValue(json, JsonKeyTable.StringDecoder.a("", ""), splashMonitorInfo.actionType);
        }
        if (splashMonitorInfo.callbackType != 0) {
            JsonUtils.putValue(json, JsonKeyTable.StringDecoder.a("", ""), splashMonitorInfo.callbackType);
        }
        if (splashMonitorInfo.tkRenderType != 0) {
            JsonUtils.putValue(json, JsonKeyTable.StringDecoder.a("", ""), splashMonitorInfo.tkRenderType);
        }
        if (splashMonitorInfo.loadProcessType != 0) {
            JsonUtils.putValue(json, JsonKeyTable.StringDecoder.a("", ""), splashMonitorInfo.loadProcessType);
        }
        return json;
    }
}
