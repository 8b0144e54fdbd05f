package app.api;

import org.json.JSONObject;

/** The deferred deep link's parameters that the server answers with, kept in the link store. */
public class CachedParams extends JsonEntity {
    public JSONObject params = new JSONObject();
    public String suggestedAdId;

    /** The parameters handed to the host. */
    public JSONObject toData() {
        JSONObject data = new JSONObject();
        JsonUtils.copyInto(params, data);
        return data;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("params", params);
            json.putOpt("suggested_ad_id", suggestedAdId);
        } catch (Exception ignored) {
        }
        return json;
    }

    @Override
    public void fromJson(JSONObject json) {
        if (json == null) return;
        JSONObject given = json.optJSONObject("params");
        params = given != null ? given : json;
        suggestedAdId = json.optString("suggested_ad_id", null);
    }
}
