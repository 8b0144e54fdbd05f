package app.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/** Names of the engine's stores (one set per app id), the app ids that run an engine, and the device key. */
public final class PrefsHelper {
    private static final Set<String> registered = Collections.synchronizedSet(new HashSet<>());

    private PrefsHelper() {
    }

    public static String getStoreName(AppConfig2 config, String name) {
        return name + "_" + config.appId;
    }

    /** True when an engine already runs for the app id; else the id is taken by the caller. */
    public static boolean isRegistered(String appId) {
        return !registered.add(appId);
    }

    /** The device key kept in the named store, made once at random. */
    public static String generateKey(AppConfig2 config, String name) {
        SharedPreferences prefs = HttpRequestTask.getSharedPreferences(config.application,
                getStoreName(config, name), Context.MODE_PRIVATE);
        String key = prefs.getString("device_key", null);
        if (key == null) {
            key = UUID.randomUUID().toString();
            prefs.edit().putString("device_key", key).apply();
        }
        return key;
    }
}
