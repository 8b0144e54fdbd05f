/*
 * Converts between a StatusHandler.AtStatus model and a JSONObject that holds its single integer
 * status. parseJson and toJson cast the generic JsonModel and pass it to the private static
 * readFields and writeFields, so passing any other model type fails with ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.StatusHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import com.kwad.sdk.core.json.adapter.Decoder;

import org.json.JSONObject;

public final class AtStatusJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((StatusHandler.AtStatus) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((StatusHandler.AtStatus) jsonModel, jsonObject);
    }

    private static void readFields(StatusHandler.AtStatus atStatus, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optInt gives 0 when the key is absent or its value is not numeric, which matches the 0
        // that writeFields leaves out.
        atStatus.status = jsonObject.optInt(Decoder.decode("", ""));
    }

    private static JSONObject writeFields(StatusHandler.AtStatus atStatus, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (atStatus.status != 0) {
            JsonUtils.putValue(jsonObject, Decoder.decode("", ""), atStatus.status);
        }
        return jsonObject;
    }
}
