/*
 * Frees disk space for a stored download, then either restarts it or asks for more space. run
 * finds the ad record for the DownloadInfo, logs an event and works out how many bytes the
 * download still needs. It then runs the security config's cache clean and the FileCleaner passes,
 * reading free space before and after. If the space now covers the need, the record is tagged and
 * saved, the freed amount is logged and the downloader restarts the task. Otherwise the security
 * config, when present, is asked for space; without it, only a failure event is logged.
 */
package com.ss.android.downloadlib.addownload.maintenance;

import com.ss.android.downloadad.api.info.AdDownloadInfo;
import com.ss.android.downloadlib.addownload.DownloadConfigHolder;
import com.ss.android.downloadlib.addownload.cache.AdModelStore;
import com.ss.android.downloadlib.addownload.cache.DownloadModelCache;
import com.ss.android.downloadlib.database.DownloadEventLogger;
import com.ss.android.downloadlib.install2.DownloadConfigHelper;
import com.ss.android.downloadlib.install2.PackageUtils;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import text.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 清理空间后重启下载任务
 *
 */
public class DownloadRestartTask implements Runnable{

    /**
     * Task to restart; when it is null, or no ad record matches it, run returns without doing
     * anything.
     */
    private DownloadInfo downloadInfo;

    public DownloadRestartTask(DownloadInfo info) {
        this.downloadInfo = info;
    }

    @Override
    public void run() {
        if (downloadInfo == null) return;
        AdDownloadInfo adDownloadInfo =
                DownloadModelCache.getInstance().findByDownloadInfo(downloadInfo);
                if (adDownloadInfo == null) return;
        /*
         * 先清除文件，释放空间
         */
        DownloadEventLogger.getInstance().logEvent(StringDecoder.a("", ""),
                adDownloadInfo);
        // The config value is a margin on top of the total size. With 100 MB total, a value of 0.2
        // and 30 MB already written, the requirement is 100 × 1.2 − 30 = 90 MB.
        double multi = 1d + DownloadConfigHelper.getConfigDouble(downloadInfo.getId());
        long requiredBytes = Double.valueOf(downloadInfo.getTotalBytes() * multi).longValue() - downloadInfo.getCurBytes();

        // Read before any cleaning so that the success event can report how much space the cleanup
        // freed.
        long totalAvailbleSpaceBeforeClear = PackageUtils.getAvailableSpace(0);
        if (DownloadConfigHolder.getSecurityConfig() != null) {
            DownloadConfigHolder.getSecurityConfig().cleanCache();
        }
        FileCleaner.cleanExpiredTaskFiles();
        FileCleaner.cleanExpiredSuccessFiles();
        // The external cache is cleaned only for downloads whose int flag is set in config; the
        // other passes always run.
        if(DownloadConfigHelper.isIntFlagSet(adDownloadInfo.getDownloadId())){
            FileCleaner.cleanExternalCache(DownloadConfigHolder.getContext());
        }
        long totalAvailbleSpace = PackageUtils.getAvailableSpace(0);
        // Compares against the post-cleanup reading, so space freed by any of the cleaners counts
        // toward the requirement.
        boolean enoughSpace = totalAvailbleSpace >= requiredBytes;
        if (enoughSpace) {
            adDownloadInfo.setSourceTag(StringDecoder.a("", ""));
            // The record is saved before the restart so that the new source tag is already stored
            // when the download resumes.
            AdModelStore.getInstance().save(adDownloadInfo);
            JSONObject extraData = new JSONObject();
            try {
                // Bytes gained by cleaning, as the difference of two free-space readings; it can
                // be zero or negative if other writes used space in between.
                extraData.putOpt(StringDecoder.a("", ""), totalAvailbleSpace - totalAvailbleSpaceBeforeClear);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            DownloadEventLogger.getInstance().logEvent(
                    StringDecoder.a("", ""),
                    extraData,
                    adDownloadInfo
            );
            // The restart is keyed by the downloader's id, not by the ad record.
            Downloader.getInstance(DownloadConfigHolder.getContext()).restart(downloadInfo.getId());
        } else {
            if (DownloadConfigHolder.getSecurityConfig() != null) {
                adDownloadInfo.setAppOpened(false);
                // The listener is stored in DownloadStateCache under the ad record's key and
                // replaces any earlier listener for that key.
                DownloadStateCache.getInstance().registerListener(adDownloadInfo.getKey(),
                        new AdStatusListener() {
                            @Override
                            public void onStatusLongTimeInactive(long interval) {

                            }
                        });
                // Passes the shortfall computed above; a true result marks the ad record as
                // paused.
                boolean b = DownloadConfigHolder.getSecurityConfig().requestSpace(
                        downloadInfo.getId(),
                        downloadInfo.getUrl(),
                        true,
                        requiredBytes);
                if (b) {
                    adDownloadInfo.setPaused(true);
                }
            } else {
                // With no security config to ask, only an event with the fixed code 3 is logged,
                // and the download is not restarted.
                JSONObject extraData = new JSONObject();
                try {
                    extraData.putOpt(StringDecoder.a("", ""), 3);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                DownloadEventLogger.getInstance().logEvent(
                        StringDecoder.a("", ""),
                        extraData,
                        adDownloadInfo
                );
            }
        }
    }
}
