/*
 * Converts an AppInfo holder of device, app and SDK details between its fields and a JSONObject.
 * The public JsonParser2 methods cast the generic model and delegate to private static methods, so
 * a model of another type throws ClassCastException. Parsing reads each field with optString or
 * optInt. String fields are normalised so that a JSON null becomes an empty string. Serialising
 * writes only non-default values, so a parse followed by toJson drops absent, null, empty and zero
 * entries instead of emitting them.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.AppInfoHandler.AppInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AppInfoJsonParser
implements JsonParser2 {

   
    @Override
    public final void parseJson(JsonModel jsonModel,
                              JSONObject jSONObject) {
        parseJson((AppInfo) jsonModel, jSONObject);
    }

   
    @Override
    public final JSONObject toJson(JsonModel jsonModel,
                              JSONObject jSONObject) {
        return toJson((AppInfo) jsonModel, jSONObject);
    }
    /**
     * With a null object nothing is assigned, so fields keep whatever values they had; a missing
     * key gives "" for strings and 0 for ints.
     */
    private static void parseJson(AppInfo appinfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optString turns a JSON null into the text "null"; the check below resets that to "". A
        // real string value "null" is reset too.
        appinfo.osVersion = jsonObject.optString(JsonKeyTable.StringDecoder.decode("", ""
));
        // Comparing against JSONObject.NULL.toString() rather than a literal ties the check to the
        // exact text org.json produces for its null sentinel.
        if (JSONObject.NULL.toString().equals(appinfo.osVersion)) {
            appinfo.osVersion = "";
        }
        // Int fields need no null handling: optInt returns 0 for a missing, null or non-numeric
        // value.
        appinfo.osType = jsonObject.optInt(JsonKeyTable.StringDecoder.decode("", ""
));
        appinfo.deviceId = jsonObject.optString(JsonKeyTable.StringDecoder.decode("", ""
));
        if (JSONObject.NULL.toString().equals(appinfo.deviceId)) {
            appinfo.deviceId = "";
        }
        appinfo.sdkVersionCode = jsonObject.optInt(JsonKeyTable.StringDecoder.decode("", ""
));
        appinfo.sdkType = jsonObject.optInt(JsonKeyTable.StringDecoder.decode("", ""
));
        appinfo.appVersion = jsonObject.optString(JsonKeyTable.StringDecoder.decode("", ""
));
        if (JSONObject.NULL.toString().equals(appinfo.appVersion)) {
            appinfo.appVersion = "";
        }
        appinfo.appName = jsonObject.optString(JsonKeyTable.StringDecoder.decode("", ""
));
        if (JSONObject.NULL.toString().equals(appinfo.appName)) {
            appinfo.appName = "";
        }
        appinfo.appId = jsonObject.optString(JsonKeyTable.StringDecoder.decode("", ""
));
        if (JSONObject.NULL.toString().equals(appinfo.appId)) {
            appinfo.appId = "";
        }
        appinfo.manufacturer = jsonObject.optString(JsonKeyTable.StringDecoder.decode("", ""
));
        if (JSONObject.NULL.toString().equals(appinfo.manufacturer)) {
            appinfo.manufacturer = "";
        }
        appinfo.brand = jsonObject.optString(JsonKeyTable.StringDecoder.decode("", ""
));
        if (JSONObject.NULL.toString().equals(appinfo.brand)) {
            appinfo.brand = "";
        }
        appinfo.model = jsonObject.optString(JsonKeyTable.StringDecoder.decode("", ""
));
        if (JSONObject.NULL.toString().equals(appinfo.model)) {
            appinfo.model = "";
        }
        appinfo.deviceModel = jsonObject.optString(JsonKeyTable.StringDecoder.decode("", ""
));
        if (JSONObject.NULL.toString().equals(appinfo.deviceModel)) {
            appinfo.deviceModel = "";
        }
        // screenWidth is read as an int, but screenHeight just below is read as a string, so the
        // two use different defaults and omission rules in toJson.
        appinfo.screenWidth = jsonObject.optInt(JsonKeyTable.StringDecoder.decode("", ""
));
        // Stored as text. A numeric JSON value such as 1920 arrives as "1920", and a JSON null is
        // normalised to "" like the other strings.
        appinfo.screenHeight = jsonObject.optString(JsonKeyTable.StringDecoder.decode("", ""
));
        if (JSONObject.NULL.toString().equals(appinfo.screenHeight)) {
            appinfo.screenHeight = "";
        }
        appinfo.screenDensity = jsonObject.optInt(JsonKeyTable.StringDecoder.decode("", ""
));
        appinfo.language = jsonObject.optString(JsonKeyTable.StringDecoder.decode("", ""
));
        if (JSONObject.NULL.toString().equals(appinfo.language)) {
            appinfo.language = "";
        }
        appinfo.country = jsonObject.optString(JsonKeyTable.StringDecoder.decode("", ""
));
        if (JSONObject.NULL.toString().equals(appinfo.country)) {
            appinfo.country = "";
        }
        // networkType, isRooted, isDarkMode and isSupportPip are plain ints; 0 also covers missing
        // or non-numeric input.
        appinfo.networkType = jsonObject.optInt(JsonKeyTable.StringDecoder.decode("", ""
));
        appinfo.isRooted = jsonObject.optInt(JsonKeyTable.StringDecoder.decode("", ""
));
        appinfo.isDarkMode = jsonObject.optInt(JsonKeyTable.StringDecoder.decode("", ""
));
        appinfo.isSupportPip = jsonObject.optInt(JsonKeyTable.StringDecoder.decode("", ""
));
        
    }
    /**
     * Reuses the caller's object and returns it, or creates one when given null; existing keys in
     * that object are left in place unless a field overwrites them.
     */
    private static JSONObject toJson(AppInfo appinfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
         // Strings are written only when non-null and non-empty. For example, an appName parsed
         // from a JSON null becomes "", so its key is left out here.
         if (appinfo.osVersion != null && !appinfo.osVersion.equals("")) {
                JsonUtils.putValue(jsonObject, JsonKeyTable.StringDecoder.decode("", ""), appinfo.osVersion);
            }
         // Ints are skipped at 0. Because parseJson maps a missing key back to 0, omitting it
         // still round-trips to the same value.
         if (appinfo.osType != 0) {
                JsonUtils.putValue(jsonObject, JsonKeyTable.StringDecoder.decode("", ""), appinfo.osType);
            }
         if (appinfo.deviceId != null && !appinfo.deviceId.equals("")) {
                JsonUtils.putValue(jsonObject, JsonKeyTable.StringDecoder.decode("", ""), appinfo.deviceId);
            }
         if (appinfo.sdkVersionCode != 0) {
                JsonUtils.putValue(jsonObject, JsonKeyTable.StringDecoder.decode("", ""), appinfo.sdkVersionCode);
            }
         if (appinfo.sdkType != 0) {
                JsonUtils.putValue(jsonObject, JsonKeyTable.StringDecoder.decode("", ""), appinfo.sdkType);
            }
         if (appinfo.appVersion != null && !appinfo.appVersion.equals("")) {
                JsonUtils.putValue(jsonObject, JsonKeyTable.StringDecoder.decode("", ""), appinfo.appVersion);
            }
         if (appinfo.appName != null && !appinfo.appName.equals("")) {
                JsonUtils.putValue(jsonObject, JsonKeyTable.StringDecoder.decode("", ""), appinfo.appName);
            }
         if (appinfo.appId != null && !appinfo.appId.equals("")) {
                JsonUtils.putValue(jsonObject, JsonKeyTable.StringDecoder.decode("", ""), appinfo.appId);
            }
         if (appinfo.manufacturer != null && !appinfo.manufacturer.equals("")) {
                JsonUtils.putValue(jsonObject, JsonKeyTable.StringDecoder.decode("", ""), appinfo.manufacturer);
            }
         if (appinfo.brand != null && !appinfo.brand.equals("")) {
                JsonUtils.putValue(jsonObject, JsonKeyTable.StringDecoder.decode("", ""), appinfo.brand);
            }
         if (appinfo.model != null && !appinfo.model.equals("")) {
                JsonUtils.putValue(jsonObject, JsonKeyTable.StringDecoder.decode("", ""), appinfo.model);
            }
         if (appinfo.deviceModel != null && !appinfo.deviceModel.equals("")) {
                JsonUtils.putValue(jsonObject, JsonKeyTable.StringDecoder.decode("", ""), appinfo.deviceModel);
            }
         if (appinfo.screenWidth != 0) {
                JsonUtils.putValue(jsonObject, JsonKeyTable.StringDecoder.decode("", ""), appinfo.screenWidth);
            }
         // Uses the string rule, unlike screenWidth: an empty height is omitted, while a height of
         // "0" is still written.
         if (appinfo.screenHeight != null && !appinfo.screenHeight.equals("")) {
                JsonUtils.putValue(jsonObject, JsonKeyTable.StringDecoder.decode("", ""), appinfo.screenHeight);
            }
         if (appinfo.screenDensity != 0) {
                JsonUtils.putValue(jsonObject, JsonKeyTable.StringDecoder.decode("", ""), appinfo.screenDensity);
            }
         if (appinfo.language != null && !appinfo.language.equals("")) {
                JsonUtils.putValue(jsonObject, JsonKeyTable.StringDecoder.decode("", ""), appinfo.language);
            }
         if (appinfo.country != null && !appinfo.country.equals("")) {
                JsonUtils.putValue(jsonObject, JsonKeyTable.StringDecoder.decode("", ""), appinfo.country);
            }
         if (appinfo.networkType != 0) {
                JsonUtils.putValue(jsonObject, JsonKeyTable.StringDecoder.decode("", ""), appinfo.networkType);
            }
         // A flag stored as 0 is indistinguishable from an absent one once serialised, since both
         // parse back to 0.
         if (appinfo.isRooted != 0) {
                JsonUtils.putValue(jsonObject, JsonKeyTable.StringDecoder.decode("", ""), appinfo.isRooted);
            }
         if (appinfo.isDarkMode != 0) {
                JsonUtils.putValue(jsonObject, JsonKeyTable.StringDecoder.decode("", ""), appinfo.isDarkMode);
            }
         if (appinfo.isSupportPip != 0) {
                JsonUtils.putValue(jsonObject, JsonKeyTable.StringDecoder.decode("", ""), appinfo.isSupportPip);
            }
        return jsonObject;
    }
}
