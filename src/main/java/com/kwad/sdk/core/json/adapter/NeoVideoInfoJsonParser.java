package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class NeoVideoInfoJsonParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((AdMatrixInfo.NeoVideoInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((AdMatrixInfo.NeoVideoInfo) jsonModel, jsonObject);
    }

    private static void readFields(AdMatrixInfo.NeoVideoInfo neoVideoInfo, JSONObject jsonObject) {
        if (jsonObject != null) {
            neoVideoInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
            neoVideoInfo.interactionInfo.parseJson(jsonObject.optJSONObject(JsonKeyTable.Decoder.decode("", "")));
        }
    }

    private static JSONObject writeFields(AdMatrixInfo.NeoVideoInfo neoVideoInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        JsonUtils.putModel(jsonObject, JsonKeyTable.Decoder.decode("", ""), neoVideoInfo.interactionInfo);
        return jsonObject;
    }
}
