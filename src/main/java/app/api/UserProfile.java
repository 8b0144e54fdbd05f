/*
 * Holds one user's profile values as nullable boxed fields and writes them to JSON, where a field
 * left null simply gets no entry instead of a JSON null.
 */
package app.api;

import org.json.JSONObject;

import app.codec.StringDecoder;

/** The user-level profile fields that UserProfileStore keeps (their JSON names are hidden). */
public final class UserProfile {
    public final String userId;
    public final String name;
    public final Boolean enabled;
    public final Long createdAt;
    public final Long updatedAt;
    public final Integer level;
    public final Long expiresAt;

    public UserProfile(String userId, String name, Boolean enabled, Long createdAt, Long updatedAt, Integer level, Long expiresAt) {
        this.userId = userId;
        this.name = name;
        this.enabled = enabled;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.level = level;
        this.expiresAt = expiresAt;
    }

    /** The JSON that UserProfileStore.loadProfile reads back, under the same names. */
    public JSONObject toJson() {
        // putOpt adds an entry only when both the name and the value are non-null, which is how
        // null fields drop out of the object.
        JSONObject json = new JSONObject();
        // A JSONException is swallowed, and the object comes back holding the entries put before
        // it.
        try {
            json.putOpt(StringDecoder.decode("", ""), userId);
            json.putOpt(StringDecoder.decode("", ""), name);
            json.putOpt(StringDecoder.decode("", ""), enabled);
            json.putOpt(StringDecoder.decode("", ""), createdAt);
            json.putOpt(StringDecoder.decode("", ""), updatedAt);
            json.putOpt(StringDecoder.decode("", ""), level);
            json.putOpt(StringDecoder.decode("", ""), expiresAt);
        } catch (Exception ignored) {
        }
        return json;
    }
}
