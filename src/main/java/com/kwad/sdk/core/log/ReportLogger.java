/*
 * Thin wrappers over android.util.Log; the stack trace methods tag their lines "ReportLogger".
 */
package com.kwad.sdk.core.log;

import android.util.Log;

// The SDK's log: lines and caught exceptions go to logcat.
public final class ReportLogger {
    private ReportLogger() {
    }

    public static void d(String tag, String msg) {
        // String.valueOf turns a null message into the text "null".
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void printStackTrace(Throwable throwable) {
        Log.e(ReportLogger.class.getSimpleName(), "", throwable);
    }

    /**
     * Same as printStackTrace but at warning level; the commercial log sender uses it for failed
     * sends.
     */
    public static void printStackTraceOnly(Throwable throwable) {
        Log.w(ReportLogger.class.getSimpleName(), "", throwable);
    }
}
