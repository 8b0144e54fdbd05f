/*
 * Maps the device facts of a deep link query to and from a flat JSON object, with one snake_case
 * key per field. toJson leaves out null strings through putOpt but always writes both booleans.
 * fromJson reads a missing string as null and a missing boolean as false, so a round trip keeps
 * every field.
 */
package app.api;

import org.json.JSONObject;

/** The device facts sent with a deep link query. */
public class RequestPayload extends JsonEntity {
    public String userId;
    public String tag;
    public String ssid;
    public String abVersion;
    public String clientId;
    public String appId;
    public String sessionValue;
    public String headerValue;
    public String headerOption;
    public String headerParam;
    public String headerProperty;
    public boolean newDevice;
    public boolean cached;
    public String versionName;
    public String headerSetting;
    public String headerExtra;

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("user_id", userId);
            json.putOpt("tag", tag);
            json.putOpt("ssid", ssid);
            json.putOpt("ab_version", abVersion);
            json.putOpt("client_id", clientId);
            json.putOpt("app_id", appId);
            json.putOpt("session", sessionValue);
            json.putOpt("header_value", headerValue);
            json.putOpt("header_option", headerOption);
            json.putOpt("header_param", headerParam);
            json.putOpt("header_property", headerProperty);
            // The booleans use put rather than putOpt, so they appear even when they are false.
            json.put("new_device", newDevice);
            json.put("cached", cached);
            json.putOpt("version_name", versionName);
            json.putOpt("header_setting", headerSetting);
            json.putOpt("header_extra", headerExtra);
        } catch (Exception ignored) {
        }
        return json;
    }

    @Override
    public void fromJson(JSONObject json) {
        // A null object leaves every field as it was.
        if (json == null) return;
        // optString with a null fallback gives null for a missing key, not the empty string that
        // the one-argument form returns.
        userId = json.optString("user_id", null);
        tag = json.optString("tag", null);
        ssid = json.optString("ssid", null);
        abVersion = json.optString("ab_version", null);
        clientId = json.optString("client_id", null);
        appId = json.optString("app_id", null);
        sessionValue = json.optString("session", null);
        headerValue = json.optString("header_value", null);
        headerOption = json.optString("header_option", null);
        headerParam = json.optString("header_param", null);
        headerProperty = json.optString("header_property", null);
        // optBoolean also accepts the strings true and false in any case, and falls back to false
        // otherwise.
        newDevice = json.optBoolean("new_device");
        cached = json.optBoolean("cached");
        versionName = json.optString("version_name", null);
        headerSetting = json.optString("header_setting", null);
        headerExtra = json.optString("header_extra", null);
    }
}
