/*
 * Routes download log messages to android.util.Log and to an optional LogListener. Each level
 * method drops a null message and writes to Log only when logLevel is at or below that level's Log
 * constant. It then hands the message to the listener whether or not the level check passed. Tags
 * go through buildTag first, and setLogLevel changes the threshold for every later call.
 */
package com.ss.android.socialbase.downloader.logger;

import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.view.a_2;

import text.StringDecoder;

public class DownloadLogger {
    /**
     * Compared against the android.util.Log priority constants. With the default INFO, info, warn
     * and error reach Log, while debug and verbose reach only the listener.
     */
    private static int logLevel = android.util.Log.INFO;
    private static LogListener listener;

    public static void debugWithThrowable(String tag, String msg, Throwable tr) {
        // Unlike the plain level methods, the call goes ahead when only one of message and
        // throwable is present.
        if (msg == null && tr == null) return;
        if (logLevel <= android.util.Log.DEBUG) {
            Log.d(buildTag(tag), msg, tr);
        }
        // Read once into a local so the null check and the call see the same listener even if the
        // field is replaced in between.
        LogListener l = listener;
        if (l != null) {
            // The listener method has no throwable parameter, so message and throwable are joined
            // by string concatenation; a null message shows up as the text null.
            l.onDebug(buildTag(tag), msg + tr);
        }
    }

    public static String buildTag(String tag) {
        // A null or empty tag skips the combining call and gets the fixed StringDecoder value
        // instead.
        if (!TextUtils.isEmpty(tag)) {
            return a_2.a("", "", new StringBuilder(), tag);
        }
        return StringDecoder.decode("", "");
    }

    /** Optional sink that receives every message after the level check. */
    public abstract static class LogListener {
        public void onDebug(String tag, String msg) {}

        public void onErrorWithThrowable(String tag, String msg, Throwable tr) {}

        public void onInfo(String tag, String msg) {}

        public void onWarn(String tag, String msg) {}

        public void onError(String tag, String msg) {}

        public void onVerbose(String tag, String msg) {}
    }

    public static void warn(String tag, String msg) {
        if (msg == null) {
            return;
        }

        if (logLevel <= android.util.Log.WARN) {
            Log.w(buildTag(tag), msg);
        }
        LogListener l = listener;
        if (l != null) {
            l.onWarn(buildTag(tag), msg);
        }
    }

    /**
     * Accepts any int: a value below Log.VERBOSE enables every level, and one above Log.ERROR
     * silences Log output entirely, while the listener still receives every call.
     */
    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void error(String tag, String msg) {
        if (msg == null) {
            return;
        }

        if (logLevel <= android.util.Log.ERROR) {
            Log.e(buildTag(tag), msg);
        }
        LogListener l = listener;
        if (l != null) {
            l.onError(buildTag(tag), msg);
        }
    }

    public static void info(String tag, String msg) {
        if (msg == null) {
            return;
        }

        if (logLevel <= android.util.Log.INFO) {
            Log.i(buildTag(tag), msg);
        }

        LogListener l = listener;
        if (l != null) {
            l.onInfo(buildTag(tag), msg);
        }
    }


    public static void debug(String tag, String msg) {
        if (msg == null) {
            return;
        }

        if (logLevel <= android.util.Log.DEBUG) {
            Log.d(buildTag(tag), msg);
        }
        LogListener l = listener;
        if (l != null) {
            l.onDebug(buildTag(tag), msg);
        }
    }

    public static void verbose(String tag, String msg) {
        if (msg == null) {
            return;
        }

        if (logLevel <= android.util.Log.VERBOSE) {
            Log.v(tag, msg);
        }

        LogListener l = listener;
        if (l != null) {
            l.onVerbose(buildTag(tag), msg);
        }
    }

    public static void warnDefaultTag(String msg) {
        warn(buildTag(""), msg);
    }

    public static void debugDefaultTag(String msg) {
        debug(buildTag(""), msg);
    }

    public static void errorWithThrowable(String tag, String msg, Throwable tr) {
        if (msg == null && tr == null) {
            return;
        }

        if (logLevel <= android.util.Log.ERROR) {
            Log.e(buildTag(tag), msg, tr);
        }

        LogListener l = listener;
        if (l != null) {
            l.onErrorWithThrowable(buildTag(tag), msg, tr);
        }

    }

    /**
     * Lower levels mean more output, so setLogLevel(Log.VERBOSE) makes this true and the default
     * INFO makes it false.
     */
    public static boolean isDebugEnabled() {
        return logLevel <= android.util.Log.DEBUG;
    }
}
