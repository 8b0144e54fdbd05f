/*
 * Moves the int value of a TkIntInfo between the model and a JSONObject. The public JsonParser2
 * methods cast and delegate to private static methods, so passing any other model type throws
 * ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.handler.TkIntHandler.TkIntInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TkInfoJsonParser
implements JsonParser2 {

   
    @Override
    public final void parseJson(JsonModel jsonModel,
                              JSONObject jSONObject) {
        parseJson((TkIntInfo) jsonModel, jSONObject);
    }

   
    @Override
    public final JSONObject toJson(JsonModel jsonModel,
                              JSONObject jSONObject) {
        return toJson((TkIntInfo) jsonModel, jSONObject);
    }
    private static void parseJson(TkIntInfo tkintinfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // A missing, null or non-numeric value becomes 0; with a null object the field keeps its
        // previous value.
        tkintinfo.value = jsonObject.optInt(JsonKeyTable.StringDecoder.decode("", ""));
        
    }
    private static JSONObject toJson(TkIntInfo tkintinfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
         // Omitted at 0, which still round-trips because parseJson maps a missing key back to 0.
         if (tkintinfo.value != 0) {
                JsonUtils.putValue(jsonObject, JsonKeyTable.StringDecoder.decode("", ""), tkintinfo.value);
            }
        return jsonObject;
    }
}
