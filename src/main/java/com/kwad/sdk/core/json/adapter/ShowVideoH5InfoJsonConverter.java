/*
 * Converts the one int and three boolean fields of an AdInfo.AdShowVideoH5Info to and from a
 * JSONObject, with keys from JsonKeyTable.Decoder.decode. parseJson and toJson cast the model and
 * delegate to readFields and writeFields.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ShowVideoH5InfoJsonConverter implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel decoder, JSONObject decoderJson) {
        readFields((AdInfo.AdShowVideoH5Info) decoder, decoderJson);
    }

    @Override
    public final JSONObject toJson(JsonModel encoder, JSONObject encoderJson) {
        return writeFields((AdInfo.AdShowVideoH5Info) encoder, encoderJson);
    }

    /**
     * With a null json nothing changes. Otherwise every field is set, using 0 or false when a key
     * is missing.
     */
    private static void readFields(AdInfo.AdShowVideoH5Info target, JSONObject json) {
        if (json == null) {
            return;
        }

        target.showPageType = json.optInt(JsonKeyTable.Decoder.decode("", ""));

        target.videoAutoLoopAtH5 = json.optBoolean(JsonKeyTable.Decoder.decode("", ""));

        target.videoMutedAtH5 = json.optBoolean(JsonKeyTable.Decoder.decode("", ""));

        target.videoClickAtH5 = json.optBoolean(JsonKeyTable.Decoder.decode("", ""));

    }

    /**
     * Each field is written only when it differs from its read default, 0 for showPageType and
     * false for the switches. So an all-default model yields an empty new object, or adds nothing
     * to an object passed in.
     */
    private static JSONObject writeFields(AdInfo.AdShowVideoH5Info decoder, JSONObject decoderJson) {
        if (decoderJson == null) {
            decoderJson = new JSONObject();
        }
        if (decoder.showPageType != 0) {
            JsonUtils.putValue(decoderJson, JsonKeyTable.Decoder.decode("", ""), decoder.showPageType);
        }
        if (decoder.videoAutoLoopAtH5) {
            JsonUtils.putValue(decoderJson, JsonKeyTable.Decoder.decode("", ""), decoder.videoAutoLoopAtH5);
        }
        if (decoder.videoMutedAtH5) {
            JsonUtils.putValue(decoderJson, JsonKeyTable.Decoder.decode("", ""), decoder.videoMutedAtH5);
        }
        if (decoder.videoClickAtH5) {
            JsonUtils.putValue(decoderJson, JsonKeyTable.Decoder.decode("", ""), decoder.videoClickAtH5);
        }
        return decoderJson;
    }
}
