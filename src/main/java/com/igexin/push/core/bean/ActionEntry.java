/*
 * Parses a JSON string into an action entry that holds the id, type and follow-up action id from
 * the base bean, plus a delay in milliseconds. The static parser builds a new entry and sets a
 * field only when its key is present, so keys that are absent leave the base bean's defaults in
 * place.
 */
package com.igexin.push.core.bean;

import android.text.TextUtils;

import com.igexin.push.extension.mod.BaseActionBean;
import text.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActionEntry extends BaseActionBean {
    private long delayMillis;

    /**
     * Returns null for null or empty input. Malformed JSON, or a delay that is not a number,
     * throws JSONException out of this method.
     */
    private static ActionEntry fromJson(String str) throws JSONException {
        long delay;
        if (!TextUtils.isEmpty(str)) {
            ActionEntry actionEntry = new ActionEntry();
            JSONObject json = new JSONObject(str);
            String actionIdKey = StringDecoder.decode("", "");
            if (json.has(actionIdKey)) {
                actionEntry.setActionId(json.getString(actionIdKey));
            }
            String typeKey = StringDecoder.decode("", "");
            if (json.has(typeKey)) {
                actionEntry.setType(json.getString(typeKey));
            }
            String doActionIdKey = StringDecoder.decode("", "");
            if (json.has(doActionIdKey)) {
                actionEntry.setDoActionId(json.getString(doActionIdKey));
            }
            // Delay is given in seconds; missing or non-positive values fall back to 200 ms
            String delayKey = StringDecoder.decode("", "");
            if (!json.has(delayKey)) {
                delay = 200;
            } else {
                double seconds = json.getDouble(delayKey);
                // For example, 1.5 seconds gives 1500 ms, while 0 or -2 gives 200. The cast
                // truncates, so a positive value such as 0.0004 seconds becomes 0 ms rather than
                // 200.
                delay = !(seconds <= 0.0d) ? (long) (seconds * 1000.0d) : 200;
            }
            actionEntry.setDelayMillis(delay);
            return actionEntry;
        }
        return null;
    }

    private void setDelayMillis(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    private long getDelayMillis() {
        return this.delayMillis;
    }
}
