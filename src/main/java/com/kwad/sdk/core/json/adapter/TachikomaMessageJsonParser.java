/*
 * Moves the single message string of a TachikomaMessage between the model and a JSONObject for
 * JsonParser2, with both public methods casting the JsonModel before delegating.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TachikomaMessage;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaMessageJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFromJson((TachikomaMessage) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((TachikomaMessage) jsonModel, jSONObject);
    }

    private static void readFromJson(TachikomaMessage tachikomaMessage, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A missing key gives the empty string and the text of JSONObject.NULL is turned into
        // empty too, so message is never null after a read.
        tachikomaMessage.message = jSONObject.optString(Strings.Decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(tachikomaMessage.message)) {
            tachikomaMessage.message = "";
        }
    }

    private static JSONObject writeToJson(TachikomaMessage tachikomaMessage, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // An empty or null message writes no key, so toJson can return an object with no entries.
        if (tachikomaMessage.message != null && !tachikomaMessage.message.equals("")) {
            JsonUtils.putValue(jSONObject, Strings.Decoder.decode("", ""), tachikomaMessage.message);
        }
        return jSONObject;
    }
}
