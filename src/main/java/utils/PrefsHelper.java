/*
 * Reads and writes single values in a private SharedPreferences file named after the app's
 * package, opened through App.appContext on each call. put chooses the typed setter by the value's
 * runtime class.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenberia.rmon.App;

/** The app's own preferences file, for flags such as the accepted agreement. */
public final class PrefsHelper {
    private PrefsHelper() {
    }

    private static SharedPreferences prefs() {
        // App.appContext must be set before the first call.
        return App.appContext.getSharedPreferences(App.appContext.getPackageName(), Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Anything else is stored as text: a null becomes "null", and a Double 2.5 becomes
            // "2.5".
            editor.putString(key, String.valueOf(value));
        }
        // apply changes the in-memory values at once and writes to disk in the background.
        editor.apply();
    }
}
