/*
 * Converts the single message string of WebMessageHandler.MessageData to and from JSON. readFields
 * copies it with optString, turning a JSON null or the text "null" into "". writeFields adds it
 * only when it is non-null and non-empty.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.WebMessageHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import strings.StringDecoder;

public final class MessageJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        readFields((WebMessageHandler.MessageData) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeFields((WebMessageHandler.MessageData) model, jsonObject);
    }

    private static void readFields(WebMessageHandler.MessageData messageData, JSONObject jsonObject) {
        // 如果 jsonobject 为 null，则直接返回，不进行解析
        if (jsonObject == null) {
            return;
        }
        // After reading a non-null object, message is never null, because a missing key gives "".
        messageData.message = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(messageData.message)) {
            messageData.message = "";
        }
    }

    private static JSONObject writeFields(WebMessageHandler.MessageData messageData, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // An empty message is left out, so the output object may have no keys at all.
        if (messageData.message != null && !messageData.message.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), messageData.message);
        }
        return jsonObject;
    }
}
