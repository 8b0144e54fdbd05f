/*
 * Runs as a delayed check started by a ForegroundWaitListener, using the ad info, start time and
 * callback it holds. It stops silently if the install-outdated check passes and more than the
 * configured delay has passed since the start time. It logs a timeout event and stops if the
 * elapsed time is past the timeout. Otherwise it marks the deep link opened, logs, reports success
 * to the callback and starts install polling with the configured retry count.
 */
package com.ss.android.downloadlib.install;

import com.ss.android.downloadlib.database.DownloadEventLogger;
import com.ss.android.downloadlib.install2.PackageUtils;

import text.StringDecoder;

class InstallCheckTask implements Runnable {
    public final ForegroundWaitListener outer;

    @Override
    public void run() {
        boolean installed = PackageUtils.isInstallOutdated(outer.adInfo.getPackageName());
        long delayMs = InstallStatusHelper.getDelayMillis(outer.adInfo);
        // With the default delay of 3000 ms and 5000 ms elapsed, an outdated result returns here
        // with no event and no callback.
        if (installed && delayMs < System.currentTimeMillis() - outer.startTime) {
            return;
        }
        long timeout = InstallStatusHelper.getTimeout(outer.adInfo);
        long elapsed = System.currentTimeMillis() - outer.startTime;
        // The default timeout is 300000 ms, so a check run 310000 ms after the start time logs the
        // timeout event and stops.
        if (elapsed > timeout) {
            DownloadEventLogger.getInstance().sendEventByModel(
                    StringDecoder.decode("", ""), outer.adInfo);
            return;
        }
        outer.adInfo.setDeepLinkOpened(true);
        DownloadEventLogger.getInstance().sendEventByModel(
                StringDecoder.decode("", ""), outer.adInfo);
        outer.callback.onResult(true);
        InstallStatusHelper.schedulePoll(outer.adInfo,
                InstallStatusHelper.getMaxRetries(outer.adInfo));
    }

    public InstallCheckTask(ForegroundWaitListener outer) {
        this.outer = outer;
    }
}
