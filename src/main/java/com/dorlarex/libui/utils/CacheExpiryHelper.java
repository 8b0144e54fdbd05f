/*
 * Stores and checks per-key timestamps in preferences to decide whether data has aged past 48
 * hours, and wraps PermissionChecker as negated checks. saveCurrentTime writes the clock under a
 * key; isExpired and getLastTime read it back.
 */
package com.dorlarex.libui.utils;

import android.content.Context;

import permission.PermissionChecker;

public class CacheExpiryHelper {

    /**
     * 48*60*60*1000 = 172,800,000 fits in int, so the product does not overflow before it is
     * widened to long.
     */
    public static final long EXPIRY_MILLIS = 48*60*60*1000; // 48 hours

    /**
     * The comparison is strictly greater, so exactly 48 h after saving is not yet expired. For a
     * key never saved, the result depends on what PreferenceUtils.getLong returns: if it returns
     * 0, the elapsed time is the whole epoch offset and the key counts as expired.
     */
    public static boolean isExpired(Context context, String key) {
        final long lastSaved = PreferenceUtils.getLong(context, key);
        final long now = System.currentTimeMillis();
        return now - lastSaved > EXPIRY_MILLIS;
    }


    public static long getLastTime(Context context, String key){
        return PreferenceUtils.getLong(context, key);
    }

    public static boolean lacksPermission(Context context, String permission){
        return !PermissionChecker.hasPermission(context, permission);
    }

    public static boolean lacksPermissions(Context context, String... permissions){
        return !PermissionChecker.hasPermission(context, permissions);
    }


    public static void saveCurrentTime(Context context, String key) {
        PreferenceUtils.putValue(context, key, System.currentTimeMillis());
    }

}
