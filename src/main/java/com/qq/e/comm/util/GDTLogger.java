/*
 * Logs every message under one fixed tag. Each message passes through String.valueOf, so a null
 * message is logged as the text null instead of being passed on as null.
 */
package com.qq.e.comm.util;

import android.util.Log;

// The ad SDK's log.
public final class GDTLogger {
    private static final String TAG = "GDTLogger";

    private GDTLogger() {
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String msg, Throwable throwable) {
        Log.e(TAG, String.valueOf(msg), throwable);
    }
}
