/*
 * Moves the single string data of JsContentParams in and out of JSON, with parseJson and toJson
 * casting the model and delegating to static helpers. An empty or null value is left out on write.
 * Reading an absent key, or one holding JSON null, gives "", so all three come back as "".
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.jscontent.JsContentParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import com.kwad.sdk.core.json.adapter.Decoder;

import org.json.JSONObject;

public final class JsContentParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((JsContentParams) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((JsContentParams) jsonModel, json);
    }

    private static void readFields(JsContentParams jsContentParams, JSONObject json) {
        if (json == null) {
            return;
        }
        jsContentParams.data = json.optString(Decoder.decode("", ""));
        // Compares against "null", the text optString returns for JSONObject.NULL.
        if (JSONObject.NULL.toString().equals(jsContentParams.data)) {
            jsContentParams.data = "";
        }
    }

    private static JSONObject writeFields(JsContentParams jsContentParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String data = jsContentParams.data;
        // Example: data null writes nothing, and parsing that output sets data to "" rather than
        // null.
        if (data != null && !data.equals("")) {
            JsonUtils.putValue(json, Decoder.decode("", ""), jsContentParams.data);
        }
        return json;
    }
}
