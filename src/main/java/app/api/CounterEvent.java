package app.api;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

/** A count for the session's own statistics: how many of something happened in a session. */
public class CounterEvent extends BaseEvent {
    public long count;

    public CounterEvent() {
    }

    public CounterEvent(long timestamp, String sessionId, long count) {
        this.timestamp = timestamp;
        this.sessionId = sessionId;
        this.count = count;
    }

    @NonNull
    @Override
    public String getEventType() {
        return "counter";
    }

    @Override
    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("session_id", sessionId).put("count", count);
    }
}
