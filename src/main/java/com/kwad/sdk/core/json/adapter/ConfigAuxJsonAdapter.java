/*
 * Maps the two string fields of ConfigAuxInfo to and from a JSONObject using decoded keys.
 * parseJson fills both fields and turns a missing key or a JSON null into "". toJson writes only
 * non-empty strings, into the given object or into a new one when that is null.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.config.item.ConfigAuxItem;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ConfigAuxJsonAdapter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((ConfigAuxItem.ConfigAuxInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((ConfigAuxItem.ConfigAuxInfo) model, json);
    }

    private static void parseJson(ConfigAuxItem.ConfigAuxInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        info.primaryValue = json.optString(JsonKeyTable.Decoder.decode("", ""));
        // optString renders a JSON null as the text of JSONObject.NULL, so this comparison maps it
        // back to empty, along with any literal string equal to that text.
        if (JSONObject.NULL.toString().equals(info.primaryValue)) {
            info.primaryValue = "";
        }
        info.secondaryValue = json.optString(JsonKeyTable.Decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.secondaryValue)) {
            info.secondaryValue = "";
        }
    }

    private static JSONObject toJson(ConfigAuxItem.ConfigAuxInfo info, JSONObject json) {

        if (json == null) {

            json = new JSONObject();

        }

        // Null and empty strings are both skipped, so an empty field is simply absent from the
        // output.
        if (info.primaryValue != null && !info.primaryValue.equals("")) {

            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), info.primaryValue);

        }

        if (info.secondaryValue != null && !info.secondaryValue.equals("")) {

            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), info.secondaryValue);

        }

        return json;

    }
}
