/*
 * Reads and writes the single name string of a NameJsBridge.NameParams model through a JSONObject.
 * parseJson and toJson cast the model and call readFields or writeFields. An absent name is left
 * out on write and is read back as an empty string.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.jshandler.NameJsBridge;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import com.kwad.sdk.core.json.adapter.Decoder;

import org.json.JSONObject;

public final class RewardNameJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((NameJsBridge.NameParams) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((NameJsBridge.NameParams) jsonModel, jsonObject);
    }

    private static void readFields(NameJsBridge.NameParams nameParams, JSONObject jsonObject) {
        // A null object leaves the name untouched, so a name set earlier survives.
        if (jsonObject == null) {
            return;
        }
        nameParams.name = jsonObject.optString(Decoder.decode("", ""));
        // optString yields the text "null" for a JSON null value
        if (JSONObject.NULL.toString().equals(nameParams.name)) {
            nameParams.name = "";
        }
    }

    private static JSONObject writeFields(NameJsBridge.NameParams nameParams, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Both null and empty names are dropped, so after a round trip a null name becomes an
        // empty string.
        if (nameParams.name != null && !nameParams.name.equals("")) {
            JsonUtils.putValue(jsonObject, Decoder.decode("", ""), nameParams.name);
        }
        return jsonObject;
    }
}
