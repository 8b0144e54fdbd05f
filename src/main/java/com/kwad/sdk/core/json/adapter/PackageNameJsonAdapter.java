/*
 * Reads and writes the single packageName string of InstalledAppParams against a JSONObject, using
 * a decoded key.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.AppJsHandler.InstalledAppParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PackageNameJsonAdapter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((InstalledAppParams) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((InstalledAppParams) model, json);
    }

    private static void parseJson(InstalledAppParams params, JSONObject json) {
        if (json == null) {
            return;
        }
        params.packageName = json.optString(JsonKeyTable.Decoder.decode("", ""));
        // optString turns a JSON null into the text of JSONObject.NULL; that text is reset to ""
        // so that it is not taken as a package name.
        if (JSONObject.NULL.toString().equals(params.packageName)) {
            params.packageName = "";
        }
    }

    private static JSONObject toJson(InstalledAppParams params, JSONObject json) {

        if (json == null) {

            json = new JSONObject();

        }

        // An empty name is left out, and when the caller passed no object the result is a new
        // JSONObject that may be empty.
        if (params.packageName != null && !params.packageName.equals("")) {

            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), params.packageName);

        }

        return json;

    }
}
