/*
 * Maps the string data of JsPayloadParams to and from JSON via readFields and writeFields, which
 * the cast-and-forward interface methods call. Null and empty strings are not written, while
 * absent keys and JSON nulls are read as "". As a result, data is never null after reading a
 * non-null json.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.jspayload.JsPayloadParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import com.kwad.sdk.core.json.adapter.Decoder;

import org.json.JSONObject;

public final class JsPayloadParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((JsPayloadParams) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((JsPayloadParams) jsonModel, json);
    }

    private static void readFields(JsPayloadParams jsPayloadParams, JSONObject json) {
        if (json == null) {
            return;
        }
        jsPayloadParams.data = json.optString(Decoder.decode("", ""));
        // "null" is the text optString gives for JSONObject.NULL.
        if (JSONObject.NULL.toString().equals(jsPayloadParams.data)) {
            jsPayloadParams.data = "";
        }
    }

    private static JSONObject writeFields(JsPayloadParams jsPayloadParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String data = jsPayloadParams.data;
        // Example: data "abc" is stored, while data "" adds no key.
        if (data != null && !data.equals("")) {
            JsonUtils.putValue(json, Decoder.decode("", ""), jsPayloadParams.data);
        }
        return json;
    }
}
