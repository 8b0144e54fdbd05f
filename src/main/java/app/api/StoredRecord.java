package app.api;

import org.json.JSONObject;

/** The deep link that the server resolved; pending until the host has been told of it. */
public class StoredRecord extends CachedParams {
    public boolean pending = true;

    @Override
    public JSONObject toJson() {
        JSONObject json = super.toJson();
        try {
            json.put("pending", pending);
        } catch (Exception ignored) {
        }
        return json;
    }

    @Override
    public void fromJson(JSONObject json) {
        super.fromJson(json);
        if (json != null) pending = json.optBoolean("pending", true);
    }
}
