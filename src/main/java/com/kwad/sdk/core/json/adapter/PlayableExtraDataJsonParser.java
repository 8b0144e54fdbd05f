/*
 * Moves the single string field of a PlayableExtraInfo between the model and a JSONObject. The
 * public JsonParser2 methods cast the generic model and delegate to private static methods, so any
 * other model type throws ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.PlayableExtraDataHandler.PlayableExtraInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PlayableExtraDataJsonParser
implements JsonParser2 {

   
    @Override
    public final void parseJson(JsonModel jsonModel,
                              JSONObject jSONObject) {
        parseJson((PlayableExtraInfo) jsonModel, jSONObject);
    }

   
    @Override
    public final JSONObject toJson(JsonModel jsonModel,
                              JSONObject jSONObject) {
        return toJson((PlayableExtraInfo) jsonModel, jSONObject);
    }
    /**
     * A missing key yields ""; a JSON null comes back from optString as the text "null" and is
     * reset to "", as is a literal "null" string.
     */
    private static void parseJson(PlayableExtraInfo playableextrainfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        playableextrainfo.playableExtraData = jsonObject.optString(JsonKeyTable.StringDecoder.decode("", ""
));
        if (JSONObject.NULL.toString().equals(playableextrainfo.playableExtraData)) {
            playableextrainfo.playableExtraData = "";
        }
        
    }
    /**
     * The key is written only for a non-null, non-empty value; otherwise the object is returned
     * unchanged, or new and empty when null was passed.
     */
    private static JSONObject toJson(PlayableExtraInfo playableextrainfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
         if (playableextrainfo.playableExtraData != null && !playableextrainfo.playableExtraData.equals("")) {
                JsonUtils.putValue(jsonObject, JsonKeyTable.StringDecoder.decode("", ""), playableextrainfo.playableExtraData);
            }
        return jsonObject;
    }
}
