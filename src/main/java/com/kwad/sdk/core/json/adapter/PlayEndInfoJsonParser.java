/*
 * Reads and writes AdStyleInfo.PlayEndInfo, made of two int fields and two nested models that
 * handle their own JSON. The public JsonParser2 methods cast and delegate to private static
 * methods, so a model of another type throws ClassCastException. Nested objects are parsed by
 * calling parseJson on fresh child instances and written through JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PlayEndInfoJsonParser
implements JsonParser2 {

   
    @Override
    public final void parseJson(JsonModel jsonModel,
                              JSONObject jSONObject) {
        parseJson((AdStyleInfo.PlayEndInfo) jsonModel, jSONObject);
    }

   
    @Override
    public final JSONObject toJson(JsonModel jsonModel,
                              JSONObject jSONObject) {
        return toJson((AdStyleInfo.PlayEndInfo) jsonModel, jSONObject);
    }
    /**
     * A null object returns early, so existing nested models stay in place; otherwise both are
     * replaced below.
     */
    private static void parseJson(AdStyleInfo.PlayEndInfo playendinfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        playendinfo.type = jsonObject.optInt(JsonKeyTable.StringDecoder.decode("", ""
));
        playendinfo.showLandingPage3 = jsonObject.optInt(JsonKeyTable.StringDecoder.decode("", ""
));
        // A new child is assigned even when the key is missing. optJSONObject then passes null to
        // the child's parseJson, as it also does when the value is not an object.
        playendinfo.adWebCardInfo = new AdStyleInfo.PlayEndInfo.AdWebCardInfo();
        playendinfo.adWebCardInfo.parseJson(jsonObject.optJSONObject(JsonKeyTable.StringDecoder.decode("", ""
)));
        playendinfo.endTopToolBarInfo = new AdStyleInfo.PlayEndInfo.EndTopToolBarInfo();
        playendinfo.endTopToolBarInfo.parseJson(jsonObject.optJSONObject(JsonKeyTable.StringDecoder.decode("", ""
)));
        
    }
    /**
     * type and showLandingPage3 are omitted at 0, which parses back to 0. Both nested models are
     * always passed to putModel whatever their contents.
     */
    private static JSONObject toJson(AdStyleInfo.PlayEndInfo playendinfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
         if (playendinfo.type != 0) {
                JsonUtils.putValue(jsonObject, JsonKeyTable.StringDecoder.decode("", ""), playendinfo.type);
            }
         if (playendinfo.showLandingPage3 != 0) {
                JsonUtils.putValue(jsonObject, JsonKeyTable.StringDecoder.decode("", ""), playendinfo.showLandingPage3);
            }
        JsonUtils.putModel(jsonObject, JsonKeyTable.StringDecoder.decode("", ""), playendinfo.adWebCardInfo);JsonUtils.putModel(jsonObject, JsonKeyTable.StringDecoder.decode("", ""), playendinfo.endTopToolBarInfo);        return jsonObject;
    }
}
