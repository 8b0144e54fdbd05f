/*
 * Routes download notifications through a service: each start intent is handed to one delayed task
 * executor, which posts or cancels a notification, restarts downloads or pauses them all. Two
 * static slots record which notification id was last passed to a download core's notify. One slot
 * is for main-process tasks, the other for tasks with dispatcher status 1 outside the main
 * process. postNotification fills a free slot, and cancelNotification frees it and may pass it to
 * another cached notification. With throttling on, postThrottled spaces posts by notifyIntervalMs
 * through the shared lastNotifyTime and nextNotifyTime and merges repeated posts for one id.
 */
package com.ss.android.socialbase.downloader.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.constants.DownloadConstants;
import com.ss.android.socialbase.downloader.dispatch.DelayedTaskExecutor;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.DownloadDispatcher;
import com.ss.android.socialbase.downloader.downloader.DownloadRuntime;
import com.ss.android.socialbase.downloader.downloader.IDownloadCore;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import strings.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class DownloadNotificationService extends Service {

    /**
     * 主进程任务当前占用的通知 Id，-1 表示未启用，0 表示空闲
     */
    private static int primaryNotifyId = -1;

    /**
     * 非主进程任务当前占用的通知 Id，-1 表示未启用，0 表示空闲
     */
    private static int secondaryNotifyId = -1;

    /**
     * Cleared by cancelNotification when it cancels a slot holder whose task is not finished.
     * While it is false, shouldPost refuses every slot assignment and no replacement is promoted.
     * Nothing in this class sets it back to true.
     */
    private static boolean notificationsAllowed = true;

    /**
     * When true, only notifications with FLAG_ONGOING_EVENT may take a slot. A slot holder that
     * later posts without that flag loses its slot.
     */
    private static boolean ongoingOnly = false;

    /**
     * Minimum spacing between throttled posts; onCreate replaces setting values outside 0..1200
     * with 900.
     */
    private static long notifyIntervalMs = 900;
    /**
     * Chooses postThrottled over direct posting, and switches the progress flag 4 to the age check
     * against nextNotifyTime.
     */
    private static boolean throttleProgress = false;
    /**
     * Holds the newest not-yet-shown notification per id while a throttled post is scheduled.
     * postThrottled and flushPending both lock on it.
     */
    private final SparseArray<Notification> pendingNotifications = new SparseArray<>(2);
    /**
     * Time of the latest post or of a reserved future post; postThrottled may move it ahead of the
     * clock so the next caller waits longer.
     */
    private static volatile long lastNotifyTime;
    /**
     * Time at which the latest scheduled throttled post will run; the progress branch of
     * handleIntent measures against it.
     */
    private static volatile long nextNotifyTime;

    /**
     * One worker runs all intent handling and delayed posts. It is null before onCreate and after
     * onDestroy, and handleIntent then drops intents.
     */
    private DelayedTaskExecutor delayedExecutor;

    public static long getNextNotifyTime() {
        return nextNotifyTime;
    }

    /**
     * Created only when absent, so a repeated call does not start a second executor.
     */
    private void initExecutor() {
        if (delayedExecutor == null) {
            delayedExecutor = new DelayedTaskExecutor(StringDecoder.decode("", ""));
            delayedExecutor.start();
        }
    }

    /**
     * Lets the anonymous runnables in handleIntent reach the executor field.
     */
    public static DelayedTaskExecutor getExecutor(DownloadNotificationService service) {
        return service.delayedExecutor;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initExecutor();
        DownloadRuntime.init(this);
        DownloadSettings downloadSettings = DownloadSettings.getDefault();
        // Setting values 1 and 3 enable the main-process slot, and 2 and 3 the other slot. A slot
        // moves only from -1 to 0 because the fields are static, so an id held from an earlier
        // instance in the same process is kept.
        int indexByProcess = downloadSettings.getIntOrDefault(StringDecoder.decode("", ""), 0);
        if ((indexByProcess == 1 || indexByProcess == 3) && primaryNotifyId == -1) {
            primaryNotifyId = 0;
        }
        if ((indexByProcess == 2 || indexByProcess == 3) && secondaryNotifyId == -1) {
            secondaryNotifyId = 0;
        }
        ongoingOnly = downloadSettings.getBooleanOrDefault(StringDecoder.decode("", ""), false);
        throttleProgress = downloadSettings.getBooleanOrDefault(StringDecoder.decode("", ""), false);
        long l = downloadSettings.getLongOrDefault(StringDecoder.decode("", ""), 900L);
        notifyIntervalMs = l;
        // Example: a stored 1500 or -5 becomes 900, while 0 and 1200 are kept as they are.
        if (l < 0 || l > 1200L) {
            notifyIntervalMs = 900;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleIntent(intent);
        // All work is queued on the executor; START_NOT_STICKY asks the system not to recreate the
        // service with a null intent after it is killed.
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (delayedExecutor != null) {
            try {
                // Shutdown errors are swallowed so destruction completes; the field is cleared
                // either way.
                delayedExecutor.shutdown();
            } catch (Throwable thr) {
                // ignore
            }
            delayedExecutor = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is driven only by start intents.
        return null;
    }

    /**
     * Checks the intent on the calling thread, then does all work on the executor. A null intent
     * or an empty action is ignored.
     */
    private void handleIntent(final Intent intent) {
        if (intent == null) {
            return;
        }
        final String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        if (delayedExecutor != null) {
            delayedExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    NotificationManager nm = (NotificationManager) getSystemService(StringDecoder.decode("", ""));
                    // An id of 0 counts as absent: both the post and the cancel action skip it.
                    final int notificationId = intent.getIntExtra(StringDecoder.decode("", ""), 0);
                    if (action.equals(StringDecoder.decode("", ""))) {
                        Notification notification = intent.getParcelableExtra(StringDecoder.decode("", ""));
                        int notifyIntervalationFlag = intent.getIntExtra(StringDecoder.decode("", ""), 0);
                        if (notificationId == 0 || notification == null || nm == null) {
                            return;
                        }
                        // Flag 4 posts only while the task is still downloading and its info
                        // allows a progress notification. After posting, the post time is recorded
                        // on that info.
                        if (notifyIntervalationFlag == 4) {
                            DownloadInfo downloadInfo = null;
                            boolean isDownloading = Downloader.getInstance(DownloadRuntime.getAppContext()).isDownloading(notificationId);
                            if (isDownloading) {
                                downloadInfo = Downloader.getInstance(DownloadRuntime.getAppContext()).getDownloadInfo(notificationId);
                            } else {
                                return;
                            }
                            if (isThrottleProgress()) {
                                // With throttling, a progress post is dropped unless more than
                                // notifyIntervalMs has passed since nextNotifyTime. For example,
                                // with 900 ms and nextNotifyTime 10,000, a call at 10,500 is
                                // dropped and one at 11,000 is posted.
                                if (downloadInfo != null && downloadInfo.canNotifyProgress() &&
                                        (System.currentTimeMillis() - DownloadNotificationService.getNextNotifyTime() > DownloadNotificationService.getNotifyInterval())) {
                                    invokePost(DownloadNotificationService.this, nm, notificationId, notification);
                                    downloadInfo.setLastNotifyProgressTime();
                                }
                            } else {
                                if (downloadInfo != null && downloadInfo.canNotifyProgress()) {
                                    invokePost(DownloadNotificationService.this, nm, notificationId, notification);
                                    downloadInfo.setLastNotifyProgressTime();
                                }
                            }

                        } else if (notifyIntervalationFlag == -2 || notifyIntervalationFlag == -3) {
                            // Throttled, flags -2 and -3 go through postThrottled like other
                            // flags; otherwise they are posted after 50 and 200 ms.
                            if (isThrottleProgress()) {
                                invokeThrottledPost(DownloadNotificationService.this, nm, notificationId, notification);
                            } else {
                                if (DownloadNotificationService.getExecutor(DownloadNotificationService.this) != null) {
                                    DownloadNotificationService.getExecutor(DownloadNotificationService.this).executeDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            invokePost(DownloadNotificationService.this, nm, notificationId, notification);
                                        }
                                    }, notifyIntervalationFlag == -2 ? 50 : 200);
                                }
                            }
                        } else {
                            // Any other flag is posted at once unless throttling is enabled.
                            if (isThrottleProgress()) {
                                invokeThrottledPost(DownloadNotificationService.this, nm, notificationId, notification);
                            } else {
                                invokePost(DownloadNotificationService.this, nm, notificationId, notification);
                            }
                        }

                    } else if (action.equals(StringDecoder.decode("", ""))) {
                        // Frees the id's slot if it holds one, and in every case removes its
                        // system notification.
                        if (notificationId != 0) {
                            invokeCancel(DownloadNotificationService.this, nm, notificationId);
                        }
                    } else if (action.equals(StringDecoder.decode("", ""))) {
                        try {
                            // The network branch does nothing without the permission or without a
                            // connected active network. Every exception here is caught and
                            // printed.
                            if (!DownloadUtils.hasPermission(DownloadNotificationService.this, StringDecoder.decode("", ""))) {
                                return;
                            }
                            ConnectivityManager connectivityManager = (ConnectivityManager) DownloadNotificationService
                                    .this.getSystemService(StringDecoder.decode("", ""));
                            if (connectivityManager == null) {
                                return;
                            }
                            final NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
                            if (activeNetInfo != null && activeNetInfo.isConnected()) {
                                List<String> additionalDownloadTags = new ArrayList<>();
                                // Tag list passed to both restart calls; DEFAULT_TAG is added only
                                // when it is non-empty.
                                if (!TextUtils.isEmpty(DownloadConstants.DEFAULT_TAG)) {
                                    additionalDownloadTags.add(DownloadConstants.DEFAULT_TAG);
                                }
                                additionalDownloadTags.add(StringDecoder.decode("", ""));
                                Context context = getApplicationContext();
                                if (context != null) {
                                    // Failed tasks are restarted first, then tasks paused to wait
                                    // for wifi.
                                    Downloader.getInstance(context).restartAllFailedDownloadTasks(additionalDownloadTags);
                                    Downloader.getInstance(context).restartAllPauseReserveOnWifiDownloadTasks(additionalDownloadTags);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (action.equals(StringDecoder.decode("", "")) || action.equals(StringDecoder.decode("", "")) ||
                            action.equals(StringDecoder.decode("", "")) || action.equals(StringDecoder.decode("", ""))) {
                        try {
                            // Each of the four remaining actions pauses every download.
                            Downloader.getInstance(DownloadNotificationService.this).pauseAll();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
            });
        }
    }

    /**
     * Optionally gives the notification to a download core as a slot holder, then shows it through
     * NotificationManager. A task with dispatcher status 1 outside the main process uses the
     * secondary slot, any other task the primary one. The slot is taken only when it is 0 and the
     * core is ready and not finished; failures in this part are caught and printed.
     */
    private void postNotification(NotificationManager nm, int notificationId, Notification notification) {
        if (shouldPost(notificationId, notification)) {
            try {
                boolean secondaryProcess =
                        DownloadDispatcher.getInstance().getStatus(notificationId) == 1 && !DownloadUtils.isMainProcess();
                if ((!secondaryProcess && primaryNotifyId == 0) || (secondaryProcess && secondaryNotifyId == 0)) {
                    IDownloadCore downloadCore = DownloadDispatcher.getInstance().getCore(notificationId);
                    if (downloadCore.isReady() && !downloadCore.isFinished()) {
                        DownloadLogger.info(TAG, StringDecoder.decode("", "") + notificationId + StringDecoder.decode("", "") + secondaryProcess);
                        if (secondaryProcess) {
                            secondaryNotifyId = notificationId;
                        } else {
                            primaryNotifyId = notificationId;
                        }
                        downloadCore.notify(notificationId, notification);
                    } else {
                        DownloadLogger.info(TAG, StringDecoder.decode("", "") + secondaryProcess);
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else if ((primaryNotifyId == notificationId || secondaryNotifyId == notificationId)) {
            // An id that already holds a slot is not reassigned. With ongoingOnly set, a post
            // without the ongoing flag releases the slot through cancelNotification before the
            // post below.
            if (ongoingOnly && (notification.flags & Notification.FLAG_ONGOING_EVENT) == 0) {
                cancelNotification(nm, notificationId);
            }
        }
        try {
            // lastNotifyTime only moves forward here, so a future time reserved by postThrottled
            // is kept.
            long currentTime = System.currentTimeMillis();
            if (lastNotifyTime < currentTime) {
                lastNotifyTime = currentTime;
            }
            // Runs even after the slot logic failed or cancelled the holder, so the notification
            // is still shown or updated.
            nm.notify(notificationId, notification);
        } catch (Throwable thr) {
            // ignore
        }
    }

    /**
     * An id may claim a slot only if all of these hold: notifications are allowed, the id holds no
     * slot, and at least one slot is 0 (a -1 slot counts as taken). ongoingOnly must also be met,
     * and from API 26 the notification needs a channel id.
     */
    private boolean shouldPost(int notificationId, Notification notification) {
        if (!notificationsAllowed) return false;
        if (primaryNotifyId == notificationId || secondaryNotifyId == notificationId) return false;

        if (primaryNotifyId != 0 && secondaryNotifyId != 0) return false;
        if (ongoingOnly && (notification.flags & Notification.FLAG_ONGOING_EVENT) == 0) return false;

        return Build.VERSION.SDK_INT < 26 || !TextUtils.isEmpty(notification.getChannelId());
    }

    private static final String TAG = "";

    public static void invokePost(DownloadNotificationService targetService, NotificationManager notificationManager, int notificationId, Notification notification) {
        targetService.postNotification(notificationManager, notificationId, notification);
    }

    /**
     * For a slot holder, this frees its slot, cancels its task through the core and removes the
     * system notification. If notifications are still allowed, it then promotes another cached
     * notification of the same process class. For any other id, only the system notification is
     * removed.
     */
    private void cancelNotification(NotificationManager nm, int notificationId) {
        if (primaryNotifyId == notificationId || secondaryNotifyId == notificationId) {
            final boolean isSecondary;
            if (primaryNotifyId == notificationId) {
                primaryNotifyId = 0;
                isSecondary = false;
            } else {
                secondaryNotifyId = 0;
                isSecondary = true;
            }
            try {
                IDownloadCore downloadCore = DownloadDispatcher.getInstance().getCore(notificationId);
                // Cancelling a slot holder whose task is still unfinished turns off all further
                // slot assignment.
                if (!downloadCore.isFinished()) {
                    notificationsAllowed = false;
                    DownloadLogger.warn(TAG,
                            StringDecoder.decode("", "") + notificationId + StringDecoder.decode("", "") + isSecondary);
                }
                DownloadLogger.info(TAG, StringDecoder.decode("", "") + notificationId + StringDecoder.decode("", "") + isSecondary);
                downloadCore.cancelTask(false, true);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            try {
                nm.cancel(notificationId);
            } catch (Throwable thr) {
                // ignore
            }

            // With slot assignment turned off, no replacement is sought.
            if (!notificationsAllowed) {
                return;
            }
            try {
                // 从后往前找一个可接替的通知，要求与被取消的通知属于同一类进程
                SparseArray<BaseNotification> entries = NotificationCache.getInstance().getEntries();
                BaseNotification availableNotification = null;
                if (entries != null) {
                    // SparseArray keeps keys sorted, so scanning from the end tries the highest id
                    // first. A candidate must not be the cancelled id or a current slot holder,
                    // must report isForegroundEligible, and must be in the same process class as
                    // the freed slot.
                    for (int index = entries.size() - 1; index >= 0; index--) {
                        BaseNotification candidate = entries.valueAt(index);
                        if (candidate == null) {
                            continue;
                        }
                        int candidateId = candidate.getNotifyId();
                        if (candidateId != notificationId && candidateId != primaryNotifyId && candidateId != secondaryNotifyId
                                && candidate.isForegroundEligible()
                                && (DownloadDispatcher.getInstance().getStatus(candidate.getNotifyId()) == 1 && !DownloadUtils.isMainProcess()) == isSecondary) {
                            availableNotification = candidate;
                            break;
                        }
                    }
                }
                if (availableNotification != null) {
                    int availableNotificationId = availableNotification.getNotifyId();
                    try {
                        // The candidate's system notification is removed before dismiss is called
                        // on it; isRemoteTask is true when its Downloader status is 1.
                        nm.cancel(availableNotificationId);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    boolean isRemoteTask = Downloader.getInstance(this).getStatus(
                            availableNotificationId) == 1;
                    DownloadLogger.info(TAG, StringDecoder.decode("", "") + availableNotificationId);
                    availableNotification.dismiss(null, isRemoteTask);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            try {
                nm.cancel(notificationId);
            } catch (Throwable thr) {
                // ignore
            }
        }
    }

    public static long getNotifyInterval() {
        return notifyIntervalMs;
    }

    public static boolean isThrottleProgress() {
        return throttleProgress;
    }

    public static void invokeCancel(DownloadNotificationService targetService, NotificationManager notificationManager, int notificationId) {
        targetService.cancelNotification(notificationManager, notificationId);
    }

    /**
     * If a post for the id is already pending, only its notification is replaced, and the
     * scheduled flush shows the newest one. Otherwise the delay is notifyIntervalMs minus the time
     * since lastNotifyTime, clamped to 0..20000 ms, and lastNotifyTime moves to the scheduled
     * time. Example: with interval 900 and the last post 300 ms ago, the delay is 600, and an
     * immediate call for another id then waits 900 + 600 = 1500.
     */
    private void postThrottled(final NotificationManager nm, final int notificationId, final Notification notification) {
        synchronized (pendingNotifications) {
            int index = pendingNotifications.indexOfKey(notificationId);
            if (index >= 0 && index < pendingNotifications.size()) {
                pendingNotifications.setValueAt(index, notification);
                return;
            }
        }

        long maxNotifyInterval = notifyIntervalMs;
        long delay = maxNotifyInterval - (System.currentTimeMillis() - lastNotifyTime);
        // A last post older than the interval gives a negative delay, which is clamped to 0.
        if (delay <= 0) {
            delay = 0;
        }
        // Back-to-back reservations can push lastNotifyTime far ahead, so the delay is capped at
        // 20 s.
        if (delay > 20000) {
            delay = 20000;
        }
        nextNotifyTime = System.currentTimeMillis() + delay;
        lastNotifyTime = nextNotifyTime;
        if (delay <= 0) {
            postNotification(nm, notificationId, notification);
        } else if (delayedExecutor != null) {
            synchronized (pendingNotifications) {
                pendingNotifications.put(notificationId, notification);
            }
            delayedExecutor.executeDelayed(new Runnable() {
                @Override
                public void run() {
                    flushPending(nm, notificationId);
                }
            }, delay);
        }
    }

    public static void invokeFlush(DownloadNotificationService targetService, NotificationManager notificationManager, int notificationId) {
        targetService.flushPending(notificationManager, notificationId);

    }

    public static void invokeThrottledPost(DownloadNotificationService targetService, NotificationManager notificationManager, int notificationId, Notification notification) {
        targetService.postThrottled(notificationManager, notificationId, notification);
    }

    /**
     * Takes and removes the pending notification under the lock, then posts it outside the lock.
     * An entry that is already gone does nothing.
     */
    private void flushPending(NotificationManager nm, int notificationId) {
        Notification pending = null;
        synchronized (pendingNotifications) {
            pending = pendingNotifications.get(notificationId);
            pendingNotifications.remove(notificationId);
        }
        if (pending != null) {
            postNotification(nm, notificationId, pending);
        }
    }
}
