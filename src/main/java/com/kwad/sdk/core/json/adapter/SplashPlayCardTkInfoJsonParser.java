/*
 * Reads and writes the single tkTimeout field of AdMatrixInfo.SplashPlayCardTKInfo, casting the
 * JsonModel and delegating to private static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SplashPlayCardTkInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFromJson((AdMatrixInfo.SplashPlayCardTKInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((AdMatrixInfo.SplashPlayCardTKInfo) jsonModel, json);
    }

    private static void readFromJson(AdMatrixInfo.SplashPlayCardTKInfo splashPlayCardTKInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // When the key is absent or unreadable, the fallback is an integer parsed from a second
        // decoded string; that parse runs on every call and throws NumberFormatException if the
        // text is not an integer.
        splashPlayCardTKInfo.tkTimeout = json.optInt(JsonKeyTable.StringDecoder.a("", ""), new Integer(JsonKeyTable.StringDecoder.a("", "")).intValue());
    }

    private static JSONObject writeToJson(AdMatrixInfo.SplashPlayCardTKInfo splashPlayCardTKInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // tkTimeout is written even when it is 0.
        JsonUtils.putValue(json, JsonKeyTable.StringDecoder.a("", ""), splashPlayCardTKInfo.tkTimeout);
        return json;
    }
}
