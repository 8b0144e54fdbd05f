package app.api;

import org.json.JSONObject;

/** An event of the older form (onEventV2): a category with its parameters. */
public class LegacyEvent extends CustomEvent {
    public LegacyEvent() {
    }

    public LegacyEvent(String category, JSONObject params) {
        super(category, params);
    }
}
