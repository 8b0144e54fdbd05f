/*
 * Wraps one Handler bound to the main Looper, so posted tasks run on the UI thread in posting
 * order; the delayed variant waits at least delayMillis first. toStackTrace renders a throwable's
 * full printed trace, causes included, into a String.
 */
package com.kwad.sdk.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.PrintWriter;
import java.io.StringWriter;

// Posts tasks to the UI thread and prints stack traces.
public final class ExceptionUtils {
    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    private ExceptionUtils() {
    }

    public static void postOnUiThread(Task task) {
        UI_HANDLER.post(task);
    }

    public static void runOnUiThreadDelay(Task task, long delayMillis) {
        UI_HANDLER.postDelayed(task, delayMillis);
    }

    public static String toStackTrace(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
