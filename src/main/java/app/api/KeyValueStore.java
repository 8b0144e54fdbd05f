/*
 * Each entry is stored as JSON text holding the value and its expiry time, computed from the ttl
 * at write time. Reads go through getString, which checks the expiry and deletes an expired entry
 * as it reads. Models are kept as their toJson text inside that value.
 */
package app.api;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Values and models kept with a lifetime (ttl in ms; -1 keeps them), in the given storage or, without
 * one, in SharedPreferences under the store's name. An expired value reads as absent.
 */
public class KeyValueStore {
    public final KeyValueStorage provider;
    public final SharedPreferences preferences;

    public KeyValueStore(KeyValueStorage provider, Context context, String name) {
        this.provider = provider;
        // Exactly one back end is set: preferences only when no provider is given.
        this.preferences = provider == null ? HttpRequestTask.getSharedPreferences(context, name, Context.MODE_PRIVATE) : null;
    }

    private String read(String key) {
        return provider != null ? provider.get(key) : preferences.getString(key, null);
    }

    private void write(String key, String value) {
        if (provider != null) provider.put(key, value);
        else preferences.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        if (provider != null) provider.remove(key);
        else preferences.edit().remove(key).apply();
    }

    public String getString(String key) {
        String stored = read(key);
        if (stored == null) return null;
        try {
            JSONObject entry = new JSONObject(stored);
            // A missing expiry reads as -1, which never expires.
            long expiresAt = entry.optLong("expires", -1);
            // Example: written at 1000 with ttl 500, it expires at 1500; a read at 1600 removes
            // the entry and returns null.
            if (expiresAt >= 0 && expiresAt < System.currentTimeMillis()) {
                remove(key);
                return null;
            }
            return entry.optString("value", null);
        } catch (JSONException e) {
            // Text not in this form reads as null and is left in place.
            return null;
        }
    }

    public void putString(String key, String value, long ttl) {
        // A null value deletes the key instead of storing it.
        if (value == null) {
            remove(key);
            return;
        }
        try {
            write(key, new JSONObject().put("value", value)
                    .put("expires", ttl < 0 ? -1 : System.currentTimeMillis() + ttl).toString());
        } catch (JSONException ignored) {
        }
    }

    public <T extends JsonEntity> T getModel(String key, Class<T> type) {
        // Goes through getString, so an expired model reads as null just like an expired string.
        String value = getString(key);
        if (value == null) return null;
        try {
            return JsonModelMapper.INSTANCE.fromJson(new JSONObject(value), type);
        } catch (JSONException e) {
            return null;
        }
    }

    public void putModel(String key, JsonEntity model, long ttl) {
        putString(key, model == null ? null : model.toJson().toString(), ttl);
    }
}
