/*
 * Reads and writes preLandingPageShowType of AdMatrixInfo.PreLandingPageTKInfo. The public
 * JsonParser2 methods cast and delegate to private static methods, so passing any other model type
 * throws ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PreLandingPageTKInfoJsonParser
implements JsonParser2 {

   
    @Override
    public final void parseJson(JsonModel jsonModel,
                              JSONObject jSONObject) {
        parseJson((AdMatrixInfo.PreLandingPageTKInfo) jsonModel, jSONObject);
    }

   
    @Override
    public final JSONObject toJson(JsonModel jsonModel,
                              JSONObject jSONObject) {
        return toJson((AdMatrixInfo.PreLandingPageTKInfo) jsonModel, jSONObject);
    }
    private static void parseJson(AdMatrixInfo.PreLandingPageTKInfo prelandingpagetkinfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // The fallback for a missing or non-numeric value is parsed from decoded text with new
        // Integer, so that text must be a valid int or NumberFormatException is thrown.
        prelandingpagetkinfo.preLandingPageShowType = jsonObject.optInt(JsonKeyTable.StringDecoder.decode("", ""
), new Integer(JsonKeyTable.StringDecoder.decode("", "")).intValue());
        
    }
    private static JSONObject toJson(AdMatrixInfo.PreLandingPageTKInfo prelandingpagetkinfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Always written, even as 0, so a reparse keeps the stored value instead of switching to
        // the fallback parsed above.
        JsonUtils.putValue(jsonObject, JsonKeyTable.StringDecoder.decode("", ""), prelandingpagetkinfo.preLandingPageShowType);
        return jsonObject;
    }
}
