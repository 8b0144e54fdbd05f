/*
 * Moves the single boolean flag of a TkBooleanFlag between the model and a JSONObject. parseJson
 * and toJson cast the model and delegate to readFields and writeFields.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TkBooleanFlag;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import com.kwad.sdk.core.json.adapter.Decoder;

import org.json.JSONObject;

public final class TkBooleanFlagJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((TkBooleanFlag) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((TkBooleanFlag) jsonModel, jsonObject);
    }

    private static void readFields(TkBooleanFlag tkBooleanFlag, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optBoolean gives false for a missing key and also accepts the strings "true" or "false"
        // in any letter case.
        tkBooleanFlag.flag = jsonObject.optBoolean(Decoder.decode("", ""));
    }

    private static JSONObject writeFields(TkBooleanFlag tkBooleanFlag, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Only true is written; false is omitted and reads back as false.
        if (tkBooleanFlag.flag) {
            JsonUtils.putValue(jsonObject, Decoder.decode("", ""), tkBooleanFlag.flag);
        }
        return jsonObject;
    }
}
