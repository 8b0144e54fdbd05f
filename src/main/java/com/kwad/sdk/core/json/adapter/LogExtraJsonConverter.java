/*
 * Maps the one boolean and three numeric fields of a LogExtraInfo to and from a JSONObject.
 * parseJson and toJson cast the model and delegate to readFields and writeFields. The keys and the
 * numeric fallbacks all come from JsonKeyTable.Decoder.decode calls.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.adlog.model.LogExtraInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class LogExtraJsonConverter implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel decoder, JSONObject decoderJson) {
        readFields((LogExtraInfo) decoder, decoderJson);
    }

    @Override
    public final JSONObject toJson(JsonModel encoder, JSONObject encoderJson) {
        return writeFields((LogExtraInfo) encoder, encoderJson);
    }

    private static void readFields(LogExtraInfo target, JSONObject json) {
        if (json == null) {
            return;
        }

        target.flag = json.optBoolean(JsonKeyTable.Decoder.decode("", ""));

        // The fallback for a missing key is parsed from decoded text with new Integer, so that
        // text must be a valid int or this line throws NumberFormatException.
        target.firstNumber = json.optInt(JsonKeyTable.Decoder.decode("", ""), new Integer(JsonKeyTable.Decoder.decode("", "")).intValue());

        target.longNumber = json.optLong(JsonKeyTable.Decoder.decode("", ""), new Long(JsonKeyTable.Decoder.decode("", "")).longValue());

        target.secondNumber = json.optInt(JsonKeyTable.Decoder.decode("", ""), new Integer(JsonKeyTable.Decoder.decode("", "")).intValue());

    }

    private static JSONObject writeFields(LogExtraInfo decoder, JSONObject decoderJson) {
        if (decoderJson == null) {
            decoderJson = new JSONObject();
        }
        // The flag is written only when true. Reading an absent key gives false through
        // optBoolean, so both values come back the same.
        if (decoder.flag) {
            JsonUtils.putValue(decoderJson, JsonKeyTable.Decoder.decode("", ""), decoder.flag);
        }
        // The numbers are written even when zero, because an absent key would read back as the
        // decoded fallback instead of the stored value.
        JsonUtils.putValue(decoderJson, JsonKeyTable.Decoder.decode("", ""), decoder.firstNumber);
        JsonUtils.putValue(decoderJson, JsonKeyTable.Decoder.decode("", ""), decoder.longNumber);
        JsonUtils.putValue(decoderJson, JsonKeyTable.Decoder.decode("", ""), decoder.secondNumber);
        return decoderJson;
    }
}
