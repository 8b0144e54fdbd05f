package app.api;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

/** How long an engine call took (name and duration), for the session's own statistics. */
public class TimingEvent extends BaseEvent {
    @NonNull
    @Override
    public String getEventType() {
        return "timing";
    }

    @Override
    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("name", name).put("duration", duration);
    }
}
