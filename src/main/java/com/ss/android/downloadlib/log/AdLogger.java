/*
 * Reports exceptions and messages from the download library as analytics events, with a level code
 * of 1 for info, 2 for warning and 3 for error. Every entry point first checks a settings flag.
 * When throwOnDebug is set and the app is debuggable, it throws instead of reporting; otherwise it
 * sends the tag and a stack trace. The single-argument overloads pass throwOnDebug as true, and a
 * single instance is kept in InstanceHolder.
 */
package com.ss.android.downloadlib.log;

import android.text.TextUtils;
import android.util.Log;

import com.ss.android.download.api.monitor.DownloadMonitor;
import com.ss.android.downloadlib.addownload.DownloadConfigHolder;
import com.ss.android.downloadlib.install2.PackageUtils;
import com.ss.android.socialbase.appdownloader.rom.SecurityChecker;

import text.StringDecoder;

import org.json.JSONObject;

public class AdLogger implements DownloadMonitor {


    @Override
    public void logInfo(Throwable e, String tag) {
        logInfo(true, e, tag);
    }

    public void logInfo(boolean throwOnDebug, Throwable e, String tag) {
        if (isLogDisabled()) {
            return;
        }

        if (e == null) {
            // A missing throwable is replaced by one created here, so the report still carries a
            // stack trace, namely that of this call.
            e = new Throwable();
        }
        if (throwOnDebug) {
            throwIfDebuggable(e);
        }
        JSONObject jsonObject = new JSONObject();
        // The tag is used when non-empty; otherwise the throwable's message is used.
        PackageUtils.putJsonSafe(jsonObject, StringDecoder.decode("", ""), TextUtils.isEmpty(tag) ? e.getMessage() : tag);
        PackageUtils.putJsonSafe(jsonObject, StringDecoder.decode("", ""), Log.getStackTraceString(e));
        DownloadConfigHolder.getDownloadAnalyticsConfig()
                .reportEvent(StringDecoder.decode("", ""), 1, jsonObject);
    }

    public void logError(String tag) {
        logError(true, tag);
    }

    public void logError(boolean throwOnDebug, String tag) {
        if (isLogDisabled()) {
            return;
        }

        if (throwOnDebug) {
            throwIfDebuggable(new RuntimeException(tag));
        }
        JSONObject jsonObject = new JSONObject();
        PackageUtils.putJsonSafe(jsonObject, StringDecoder.decode("", ""), tag);
        // A fresh Throwable records the caller's stack, since no exception is passed in.
        PackageUtils.putJsonSafe(jsonObject, StringDecoder.decode("", ""), getStackTraceString(new Throwable()));
        DownloadConfigHolder.getDownloadAnalyticsConfig().reportEvent(StringDecoder.decode("", ""), 3, jsonObject);
    }

    public void logWarning(String tag) {
        logWarning(true, tag);
    }

    public void logWarning(boolean throwOnDebug, String tag) {
        if (isLogDisabled()) {
            return;
        }
        if (throwOnDebug) {
            throwIfDebuggable(new RuntimeException(tag));
        }
        JSONObject jsonObject = new JSONObject();
        PackageUtils.putJsonSafe(jsonObject, StringDecoder.decode("", ""), tag);
        PackageUtils.putJsonSafe(jsonObject, StringDecoder.decode("", ""), getStackTraceString(new Throwable()));
        DownloadConfigHolder.getDownloadAnalyticsConfig().reportEvent(StringDecoder.decode("", ""), 2, jsonObject);
    }


    private void throwIfDebuggable(Throwable e) {
        // 在可调试的环境下直接抛出，开发时可以看到错误
        if (SecurityChecker.isDebuggable(DownloadConfigHolder.getContext())) {
            // Throwing here skips the report that follows, so in a debuggable app these calls
            // surface as AdLoggerException rather than as analytics events.
            throw new AdLoggerException(e);
        }
    }

    public static String getStackTraceString(Throwable tr) {
        try {
            return Log.getStackTraceString(tr);
        } catch (Exception e) {
            return null;
        }
    }

    private boolean isLogDisabled() {
        JSONObject jsonObject = DownloadConfigHolder.getSettings();
        // Logging stays on only when the value is exactly 1, and the default of 1 keeps it on when
        // the key is absent. A value of 0 or 2 disables it, which also suppresses the debug throw.
        int result = jsonObject.optInt(StringDecoder.decode("", ""), 1);
        return result != 1;
    }


    public static AdLogger getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        private static AdLogger instance = new AdLogger();

        public static AdLogger getInstance() {
            return instance;
        }
    }


}
