/*
 * Reads and writes the two fields of an AdVideoPreCacheConfig through a JSONObject, casting the
 * model in parseJson and toJson before delegating to static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdVideoPreCacheConfigJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((AdVideoPreCacheConfig) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdVideoPreCacheConfig) jsonModel, json);
    }

    private static void parseFields(AdVideoPreCacheConfig adVideoPreCacheConfig, JSONObject json) {
        // the fallback argument below is built before optInt runs, so its string is converted on
        // every parse, even when the key is present
        if (json != null) {
            // the default cache size is parsed from a string when the key is absent
            adVideoPreCacheConfig.adVideoPreCacheSize = json.optInt(i4.a_2.a("", ""), new Integer(i4.a_2.a("", "")).intValue());
            adVideoPreCacheConfig.continueLoadingAll = json.optBoolean(i4.a_2.a("", ""));
        }
    }

    private static JSONObject writeFields(AdVideoPreCacheConfig adVideoPreCacheConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // the size is written even when 0, unlike the flag below: a missing key would parse back
        // to the string-derived default, so leaving out 0 would change the value on re-read unless
        // that default is also 0
        JsonUtils.putValue(json, i4.a_2.a("", ""), adVideoPreCacheConfig.adVideoPreCacheSize);
        if (adVideoPreCacheConfig.continueLoadingAll) {
            JsonUtils.putValue(json, i4.a_2.a("", ""), adVideoPreCacheConfig.continueLoadingAll);
        }
        return json;
    }
}
