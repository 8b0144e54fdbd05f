/*
 * Handles what happens after an app is asked to come to the foreground for an install: it reports
 * whether the jump worked and polls the install status in the background. checkInstallState
 * reports to the callback at once, starts polling, and, if the app is still in the background,
 * registers a ForegroundWaitListener that carries the ad info, start time and callback. Polling is
 * a chain of delayed tasks: each one checks once and, if there is no result, schedules the next
 * with one fewer retry. The remaining methods read per-ad settings through DownloadConfigHelper,
 * and most of them treat a value of 1 as enabled.
 */
package com.ss.android.downloadlib.install;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.ss.android.downloadad.api.info.AdDownloadInfo;
import com.ss.android.downloadlib.DownloadThreadPool;
import com.ss.android.downloadlib.database.DownloadEventLogger;
import com.ss.android.downloadlib.install2.DownloadConfigHelper;
import com.ss.android.downloadlib.install2.PackageUtils;
import com.ss.android.socialbase.downloader.lifecycle.ForegroundMonitor;

import text.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class InstallStatusHelper {
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * A count of zero or less ends the chain, so the number of checks is at most the starting
     * count.
     */
    private static void pollInstallStatus(@NonNull final AdDownloadInfo adInfo, final int remainingRetries) {
        if (remainingRetries <= 0) {
            return;
        }
        // The setting is in seconds; the default of 1 gives a 1000 ms gap, so the default 10
        // retries span about 10 seconds.
        int intervalMs = getPollIntervalSec(adInfo) * 1000;

        Runnable pollRunnable = new Runnable() {
            @Override
            public void run() {
                boolean hasUpdate = PackageUtils.isInstallOutdated(adInfo.getPackageName());
                // A positive check logs one event and ends the chain; a negative one schedules the
                // next check with one fewer retry.
                if (hasUpdate) {
                    JSONObject extraJson = new JSONObject();
                    try {
                        // Records 1 if the deep link was marked opened and 2 if it was not.
                        extraJson.putOpt(StringDecoder.decode("", ""), !adInfo.isDeepLinkOpened() ? 2 : 1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    DownloadEventLogger.getInstance().sendEventWithModel(
                            StringDecoder.decode("", ""), extraJson, adInfo);
                } else {
                    schedulePoll(adInfo, remainingRetries - 1);
                }
            }
        };
        // Runs on the download thread pool after the interval, so the first check is one interval
        // after the call, not at once.
        DownloadThreadPool.getInstance().scheduleDelayed(pollRunnable, intervalMs);
    }

    public static void schedulePoll(AdDownloadInfo adInfo, int maxRetries) {
        pollInstallStatus(adInfo, maxRetries);
    }

    public static void checkInstallState(final AdDownloadInfo adInfo,
            @NonNull InstallResultCallback callback) {
        boolean wasForeground = ForegroundMonitor.getInstance().onForeground();

        // Bring app to front on Android 10+ (API 29+)
        if (!wasForeground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PackageUtils.bringAppToFront();
        }

        boolean isForeground = ForegroundMonitor.getInstance().onForeground();
        // True only when the app was in the background before the attempt and in the foreground
        // after it.
        boolean isJumpSuccess = !wasForeground && isForeground;

        if (adInfo != null) {
            adInfo.setDeepLinkOpened(isJumpSuccess);
        }

        // The callback is called even when adInfo is null; only the polling and the waiting below
        // need the ad info.
        callback.onResult(isJumpSuccess);

        if (adInfo == null) {
            return;
        }

        int maxRetries = getRetryCount(adInfo);
        // Polling starts whether or not the jump worked.
        pollInstallStatus(adInfo, maxRetries);

        // Already in the foreground; nothing to wait for
        if (isForeground) {
            return;
        }

        long startTime = System.currentTimeMillis();
        // Still in the background: the listener's check measures its elapsed time and timeout from
        // this start time.
        ForegroundMonitor.getInstance().addListener(
                new ForegroundWaitListener(adInfo, startTime, callback));
    }

    public static boolean isInstallEnabled(AdDownloadInfo adInfo) {
        return DownloadConfigHelper.getConfigInt(adInfo).getInt(StringDecoder.decode("", "")) == 1;
    }

    public static boolean isOpenInstallEnabled(AdDownloadInfo adInfo) {
        return DownloadConfigHelper.getConfigInt(adInfo).getInt(StringDecoder.decode("", "")) == 1;
    }

    private static long getTimeoutMillis(AdDownloadInfo adInfo) {
        // Defaults to 300000 ms, which is five minutes.
        return DownloadConfigHelper.getConfigInt(adInfo).getLong(StringDecoder.decode("", ""), 300000L);
    }

    public static boolean isDialogEnabled(AdDownloadInfo adInfo) {
        return DownloadConfigHelper.getConfigInt(adInfo).getInt(StringDecoder.decode("", "")) == 1;
    }

    private static int getPollIntervalSec(AdDownloadInfo adInfo) {
        return DownloadConfigHelper.getConfigInt(adInfo).getInt(StringDecoder.decode("", ""), 1);
    }

    private static int getRetryCount(AdDownloadInfo adInfo) {
        return DownloadConfigHelper.getConfigInt(adInfo).getInt(StringDecoder.decode("", ""), 10);
    }

    public static long getTimeout(AdDownloadInfo adInfo) {
        return getTimeoutMillis(adInfo);
    }

    public static boolean isAppInstallEnabled(AdDownloadInfo adInfo) {
        return DownloadConfigHelper.getConfigInt(adInfo).getInt(StringDecoder.decode("", "")) == 1;
    }

    public static long getDelayMillis(AdDownloadInfo adInfo) {
        if (adInfo == null) {
            // A null ad gets the same 3000 ms as the default setting of 3 seconds.
            return 3 * 1000L;
        }
        int delaySec = DownloadConfigHelper.getConfigInt(adInfo).getInt(StringDecoder.decode("", ""), 3);
        // Seconds are multiplied by 1000 in int arithmetic before being widened to long.
        return delaySec * 1000;
    }

    public static int getMaxRetries(AdDownloadInfo adInfo) {
        return getRetryCount(adInfo);
    }
}
