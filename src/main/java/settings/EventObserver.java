package settings;

import org.json.JSONObject;

/** The host's observer of the events the engine tracks. */
public interface EventObserver {
    void onEvent(String category, String tag, String label, long value, long extValue, String extJson);

    void onEventV3(String event, JSONObject params);
}
