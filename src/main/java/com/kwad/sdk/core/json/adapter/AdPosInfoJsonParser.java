/*
 * Maps an AdPosInfo model to and from a JSONObject using org.json opt getters on the way in and
 * JsonUtils.putValue on the way out. The two public JsonParser2 methods only cast the generic
 * model and hand it to the private static pair, so any other model type throws ClassCastException.
 * Each key name is fetched from JsonKeyTable.StringDecoder.decode at the point of use. On output,
 * posId, type, enabled and style are skipped at their Java defaults, while longValue and intValue
 * are always written.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdPosInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdPosInfoJsonParser
implements JsonParser2 {

   
    @Override
    public final void parseJson(JsonModel jsonModel,
                              JSONObject jSONObject) {
        parseJson((AdPosInfo) jsonModel, jSONObject);
    }

   
    @Override
    public final JSONObject toJson(JsonModel jsonModel,
                              JSONObject jSONObject) {
        return toJson((AdPosInfo) jsonModel, jSONObject);
    }
    /**
     * A null object leaves the model untouched; absent keys fall back to 0 for numbers and false
     * for enabled.
     */
    private static void parseJson(AdPosInfo adposinfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        adposinfo.posId = jsonObject.optLong(JsonKeyTable.StringDecoder.decode("", ""
));
        adposinfo.type = jsonObject.optInt(JsonKeyTable.StringDecoder.decode("", ""
));
        adposinfo.enabled = jsonObject.optBoolean(JsonKeyTable.StringDecoder.decode("", ""
));
        // The fallback for a missing or non-numeric value is parsed with new Long from decoded
        // text, so that text must be a valid long or NumberFormatException is thrown.
        adposinfo.longValue = jsonObject.optLong(JsonKeyTable.StringDecoder.decode("", ""
), new Long(JsonKeyTable.StringDecoder.decode("", "")).longValue());
        adposinfo.style = jsonObject.optInt(JsonKeyTable.StringDecoder.decode("", ""
));
        adposinfo.intValue = jsonObject.optInt(JsonKeyTable.StringDecoder.decode("", ""
), new Integer(JsonKeyTable.StringDecoder.decode("", "")).intValue());
        
    }
    /**
     * Adds keys to the caller's object when one is given and returns that same instance; otherwise
     * a new object is built.
     */
    private static JSONObject toJson(AdPosInfo adposinfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
         if (adposinfo.posId != 0) {
                JsonUtils.putValue(jsonObject, JsonKeyTable.StringDecoder.decode("", ""), adposinfo.posId);
            }
         if (adposinfo.type != 0) {
                JsonUtils.putValue(jsonObject, JsonKeyTable.StringDecoder.decode("", ""), adposinfo.type);
            }
         if (adposinfo.enabled != false) {
                JsonUtils.putValue(jsonObject, JsonKeyTable.StringDecoder.decode("", ""), adposinfo.enabled);
            }
        // Written even when 0, so a reparse returns the stored value rather than the fallback
        // parsed in parseJson.
        JsonUtils.putValue(jsonObject, JsonKeyTable.StringDecoder.decode("", ""), adposinfo.longValue);
         if (adposinfo.style != 0) {
                JsonUtils.putValue(jsonObject, JsonKeyTable.StringDecoder.decode("", ""), adposinfo.style);
            }
        // Same reasoning as longValue: an unconditional write keeps a stored 0 from turning into
        // the Integer fallback on reparse.
        JsonUtils.putValue(jsonObject, JsonKeyTable.StringDecoder.decode("", ""), adposinfo.intValue);
        return jsonObject;
    }
}
