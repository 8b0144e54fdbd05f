/*
 * Decides, for each download handed over at resume time, whether to restart it, refresh its
 * notification or queue it until Wi-Fi returns. onResumeDownloads passes the list to
 * handleDownloadList, which dispatches each item by its real status to handleDownloadInfo. If any
 * IDs were queued, it then registers a one-shot broadcast receiver. When that receiver sees Wi-Fi,
 * it drains the queue and re-runs handleDownloadInfo for the items that still qualify. Retry
 * limits, time windows and Wi-Fi rules come from per-download DownloadSettings, and counters and
 * timestamps are written back to the DownloadInfo through updateSpData.
 */
package com.ss.android.socialbase.appdownloader.reserve;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.appdownloader.AppDownloadUtils;
import com.ss.android.socialbase.appdownloader.listener.AppDownloadListener;
import com.ss.android.socialbase.appdownloader.permission.DownloadNotification;
import com.ss.android.socialbase.downloader.downloader.DownloadBatchController;
import com.ss.android.socialbase.downloader.downloader.DownloadRuntime;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.ReserveWifiStatusListener;
import com.ss.android.socialbase.downloader.impls.NetworkRetryManager;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.BaseNotification;
import com.ss.android.socialbase.downloader.notification.NotificationCache;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import text.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class ReserveWifiHandler implements DownloadBatchController {

    /**
     * IDs waiting for Wi-Fi. The list is created lazily, kept free of duplicates, and emptied by
     * the receiver before it re-processes them.
     */
    private List<Integer> pendingResumeIds;
    /**
     * Non-null while a receiver is registered, which keeps handleDownloadList from registering a
     * second one. It is reset to null after unregistering or after a failed registration, so a
     * later call can register again.
     */
    private BroadcastReceiver reserveReceiver;


    @Override
    public List<String> getRequiredPermissions() {
        return AppDownloadUtils.getRequiredPermissions();
    }


    @Override
    public void onResumeDownloads(final List<DownloadInfo> list, final int retryType) {
        // When isMainProcessOnly is true, the work moves to the runtime executor and exceptions
        // are logged there; otherwise it runs on the caller's thread and exceptions propagate to
        // the caller.
        if (DownloadUtils.isMainProcessOnly()) {
            DownloadRuntime.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        handleDownloadList(list, retryType);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            handleDownloadList(list, retryType);
        }
    }

    private void handleDownloadList(List<DownloadInfo> downloadInfoList, int callRetryType) {
        if (downloadInfoList == null || downloadInfoList.isEmpty()) {
            return;
        }
        // The start callback fires before the context check, so a listener can receive
        // onResumeCheckStart without any per-item result following.
        AppDownloadListener appDownloadListener = AppDownloadManager.getInstance().getEventCallbackHandler();
        if (appDownloadListener != null) {
            appDownloadListener.onResumeCheckStart(downloadInfoList);
        }
        final Context context = DownloadRuntime.getAppContext();
        if (context == null) {
            return;
        }
        // Wi-Fi state is sampled once and used for every item in this batch.
        boolean onWifi = DownloadUtils.isWifiConnected(context);
        for (DownloadInfo downloadInfo : downloadInfoList) {
            handleDownloadInfo(context, downloadInfo, onWifi, callRetryType);
        }
        // Registration happens only after the loop, so IDs queued by any item of the batch are
        // covered by a single receiver.
        if (pendingResumeIds != null && !pendingResumeIds.isEmpty() && reserveReceiver == null) {
            // Re-checks the queued downloads once Wi-Fi is connected, then unregisters itself
            reserveReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context1, Intent intent) {
                    final Context appContext = context1.getApplicationContext();
                    if (!DownloadUtils.isWifiConnected(appContext)) {
                        return;
                    }
                    DownloadLogger.debug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

                    DownloadRuntime.getExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The IDs are copied out and the shared list is cleared before the
                                // loop, so the loop iterates a snapshot rather than the shared
                                // list.
                                if (pendingResumeIds == null || pendingResumeIds.isEmpty()) {
                                    return;
                                }
                                int count = pendingResumeIds.size();
                                Integer[] pendingDownloadIds = new Integer[count];
                                pendingResumeIds.toArray(pendingDownloadIds);
                                pendingResumeIds.clear();

                                for (int i = 0; i < count; i++) {
                                    Integer downloadId = pendingDownloadIds[i];
                                    DownloadInfo downloadInfo = Downloader.getInstance(appContext).getDownloadInfo(downloadId);
                                    // IDs the downloader no longer knows are skipped.
                                    if (downloadInfo == null) {
                                        continue;
                                    }
                                    // Only items still in status -5, or in status -2 with the
                                    // pause-reserve-on-Wi-Fi flag, are re-run, with onWifi forced
                                    // true and retry type 2; items in any other status are dropped
                                    // from the queue.
                                    int status = downloadInfo.getRealStatus();
                                    if(status == -5
                                            || (status == -2 && downloadInfo.isPauseReserveOnWifi())) {
                                        handleDownloadInfo(appContext, downloadInfo, true, 2);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    // The receiver unregisters itself right after handing the work to the
                    // executor, so each registration acts on at most one broadcast that finds
                    // Wi-Fi connected; broadcasts without Wi-Fi return early and leave it
                    // registered.
                    try {
                        appContext.unregisterReceiver(reserveReceiver);
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                    reserveReceiver = null;
                }
            };
            // If registration throws, the field is cleared so a later batch can retry, and the
            // queued IDs stay in the list.
            try {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(StringDecoder.decode("", ""));
                context.registerReceiver(reserveReceiver, intentFilter);
            } catch (Throwable e) {
                e.printStackTrace();
                reserveReceiver = null;
            }
        }
    }

    /**
     * Downloads that do not show a notification are skipped entirely.
     */
    private void handleDownloadInfo(Context context, DownloadInfo downloadInfo, boolean onWifi, int callRetryType) {
        if (downloadInfo == null || !downloadInfo.isShowNotification()) {
            return;
        }

        int realStatus = downloadInfo.getRealStatus();

        long currentTime, lastDownloadTime;
        // The status -5 branch applies when the MIME type matches a decoded value, ignoring case,
        // or when the download is not marked as downloaded.
        if (realStatus == -5
                && (StringDecoder.decode("", "").equalsIgnoreCase(downloadInfo.getMimeType())
                || !downloadInfo.isDownloaded())) {
            DownloadSettings downloadSettings = DownloadSettings.getById(downloadInfo.getId());
            // Defaults are 0 retries, a 72 age window and a 12 spacing. The window and spacing are
            // later multiplied by 3.6E06 ms, so they are read as hours.
            int maxFailedRetryCount = downloadSettings.getIntOrDefault(StringDecoder.decode("", ""), 0);
            double lastDays = downloadSettings.getDoubleOrDefault(StringDecoder.decode("", ""), 72.0);
            double minFailedRetryInterval = downloadSettings.getDoubleOrDefault(StringDecoder.decode("", ""), 12.0);

            currentTime = System.currentTimeMillis();
            lastDownloadTime = downloadInfo.getLastDownloadTime();
            // Resume needs all three conditions: retries left, a last download within the window,
            // and enough time since the last failed resume. Example with max 3, count 1, a 72 h
            // window of 259,200,000 ms, the last download 10 h ago and the last failed resume 13 h
            // ago: 1 < 3, 36,000,000 < 259,200,000 and 46,800,000 > 43,200,000, so resume is true.
            // With the default max of 0 and a count of 0, the check 0 < 0 fails.
            boolean resume = downloadInfo.getFailedResumeCount() < maxFailedRetryCount
                    && currentTime - lastDownloadTime < lastDays * 3.6E06
                    && currentTime - downloadInfo.getLastFailedResumeTime() > minFailedRetryInterval * 3.6E06;
            // The pause-reserve-on-Wi-Fi flag together with an active Wi-Fi connection overrides
            // all three limits.
            if (downloadInfo.isPauseReserveOnWifi() && onWifi) {
                resume = true;
            }
            boolean canResume = false;
            if (resume) {
                // With the defaults of 1 and 0, the check below always passes; the download is
                // queued instead of started only when both settings are 1 and Wi-Fi is off.
                boolean onlyWifi = downloadSettings.getIntOrDefault(StringDecoder.decode("", ""), 1) == 1;
                boolean wifiRequired = downloadSettings.getIntOrDefault(StringDecoder.decode("", ""), 0) == 1;
                if (onWifi || !onlyWifi || !wifiRequired) {
                    AppDownloadUtils.startDownloadTask(downloadInfo, true, onlyWifi);
                    // The attempt is counted and timestamped before the task's outcome is known,
                    // so the next check measures its spacing from now.
                    downloadInfo.setLastFailedResumeTime(currentTime);
                    downloadInfo.setFailedResumeCount(downloadInfo.getFailedResumeCount() + 1);
                    downloadInfo.updateSpData();
                    if (downloadInfo.isPauseReserveOnWifi() && onWifi) {
                        downloadInfo.setDownloadFromReserveWifi(true);
                        ReserveWifiStatusListener reserveWifiStatusListener = AppDownloadManager.getInstance().getReserveWifiListener();
                        if (reserveWifiStatusListener != null) {
                            reserveWifiStatusListener.onReserveWifiStatus(downloadInfo, 5, callRetryType);
                        }
                    }
                    canResume = true;
                } else {
                    // Queued IDs are marked Wi-Fi-only and handed to NetworkRetryManager, and
                    // canResume stays false.
                    if (pendingResumeIds == null) {
                        pendingResumeIds = new ArrayList<Integer>();
                    }
                    int id = downloadInfo.getId();
                    if (!pendingResumeIds.contains(id)) {
                        pendingResumeIds.add(id);
                    }
                    downloadInfo.setOnlyWifi(true);
                    NetworkRetryManager.getInstance().onDownloadTask(downloadInfo);
                }
            }
            DownloadLogger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + downloadInfo.getTitle()
                    + StringDecoder.decode("", "") + resume
                    + StringDecoder.decode("", "") + canResume);

            // The result callback fires for every status -5 item that reaches this branch,
            // including those that were not resumed.
            AppDownloadListener appDownloadListener = AppDownloadManager.getInstance().getEventCallbackHandler();
            if (appDownloadListener != null) {
                appDownloadListener.onResumeCheckResult(downloadInfo, canResume);
            }

        } else {
            // Status -2 with the pause-reserve flag: on Wi-Fi the task is restarted Wi-Fi-only and
            // both listeners are told. Off Wi-Fi it is queued and its notification is refreshed
            // like any other paused item.
            if (realStatus == -2) {
                if (downloadInfo.isPauseReserveOnWifi()) {
                    if (onWifi) {
                        AppDownloadUtils.startDownloadTask(downloadInfo, true, true);
                        downloadInfo.updateSpData();
                        downloadInfo.setDownloadFromReserveWifi(true);
                        AppDownloadListener appDownloadListener = AppDownloadManager.getInstance().getEventCallbackHandler();
                        if (appDownloadListener != null) {
                            appDownloadListener.onResumeCheckResult(downloadInfo, true);
                        }
                        ReserveWifiStatusListener reserveWifiStatusListener = AppDownloadManager.getInstance().getReserveWifiListener();
                        if (reserveWifiStatusListener != null) {
                            reserveWifiStatusListener.onReserveWifiStatus(downloadInfo, 5, callRetryType);
                        }
                    } else {
                        if (pendingResumeIds == null) {
                            pendingResumeIds = new ArrayList<Integer>();
                        }
                        int id = downloadInfo.getId();
                        if (!pendingResumeIds.contains(id)) {
                            pendingResumeIds.add(id);
                        }
                        NetworkRetryManager.getInstance().onDownloadTask(downloadInfo);

                        handlePausedDownload(downloadInfo, context);
                    }
                } else {
                    handlePausedDownload(downloadInfo, context);
                }
            } else if (realStatus == -3) {
                if (isResumable(downloadInfo)) {
                    DownloadSettings downloadSettings = DownloadSettings.getById(downloadInfo.getId());
                    if(AppDownloadUtils.checkInstalled(context, downloadInfo)) {
                        return;
                    }
                    int maxPausedRetryCount = downloadSettings.getIntOrDefault(StringDecoder.decode("", ""), 0);
                    double lastDays = downloadSettings.getDoubleOrDefault(StringDecoder.decode("", ""), 72.0);
                    double minPausedRetryInterval = downloadSettings.getDoubleOrDefault(StringDecoder.decode("", ""), 12.0);

                    currentTime = System.currentTimeMillis();
                    lastDownloadTime = downloadInfo.getLastDownloadTime();
                    // Same three-part rule as status -5, but using the uninstall counters. When it
                    // holds, the notification is refreshed with current bytes set to total bytes,
                    // and the uninstall count and time are recorded.
                    boolean resume = downloadInfo.getUninstallResumeCount() < maxPausedRetryCount
                            && currentTime - lastDownloadTime < lastDays * 3.6E06
                            && currentTime - downloadInfo.getLastUninstallResumeTime() > minPausedRetryInterval * 3.6E06;
                    DownloadLogger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + downloadInfo.getTitle()
                            + StringDecoder.decode("", "") + resume);
                    if (resume) {
                        BaseNotification baseNotification = NotificationCache.getInstance().getEntry(downloadInfo.getId());
                        if (baseNotification == null) {
                            baseNotification = new DownloadNotification(context, downloadInfo.getId(), downloadInfo.getTitle(), downloadInfo.getSavePath(), downloadInfo.getName(), downloadInfo.getExtra());
                            NotificationCache.getInstance().putEntry(baseNotification);
                        } else {
                            baseNotification.onDownloadInfo(downloadInfo);
                        }
                        baseNotification.setTotalBytes(downloadInfo.getTotalBytes());
                        baseNotification.setCurBytes(downloadInfo.getTotalBytes());
                        baseNotification.refreshStatus(downloadInfo.getStatus(), null, false, false);

                        downloadInfo.setLastUninstallResumeTime(currentTime);
                        downloadInfo.setUninstallResumeCount(downloadInfo.getUninstallResumeCount() + 1);
                        downloadInfo.updateSpData();
                    }
                }
            }
        }
    }

    /**
     * Refreshes the notification of a paused download, then increments its count. This happens
     * when its paused-resume count is below the limit (default 0) and its last download is within
     * the window. Unlike the other branches there is no minimum spacing, so every resume pass
     * within the window counts until the limit is reached.
     */
    private void handlePausedDownload(DownloadInfo downloadInfo, Context context) {
        long currentTime;
        long lastDownloadTime;
        DownloadSettings downloadSettings = DownloadSettings.getById(downloadInfo.getId());
        int maxPausedRetryCount = downloadSettings.getIntOrDefault(StringDecoder.decode("", ""), 0);
        double lastDays = downloadSettings.getDoubleOrDefault(StringDecoder.decode("", ""), 72.0);

        int pausedResumeCount = downloadInfo.getPausedResumeCount();
        currentTime = System.currentTimeMillis();
        lastDownloadTime = downloadInfo.getLastDownloadTime();
        boolean resume = pausedResumeCount < maxPausedRetryCount
                && currentTime - lastDownloadTime < lastDays * 3.6E06;

        if (resume) {
            BaseNotification baseNotification = NotificationCache.getInstance().getEntry(downloadInfo.getId());
            if (baseNotification == null) {
                baseNotification = new DownloadNotification(context, downloadInfo.getId(), downloadInfo.getTitle(), downloadInfo.getSavePath(), downloadInfo.getName(), downloadInfo.getExtra());
                NotificationCache.getInstance().putEntry(baseNotification);
            } else {
                baseNotification.onDownloadInfo(downloadInfo);
            }
            baseNotification.setTotalBytes(downloadInfo.getTotalBytes());
            // Unlike status -3, the current byte count is shown, so the notification reflects
            // partial progress.
            baseNotification.setCurBytes(downloadInfo.getCurBytes());
            baseNotification.refreshStatus(downloadInfo.getStatus(), null, false, false);

            downloadInfo.setPausedResumeCount(pausedResumeCount + 1);
            downloadInfo.updateSpData();
        }
    }

    /**
     * A boolean setting (default false) chooses between validating the file against its MD5 and
     * relying on the downloaded flag.
     */
    private boolean isResumable(DownloadInfo downloadInfo) {
        boolean checkFileValid = DownloadSettings.getById(downloadInfo.getId()).getBooleanOrDefault(StringDecoder.decode("", ""), false);
        if (checkFileValid) {
            return DownloadUtils.isDownloadedFileValid(downloadInfo, false, downloadInfo.getMd5());
        } else {
            return downloadInfo.isDownloaded();
        }
    }
}
