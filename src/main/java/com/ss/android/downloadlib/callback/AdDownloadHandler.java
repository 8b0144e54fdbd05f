/*
 * Schedules delayed follow-up checks for an ad download (resume, install and retry), each allowed
 * only when a per-download setting equals 1. Before scheduling, the icon URL is cached. When the
 * delay ends, the task reloads the download record and writes a check-type code into a JSON extra.
 * Unless a skip condition holds, it then shows a fresh notification through
 * showDownloadNotification, which adds its own result code. An ad event with the extra is sent in
 * every case. The handler is a single eagerly created instance reached through SingletonHolder.
 */
package com.ss.android.downloadlib.callback;

import androidx.annotation.NonNull;

import com.ss.android.downloadad.api.info.AdDownloadInfo;
import com.ss.android.downloadlib.DownloadThreadPool;
import com.ss.android.downloadlib.addownload.DownloadConfigHolder;
import com.ss.android.downloadlib.database.DownloadEventLogger;
import com.ss.android.downloadlib.install2.DownloadJsonReporter;
import com.ss.android.downloadlib.install2.PackageUtils;
import com.ss.android.socialbase.appdownloader.permission.DownloadNotification;
import com.ss.android.socialbase.appdownloader.permission.IconUrlCache;
import com.ss.android.socialbase.appdownloader.permission.NotificationPermissionHelper;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.NotificationCache;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;

import text.StringDecoder;

import org.json.JSONObject;

public class AdDownloadHandler {

    /**
     * The constructor is private, so the only instance is the one SingletonHolder creates.
     */
    private AdDownloadHandler() {
    }

    public static AdDownloadHandler getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Despite its name, this goes through the resume-check path with a fixed delay of 5. That task
     * writes check type 1 and shows a notification only for a paused-state download.
     */
    public void scheduleRetryCheck(final AdDownloadInfo adDownloadInfo) {
        long delay = 5;
        scheduleResumeCheckDelayed(adDownloadInfo, delay);
    }

    /**
     * Reads the delay from this download's settings, falling back to 5 when the key is absent,
     * then uses the retry-check path.
     */
    public void scheduleConfiguredRetryCheck(@NonNull AdDownloadInfo adDownloadInfo) {
        long delay;
        final int downloadId = adDownloadInfo.getDownloadId();
        DownloadSettings setting = DownloadSettings.getById(downloadId);
        delay = setting.getIntOrDefault(StringDecoder.decode("", ""), 5);
        scheduleRetryCheckDelayed(adDownloadInfo, delay);
    }

    public void scheduleDefaultRetryCheck(@NonNull AdDownloadInfo adDownloadInfo) {
        long delay = 5;
        scheduleRetryCheckDelayed(adDownloadInfo, delay);
    }
    
    /**
     * Retry-check path. The task writes check type 3. If PackageUtils reports the install as
     * outdated for this ad id, it records 1003 and skips the notification; otherwise it tries to
     * show one.
     */
    public void scheduleRetryCheckDelayed(@NonNull final AdDownloadInfo adDownloadInfo, long delay) {
        final int downloadId = adDownloadInfo.getDownloadId();
        DownloadSettings setting = DownloadSettings.getById(downloadId);
        int smartRetry = setting.getInt(StringDecoder.decode("", ""));
        // Any value other than exactly 1 returns here, so nothing is cached or scheduled.
        if(smartRetry != 1) {
            return;
        }
        // The icon URL cache is filled now, before the delay, rather than inside the delayed task.
        cacheIconUrl(downloadId);
        DownloadThreadPool.getInstance().scheduleDelayed(new Runnable() {
            @Override
            public void run() {
                // The record is looked up again when the task runs, so it reflects state at that
                // moment; it may be null and is passed as is to putDownloadBaseInfo.
                DownloadInfo downloadInfo = Downloader.getInstance(DownloadConfigHolder.getContext()).getDownloadInfo(downloadId);
                JSONObject extra = new JSONObject();
                PackageUtils.putJsonSafe(extra, StringDecoder.decode("", ""), 3);
                DownloadJsonReporter.putDownloadBaseInfo(downloadInfo, extra);
                if(PackageUtils.isInstallOutdated(adDownloadInfo.getAdId())) {
                    PackageUtils.putJsonSafe(extra, StringDecoder.decode("", ""), 1003);
                } else {
                    showDownloadNotification(downloadId, adDownloadInfo, extra);
                }
                // Sent whichever branch ran, after showDownloadNotification has had a chance to
                // add its result code to the same extra.
                DownloadEventLogger.getInstance().sendAdEventWithExtra(StringDecoder.decode("", ""), extra, adDownloadInfo);
            }
        }, delay * 1000);
    }
    
    /**
     * Schedules the install check with a fixed delay of 5, ignoring settings.
     */
    public void scheduleInstallCheck(@NonNull final AdDownloadInfo adDownloadInfo) {
        long delay = 5;
        scheduleInstallCheckDelayed(adDownloadInfo, delay);
    }
    
    /**
     * Same install check, but the delay comes from this download's settings with a default of 5.
     */
    public void scheduleConfiguredInstallCheck(@NonNull final AdDownloadInfo adDownloadInfo) {
        long delay;
        final int downloadId = adDownloadInfo.getDownloadId();
        DownloadSettings setting = DownloadSettings.getById(downloadId);
        delay = setting.getIntOrDefault(StringDecoder.decode("", ""), 5);
        scheduleInstallCheckDelayed(adDownloadInfo, delay);
    }
    
    /**
     * Install-check path. The task writes check type 2. If the ad's package is already installed,
     * it records 1002 and shows nothing; otherwise it tries to show a notification.
     */
    private void scheduleInstallCheckDelayed(@NonNull final AdDownloadInfo adDownloadInfo, long delay) {
        final int downloadId = adDownloadInfo.getDownloadId();
        DownloadSettings setting = DownloadSettings.getById(downloadId);
        int smartRetry = setting.getInt(StringDecoder.decode("", ""));
        if(smartRetry != 1) {
            return;
        }
        cacheIconUrl(downloadId);
        DownloadThreadPool.getInstance().scheduleDelayed(new Runnable() {
            @Override
            public void run() {
                DownloadInfo downloadInfo = Downloader.getInstance(DownloadConfigHolder.getContext()).getDownloadInfo(downloadId);
                JSONObject extra = new JSONObject();
                PackageUtils.putJsonSafe(extra, StringDecoder.decode("", ""), 2);
                DownloadJsonReporter.putDownloadBaseInfo(downloadInfo, extra);
                if(PackageUtils.isAdInstalled(adDownloadInfo)) {
                    PackageUtils.putJsonSafe(extra, StringDecoder.decode("", ""), 1002);
                } else {
                    showDownloadNotification(downloadId, adDownloadInfo, extra);
                }
                DownloadEventLogger.getInstance().sendAdEventWithExtra(StringDecoder.decode("", ""), extra, adDownloadInfo);
            }
        }, delay * 1000);
    }

    /**
     * A null model returns at once. Otherwise the delay is read from settings (default 5) before
     * the shared resume-check path runs.
     */
    public void scheduleResumeCheck(final AdDownloadInfo adDownloadInfo) {
        if(adDownloadInfo == null) {
            return;
        }
        long delay;
        DownloadSettings settings = DownloadSettings.getById(adDownloadInfo.getDownloadId());
        delay = settings.getIntOrDefault(StringDecoder.decode("", ""), 5);
        scheduleResumeCheckDelayed(adDownloadInfo, delay);
    }

    private void scheduleResumeCheckDelayed(@NonNull final AdDownloadInfo adDownloadInfo, long delay) {
        final int downloadId = adDownloadInfo.getDownloadId();
        DownloadSettings setting = DownloadSettings.getById(downloadId);
        int smartRetry = setting.getInt(StringDecoder.decode("", ""));
        if(smartRetry != 1) {
            return;
        }
        cacheIconUrl(downloadId);
        DownloadThreadPool.getInstance().scheduleDelayed(new Runnable() {
            @Override
            public void run() {
                DownloadInfo downloadInfo = Downloader.getInstance(DownloadConfigHolder.getContext()).getDownloadInfo(downloadId);
                JSONObject extra = new JSONObject();
                PackageUtils.putJsonSafe(extra, StringDecoder.decode("", ""), 1);
                DownloadJsonReporter.putDownloadBaseInfo(downloadInfo, extra);
                // A notification is shown only when the record exists, its real status is -2 and
                // it is not reserved to resume on Wi-Fi. Short-circuiting keeps a null record away
                // from getRealStatus; every other case records 1001.
                if(downloadInfo == null || -2 != downloadInfo.getRealStatus() || downloadInfo.isPauseReserveOnWifi()) {
                    PackageUtils.putJsonSafe(extra, StringDecoder.decode("", ""), 1001);
                } else {
                    showDownloadNotification(downloadId, adDownloadInfo, extra);
                }
                DownloadEventLogger.getInstance().sendAdEventWithExtra(StringDecoder.decode("", ""), extra, adDownloadInfo);
            }
        }, delay * 1000);
    }
    
    
    /**
     * Writes 1004 into the extra when notifications are disabled and 1005 when the record is gone,
     * returning early in both cases. Otherwise it builds a new notification entry from the current
     * record, seeds its byte counts and status, registers it in NotificationCache and shows it. On
     * success it sends its own event with the shared extra, so the caller's later event carries
     * the same object.
     */
    private void showDownloadNotification(int downloadId, AdDownloadInfo adDownloadInfo, JSONObject extra) {
        if(!NotificationPermissionHelper.isNotificationEnabled()) {
            PackageUtils.putJsonSafe(extra, StringDecoder.decode("", ""), 1004);
            return;
        }
        
        DownloadInfo downloadInfo = Downloader.getInstance(DownloadConfigHolder.getContext()).getDownloadInfo(downloadId);
        if(downloadInfo == null) {
            PackageUtils.putJsonSafe(extra, StringDecoder.decode("", ""), 1005);
            return;
        }
        
        NotificationCache instance = NotificationCache.getInstance();
        // Any notification already cached for this id is dismissed first, so it is replaced rather
        // than left beside the new one.
        if(instance.getEntry(downloadId) != null) {
            instance.dismissNotification(downloadId);
        }

        DownloadNotification notificationEntry = new DownloadNotification(DownloadConfigHolder.getContext(), downloadId, downloadInfo.getTitle(), downloadInfo.getSavePath(), downloadInfo.getName(), downloadInfo.getExtra());

        notificationEntry.setCurBytes(downloadInfo.getCurBytes());
        notificationEntry.setTotalBytes(downloadInfo.getTotalBytes());
        notificationEntry.updateStatus(downloadInfo.getStatus(), null, false, false);
        // The entry is stored in the cache before it is shown.
        instance.putEntry(notificationEntry);
        
        notificationEntry.showNotification(null, false);

        DownloadEventLogger.getInstance().sendAdEventWithExtra(StringDecoder.decode("", ""), extra, adDownloadInfo);
        
    }

    /**
     * Only fills an empty slot. If the download record is missing, nothing is stored, so a later
     * call will try the lookup again.
     */
    public void cacheIconUrl(int downloadId) {
        if(IconUrlCache.getInstance().getIconUrl(downloadId) == null) {
            DownloadInfo downloadInfo = Downloader.getInstance(DownloadConfigHolder.getContext()).getDownloadInfo(downloadId);
            if(downloadInfo != null) {
                IconUrlCache.getInstance().putIconUrl(downloadId, downloadInfo.getIconUrl());
            }
        }
    }

    public static class SingletonHolder {
        /**
         * Created when SingletonHolder is first initialised, through the static field initialiser.
         */
        private static AdDownloadHandler instance = new AdDownloadHandler();
        public static AdDownloadHandler getInstance() {
            return instance;
        }
    }
}
