/*
 * Turns the outcome of a delayed install check into result events and follow-up download actions.
 * checkAndHandle asks the last-active tracker whether an install happened within the timeout and
 * hands the boolean to handleAction. handleAction chooses the result type from the action code
 * and, on failure, stops or restarts the task or posts a queued runnable. notifyResult logs every
 * outcome and makes an extra event-sender call only on success. One shared instance is created
 * lazily with double-checked locking.
 */
package com.ss.android.downloadlib.addownload;

import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadlib.DownloadFailureHandler;
import com.ss.android.downloadlib.database.DownloadEventLogger;
import com.ss.android.downloadlib.install.BooleanCallback;
import com.ss.android.downloadlib.install.LastActiveTimeTracker;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import text.StringDecoder;

import java.util.concurrent.ConcurrentHashMap;

public class AdDownloadStatusHandler {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile AdDownloadStatusHandler instance;

    private static String emptyString = "";

    /**
     * Runnables keyed by model id; action 7 removes its entry on either outcome but runs it on the
     * failure handler only when the check failed.
     */
    private ConcurrentHashMap<Long, Runnable> pendingActions = null;

    public AdDownloadStatusHandler() {
        pendingActions = new ConcurrentHashMap<>();
    }

    public static AdDownloadStatusHandler getInstance() {
        if (instance == null) {
            synchronized (AdDownloadStatusHandler.class) {
                if (instance == null) {
                    instance = new AdDownloadStatusHandler();
                }
            }
        }
        return instance;
    }

    public long getTimeoutMillis() {
        // Falls back to 20 * 60 = 1200 when the setting is absent; the result is passed straight
        // through as the tracker's timeout.
        return DownloadConfigHolder.getSettings().optLong(StringDecoder.decode("", ""), 20 * 60);
    }

    public void handleAction(AdDownloadTask task, boolean success, int action, DownloadModel downloadModel) {
        if (downloadModel instanceof AdDownloadModel) {
            AdDownloadModel adDownloadModel = (AdDownloadModel) downloadModel;
            // Funnel type 3 is set before the switch, so it applies even for action codes that no
            // case handles.
            adDownloadModel.setFunnelType(3);
        }
        long id = downloadModel.getId();
        Runnable runnable;
        switch (action) {
            case 4:
                if (success) {
                    notifyResult(id, true, 2);
                } else {
                    notifyResult(id, false, 2);
                    task.stopDownload(false);
                }
                break;
            case 5:
                if (success) {
                    notifyResult(id, true, 1);
                } else {
                    notifyResult(id, false, 1);
                    task.resetAndStart(false);
                }
                break;
            case 7:
                // Removed before branching on success, so a queued runnable is dropped on success
                // and can be posted at most once.
                runnable = pendingActions.remove(id);
                if (success) {
                    DownloadEventLogger.getInstance().sendClickEvent(id, 1);
                    notifyResult(id, true, 1);
                } else {
                    if (runnable != null) {
                        DownloadFailureHandler.getInstance().getHandler().post(runnable);
                    }
                    notifyResult(id, false, 1);
                }
                break;
            default:
                break;
        }
    }

    private void notifyResult(long id, boolean success, int type) {
        DownloadEventLogger.getInstance().sendQuickAppEvent(id, success, type);
        if (success) {
            DownloadConfigHolder.getEventSender().sendEvent(
                    null, null, null, null, null, 3);
        }
    }

    public void checkAndHandle(final AdDownloadTask task, final int action, final DownloadModel downloadModel) {
        LastActiveTimeTracker.getInstance().checkInstalledAfter(new BooleanCallback() {
            @Override
            public void onResult(boolean isSuccess) {
                handleAction(task, isSuccess, action, downloadModel);
            }
        }, getTimeoutMillis());
    }


    public static boolean isStatusIdle(DownloadInfo downloadInfo) {
        return downloadInfo == null
                || downloadInfo.getStatus() == 0
                || downloadInfo.getStatus() == -4;
    }
}
