/*
 * Serializes an event to JSON. It writes timing, session and user identifiers, a constant type
 * entry, the shared default fields, an optional type code and the event name.
 */
package app.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringCipher;
import log.LoggerFactory;

public class TrackedEvent extends BaseEvent {
    /**
     * Shared by every instance and filled once in the static block. A put failure is logged at
     * level 4 and can leave the object partly filled.
     */
    public static final JSONObject defaultFields = new JSONObject();

    static {
        try {
            defaultFields.put(StringCipher.decode("", ""), 1);
            defaultFields.put(StringCipher.decode("", ""), StringCipher.decode("", ""));
        } catch (Throwable e) {
            LoggerFactory.getLogger().log(4, Collections.singletonList(StringCipher.decode("", "")), StringCipher.decode("", ""), e);
        }
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject object = new JSONObject();
        object.put(StringCipher.decode("", ""), timestamp);
        object.put(StringCipher.decode("", ""), localTime);
        object.put(StringCipher.decode("", ""), sessionId);
        // sequence is written only when positive, so a value of 0 or below omits the key.
        if (sequence > 0) {
            object.put(StringCipher.decode("", ""), sequence);
        }
        // An empty or null userId is sent as JSON null rather than left out. userUniqueId and ssid
        // are omitted instead when empty.
        object.put(StringCipher.decode("", ""), TextUtils.isEmpty(userId) ? JSONObject.NULL : userId);
        if (!TextUtils.isEmpty(userUniqueId)) {
            object.put(StringCipher.decode("", ""), userUniqueId);
        }
        if (!TextUtils.isEmpty(ssid)) {
            object.put(StringCipher.decode("", ""), ssid);
        }
        object.put(StringCipher.decode("", ""), StringCipher.decode("", ""));
        appendDefaults(object, defaultFields);
        // The type code is written only when it differs from the DEFAULT kind's value.
        if (type != EventTypes.Kind.DEFAULT.value) {
            object.put(StringCipher.decode("", ""), type);
        }
        object.put(StringCipher.decode("", ""), name);
        return object;

    }


    @NonNull
    @Override
    public String getEventType() {
        return StringCipher.decode("", "");
    }

}
