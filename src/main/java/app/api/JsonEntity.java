package app.api;

import org.json.JSONObject;

/** A model that the engine reads from and writes to JSON (requests, responses, stored records). */
public abstract class JsonEntity {
    public abstract JSONObject toJson();

    public abstract void fromJson(JSONObject json);
}
