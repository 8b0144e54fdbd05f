package app.api;

import org.json.JSONObject;

/** A named event with its parameters, as the host tracks it (the server's lists filter it by name). */
public class HistoryEntry extends CustomEvent {
    public HistoryEntry() {
    }

    public HistoryEntry(String name) {
        this(name, null);
    }

    public HistoryEntry(String name, JSONObject params) {
        super(name, params);
    }
}
