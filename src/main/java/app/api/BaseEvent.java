/*
 * Two storage forms exist side by side. The cursor and ContentValues pair uses a column list whose
 * order must match what readFromCursor expects. The JSON pair, asJson and fromString, stores the
 * class name under k and rebuilds the event by reflection. Uploads go through the subclass's
 * toJson, which getSummary wraps with an empty-object fallback. addExtras and appendDefaults merge
 * JSON without overwriting keys the target already has.
 */
package app.api;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * An event of the engine: the fields every event has, its row in the store (the first 14
 * columns; subclasses add theirs after), its JSON for the store and for the upload.
 */
public abstract class BaseEvent implements Cloneable {
    public static final List<String> tags = java.util.Collections.singletonList("event");

    public long dbId;
    /**
     * Set at construction to the current wall-clock time; setTimestamp and setEventTime both
     * overwrite it.
     */
    public long timestamp = System.currentTimeMillis();
    public long sequence;
    public long eventId;
    public String sessionId;
    public String userId;
    public String userUniqueId;
    public String ssid;
    public String abVersion;
    public long duration;
    public long localTime;
    public String appId;
    public int state;
    public int type;
    public String name;
    public String label;
    public String extraHeader;
    public String extraBody;
    /** Extra parameters that are merged into the event's JSON. */
    public JSONObject params;

    public log.Logger getLogger() {
        return log.LoggerFactory.get();
    }

    public JSONObject getParams() {
        return params != null ? params : new JSONObject();
    }

    public void setTimestamp(long time) {
        timestamp = time;
    }

    public void setEventTime(long time) {
        timestamp = time;
    }

    /**
     * Reads the columns by position in the order of getColumnNames and returns 14, the index where
     * a subclass starts reading its own columns. Unlike readFromJson, it also restores dbId and
     * state.
     */
    public int readFromCursor(@NonNull Cursor c) {
        dbId = c.getLong(0);
        timestamp = c.getLong(1);
        sequence = c.getLong(2);
        eventId = c.getLong(3);
        sessionId = c.getString(4);
        userId = c.getString(5);
        userUniqueId = c.getString(6);
        ssid = c.getString(7);
        abVersion = c.getString(8);
        duration = c.getLong(9);
        localTime = c.getLong(10);
        appId = c.getString(11);
        state = c.getInt(12);
        // A null or malformed params text gives null params instead of an exception.
        params = parse(c.getString(13));
        return 14;
    }

    public List<String> getColumnNames() {
        return new ArrayList<>(Arrays.asList("_id", "timestamp", "sequence", "event_id", "session_id",
                "user_id", "user_unique_id", "ssid", "ab_version", "duration", "local_time", "app_id",
                "state", "params"));
    }

    /**
     * dbId is not written, so the store assigns the row id; params goes in as text or as null.
     */
    public void fillContentValues(@NonNull ContentValues cv) {
        cv.put("timestamp", timestamp);
        cv.put("sequence", sequence);
        cv.put("event_id", eventId);
        cv.put("session_id", sessionId);
        cv.put("user_id", userId);
        cv.put("user_unique_id", userUniqueId);
        cv.put("ssid", ssid);
        cv.put("ab_version", abVersion);
        cv.put("duration", duration);
        cv.put("local_time", localTime);
        cv.put("app_id", appId);
        cv.put("state", state);
        cv.put("params", params != null ? params.toString() : null);
    }

    /**
     * state and dbId are left out, so an event rebuilt by fromString has state 0 and takes its
     * dbId from the row it was read from.
     */
    public void writeToJson(@NonNull JSONObject object) throws JSONException {
        object.put("timestamp", timestamp);
        object.put("sequence", sequence);
        object.put("event_id", eventId);
        object.put("session_id", sessionId);
        object.put("user_id", userId);
        object.put("user_unique_id", userUniqueId);
        object.put("ssid", ssid);
        object.put("ab_version", abVersion);
        object.put("duration", duration);
        object.put("local_time", localTime);
        object.put("app_id", appId);
        object.put("params", params);
    }

    public BaseEvent readFromJson(@NonNull JSONObject object) {
        timestamp = object.optLong("timestamp", 0);
        sequence = object.optLong("sequence", 0);
        eventId = object.optLong("event_id", 0);
        // Putting a null value into an Android JSONObject removes the key, so a field that was
        // null before writeToJson comes back as null through these fallbacks.
        sessionId = object.optString("session_id", null);
        userId = object.optString("user_id", null);
        userUniqueId = object.optString("user_unique_id", null);
        ssid = object.optString("ssid", null);
        abVersion = object.optString("ab_version", null);
        duration = object.optLong("duration", 0);
        localTime = object.optLong("local_time", 0);
        appId = object.optString("app_id", null);
        params = object.optJSONObject("params");
        return this;
    }

    /** The event kind, which names its table in the store. */
    @NonNull
    public abstract String getEventType();

    /**
     * For example, type click with eventId 42 gives the key click:42.
     */
    public String buildKey() {
        return getEventType() + ":" + eventId;
    }

    /** The JSON that is uploaded. */
    public abstract JSONObject toJson() throws JSONException;

    /** The JSON kept in the store: the kind and every field, for fromString. */
    public JSONObject asJson() {
        JSONObject object = new JSONObject();
        try {
            // The class name lets fromString rebuild the same subclass, which for that needs a
            // no-argument constructor.
            object.put("k", getClass().getName());
            writeToJson(object);
        } catch (JSONException e) {
            // A failed write is logged, and the partly filled object is still returned.
            getLogger().error("asJson", e);
        }
        return object;
    }

    public static BaseEvent fromString(String json) {
        try {
            JSONObject object = new JSONObject(json);
            // Any failure (bad JSON, no k, an unknown class or no no-argument constructor) returns
            // null, and ApkModels.load then skips that row.
            BaseEvent event = (BaseEvent) Class.forName(object.getString("k")).getDeclaredConstructor().newInstance();
            return event.readFromJson(object);
        } catch (Exception e) {
            return null;
        }
    }

    public JSONObject getSummary() {
        try {
            return toJson();
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /**
     * Defaults fill only the keys the object lacks, so existing values win.
     */
    public void appendDefaults(JSONObject object, JSONObject defaults) {
        copyAbsent(defaults, object);
    }

    /**
     * For example, params {a:1,b:2} and data {b:3} give data {b:3,a:1}, which then replaces
     * object's params key.
     */
    public void addExtras(JSONObject object, JSONObject data) throws JSONException {
        copyAbsent(getParams(), data);
        object.put("params", data);
    }

    private static void copyAbsent(JSONObject src, JSONObject dst) {
        for (Iterator<String> it = src.keys(); it.hasNext(); ) {
            String key = it.next();
            if (!dst.has(key)) {
                try {
                    // opt keeps the value's type; a key whose put fails is skipped, and the copy
                    // goes on.
                    dst.put(key, src.opt(key));
                } catch (JSONException ignored) {
                }
            }
        }
    }

    private static JSONObject parse(String text) {
        try {
            return text == null ? null : new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }

    public static String formatTime(long time) {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe; it
        // uses the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(time));
    }

    @Override
    public BaseEvent clone() {
        try {
            // Object.clone copies shallowly, so params and other object fields are shared with the
            // original.
            return (BaseEvent) super.clone();
        } catch (CloneNotSupportedException e) {
            // This is unreachable because the class implements Cloneable.
            throw new AssertionError(e);
        }
    }
}
