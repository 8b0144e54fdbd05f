/*
 * Converts AdInfo.AdTrackInfo to and from JSON as an integer type plus a list of URL strings. It
 * uses the same cast-and-delegate pattern as the other JsonParser2 adapters, with keys taken from
 * StringDecoder.decode.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import decoder.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdTrackInfoConverter implements JsonParser2 {


    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseTrackInfo((AdInfo.AdTrackInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return trackInfoToJson((AdInfo.AdTrackInfo) jsonModel, json);
    }

    /**
     * A null json leaves trackInfo untouched. Otherwise urls is replaced by a new list, which
     * stays empty when the array key is missing.
     */
    private static void parseTrackInfo(AdInfo.AdTrackInfo trackInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        trackInfo.type = json.optInt(StringDecoder.decode("", ""));
        trackInfo.urls = new ArrayList();
        JSONArray urlArray = json.optJSONArray(StringDecoder.decode("", ""));
        if (urlArray != null) {
            for (int i = 0; i < urlArray.length(); i++) {
                // The cast requires every element to be a JSON string. Elements are kept in array
                // order.
                trackInfo.urls.add((String) urlArray.opt(i));
            }
        }
    }

    private static JSONObject trackInfoToJson(AdInfo.AdTrackInfo trackInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A type of 0 is omitted because the parser reads a missing key as 0. The urls list is
        // written unconditionally.
        if (trackInfo.type != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), trackInfo.type);
        }
        JsonUtils.putValue(json, StringDecoder.decode("", ""), trackInfo.urls);
        return json;
    }

}
