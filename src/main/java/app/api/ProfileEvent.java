package app.api;

import org.json.JSONObject;

/** An event the host tracks by name with its parameters (onEventV3, trackEventWithType, timers). */
public class ProfileEvent extends HistoryEntry {
    /** Whether the engine made the event itself rather than the host. */
    public boolean preset;

    public ProfileEvent() {
    }

    public ProfileEvent(String name, JSONObject params) {
        super(name, params);
    }

    public ProfileEvent(String name, boolean preset) {
        super(name);
        this.preset = preset;
    }

    public ProfileEvent(String appId, String name, boolean preset, String params, int eventType) {
        super(name);
        this.appId = appId;
        this.preset = preset;
        this.eventParams = params;
        this.type = eventType;
    }
}
