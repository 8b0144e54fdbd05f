/*
 * Converts an AppInfo model to and from a JSONObject, with keys produced by
 * JsonKeyTable.Decoder.decode at every access. parseJson reads each field with opt accessors, so a
 * missing key becomes 0, false or an empty string. toJson writes only fields that differ from
 * those defaults, into the caller's object or a new one. A round trip through toJson and then
 * parseJson therefore gives back the same values, except that a null string field comes back as an
 * empty string.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.AppInfoHandler.AppInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AppInfoParser implements JsonParser2 {
    /**
     * The model must be an AppInfo; any other JsonModel makes the cast throw ClassCastException.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseAppInfo((AppInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toAppInfoJson((AppInfo) model, json);
    }

    /**
     * A null json leaves appInfo untouched. Otherwise every field is overwritten, including fields
     * whose key is absent, which reset to 0, "" or false rather than keeping their previous value.
     */
    private static void parseAppInfo(AppInfo appInfo, JSONObject json) {
        if (json != null) {
            appInfo.type = json.optInt(JsonKeyTable.Decoder.decode("", ""));
            appInfo.appName = json.optString(JsonKeyTable.Decoder.decode("", ""));
            // optString gives a JSON null as the text "null", which equals
            // JSONObject.NULL.toString(). This check stores "" instead, so callers never see
            // "null" as a name. A real string "null" is also turned into "".
            if (JSONObject.NULL.toString().equals(appInfo.appName)) {
                appInfo.appName = "";
            }
            appInfo.pkgName = json.optString(JsonKeyTable.Decoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(appInfo.pkgName)) {
                appInfo.pkgName = "";
            }
            appInfo.version = json.optString(JsonKeyTable.Decoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(appInfo.version)) {
                appInfo.version = "";
            }
            // optInt also converts numeric strings; a value it cannot convert falls back to 0,
            // like a missing key.
            appInfo.versionCode = json.optInt(JsonKeyTable.Decoder.decode("", ""));
            appInfo.appSize = json.optInt(JsonKeyTable.Decoder.decode("", ""));
            appInfo.md5 = json.optString(JsonKeyTable.Decoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(appInfo.md5)) {
                appInfo.md5 = "";
            }
            appInfo.url = json.optString(JsonKeyTable.Decoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(appInfo.url)) {
                appInfo.url = "";
            }
            appInfo.appLink = json.optString(JsonKeyTable.Decoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(appInfo.appLink)) {
                appInfo.appLink = "";
            }
            appInfo.icon = json.optString(JsonKeyTable.Decoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(appInfo.icon)) {
                appInfo.icon = "";
            }
            appInfo.desc = json.optString(JsonKeyTable.Decoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(appInfo.desc)) {
                appInfo.desc = "";
            }
            appInfo.appId = json.optString(JsonKeyTable.Decoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(appInfo.appId)) {
                appInfo.appId = "";
            }
            appInfo.marketUri = json.optString(JsonKeyTable.Decoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(appInfo.marketUri)) {
                appInfo.marketUri = "";
            }
            // optBoolean gives false for a missing or unconvertible value, which matches the
            // default that toJson leaves out.
            appInfo.disableDeepLink = json.optBoolean(JsonKeyTable.Decoder.decode("", ""));
            appInfo.supportLandscape = json.optBoolean(JsonKeyTable.Decoder.decode("", ""));
            appInfo.fromLive = json.optBoolean(JsonKeyTable.Decoder.decode("", ""));
        }
    }

    /**
     * A non-null json is modified in place and returned. Because default-valued fields are
     * skipped, a key already in that object keeps its old value when the matching field is 0,
     * empty or false. For example, versionCode 0 writes nothing, so an earlier versionCode entry
     * survives.
     */
    private static JSONObject toAppInfoJson(AppInfo appInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (appInfo.type != 0) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), appInfo.type);
        }
        // Null and "" are both treated as absent, so neither produces a key.
        if (!(appInfo.appName == null || appInfo.appName.equals(""))) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), appInfo.appName);
        }
        if (!(appInfo.pkgName == null || appInfo.pkgName.equals(""))) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), appInfo.pkgName);
        }
        if (!(appInfo.version == null || appInfo.version.equals(""))) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), appInfo.version);
        }
        if (appInfo.versionCode != 0) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), appInfo.versionCode);
        }
        if (appInfo.appSize != 0) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), appInfo.appSize);
        }
        if (!(appInfo.md5 == null || appInfo.md5.equals(""))) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), appInfo.md5);
        }
        if (!(appInfo.url == null || appInfo.url.equals(""))) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), appInfo.url);
        }
        if (!(appInfo.appLink == null || appInfo.appLink.equals(""))) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), appInfo.appLink);
        }
        if (!(appInfo.icon == null || appInfo.icon.equals(""))) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), appInfo.icon);
        }
        if (!(appInfo.desc == null || appInfo.desc.equals(""))) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), appInfo.desc);
        }
        if (!(appInfo.appId == null || appInfo.appId.equals(""))) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), appInfo.appId);
        }
        if (!(appInfo.marketUri == null || appInfo.marketUri.equals(""))) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), appInfo.marketUri);
        }
        // The three booleans are written only when true; a false value reads back as false anyway
        // because of optBoolean's default.
        if (appInfo.disableDeepLink) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), appInfo.disableDeepLink);
        }
        if (appInfo.supportLandscape) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), appInfo.supportLandscape);
        }
        if (appInfo.fromLive) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), appInfo.fromLive);
        }
        return json;
    }
}
