/*
 * Records when the app last came to the foreground and runs a delayed check that reports false
 * only if the app is in the background and has not been active for longer than the delay. The
 * single instance registers itself with ForegroundMonitor when it is built, so lastActiveTime
 * follows every foreground event after that.
 */
package com.ss.android.downloadlib.install;

import com.ss.android.downloadlib.DownloadThreadPool;
import com.ss.android.downloadlib.addownload.DownloadConfigHolder;
import com.ss.android.socialbase.downloader.lifecycle.ForegroundMonitor;

import text.StringDecoder;

public class LastActiveTimeTracker implements ForegroundMonitor.ForegroundListener {
    /**
     * Zero until the first foreground event, so before that the elapsed time is the whole current
     * clock value and exceeds any timeout.
     */
    private long lastActiveTime = 0;

    @Override
    public void onForeground() {
        lastActiveTime = System.currentTimeMillis();
    }

    @Override
    public void onBackground() {
    }

    public static class InstanceHolder {
        private static LastActiveTimeTracker instance = new LastActiveTimeTracker();

        public static LastActiveTimeTracker getInstance() {
            return instance;
        }
    }

    private LastActiveTimeTracker() {
        ForegroundMonitor.getInstance().addListener(this);
    }

    public static LastActiveTimeTracker getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * A setting that is missing, zero or negative falls back to 1200, which is then used as a
     * delay in milliseconds.
     */
    public void checkWithConfiguredTimeout(final BooleanCallback callback) {
        if (callback == null) {
            return;
        }
        int configuredTimeout = DownloadConfigHolder.getSettings()
                .optInt(StringDecoder.decode("", ""), 1200);
        checkInstalledAfter(callback, configuredTimeout > 0 ? configuredTimeout : 1200);
    }

    /**
     * The same timeoutMs is used both as the delay before the check and as the inactivity limit.
     * For example, with 5000 ms the task runs 5 s later and reports false only if the app is in
     * the background and was last active more than 5 s before that.
     */
    public void checkInstalledAfter(final BooleanCallback callback, final long timeoutMs) {
        if (callback == null) {
            return;
        }
        Runnable task = new Runnable() {
            @Override
            public void run() {
                boolean inBackground = ForegroundMonitor.getInstance().onBackground();
                long elapsed = System.currentTimeMillis() - lastActiveTime;
                // Being in the foreground, or having been active within the limit, reports true.
                if (inBackground && elapsed > timeoutMs) {
                    callback.onResult(false);
                } else {
                    callback.onResult(true);
                }
            }
        };
        DownloadThreadPool.getInstance().scheduleDelayed(task, timeoutMs);
    }

    public void checkWithDefaultTimeout(final BooleanCallback callback) {
        checkInstalledAfter(callback, 5 * 1000L);
    }
}
