/*
 * Moves the boolean flag of a TkFlagHolder between the model and a JSONObject. The public
 * JsonParser2 methods cast and delegate to private static methods, so passing any other model type
 * throws ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.data.TkFlagHolder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaFlagJsonParser
implements JsonParser2 {

   
    @Override
    public final void parseJson(JsonModel jsonModel,
                              JSONObject jSONObject) {
        parseJson((TkFlagHolder) jsonModel, jSONObject);
    }

   
    @Override
    public final JSONObject toJson(JsonModel jsonModel,
                              JSONObject jSONObject) {
        return toJson((TkFlagHolder) jsonModel, jSONObject);
    }
    private static void parseJson(TkFlagHolder tkflagholder, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optBoolean gives false when the key is missing or its value is not a boolean; the string
        // forms "true" and "false" are also accepted.
        tkflagholder.flag = jsonObject.optBoolean(JsonKeyTable.StringDecoder.decode("", ""
));
        
    }
    private static JSONObject toJson(TkFlagHolder tkflagholder, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
         // Only true is written. false is omitted because a missing key already parses back to
         // false.
         if (tkflagholder.flag != false) {
                JsonUtils.putValue(jsonObject, JsonKeyTable.StringDecoder.decode("", ""), tkflagholder.flag);
            }
        return jsonObject;
    }
}
