/*
 * Handles the downloader's space-clean callback for one download id, set through setDownloadId.
 * cleanSpace first checks a per-download settings switch and a shared throttle kept in
 * DownloadStateCache, then stamps the clean time. It clears the SDK and file caches and measures
 * free space before and after. If space is still short of the target, it may sleep for a
 * configured delay and measure again. It then logs and reports the timing, and returns true,
 * notifying the client, only when free space reaches the target.
 */
package com.ss.android.downloadlib.addownload.maintenance;

import com.ss.android.download.api.config.DownloadCleaner;
import com.ss.android.downloadlib.DownloadEventHandler;
import com.ss.android.downloadlib.addownload.DownloadConfigHolder;
import com.ss.android.downloadlib.install2.EventLogger;
import com.ss.android.downloadlib.install2.PackageUtils;
import com.ss.android.socialbase.downloader.depend.ClientInfo;
import com.ss.android.socialbase.downloader.depend.SpaceCleanHandler;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;

import text.StringDecoder;

public class DownloadSpeedChecker implements SpaceCleanHandler {

    /**
     * Id whose settings and DownloadInfo are used; it stays 0 until setDownloadId is called.
     */
    private int downloadId;

    /**
     * freeSpace is the target: success needs the free space measured after cleaning to be at least
     * this value.
     */
    @Override
    public boolean cleanSpace(long requiredBytes, long freeSpace, ClientInfo clientInfo) {
        DownloadSettings settings = DownloadSettings.getById(downloadId);
        if (!isRetryAllowed(settings)) {
            return false;
        }
        long startTime = System.currentTimeMillis();
        //重试时更新时间戳，之后其他下载也不会触发。
        DownloadStateCache.getInstance().resetCleanTime();

        long startFreeSpace = PackageUtils.getAvailableSpace(0);
        clearCaches();
        long endFreeSpace = PackageUtils.getAvailableSpace(0);
        long costTime = System.currentTimeMillis() - startTime;

        long sleepTime = 0;
        // The delay is tried only when the first cleanup fell short, giving deletions time to show
        // in the free-space figure.
        if (endFreeSpace < freeSpace) {
            sleepTime = sleepForConfigDelay(settings);
            // 延迟后，重新获取
            if (sleepTime > 0) {
                // Free space is read again only if a sleep actually happened; a zero delay keeps
                // the first reading.
                endFreeSpace = PackageUtils.getAvailableSpace(0);
            }
        }

        EventLogger.log(StringDecoder.a("", ""),
                StringDecoder.a("", "") + freeSpace +
                        StringDecoder.a("", "") + endFreeSpace +
                        StringDecoder.a("", "") + (endFreeSpace - startFreeSpace), null);

        reportDownloadSpeed(startFreeSpace, endFreeSpace, freeSpace, costTime, sleepTime);

        // Equal free space counts as success here.
        if (endFreeSpace < freeSpace) {
            return false;
        } else {
            if (clientInfo != null) {
                clientInfo.onCleaned();
            }
            return true;
        }
    }

    /**
     * There are two gates. A settings switch must equal exactly 1; its default is 0, so cleaning
     * is off unless configured. The time since the last clean must also reach a minimum, 600000 ms
     * (10 minutes) by default. With the last clean at time t, a call at t + 9 min is refused and
     * one at t + 10 min is allowed. Because lastCleanTime starts at 0, the first call passes the
     * interval check.
     */
    private boolean isRetryAllowed(DownloadSettings settings) {
        if (settings.getIntOrDefault(StringDecoder.a("", ""), 0) != 1) {
            return false;
        }
        long minDuration = settings.getLongOrDefault(StringDecoder.a("", ""), 10 * 60 * 1000);
        long currentTimeMillis = System.currentTimeMillis();
        long lastCleanTime = DownloadStateCache.getInstance().getLastCleanTime();
        return currentTimeMillis - lastCleanTime >= minDuration;
    }

    /**
     * The SDK cleaner is optional; both FileCleaner passes run either way.
     */
    private void clearCaches() {
        DownloadCleaner downloadSdkConfig = DownloadConfigHolder.getDownloadSdkConfig();
        if (downloadSdkConfig != null) {
            downloadSdkConfig.clean();
        }
        FileCleaner.cleanExpiredTaskFiles();
        FileCleaner.cleanExpiredSuccessFiles();
    }

    /**
     * The configured delay is capped at 5000 ms, so 8000 becomes 5000, while 0 or a negative value
     * skips sleeping and returns 0.
     */
    private long sleepForConfigDelay(DownloadSettings settings) {
        long downloadSpeedDelay = settings.getLongOrDefault(StringDecoder.a("", ""), 0);
        if (downloadSpeedDelay <= 0) {
            return 0;
        }
        if (downloadSpeedDelay > 5 * 1000) {
            downloadSpeedDelay = 5 * 1000;
        }
        EventLogger.log(StringDecoder.a("", ""),
                StringDecoder.a("", "") + downloadSpeedDelay, null);

        try {
            Thread.sleep(downloadSpeedDelay);
        } catch (InterruptedException e) {
            // An interruption is only printed. Thread.sleep clears the interrupt status when it
            // throws, and the method still returns the full delay.
            e.printStackTrace();
        }
        EventLogger.log(StringDecoder.a("", ""),
                StringDecoder.a("", ""), null);
        return downloadSpeedDelay;
    }

    private void reportDownloadSpeed(long startFreeSpace, long endFreeSpace, long freeSpace,
                                            long costTime, long sleepTime) {
        // Nothing is reported if the downloader has no record for the id.
        DownloadInfo downloadInfo = Downloader.getInstance(DownloadConfigHolder.getContext()).getDownloadInfo(downloadId);
        if (downloadInfo == null) {
            return;
        }
        boolean spaceSufficient = endFreeSpace > freeSpace;
        // Reporting failures are caught so that they cannot change the result of cleanSpace.
        try {
            DownloadEventHandler.getInstance().reportDownloadTiming(
                downloadInfo,
                startFreeSpace,
                endFreeSpace,
                freeSpace,
                costTime,
                sleepTime,
                spaceSufficient);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setDownloadId(int id){
        this.downloadId = id;
    }
}
