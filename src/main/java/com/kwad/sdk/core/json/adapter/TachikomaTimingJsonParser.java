/*
 * Converts TachikomaTiming, two boolean states plus an int showTime and a long durationMs, to and
 * from a JSONObject for JsonParser2. The public methods cast the JsonModel and delegate; reading
 * applies org.json defaults and writing keeps only non-default values.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TachikomaTiming;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaTimingJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFromJson((TachikomaTiming) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((TachikomaTiming) jsonModel, jSONObject);
    }

    private static void readFromJson(TachikomaTiming tachikomaTiming, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optBoolean, optInt and optLong give false or 0 for missing or mistyped keys, so a read
        // overwrites all four fields.
        tachikomaTiming.ready = jSONObject.optBoolean(Strings.Decoder.decode("", ""));
        tachikomaTiming.shown = jSONObject.optBoolean(Strings.Decoder.decode("", ""));
        tachikomaTiming.showTime = jSONObject.optInt(Strings.Decoder.decode("", ""));
        // durationMs uses optLong and so keeps values beyond the int range that showTime is read
        // into.
        tachikomaTiming.durationMs = jSONObject.optLong(Strings.Decoder.decode("", ""));
    }

    private static JSONObject writeToJson(TachikomaTiming tachikomaTiming, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // False flags and zero numbers are skipped; for example ready true with durationMs 0
        // yields an object holding only the ready entry.
        if (tachikomaTiming.ready) {
            JsonUtils.putValue(jSONObject, Strings.Decoder.decode("", ""), tachikomaTiming.ready);
        }
        if (tachikomaTiming.shown) {
            JsonUtils.putValue(jSONObject, Strings.Decoder.decode("", ""), tachikomaTiming.shown);
        }
        if (tachikomaTiming.showTime != 0) {
            JsonUtils.putValue(jSONObject, Strings.Decoder.decode("", ""), tachikomaTiming.showTime);
        }
        if (tachikomaTiming.durationMs != 0) {
            JsonUtils.putValue(jSONObject, Strings.Decoder.decode("", ""), tachikomaTiming.durationMs);
        }
        return jSONObject;
    }
}
