/*
 * Keeps typed values in SharedPreferences by turning each one into text, passing it through the
 * subclass's encode before writing and its decode after reading. Every getter goes through read,
 * so a missing key and a value that decode can't turn back into text both give the caller's
 * default, and every setter goes through write, where a null value removes the key. Numbers and
 * booleans are kept as their decimal or "true"/"false" text, and sets are joined with newline
 * characters.
 */
package app.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.applog.store.kv.IKVStore;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A store over SharedPreferences that keeps every value as a string; subclasses choose how the
 * string is written (plain or encrypted).
 */
public abstract class BaseKVStore implements IKVStore {
    public final String appId;
    public final SharedPreferences preferences;

    public BaseKVStore(String appId, Context context, String name) {
        this.appId = appId;
        this.preferences = HttpRequestTask.getSharedPreferences(context, name, Context.MODE_PRIVATE);
    }

    protected abstract String encode(String value);

    protected abstract String decode(String stored);

    /**
     * A null from decode makes a key read as absent, even though contains still reports it.
     */
    private String read(String key) {
        String stored = preferences.getString(key, null);
        return stored == null ? null : decode(stored);
    }

    private IKVStore write(String key, String value) {
        // Each call opens its own editor; apply updates the in-memory map at once, so a read right
        // after sees the new value.
        if (value == null) preferences.edit().remove(key).apply();
        else preferences.edit().putString(key, encode(value)).apply();
        return this;
    }

    @Override
    public String getString(String key, String defValue) {
        String value = read(key);
        return value == null ? defValue : value;
    }

    @Override
    public IKVStore putString(String key, String value) {
        return write(key, value);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        String value = read(key);
        return value == null ? defValue : Boolean.parseBoolean(value);
    }

    @Override
    public IKVStore putBoolean(String key, boolean value) {
        return write(key, String.valueOf(value));
    }

    @Override
    public int getInt(String key, int defValue) {
        try {
            // A missing key reaches parseInt as null, which also throws NumberFormatException, so
            // missing, unreadable and non-numeric values all give defValue: "12" gives 12, "1.5"
            // gives the default.
            return Integer.parseInt(read(key));
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    @Override
    public IKVStore putInt(String key, int value) {
        return write(key, String.valueOf(value));
    }

    @Override
    public long getLong(String key, long defValue) {
        try {
            return Long.parseLong(read(key));
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    @Override
    public IKVStore putLong(String key, long value) {
        return write(key, String.valueOf(value));
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defValue) {
        String value = read(key);
        if (value == null) return defValue;
        Set<String> set = new HashSet<>();
        // An empty set is stored as empty text, so this check turns it back into an empty set
        // rather than a set holding one empty string.
        if (!value.isEmpty()) {
            for (String item : value.split("\n")) set.add(item);
        }
        return set;
    }

    @Override
    public IKVStore putStringSet(String key, Set<String> value) {
        return write(key, value == null ? null : android.text.TextUtils.join("\n", value));
    }

    @Override
    public boolean contains(String key) {
        return preferences.contains(key);
    }

    @Override
    public IKVStore remove(String key) {
        preferences.edit().remove(key).apply();
        return this;
    }

    @Override
    public Map<String, ?> getAll() {
        Map<String, String> all = new HashMap<>();
        // Each value is decoded one by one, so a key whose value can't be decoded maps to null.
        for (String key : preferences.getAll().keySet()) all.put(key, read(key));
        return all;
    }
}
