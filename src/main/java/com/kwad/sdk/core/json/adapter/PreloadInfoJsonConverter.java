/*
 * Reads and writes the four fields of an AdInfo.AdPreloadInfo against a JSONObject, through
 * readFields and writeFields after a cast of the JsonModel. The keys and the two non-empty
 * fallbacks come from JsonKeyTable.Decoder.decode calls.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PreloadInfoJsonConverter implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel decoder, JSONObject decoderJson) {
        readFields((AdInfo.AdPreloadInfo) decoder, decoderJson);
    }

    @Override
    public final JSONObject toJson(JsonModel encoder, JSONObject encoderJson) {
        return writeFields((AdInfo.AdPreloadInfo) encoder, encoderJson);
    }

    private static void readFields(AdInfo.AdPreloadInfo target, JSONObject json) {
        if (json == null) {
            return;
        }

        // a JSON null is read back as the text "null"; store it as empty
        target.preloadId = json.optString(JsonKeyTable.Decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(target.preloadId)) {
            target.preloadId = "";
        }

        // A missing or non-numeric value yields 0, which writeFields in turn leaves out.
        target.preloadType = json.optInt(JsonKeyTable.Decoder.decode("", ""));

        // When the key is absent, the fallback is a new String built from decoded text.
        target.preloadTips = json.optString(JsonKeyTable.Decoder.decode("", ""), new String(JsonKeyTable.Decoder.decode("", "")));

        // The fallback is parsed with new Integer, which throws NumberFormatException if the
        // decoded text is not a valid int.
        target.validityPeriod = json.optInt(JsonKeyTable.Decoder.decode("", ""), new Integer(JsonKeyTable.Decoder.decode("", "")).intValue());

    }

    private static JSONObject writeFields(AdInfo.AdPreloadInfo decoder, JSONObject decoderJson) {
        if (decoderJson == null) {
            decoderJson = new JSONObject();
        }
        // An empty preloadId and a zero preloadType are left out, because the read side maps
        // absent keys back to empty and 0. preloadTips and validityPeriod are always written, so
        // their decoded fallbacks cannot replace the stored values.
        if (decoder.preloadId != null && !decoder.preloadId.equals("")) {
            JsonUtils.putValue(decoderJson, JsonKeyTable.Decoder.decode("", ""), decoder.preloadId);
        }
        if (decoder.preloadType != 0) {
            JsonUtils.putValue(decoderJson, JsonKeyTable.Decoder.decode("", ""), decoder.preloadType);
        }
        JsonUtils.putValue(decoderJson, JsonKeyTable.Decoder.decode("", ""), decoder.preloadTips);
        JsonUtils.putValue(decoderJson, JsonKeyTable.Decoder.decode("", ""), decoder.validityPeriod);
        return decoderJson;
    }
}
