/*
 * Static logging entry points. debug writes to the Android debug log only when debugEnabled is
 * set, but always forwards the message to Logger2.logInfo, using a fixed substitute for null.
 * error writes to the error log only when debugEnabled is set and forwards nothing.
 */
package com.http.client;

import android.util.Log;

public class Logger4 {
    /**
     * Starts off, so neither method writes to the Android log until a caller sets it.
     */
    public static boolean debugEnabled = false;

    public static void debug(String message) {
        if (debugEnabled) {
            Log.d(StringCipher.Decoder.decode("", ""), new StringBuilder().append(StringCipher.Decoder.decode("", "")).append(message == null ? StringCipher.Decoder.decode("", "") : message).append(StringCipher.Decoder.decode("", "")).toString());
        }
        Logger2.logInfo(message == null ? StringCipher.Decoder.decode("", "") : message);
    }

    public static void error(String message) {
        if (debugEnabled) {
            Log.e(StringCipher.Decoder.decode("", ""), new StringBuilder().append(StringCipher.Decoder.decode("", "")).append(message == null ? StringCipher.Decoder.decode("", "") : message).append(StringCipher.Decoder.decode("", "")).toString());
        }
    }
}
