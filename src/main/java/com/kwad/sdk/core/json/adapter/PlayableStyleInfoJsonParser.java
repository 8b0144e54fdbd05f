/*
 * Reads and writes the single int playableOrientation of AdInfo.PlayableStyleInfo. The public
 * JsonParser2 methods cast the generic model and delegate to private static methods, so passing
 * any other model type throws ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PlayableStyleInfoJsonParser
implements JsonParser2 {

   
    @Override
    public final void parseJson(JsonModel jsonModel,
                              JSONObject jSONObject) {
        parseJson((AdInfo.PlayableStyleInfo) jsonModel, jSONObject);
    }

   
    @Override
    public final JSONObject toJson(JsonModel jsonModel,
                              JSONObject jSONObject) {
        return toJson((AdInfo.PlayableStyleInfo) jsonModel, jSONObject);
    }
    /**
     * optInt yields 0 for a missing, null or non-numeric value; a null object leaves the field
     * unchanged.
     */
    private static void parseJson(AdInfo.PlayableStyleInfo playablestyleinfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        playablestyleinfo.playableOrientation = jsonObject.optInt(JsonKeyTable.StringDecoder.decode("", ""
));
        
    }
    /**
     * Orientation 0 is omitted, which is safe for round trips because a missing key parses back to
     * 0.
     */
    private static JSONObject toJson(AdInfo.PlayableStyleInfo playablestyleinfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
         if (playablestyleinfo.playableOrientation != 0) {
                JsonUtils.putValue(jsonObject, JsonKeyTable.StringDecoder.decode("", ""), playablestyleinfo.playableOrientation);
            }
        return jsonObject;
    }
}
