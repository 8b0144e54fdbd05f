/*
 * Gives one 500-millisecond vibration through the system vibrator service, choosing the API call
 * by platform version.
 */
package com.dorlarex.libui.utils;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

public class Vibration {

    public static void vibrate(Context context) {
        Vibrator v = (Vibrator) context.getSystemService(StringDecoder.StringDecoderHolder.decode("", ""));
        // getSystemService may return null, and a device may report no vibrator; either way the
        // method returns without doing anything.
        if (v != null) {
            if (v.hasVibrator()) {
                // API level 26 and later use a one-shot VibrationEffect at default amplitude,
                // while older releases use the duration-only call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    v.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    v.vibrate(500);
                }
            }
        }
    }
}
