/*
 * Copies the three string fields of a JsHandlerParams into and out of a JSONObject. parseJson and
 * toJson cast the JsonModel and pass it to the private static readFields and writeFields, so any
 * other model type throws ClassCastException. Every JSON key comes from a
 * JsonKeyTable.Decoder.decode call rather than a literal. On read, absent keys become empty
 * strings; on write, null or empty strings are left out, so an empty field reads back as empty
 * after a write.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.components.core.webview.jshandler.params.JsHandlerParams;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class JsHandlerParamsJsonConverter implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel decoder, JSONObject decoderJson) {
        readFields((JsHandlerParams) decoder, decoderJson);
    }

    @Override
    public final JSONObject toJson(JsonModel encoder, JSONObject encoderJson) {
        return writeFields((JsHandlerParams) encoder, encoderJson);
    }

    /**
     * A null json leaves every field of target as it was. Otherwise all three fields are
     * overwritten, and an absent key gives the empty string from optString.
     */
    private static void readFields(JsHandlerParams target, JSONObject json) {
        if (json == null) {
            return;
        }

        // a JSON null is read back as the text "null"; store it as empty
        target.firstParam = json.optString(JsonKeyTable.Decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(target.firstParam)) {
            target.firstParam = "";
        }

        target.secondParam = json.optString(JsonKeyTable.Decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(target.secondParam)) {
            target.secondParam = "";
        }

        target.thirdParam = json.optString(JsonKeyTable.Decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(target.thirdParam)) {
            target.thirdParam = "";
        }

    }

    /**
     * Writes into the given object if there is one and returns it, so keys already in it stay; a
     * null argument gets a fresh JSONObject. A null or empty field adds no key.
     */
    private static JSONObject writeFields(JsHandlerParams decoder, JSONObject decoderJson) {
        if (decoderJson == null) {
            decoderJson = new JSONObject();
        }
        if (decoder.firstParam != null && !decoder.firstParam.equals("")) {
            JsonUtils.putValue(decoderJson, JsonKeyTable.Decoder.decode("", ""), decoder.firstParam);
        }
        if (decoder.secondParam != null && !decoder.secondParam.equals("")) {
            JsonUtils.putValue(decoderJson, JsonKeyTable.Decoder.decode("", ""), decoder.secondParam);
        }
        if (decoder.thirdParam != null && !decoder.thirdParam.equals("")) {
            JsonUtils.putValue(decoderJson, JsonKeyTable.Decoder.decode("", ""), decoder.thirdParam);
        }
        return decoderJson;
    }
}
