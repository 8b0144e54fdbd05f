/*
 * Stores and reads typed values in one app-wide SharedPreferences file, and copies a few entries
 * from an incoming Intent's extras into it. updatePrefsFromIntent decompresses each known extra,
 * compares it with the current value and writes only when the two differ. It reads and writes
 * through getPref and savePref, which pick the SharedPreferences accessor from the runtime type of
 * the default or value passed in. isServiceClassAvailable reports whether the stored service class
 * name can be loaded.
 */
package com.igexin.push.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.igexin.base.compress.CompressUtils;
import com.igexin.log.LogUtil;
import com.igexin.c.a.b.socket.ExceptionFormatter;
import com.igexin.push.core.PushConstants;
import com.igexin.push.core.ServiceManager;
import com.igexin.sdk.PushService;

public final class PreferenceHelper {
    private static final String LOG_TAG;
    private static final String PREFS_NAME;
    public static final String SERVICE_CLASS_KEY;
    public static final String APP_ID_KEY;
    public static final String CLIENT_ID_KEY;
    public static final String DEVICE_ID_KEY;
    public static final String ALIAS_KEY;
    public static final String PUSH_ENABLED_KEY;
    public static final String USER_ID_KEY;
    public static final String PACKAGE_NAME_KEY;
    public static final String TIMESTAMP_KEY;
    public static final String CHANNEL_KEY;
    public static final String SESSION_KEY;
    public static final String REGION_KEY;
    public static final String LOCALE_KEY;
    public static String CACHED_VALUE_KEY;

    static {
        // Every name and key is resolved once, at class load, through the decoder.
        // CACHED_VALUE_KEY alone is left non-final.
        LOG_TAG = text.StringDecoder.decode("", "");
        PREFS_NAME = text.StringDecoder.decode("", "");
        SERVICE_CLASS_KEY = text.StringDecoder.decode("", "");
        APP_ID_KEY = text.StringDecoder.decode("", "");
        CLIENT_ID_KEY = text.StringDecoder.decode("", "");
        DEVICE_ID_KEY = text.StringDecoder.decode("", "");
        ALIAS_KEY = text.StringDecoder.decode("", "");
        PUSH_ENABLED_KEY = text.StringDecoder.decode("", "");
        USER_ID_KEY = text.StringDecoder.decode("", "");
        PACKAGE_NAME_KEY = text.StringDecoder.decode("", "");
        TIMESTAMP_KEY = text.StringDecoder.decode("", "");
        CHANNEL_KEY = text.StringDecoder.decode("", "");
        SESSION_KEY = text.StringDecoder.decode("", "");
        REGION_KEY = text.StringDecoder.decode("", "");
        LOCALE_KEY = text.StringDecoder.decode("", "");
        CACHED_VALUE_KEY = text.StringDecoder.decode("", "");
    }

    /**
     * Returns true only when a non-empty class name is stored under SERVICE_CLASS_KEY and
     * Class.forName can load it. An empty entry gives false without logging, while a load failure
     * gives false and is logged to both logcat and the file log.
     */
    public static boolean isServiceClassAvailable(Context context) {
        try {
            String serviceClassName = (String) getPref(context, SERVICE_CLASS_KEY, "");
            if (TextUtils.isEmpty(serviceClassName)) {
                return false;
            } else {
                Class.forName(serviceClassName);
                return true;
            }
        } catch (Exception e) {
            LogUtil.error(LOG_TAG, e.toString());
            LogUtil.writeFileLog(ExceptionFormatter.format(e,
                    new StringBuilder(text.StringDecoder.decode("", ""))), new Object[0]);
            return false;
        }
    }

    public static void updatePrefsFromIntent(Context context, Intent intent) {
        try {
            String extra;
            String origin = (String) getPref(context, SERVICE_CLASS_KEY, "");
            if (!TextUtils.isEmpty(origin)) {
                try {
                    // A stored service class that extends PushService itself is discarded
                    if (PushService.class.isAssignableFrom(Class.forName(origin))) {
                        origin = "";
                        savePref(context, SERVICE_CLASS_KEY, "");
                    }
                } catch (Throwable e) {
                    LogUtil.error(LOG_TAG, e.toString());
                    LogUtil.writeFileLog(new StringBuilder(text.StringDecoder.decode("", ""))
                            .append(e.toString()).toString(), new Object[0]);
                }
            }

            extra = SERVICE_CLASS_KEY;
            String appId;
            if (intent.hasExtra(extra)) {
                appId = CompressUtils.decompress(intent.getStringExtra(extra), "");
                // Only a changed value causes a write. For example, if "a" is stored and the extra
                // decompresses to "a", nothing is written. If the extra is the reset value and the
                // stored entry is already empty, no write occurs either.
                if (!origin.equals(appId)) {
                    // The reset value clears the stored entry instead of being saved
                    if (PushConstants.RESET_VALUE.equals(appId)) {
                        if (!TextUtils.isEmpty(origin)) {
                            savePref(context, extra, "");
                        }
                    } else {
                        savePref(context, extra, appId);
                    }
                }
            }

            // The app id follows the same compare, reset and save rule, but its baseline is read
            // fresh from the preferences file.
            extra = APP_ID_KEY;
            if (intent.hasExtra(extra)) {
                appId = CompressUtils.decompress(intent.getStringExtra(extra), "");
                origin = (String) getPref(context, extra, "");
                if (!origin.equals(appId)) {
                    if (PushConstants.RESET_VALUE.equals(appId)) {
                        if (!TextUtils.isEmpty(origin)) {
                            savePref(context, extra, "");
                        }
                    } else {
                        savePref(context, extra, appId);
                    }
                }
            }

            // The client id has no reset handling, so any differing decompressed value, including
            // the reset value itself, is stored as is.
            extra = CLIENT_ID_KEY;
            if (intent.hasExtra(extra)) {
                origin = (String) getPref(context, CLIENT_ID_KEY, "");
                String cid = CompressUtils.decompress(intent.getStringExtra(extra), "");
                if (!origin.equals(cid)) {
                    savePref(context, CLIENT_ID_KEY, cid);
                }
            }

            extra = DEVICE_ID_KEY;
            if (intent.hasExtra(extra)) {
                ServiceManager.getInstance();
                // For the device id, the baseline comes from ServiceManager.getDeviceId rather
                // than from getPref. The write still goes to DEVICE_ID_KEY in the preferences
                // file.
                origin = ServiceManager.getDeviceId(context);
                String deviceId = CompressUtils.decompress(intent.getStringExtra(extra), "");
                if (!origin.equals(deviceId)) {
                    savePref(context, DEVICE_ID_KEY, deviceId);
                }
            }
        } catch (Throwable e) {
            // Because one catch covers the whole sequence, a throwable in any step is logged and
            // the remaining keys are skipped for this intent.
            LogUtil.logThrowable(e);
        }
    }

    /**
     * Mode 0 opens the file as private to the app. Only String, Integer, Boolean, Float and Long
     * values are written. A value of any other type, or null, still reaches apply but changes
     * nothing.
     */
    public static void savePref(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(PREFS_NAME, 0).edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        }

        // apply updates the in-memory preferences at once and writes to disk asynchronously, so a
        // following getPref sees the new value.
        editor.apply();
    }

    /**
     * The type of defValue chooses the getter, and the result is boxed. For example, passing ""
     * returns a String, which is why the callers cast to String. A default of another type, or
     * null, is returned unchanged without reading the file. If the stored entry has a different
     * type from the default, the SharedPreferences getter throws ClassCastException.
     */
    public static Object getPref(Context context, String key, Object defValue) {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(PREFS_NAME, 0);
        if (defValue instanceof String) {
            return sp.getString(key, (String) defValue);
        } else if (defValue instanceof Integer) {
            return sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Float) {
            return sp.getFloat(key, (Float) defValue);
        } else {
            return defValue instanceof Long ? sp.getLong(key, (Long) defValue) : defValue;
        }
    }
}
