package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.JsHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class JsHandlerResultJsonParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((JsHandler.JsHandlerResult) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((JsHandler.JsHandlerResult) jsonModel, jsonObject);
    }

    private static void readFields(JsHandler.JsHandlerResult jsHandlerResult, JSONObject jsonObject) {
        if (jsonObject != null) {
            jsHandlerResult.errorCode = jsonObject.optInt(JsonKeyTable.Decoder.decode("", ""));
            jsHandlerResult.resultCode = jsonObject.optInt(JsonKeyTable.Decoder.decode("", ""));
            jsHandlerResult.timeMillis = jsonObject.optLong(JsonKeyTable.Decoder.decode("", ""));
            jsHandlerResult.success = jsonObject.optBoolean(JsonKeyTable.Decoder.decode("", ""));
        }
    }

    private static JSONObject writeFields(JsHandler.JsHandlerResult jsHandlerResult, JSONObject jsonObject) {
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        if (jsHandlerResult.errorCode != 0) {
            JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), jsHandlerResult.errorCode);
        }
        if (jsHandlerResult.resultCode != 0) {
            JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), jsHandlerResult.resultCode);
        }
        if (jsHandlerResult.timeMillis != 0) {
            JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), jsHandlerResult.timeMillis);
        }
        if (jsHandlerResult.success) {
            JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), jsHandlerResult.success);
        }
        return result;
    }
}
