/*
 * A page or session event that carries its fields through four forms: a database cursor row,
 * ContentValues for inserts, a flat JSON for its own storage, and a nested upload JSON built by
 * toJson. The superclass always handles its own fields first and this class adds its own after
 * them. readFromCursor reads fixed positions 14 to 25, so the cursor's column order has to match
 * what it expects. A non-positive eventTime falls back to the inherited timestamp whenever the
 * event is written to the database or to upload JSON.
 */
package app.api;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.codec.StringDecoder;
import app.metrics.ColumnHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PageEvent extends BaseEvent {

    public String category;
    public long sessionId;
    public int eventType;
    public String eventName;
    public String pagePath;
    public String referrer;
    public boolean isSessionStart;
    public boolean isSessionEnd;
    /**
     * Zero or less means no explicit time; fillContentValues and toJson then use timestamp.
     */
    public long eventTime;
    public Class<?> activityClass;
    /**
     * Travels through the cursor and ContentValues but not through writeToJson, readFromJson or
     * toJson.
     */
    public String label;
    public String pageName;
    public String pageUrl;

    @Override
    public int readFromCursor(@NonNull Cursor c) {
        super.readFromCursor(c);
        // Assumes the base columns fill indices 0 to 13, so these fields start at 14.
        eventName = c.getString(14);
        category = c.getString(15);
        sessionId = c.getLong(16);
        eventType = c.getInt(17);
        label = c.getString(18);
        pageName = c.getString(19);
        pageUrl = c.getString(20);
        referrer = c.getString(21);
        pagePath = c.getString(22);
        // Flags are stored as integers; only 1 reads as true, any other value as false.
        isSessionStart = c.getInt(23) == 1;
        isSessionEnd = c.getInt(24) == 1;
        eventTime = c.getLong(25);
        // The next free column index, so code reading further columns continues at 26.
        return 26;
    }

    @Override
    public List<String> getColumnNames() {
        // The base list is copied into a new list so it is not modified, and 24 entries are
        // appended after it.
        List<String> list = super.getColumnNames();
        List<String> result = new ArrayList<>(list.size());
        result.addAll(list);
        result.addAll(Arrays.asList(
                StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        return result;
    }

    @Override
    public void fillContentValues(@NonNull ContentValues cv) {
        super.fillContentValues(cv);
        // The name is passed through JsonUtils.sanitize before storing, as in writeToJson, toJson
        // and buildKey.
        cv.put(StringDecoder.decode("", ""), JsonUtils.sanitize(eventName));
        cv.put(StringDecoder.decode("", ""), category);
        cv.put(StringDecoder.decode("", ""), sessionId);
        cv.put(StringDecoder.decode("", ""), eventType);
        cv.put(StringDecoder.decode("", ""), label);
        cv.put(StringDecoder.decode("", ""), pageName);
        cv.put(StringDecoder.decode("", ""), pageUrl);
        cv.put(StringDecoder.decode("", ""), referrer);
        cv.put(StringDecoder.decode("", ""), pagePath);
        // Each helper call stores the flag under the given key and yields the next column key
        String startKey = StringDecoder.decode("", "");
        // Flags are written as 1 or 0, matching the == 1 test in readFromCursor.
        String endKey = ColumnHelper.putIntThenDecode(isSessionStart ? 1 : 0, cv, startKey, "", "");
        String timeKey = ColumnHelper.putIntThenDecode(isSessionEnd ? 1 : 0, cv, endKey, "", "");
        // With eventTime 0 and timestamp 5000, 5000 is stored, so after a database round trip
        // eventTime reads back as 5000.
        cv.put(timeKey, (eventTime > 0 ? eventTime : timestamp));
    }

    @Override
    public void writeToJson(@NonNull JSONObject object) throws JSONException {
        super.writeToJson(object);
        // Unlike the database form, label is not written here.
        object.put(StringDecoder.decode("", ""), JsonUtils.sanitize(eventName));
        object.put(StringDecoder.decode("", ""), category);
        object.put(StringDecoder.decode("", ""), sessionId);
        object.put(StringDecoder.decode("", ""), eventType);
        object.put(StringDecoder.decode("", ""), pageName);
        object.put(StringDecoder.decode("", ""), pageUrl);
        object.put(StringDecoder.decode("", ""), referrer);
        object.put(StringDecoder.decode("", ""), pagePath);
        object.put(StringDecoder.decode("", ""), isSessionStart);
        object.put(StringDecoder.decode("", ""), isSessionEnd);
        object.put(StringDecoder.decode("", ""), eventTime);
    }

    @Override
    public BaseEvent readFromJson(@NonNull JSONObject object) {
        super.readFromJson(object);
        // Missing keys give "" for name and pageName, null for category, pageUrl, referrer and
        // pagePath, 0 for numbers and false for flags.
        eventName = object.optString(StringDecoder.decode("", ""), "");
        category = object.optString(StringDecoder.decode("", ""), null);
        sessionId = object.optLong(StringDecoder.decode("", ""), 0L);
        eventType = object.optInt(StringDecoder.decode("", ""), 0);
        pageName = object.optString(StringDecoder.decode("", ""), "");
        pageUrl = object.optString(StringDecoder.decode("", ""), null);
        referrer = object.optString(StringDecoder.decode("", ""), null);
        pagePath = object.optString(StringDecoder.decode("", ""), null);
        isSessionStart = object.optBoolean(StringDecoder.decode("", ""), false);
        isSessionEnd = object.optBoolean(StringDecoder.decode("", ""), false);
        eventTime = object.optLong(StringDecoder.decode("", ""), 0);
        // Returns this so the call can be chained.
        return this;
    }

    @NonNull
    @Override
    public String getEventType() {
        // A fixed type string, the same for every instance.
        return StringDecoder.decode("", "");
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject result = new JSONObject();
        // Same fallback as fillContentValues: a non-positive eventTime is replaced by timestamp.
        final long time = this.eventTime <= 0 ? timestamp : this.eventTime;
        result.put(StringDecoder.decode("", ""), time);
        // The formatted text of the same time is sent alongside the number.
        String timeText = BaseEvent.formatTime(time);
        result.put(StringDecoder.decode("", ""), timeText);
        result.put(StringDecoder.decode("", ""), sequence);
        result.put(StringDecoder.decode("", ""), eventId);
        // Duration is included only when positive; otherwise the key is absent.
        if (duration > 0) {
            result.put(StringDecoder.decode("", ""), duration);
        }
        // An empty or null userId is sent as JSON null rather than an empty string.
        result.put(StringDecoder.decode("", ""), TextUtils.isEmpty(userId) ? JSONObject.NULL : userId);

        // Extra header and body are added only when non-empty, so otherwise their keys are absent.
        if (!TextUtils.isEmpty(extraHeader)) {
            String extraHeader = this.extraHeader;
            result.put(StringDecoder.decode("", ""), extraHeader);
        }
        if (!TextUtils.isEmpty(extraBody)) {
            String extraBody = this.extraBody;
            result.put(StringDecoder.decode("", ""), extraBody);
        }
        // A fixed string value and the number 1 are written for every page event.
        result.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        result.put(StringDecoder.decode("", ""), 1);

        // Page fields go into a nested object rather than the top level; the session flags and
        // label are not sent here.
        JSONObject dataJson = new JSONObject();
        String eventName = JsonUtils.sanitize(this.eventName);
        dataJson.put(StringDecoder.decode("", ""), eventName);
        String category = this.category;
        dataJson.put(StringDecoder.decode("", ""), category);
        int eventType = this.eventType;
        dataJson.put(StringDecoder.decode("", ""), eventType);
        long sessionId = this.sessionId;
        dataJson.put(StringDecoder.decode("", ""), sessionId);
        String pageName = this.pageName;
        dataJson.put(StringDecoder.decode("", ""), pageName);
        String pageUrl = this.pageUrl;
        dataJson.put(StringDecoder.decode("", ""), pageUrl);
        String referrer = this.referrer;
        dataJson.put(StringDecoder.decode("", ""), referrer);
        String pagePath = this.pagePath;
        dataJson.put(StringDecoder.decode("", ""), pagePath);

        // Both the top-level and nested objects are handed to the inherited addExtras before
        // returning.
        addExtras(result, dataJson);
        return result;
    }

    @Override
    public String buildKey() {
        // The sanitized name, a fixed separator and sessionId; name "home" with session 42 ends in
        // "42", so events with the same name in one session share a key.
        return JsonUtils.sanitize(eventName) + StringDecoder.decode("", "") + sessionId;
    }

    public boolean isInvalid() {
        // Only -1 marks an invalid event; the 0 that readFromJson uses for a missing sessionId
        // still counts as valid.
        return sessionId == -1;
    }
}
