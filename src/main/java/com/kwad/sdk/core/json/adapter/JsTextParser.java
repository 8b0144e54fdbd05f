/*
 * Copies the text string of JsTextParams into and out of a JSONObject through static helpers
 * called by parseJson and toJson. Writing omits null or empty text, and reading maps missing keys
 * and JSON nulls to "", so both sides treat all three as one empty value.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.jstext.JsTextParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import com.kwad.sdk.core.json.adapter.Decoder;

import org.json.JSONObject;

public final class JsTextParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((JsTextParams) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((JsTextParams) jsonModel, json);
    }

    private static void readFields(JsTextParams jsTextParams, JSONObject json) {
        // Returning early keeps the existing text when json is null.
        if (json == null) {
            return;
        }
        jsTextParams.text = json.optString(Decoder.decode("", ""));
        // optString turns a JSON null into "null", and this resets it to "".
        if (JSONObject.NULL.toString().equals(jsTextParams.text)) {
            jsTextParams.text = "";
        }
    }

    private static JSONObject writeFields(JsTextParams jsTextParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String text = jsTextParams.text;
        // Only "" and null are skipped, so whitespace-only text such as a single space is still
        // written.
        if (text != null && !text.equals("")) {
            JsonUtils.putValue(json, Decoder.decode("", ""), jsTextParams.text);
        }
        return json;
    }
}
