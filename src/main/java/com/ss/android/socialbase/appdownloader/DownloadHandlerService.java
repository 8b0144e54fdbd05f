/*
 * Carries out notification actions on a single download, started with an Intent whose action and
 * extras name the task. onStartCommand runs handleIntent once and then stops the service.
 * handleIntent looks up the task by id through Downloader and, depending on the action, does one
 * of three things. It deletes the task through an interceptor or a confirmation activity, toggles
 * it through onDownloadAction, or refreshes its notification. It can also restart failed tasks on
 * DownloadRuntime's executor. onDownloadAction is public and static, picks restart, install,
 * resume or pause from the task's status, and reports what it did to two optional listeners.
 */
package com.ss.android.socialbase.appdownloader;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.ss.android.socialbase.appdownloader.depend.DownloadStatusListener;
import com.ss.android.socialbase.appdownloader.view.DownloadTaskDeleteActivity;
import com.ss.android.socialbase.downloader.depend.IDownloadCallback;
import com.ss.android.socialbase.downloader.depend.IDownloadChunkReader;
import com.ss.android.socialbase.downloader.downloader.DownloadDispatcher;
import com.ss.android.socialbase.downloader.downloader.DownloadRuntime;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.BaseNotification;
import com.ss.android.socialbase.downloader.notification.NotificationCache;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import text.StringDecoder;

import java.io.File;
import java.util.ArrayList;

public class DownloadHandlerService extends Service {
    private static final String TAG = "";

    @Override
    public void onCreate() {
        super.onCreate();
        // The runtime is initialised with this service before any intent is handled, because the
        // helpers below read DownloadRuntime's app context and executor.
        DownloadRuntime.init(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        if (DownloadLogger.isDebugEnabled()) {
            DownloadLogger.debug(TAG, StringDecoder.decode("", ""));
        }
        // The boolean result is not used, and the service stops itself right after one pass. Work
        // already handed to the shared executor keeps running on that executor's threads after
        // stopSelf.
        handleIntent(intent);
        stopSelf();
        // 2 is Service.START_NOT_STICKY, so the system does not recreate the service with a null
        // intent after it is killed.
        return 2;
    }

    private boolean handleIntent(Intent intent) {
        if (intent == null) {
            return false;
        }
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return false;
        }
        // A missing extra yields id 0, which is still looked up. The method only gives up if the
        // lookup below returns null.
        int downloadId = intent.getIntExtra(StringDecoder.decode("", ""), 0);
        intent.getIntExtra(StringDecoder.decode("", ""), 0);
        DownloadStatusListener appDownloadCallback = AppDownloadManager.getInstance().getAppDownloadCallback();
        IDownloadCallback notificationEventListener = Downloader.getInstance(this)
                .getDownloadNotificationEventListener(downloadId);
        // The dismiss happens before the task lookup. A notification can therefore be dismissed
        // even when no DownloadInfo exists, but only when the per-task setting is exactly 1.
        boolean dismissRequested = intent.getBooleanExtra(StringDecoder.decode("", ""), false);
        if (dismissRequested && DownloadSettings.getById(downloadId).getInt(StringDecoder.decode("", "")) == 1) {
            NotificationCache.getInstance().dismissNotification(downloadId);
        }
        // Every action branch below needs the task, so an unknown id ends here with false.
        DownloadInfo downloadInfo = Downloader.getInstance(this).getDownloadInfo(downloadId);
        if (downloadInfo == null) {
            return false;
        }
        if (action.equals(StringDecoder.decode("", ""))) {
            deleteIfUnhandled(downloadInfo, appDownloadCallback, notificationEventListener);
        } else if (action.equals(StringDecoder.decode("", ""))) {
            onDownloadAction(this, downloadInfo, appDownloadCallback, notificationEventListener);
        } else if (action.equals(StringDecoder.decode("", ""))) {
            // A task whose status is 0 is not toggled by this action.
            if (downloadInfo.getStatus() == 0) {
                return false;
            }
            onDownloadAction(this, downloadInfo, appDownloadCallback, notificationEventListener);
            // After toggling, the notification is cleared only if the task is in an over status,
            // the first setting (default 0) is 0, and either the second setting is below 2 or the
            // status is not -1. For example, a task at status -1 with that setting at 2 keeps its
            // notification.
            if (downloadInfo.isDownloadOverStatus()
                    && DownloadSettings.getById(downloadId).getIntOrDefault(StringDecoder.decode("", ""), 0) == 0
                    && (DownloadSettings.getById(downloadId).getInt(StringDecoder.decode("", "")) < 2
                    || downloadInfo.getStatus() != -1)) {
                // Refresh comes before dismiss, so the cached entry is brought up to date before
                // it is removed.
                NotificationCache.getInstance().refreshNotification(downloadId);
                NotificationCache.getInstance().dismissNotification(downloadId);
            }
        } else if (action.equals(StringDecoder.decode("", ""))) {
            openDeleteTaskActivity(downloadInfo, appDownloadCallback, notificationEventListener);
        } else if (action.equals(StringDecoder.decode("", ""))) {
            NotificationCache.getInstance().refreshNotification(downloadId);
        } else if (action.equals(StringDecoder.decode("", ""))
                || action.equals(StringDecoder.decode("", ""))) {
            // Restarting every failed task runs on the shared executor with two mime types.
            // Exceptions are printed rather than thrown. This is the only branch that returns
            // true.
            DownloadRuntime.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        ArrayList<String> mimeTypes = new ArrayList<>();
                        mimeTypes.add(StringDecoder.decode("", ""));
                        mimeTypes.add(StringDecoder.decode("", ""));
                        Downloader.getInstance(DownloadRuntime.getAppContext()).restartAllFailedDownloadTasks(mimeTypes);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Clears the task's pause-until-Wi-Fi reservation only when Wi-Fi is connected right now and
     * the task actually holds such a reservation.
     */
    private static void stopReservedWifiPause(Context context, DownloadInfo info) {
        if (DownloadUtils.isWifiConnected(context.getApplicationContext()) && info.isPauseReserveOnWifi()) {
            info.stopPauseReserveOnWifi();
        }
    }

    /**
     * Reports a finished download's package to both listeners off the calling thread. It does
     * nothing when info is null or when neither listener exists. The package name stays empty if
     * there is no app context or the archive cannot be parsed. Reporting is skipped entirely if
     * the file at savePath/name is missing.
     */
    private static void checkDownloadedApk(final Context context, final DownloadStatusListener appDownloadCallback, final DownloadInfo info) {
        if (info != null) {
            final IDownloadCallback downloadNotificationEventListener = Downloader.getInstance(context).getDownloadNotificationEventListener(info.getId());
            if (appDownloadCallback != null || downloadNotificationEventListener != null) {
                DownloadRuntime.getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            File sourceFile = new File(info.getSavePath(), info.getName());
                            if (sourceFile.exists()) {
                                try {
                                    String packageName = "";
                                    Context appContext = DownloadRuntime.getAppContext();
                                    if (appContext != null) {
                                        PackageInfo packageInfo = AppDownloadUtils.getPackageArchiveInfo(info, sourceFile);
                                        if (packageInfo != null) {
                                            packageName = packageInfo.packageName;
                                        }
                                    }
                                    if (appDownloadCallback != null) {
                                        appDownloadCallback.onStatusChanged(info.getId(), 3, packageName, -3, info.getDownloadTime());
                                    }
                                    if (downloadNotificationEventListener != null) {
                                        downloadNotificationEventListener.onEvent(3, info, packageName, "");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    /**
     * Lets the task's chunk reader claim the delete first. A Throwable from interceptDelete counts
     * as not handled. Otherwise it opens the delete confirmation activity, refreshes the
     * notification and reports event 7. The download time is updated before the listeners are
     * called, so they receive the new value.
     */
    private void deleteIfUnhandled(@NonNull DownloadInfo info, DownloadStatusListener appDownloadCallback, IDownloadCallback notificationEventListener) {
        int id = info.getId();
        boolean isDeleteHandled = false;
        IDownloadChunkReader downloadCommonChunkReader = DownloadDispatcher.getInstance().getChunkReader(id);
        if (downloadCommonChunkReader != null) {
            try {
                isDeleteHandled = downloadCommonChunkReader.interceptDelete(info);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        if (!isDeleteHandled) {
            Intent intent = new Intent(this, DownloadTaskDeleteActivity.class);
            intent.putExtra(StringDecoder.decode("", ""), id);
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity
            // is started from a Service context.
            intent.addFlags(268435456);
            startActivity(intent);
            NotificationCache.getInstance().refreshNotification(id);
            info.updateDownloadTime();
            if (appDownloadCallback != null) {
                appDownloadCallback.onStatusChanged(id, 7, "", info.getStatus(), info.getDownloadTime());
            }
            if (notificationEventListener != null) {
                notificationEventListener.onEvent(7, info, "", "");
            }
        }
    }

    /**
     * Asks the chunk reader to take over the install only when isFirstDownloadHandle is true and
     * DownloadInfo exists; a Throwable resets the result to false. If nothing intercepts,
     * installAsync runs, and when it returns 0 a short toast is shown (0 is Toast.LENGTH_SHORT).
     */
    private static void showToastIfNotInstalled(Context context, int downloadId, boolean isFirstDownloadHandle) {
        boolean isHandled = false;
        if (isFirstDownloadHandle) {
            IDownloadChunkReader downloadCommonChunkReader = DownloadDispatcher.getInstance().getChunkReader(downloadId);
            if (downloadCommonChunkReader != null) {
                try {
                    DownloadInfo downloadInfo = Downloader.getInstance(context).getDownloadInfo(downloadId);
                    if (downloadInfo != null) {
                        isHandled = downloadCommonChunkReader.interceptInstall(downloadInfo);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    isHandled = false;
                }
            }
        }
        if (isHandled) {
            return;
        }
        if (AppDownloadUtils.installAsync(context, downloadId, true) == 0) {
            Toast.makeText(context, StringDecoder.decode("", ""), 0).show();
        }
    }

    /**
     * Checks the open interceptor first. Because the conditions short-circuit, interceptOpen is
     * called only after the mime type matches, a reader exists and checkInstalled passes. When it
     * returns true, nothing else runs. Otherwise the status selects the action, and any status not
     * listed leaves the task alone and notifies nobody.
     */
    public static void onDownloadAction(Context context, DownloadInfo info, DownloadStatusListener appDownloadCallback, IDownloadCallback notificationEventListener) {
        int id = info.getId();
        IDownloadChunkReader downloadCommonChunkReader = DownloadDispatcher.getInstance().getChunkReader(id);
        if (StringDecoder.decode("", "").equals(info.getMimeType())
                && downloadCommonChunkReader != null
                && AppDownloadUtils.checkInstalled(context, info)
                && downloadCommonChunkReader.interceptOpen(info)) {
            return;
        }
        int status = info.getStatus();
        switch (status) {
            case -4:
            case -1:
                // When the setting is 2 or more, the Wi-Fi-only flag is dropped before the
                // restart, so the restarted task is not held to Wi-Fi.
                if (DownloadSettings.getById(id).getInt(StringDecoder.decode("", "")) >= 2 && info.isOnlyWifi()) {
                    info.setOnlyWifi(false);
                }
                Downloader.getInstance(context).restart(id);
                break;
            case -3: {
                // The install attempt uses the app context rather than the passed context, and the
                // package check runs right after it, on the executor.
                showToastIfNotInstalled(DownloadRuntime.getAppContext(), id, true);
                checkDownloadedApk(context, appDownloadCallback, info);
                boolean needRefresh = false;
                BaseNotification entry;
                // With the setting (default 1) at 0 and a cached entry present, the entry is
                // cleared and shown directly at status -3. In every other case, including a
                // missing entry, a full refresh happens instead.
                if (DownloadSettings.getById(id).getIntOrDefault(StringDecoder.decode("", ""), 1) == 0
                        && (entry = NotificationCache.getInstance().getEntry(id)) != null) {
                    entry.clearPending();
                    entry.showStatus(-3, null, false, true);
                } else {
                    needRefresh = true;
                }
                if (needRefresh) {
                    NotificationCache.getInstance().refreshNotification(id);
                }
                break;
            }
            case -2:
                // A task the dispatcher still holds is resumed; otherwise it is started again
                // through startDownloadTask. Listeners then get event 6 with the status read after
                // that call.
                if (DownloadDispatcher.getInstance().isTaskActive(id)) {
                    Downloader.getInstance(context).resume(id);
                } else {
                    AppDownloadUtils.startDownloadTask(info, true, false);
                }
                if (appDownloadCallback != null) {
                    appDownloadCallback.onStatusChanged(id, 6, "", info.getStatus(), info.getDownloadTime());
                }
                if (notificationEventListener != null) {
                    notificationEventListener.onEvent(6, info, "", "");
                }
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                // The pause happens first and the Wi-Fi reservation is dropped after it. Listeners
                // get event 5 with the status as it stands once both calls return.
                Downloader.getInstance(context).pause(id);
                stopReservedWifiPause(context, info);
                if (appDownloadCallback != null) {
                    appDownloadCallback.onStatusChanged(id, 5, "", info.getStatus(), info.getDownloadTime());
                }
                if (notificationEventListener != null) {
                    notificationEventListener.onEvent(5, info, "", "");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens the delete confirmation activity without consulting any interceptor. The activity
     * start, notification refresh, time update and event 7 follow in the same order as in
     * deleteIfUnhandled.
     */
    private void openDeleteTaskActivity(@NonNull DownloadInfo info, DownloadStatusListener appDownloadCallback, IDownloadCallback notificationEventListener) {
        int id = info.getId();
        Intent intent = new Intent(this, DownloadTaskDeleteActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), id);
        intent.addFlags(268435456);
        startActivity(intent);
        NotificationCache.getInstance().refreshNotification(id);
        info.updateDownloadTime();
        if (appDownloadCallback != null) {
            appDownloadCallback.onStatusChanged(id, 7, "", info.getStatus(), info.getDownloadTime());
        }
        if (notificationEventListener != null) {
            notificationEventListener.onEvent(7, info, "", "");
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
