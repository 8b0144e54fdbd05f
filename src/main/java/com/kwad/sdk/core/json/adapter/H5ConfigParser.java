/*
 * Maps AdInfo.H5Config to and from JSON: three int flags, a tagTip string and a boolean switch.
 * parseJson and toJson cast the model and hand off to readFields and writeFields, which take each
 * key from Decoder.decode. Writing skips zero ints, an empty or null tagTip and a false switch.
 * Reading turns each missing key into 0, "" or false, so a skipped field parses back to its
 * default.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.kwad.sdk.core.json.adapter.Decoder;

import org.json.JSONObject;

public final class H5ConfigParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((AdInfo.H5Config) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdInfo.H5Config) jsonModel, json);
    }

    private static void readFields(AdInfo.H5Config h5Config, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt yields 0 for an absent key or a value that can't be converted, such as a
        // non-numeric string.
        h5Config.apiMisTouch = json.optInt(Decoder.decode("", ""));
        h5Config.apiAdTag = json.optInt(Decoder.decode("", ""));
        h5Config.apiBreathLamp = json.optInt(Decoder.decode("", ""));
        h5Config.tagTip = json.optString(Decoder.decode("", ""));
        // optString renders a JSON null as the text "null". Mapping it to "" makes null and
        // missing look alike, though a real "null" string is cleared as well.
        if (JSONObject.NULL.toString().equals(h5Config.tagTip)) {
            h5Config.tagTip = "";
        }
        h5Config.aggregateMiddlePageShowPathSwitch = json.optBoolean(Decoder.decode("", ""));
    }

    /**
     * Mutates and returns the caller's object when one is given, and otherwise builds a fresh one.
     */
    private static JSONObject writeFields(AdInfo.H5Config h5Config, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int apiMisTouch = h5Config.apiMisTouch;
        if (apiMisTouch != 0) {
            JsonUtils.putValue(json, Decoder.decode("", ""), apiMisTouch);
        }
        int apiAdTag = h5Config.apiAdTag;
        if (apiAdTag != 0) {
            JsonUtils.putValue(json, Decoder.decode("", ""), apiAdTag);
        }
        int apiBreathLamp = h5Config.apiBreathLamp;
        if (apiBreathLamp != 0) {
            JsonUtils.putValue(json, Decoder.decode("", ""), apiBreathLamp);
        }
        String tagTip = h5Config.tagTip;
        // A tagTip of "" or null writes nothing, which reading turns into "".
        if (tagTip != null && !tagTip.equals("")) {
            JsonUtils.putValue(json, Decoder.decode("", ""), h5Config.tagTip);
        }
        if (h5Config.aggregateMiddlePageShowPathSwitch) {
            JsonUtils.putValue(json, Decoder.decode("", ""), h5Config.aggregateMiddlePageShowPathSwitch);
        }
        return json;
    }
}
