/*
 * Builds a record by chaining from Br(), e.g. Br().cz(category).i(0.1).t(event), and hands it to
 * the commercial b_2.d(), which samples it by rate and posts toJson().
 */
package com.kwad.sdk.commercial;

import com.kwad.sdk.commercial.c.a_2;

import org.json.JSONException;
import org.json.JSONObject;

// A commercial log record: category, sampling rate, business type, a tag pair and the event.
public final class c_2 {
    public String category;
    public double rate;
    public int bizType;
    public String tag;
    public String primaryKey;
    public a_2 msg;

    public static c_2 Br() {
        return new c_2();
    }

    public c_2 cz(String value) {
        category = value;
        return this;
    }

    public c_2 i(double sampleRate) {
        rate = sampleRate;
        return this;
    }

    public c_2 a(int type) {
        bizType = type;
        return this;
    }

    public c_2 N(String tagValue, String key) {
        tag = tagValue;
        primaryKey = key;
        return this;
    }

    public c_2 t(a_2 event) {
        msg = event;
        return this;
    }

    /**
     * Throws JSONException when rate is NaN or infinite; b_2 then logs the failure and drops the
     * send.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("category", category);
        json.put("rate", rate);
        json.put("bizType", bizType);
        json.put("tag", tag);
        json.put("primaryKey", primaryKey);
        // JSONObject removes a key that is put with null, so a record without an event has no msg
        // entry.
        json.put("msg", msg == null ? null : msg.toJson());
        return json;
    }
}
