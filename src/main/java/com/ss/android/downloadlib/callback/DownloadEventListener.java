/*
 * Handles two downloader hooks for ad downloads. Status reports are logged at most once per
 * non-make-up cycle, using the ad model's max-retry field as a persisted marker. After downloads
 * are restored, a delayed sweep walks every cached ad model whose per-download setting is 1. It
 * schedules at most one follow-up check per download through AdDownloadHandler, and a counter kept
 * in the download's stored values caps how many times that can happen.
 */
package com.ss.android.downloadlib.callback;

import androidx.annotation.WorkerThread;

import com.ss.android.downloadad.api.info.AdDownloadInfo;
import com.ss.android.downloadlib.DownloadThreadPool;
import com.ss.android.downloadlib.addownload.DownloadConfigHolder;
import com.ss.android.downloadlib.addownload.cache.AdModelStore;
import com.ss.android.downloadlib.addownload.cache.DownloadModelCache;
import com.ss.android.downloadlib.database.DownloadEventLogger;
import com.ss.android.downloadlib.install2.PackageUtils;
import com.ss.android.socialbase.appdownloader.listener.AppDownloadListener;
import com.ss.android.socialbase.downloader.depend.DownloadCacheSyncListener;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.util.DownloadUtils;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;

import text.StringDecoder;

import java.util.List;

import org.json.JSONObject;

public class DownloadEventListener implements AppDownloadListener, DownloadCacheSyncListener {

    @Override
    public void onDownloadStatusReport(DownloadInfo downloadInfo, boolean makeUp) {
        if (downloadInfo == null) {
            return;
        }
        int realStatus = downloadInfo.getRealStatus();
        reportDownloadStatus(downloadInfo, realStatus, makeUp);
    }
    
    @WorkerThread
    public void reportDownloadStatus(DownloadInfo downloadInfo, int realStatus, boolean makeUp) {
        // The cache is reloaded from storage first, so models saved by an earlier session can be
        // found.
        DownloadModelCache.getInstance().loadFromStorage();
        AdDownloadInfo downloadModel = DownloadModelCache.getInstance().findByDownloadInfo(downloadInfo);
        if (downloadModel == null) {
            return;
        }
        try {
            if (makeUp) {
                downloadModel.setMaxRetry(downloadInfo.getFailedResumeCount());
            } else {
                if (downloadModel.getMaxRetry() == -1) {
                    return;
                }
                downloadModel.setMaxRetry(-1);

            }
            // The marker is saved before the payload is built, so a failure while building it
            // still blocks a duplicate report.
            AdModelStore.getInstance().save(downloadModel);

            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode("", ""), downloadInfo.getId());
            data.put(StringDecoder.decode("", ""), downloadInfo.getName());
            data.put(StringDecoder.decode("", ""), downloadInfo.getUrl());
            data.put(StringDecoder.decode("", ""), downloadInfo.getDownloadTime());
            data.put(StringDecoder.decode("", ""), realStatus);
            data.put(StringDecoder.decode("", ""), downloadInfo.getCurBytes());
            data.put(StringDecoder.decode("", ""), downloadInfo.getTotalBytes());
            data.put(StringDecoder.decode("", ""), downloadInfo.isOnlyWifi() ? 1 : 0);
            data.put(StringDecoder.decode("", ""), downloadInfo.getChunkCount());
            // 1 marks a make-up report and 2 a normal one.
            data.put(StringDecoder.decode("", ""), makeUp ? 1 : 2);
            data.put(StringDecoder.decode("", ""), downloadInfo.getFailedResumeCount());
            DownloadEventLogger.getInstance()
                    .sendEventWithLabelAndExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""), data, downloadModel);
        } catch (Throwable e) {
            // Any Throwable, including a JSONException from put, is printed and swallowed, so a
            // failed report never reaches the downloader.
            e.printStackTrace();
        }
    }

    @Override
    public void onDownloadsRestored() {
        // 5000 matches the value AdDownloadHandler passes for its default delay of 5.
        DownloadThreadPool.getInstance().scheduleDelayed(new Runnable() {
            @Override
            public void run() {
                DownloadModelCache.getInstance().loadFromStorage();
                for (AdDownloadInfo adDownloadInfo : DownloadModelCache.getInstance().getAllAdInfos().values()) {
                    int downloadId = adDownloadInfo.getDownloadId();
                    // A download id of 0 is skipped before any settings are read.
                    if(downloadId == 0) {
                        continue;
                    }
                    DownloadSettings setting = DownloadSettings.getById(downloadId);
                    int smartRetry = setting.getInt(StringDecoder.decode("", ""));
                    if(smartRetry != 1) {
                        continue;
                    }
                    DownloadInfo downloadInfo = Downloader.getInstance(DownloadConfigHolder.getContext()).getDownloadInfo(downloadId);
                    if(downloadInfo == null) {
                        continue;
                    }
                    // Branches are tried in order and each ends the iteration, so a download gets
                    // at most one check per sweep. Each branch compares a stored counter with a
                    // setting limit (default 1). For example, counter 0 against limit 1 schedules
                    // the check and stores "1"; on the next sweep 1 < 1 fails and nothing is
                    // scheduled.
                    if(PackageUtils.isAdInstalled(adDownloadInfo) && !PackageUtils.isInstallOutdated(adDownloadInfo.getAdId())) {
                        int spIntVal = downloadInfo.getSpIntVal(StringDecoder.decode("", ""));
                        if(spIntVal < setting.getIntOrDefault(StringDecoder.decode("", ""), 1)) {
                            AdDownloadHandler.getInstance().scheduleDefaultRetryCheck(adDownloadInfo);
                            // The counter is stored as a string and read back through getSpIntVal.
                            downloadInfo.setSpValue(StringDecoder.decode("", ""), String.valueOf(spIntVal + 1));
                        }
                        continue;
                    }
                    // Reached only when the ad is not installed, or its install is reported as
                    // outdated.
                    if(downloadInfo.getRealStatus() == -2) {
                        int spIntVal = downloadInfo.getSpIntVal(StringDecoder.decode("", ""));
                        if(spIntVal < setting.getIntOrDefault(StringDecoder.decode("", ""), 1)) {
                            AdDownloadHandler.getInstance().scheduleRetryCheck(adDownloadInfo);
                            downloadInfo.setSpValue(StringDecoder.decode("", ""), String.valueOf(spIntVal + 1));
                        }
                        continue;
                    }
                    if(downloadInfo.getRealStatus() == -3) {
                        // The file must still be valid and the package not installed, so an
                        // installed but outdated app gets no install check here.
                        if(DownloadUtils.isFileValid(downloadInfo) && !PackageUtils.isAdInstalled(adDownloadInfo)) {
                            int spIntVal = downloadInfo.getSpIntVal(StringDecoder.decode("", ""));
                            if(spIntVal < setting.getIntOrDefault(StringDecoder.decode("", ""), 1)) {
                                AdDownloadHandler.getInstance().scheduleInstallCheck(adDownloadInfo);
                                downloadInfo.setSpValue(StringDecoder.decode("", ""), String.valueOf(spIntVal + 1));
                            }
                        }
                    }
                }
            }
        }, 5000);
    }

    /**
     * Sync callbacks are accepted and ignored.
     */
    @Override
    public void onSyncStart() {
    }

    @Override
    public void onSyncComplete(List<DownloadInfo> list) {
    }
}
