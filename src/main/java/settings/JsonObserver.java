package settings;

import org.json.JSONObject;

/** The host's observer of the engine's JSON records: received, updated, completed. */
public interface JsonObserver {
    void onReceive(JSONObject json);

    void onUpdate(JSONObject json);

    void onComplete(JSONObject json);
}
