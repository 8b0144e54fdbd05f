/*
 * Reads and writes the single text field of TextHandler.TextInfo for JsonParser2. parseJson and
 * toJson cast the model and delegate to private helpers, which skip a null object on read and omit
 * empty text on write.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.TextHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TextJsonConverter implements JsonParser2 {
    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readTextFromJson((TextHandler.TextInfo) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeTextToJson((TextHandler.TextInfo) jsonModel, json);
    }

    private static void readTextFromJson(TextHandler.TextInfo textInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        textInfo.text = json.optString(JsonKeyTable.Decoder.decode("", ""));
        // A JSON null value reads back as the text "null"; mapping it to "" makes null and missing
        // look the same.
        if (JSONObject.NULL.toString().equals(textInfo.text)) {
            textInfo.text = "";
        }
    }

    private static JSONObject writeTextToJson(TextHandler.TextInfo textInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Null and "" are both omitted, so either one reads back as "".
        if (textInfo.text != null && !textInfo.text.equals("")) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), textInfo.text);
        }
        return json;
    }
}
