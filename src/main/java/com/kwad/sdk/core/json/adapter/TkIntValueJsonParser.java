/*
 * Transfers the integer value of a TkIntValue to and from a JSONObject. parseJson and toJson cast
 * the model and delegate to readFields and writeFields.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TkIntValue;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import com.kwad.sdk.core.json.adapter.Decoder;

import org.json.JSONObject;

public final class TkIntValueJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((TkIntValue) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((TkIntValue) jsonModel, jsonObject);
    }

    private static void readFields(TkIntValue tkIntValue, JSONObject jsonObject) {
        // The fallback for optInt is built with new Integer on each non-null read, so text that
        // does not parse as an integer throws NumberFormatException even when the key is present.
        if (jsonObject == null) {
            return;
        }
        // the fallback value is parsed from a decoded string
        tkIntValue.value = jsonObject.optInt(Decoder.decode("", ""), new Integer(Decoder.decode("", "")).intValue());
    }

    /**
     * Unlike the other parsers, this one hands the value to JsonUtils.putValue even when it is 0.
     */
    private static JSONObject writeFields(TkIntValue tkIntValue, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        JsonUtils.putValue(jsonObject, Decoder.decode("", ""), tkIntValue.value);
        return jsonObject;
    }
}
