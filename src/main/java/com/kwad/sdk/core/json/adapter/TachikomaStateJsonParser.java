package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TachikomaState;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaStateJsonParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((TachikomaState) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((TachikomaState) jsonModel, jsonObject);
    }

    private static void readFields(TachikomaState tachikomaState, JSONObject jsonObject) {
        if (jsonObject != null) {
            tachikomaState.enabled = jsonObject.optBoolean(JsonKeyTable.Decoder.decode("", ""));
        }
    }

    private static JSONObject writeFields(TachikomaState tachikomaState, JSONObject jsonObject) {
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        if (tachikomaState.enabled) {
            JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), tachikomaState.enabled);
        }
        return result;
    }
}
