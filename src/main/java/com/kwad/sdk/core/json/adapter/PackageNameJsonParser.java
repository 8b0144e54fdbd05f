/*
 * Moves the single packageName string of PackageNameData between the model and JSON. Reading and
 * writing go through private static helpers that the public methods call after casting the model.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.PackageNameHandler.PackageNameData;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PackageNameJsonParser implements com.kwad.sdk.core.JsonParser2 {
    private static void fillFromJson(PackageNameData packageNameData, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        packageNameData.packageName = jSONObject.optString(text.StringDecoder.decode("", ""));
        // Keeps the text "null" out of the field, so callers see "" for a JSON null and for a
        // missing key alike.
        if (JSONObject.NULL.toString().equals(packageNameData.packageName)) {
            packageNameData.packageName = "";
        }
    }

    private static JSONObject toJson(PackageNameData packageNameData, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // An empty or null name writes nothing, so the returned object may have no keys at all.
        if (packageNameData.packageName != null && !packageNameData.packageName.equals("")) {
            JsonUtils.putValue(jSONObject, text.StringDecoder.decode("", ""), packageNameData.packageName);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillFromJson((PackageNameData) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast to PackageNameData picks the private static overload, not this method, so the
        // call does not recurse.
        return toJson((PackageNameData) jsonModel, jSONObject);
    }
}
