package settings;

import org.json.JSONObject;

/** Hands the preset events (app.events.AnalyticsEvents) to the engine. */
public class EventQueue {
    public static void enqueue(String event, JSONObject params, int eventType) {
        HostAgent.connectOptions.trackEventWithType(event, params, eventType);
    }
}
