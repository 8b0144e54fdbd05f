/*
 * Reads and writes the single boolean fullScreenEndCardSwitch of AdInfo.FullScreenVideoInfo. The
 * public interface methods cast the model and hand off to private static helpers. A false flag is
 * never written, and a missing key reads back as false, so false round-trips through absence.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.kwad.sdk.core.json.adapter.Decoder;

import org.json.JSONObject;

public final class FullScreenVideoInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((AdInfo.FullScreenVideoInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdInfo.FullScreenVideoInfo) jsonModel, json);
    }

    private static void readFields(AdInfo.FullScreenVideoInfo fullScreenVideoInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optBoolean gives false when the key is absent or its value is neither a boolean nor the
        // text "true" or "false".
        fullScreenVideoInfo.fullScreenEndCardSwitch = json.optBoolean(Decoder.decode("", ""));
    }

    private static JSONObject writeFields(AdInfo.FullScreenVideoInfo fullScreenVideoInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only true is stored, so a reused json keeps any earlier entry under this key when the
        // flag is false.
        if (fullScreenVideoInfo.fullScreenEndCardSwitch) {
            JsonUtils.putValue(json, Decoder.decode("", ""), fullScreenVideoInfo.fullScreenEndCardSwitch);
        }
        return json;
    }
}
