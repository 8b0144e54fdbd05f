/*
 * Reads and writes TachikomaResult, which holds two int codes (status, errorCode) and an errorMsg
 * string. Defaults are 0 and "", and toJson leaves a field out when it holds its default. The
 * public methods cast the model and call private static overloads of the same names.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.handler.TachikomaResultHandler.TachikomaResult;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaResultJsonParser implements com.kwad.sdk.core.JsonParser2 {
    private static void fillFromJson(TachikomaResult tachikomaResult, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // status and errorCode read as 0 when the key is missing or its value is not numeric, so a
        // result parsed from {} has status 0, errorCode 0 and errorMsg "".
        tachikomaResult.status = jSONObject.optInt(text.StringDecoder.decode("", ""));
        tachikomaResult.errorCode = jSONObject.optInt(text.StringDecoder.decode("", ""));
        tachikomaResult.errorMsg = jSONObject.optString(text.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(tachikomaResult.errorMsg)) {
            tachikomaResult.errorMsg = "";
        }
    }

    private static JSONObject toJson(TachikomaResult tachikomaResult, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A status of 0 is not written, so it cannot be told apart from a missing status after a
        // round trip.
        if (tachikomaResult.status != 0) {
            JsonUtils.putValue(jSONObject, text.StringDecoder.decode("", ""), tachikomaResult.status);
        }
        if (tachikomaResult.errorCode != 0) {
            JsonUtils.putValue(jSONObject, text.StringDecoder.decode("", ""), tachikomaResult.errorCode);
        }
        if (tachikomaResult.errorMsg != null && !tachikomaResult.errorMsg.equals("")) {
            JsonUtils.putValue(jSONObject, text.StringDecoder.decode("", ""), tachikomaResult.errorMsg);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillFromJson((TachikomaResult) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast to TachikomaResult selects the private static overload, so this call does not
        // recurse.
        return toJson((TachikomaResult) jsonModel, jSONObject);
    }
}
