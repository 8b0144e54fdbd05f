/*
 * Keeps every download task in per-id buckets and moves tasks between them as they run, fail,
 * finish, wait or are deleted. Callers start tasks through startTask. That call either hands the
 * task straight to the subclass through putTask or routes it through taskQueue, which runs one
 * queued task at a time. Status messages posted to uiHandler reach handleMessage on the main
 * thread, which notifies listeners and calls onTaskStatusChanged to re-bucket the task and start
 * the next queued one. All bucket state is guarded by this object's monitor, and subclasses supply
 * the running-entry storage through the abstract methods.
 */
package com.ss.android.socialbase.downloader.impls;

import android.database.sqlite.SQLiteException;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.constants.AsyncHandleStatus;
import com.ss.android.socialbase.downloader.constants.DownloadListenerType;
import com.ss.android.socialbase.downloader.constants.DownloadStatus;
import com.ss.android.socialbase.downloader.constants.EnqueueType;
import com.ss.android.socialbase.downloader.constants.RetryDelayStatus;
import com.ss.android.socialbase.downloader.depend.IDownloadCallback;
import com.ss.android.socialbase.downloader.depend.IDownloadChunkReader;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.dispatch.DownloadTaskEntry;
import com.ss.android.socialbase.downloader.dispatch.UiDispatchHandler;
import com.ss.android.socialbase.downloader.downloader.DownloadDbStore;
import com.ss.android.socialbase.downloader.downloader.DownloadRuntime;
import com.ss.android.socialbase.downloader.downloader.DownloadTaskStatusHandler;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.ReserveWifiStatusListener;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadTask;
import com.ss.android.socialbase.downloader.monitor.DownloadEventLogger;
import com.ss.android.socialbase.downloader.notification.NotificationCache;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;
import com.ss.android.socialbase.downloader.util.BoundedLruMap;
import com.ss.android.socialbase.downloader.util.BufferPool;
import com.ss.android.socialbase.downloader.util.DownloadUtils;
import com.ss.android.socialbase.downloader.util.ListenerNotifier;

import i4.a_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * 提供下载任务创建和分发的类
 */
public abstract class DownloadTaskScheduler implements UiDispatchHandler.DispatchCallback {

    /**
     * Tasks registered by startDownloadTask, keyed by download id; an entry stays until
     * removeTaskFromSameGroup drops it, so a task can be here and in a secondary bucket at once.
     */
    private final SparseArray<DownloadTask> mainTasks = new SparseArray<>();

    /**
     * Filled by status types -3 and -6 in onTaskStatusChanged; emptied for an id when it is
     * started again or its data is deleted or cleared.
     */
    private final SparseArray<DownloadTask> finishedTasks = new SparseArray<>();

    /**
     * Filled by status types -7 and -1; restartFailedTask and resumeWifiFailedByMimeType start
     * tasks from here.
     */
    private final SparseArray<DownloadTask> failedTasks = new SparseArray<>();

    /**
     * Filled by status type 7; restartFailedTask falls back to it and resumeRetryDelayTask looks
     * here first.
     */
    private final SparseArray<DownloadTask> queuedTasks = new SparseArray<>();

    /**
     * Filled by status type 8; only restartAsyncTask starts tasks from here.
     */
    private final SparseArray<DownloadTask> pendingRetryTasks = new SparseArray<>();

    /**
     * Per download id, a map from same-task hash code to task, so a message whose arg2 is non-zero
     * finds the exact task, and mainTasks keeps its entry until every grouped task has ended.
     */
    private final SparseArray<SparseArray<DownloadTask>> sameTaskGroups = new SparseArray<>();

    /**
     * Placeholder tasks that only carry listeners registered for an id that had no task in any
     * bucket; startDownloadTask moves their listeners onto the real task and drops the
     * placeholder.
     */
    private final BoundedLruMap<Integer, DownloadTask> pendingListenerTasks = new BoundedLruMap<>();

    /**
     * Order of tasks whose enqueue type is not ENQUEUE_NONE; the head is the queued task that was
     * last started, and startNextQueued pops it when its id reports a terminal or waiting status.
     */
    private final LinkedBlockingDeque<DownloadTask> taskQueue = new LinkedBlockingDeque<>();

    /**
     * Persisted DownloadInfo records; most lookups ask this store first and use in-memory tasks
     * only as a fallback.
     */
    private final DownloadDbStore infoStore;

    /**
     * Public so the status handlers created here can post messages to it; its callback is this
     * scheduler, and runnables posted to it run on the main thread.
     */
    public final UiDispatchHandler uiHandler;

    public DownloadTaskScheduler() {
        // Binding the handler to the main looper is what makes handleMessage and every listener
        // callback posted below run on the main thread.
        uiHandler = new UiDispatchHandler(Looper.getMainLooper(), this);
        infoStore = DownloadRuntime.getDbStore();
    }

    /**
     * Returns the subclass's running entry for the id, or null; deleteTaskAsync uses a null result
     * to decide that it must notify silent listeners itself.
     */
    public abstract DownloadTaskEntry getTaskHolder(int downloadId);

    /**
     * 获取所有任务id
     */
    public abstract List<Integer> getAllTaskIds();

    /**
     * 设置限速
     */
    public abstract void setThrottleSpeed(int downloadId, long throttleSpeed);

    /**
     * Persists an entry in the subclass's own storage; this class never calls it.
     */
    public abstract void saveTaskHolder(DownloadTaskEntry entry);

    /**
     * True when the subclass already holds a running entry for the id; startDownloadTask and
     * enqueueTask use it to avoid starting an id twice.
     */
    public abstract boolean isTaskRecorded(int downloadId);

    /**
     * Releases the subclass's running entry; stopTask calls it before deciding how to pause.
     */
    public abstract void releaseTask(int downloadId);

    /**
     * Last step of startDownloadTask; the subclass receives the task only after the scheduler's
     * own maps already hold it.
     */
    public abstract void putTask(int downloadId, DownloadTask downloadTask);

    /**
     * 重启任务
     */
    public synchronized boolean restartTask(final int downloadId) {
        // Falls back to restartFailedTask when the id is not in mainTasks, but ignores its result,
        // so this method returns true even when no task was found anywhere.
        DownloadTask downloadTask = mainTasks.get(downloadId);
        if (downloadTask != null) {
            DownloadInfo downloadInfo = downloadTask.getDownloadInfo();
            if (downloadInfo != null) {
                downloadInfo.setDownloadFromReserveWifi(false);
            }
            startTask(downloadTask);
        } else {
            restartFailedTask(downloadId);
        }
        return true;
    }

    /**
     * 重新启动错误状态下的任务
     */
    public synchronized boolean restartFailedTask(final int downloadId) {
        // failedTasks is checked before queuedTasks, so if both hold the id the failed copy is the
        // one started; false only when neither holds it.
        DownloadTask downloadTask = failedTasks.get(downloadId);
        if (downloadTask == null) {
            downloadTask = queuedTasks.get(downloadId);
        }
        if (downloadTask != null) {
            DownloadInfo downloadInfo = downloadTask.getDownloadInfo();
            if (downloadInfo != null) {
                downloadInfo.setDownloadFromReserveWifi(false);
            }
            startTask(downloadTask);
            return true;
        }
        return false;
    }

    /**
     * 重新启动等待网络到来的任务
     */
    public synchronized boolean restartAsyncTask(final int downloadId) {
        // Returns true whenever a pending-retry task with info exists, even when
        // canReStartAsyncTask refuses the start; false only when the task or its info is missing.
        DownloadTask downloadTask = pendingRetryTasks.get(downloadId);
        if (downloadTask != null) {
            DownloadInfo downloadInfo = downloadTask.getDownloadInfo();
            if (downloadInfo != null) {
                if (downloadInfo.canReStartAsyncTask()) {
                    startTask(downloadTask);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 强制重传任务
     */
    public synchronized void forceRestartTask(final int downloadId) {
        // Only a task still in mainTasks can be forced; other ids, or a task without info, are
        // ignored without any signal to the caller.
        DownloadTask downloadTask = mainTasks.get(downloadId);
        if (downloadTask != null) {
            DownloadInfo downloadInfo = downloadTask.getDownloadInfo();
            if (downloadInfo != null) {
                downloadInfo.setForceIgnoreRecommendSize(true);
                startTask(downloadTask);
            }
        }
    }

    /**
     * 将下载任务加入下载
     */
    public synchronized void startTask(DownloadTask task) {
        // Public entry point for starting: ENQUEUE_NONE runs at once, any other enqueue type goes
        // through taskQueue; the reserve-wifi flag is cleared on every call, which is why
        // resumeWifiPausedByMimeType sets it again afterwards.
        if (task == null) {
            return;
        }
        DownloadInfo info = task.getDownloadInfo();
        if (info == null) {
            return;
        }
        info.setDownloadFromReserveWifi(false);
        if (info.getEnqueueType() != EnqueueType.ENQUEUE_NONE) {
            enqueueTask(task);
        } else {
            startDownloadTask(task, true);
        }
    }

    /**
     * Handles three cases: empty queue, append at tail, and take over the head. For example, with
     * queue [A, B] and a non-tail task C, A is stopped, C is started and the queue becomes [C, A,
     * B], so A resumes only after C ends.
     */
    private void enqueueTask(DownloadTask task) {
        if (task == null) {
            return;
        }
        DownloadInfo info = task.getDownloadInfo();
        if (info == null) {
            return;
        }
        try {
            // An empty queue means nothing queued is running, so the task starts now and is put in
            // afterwards as the head.
            if (taskQueue.isEmpty()) {
                startDownloadTask(task, true);
                taskQueue.put(task);
                return;
            }
            if (info.getEnqueueType() == EnqueueType.ENQUEUE_TAIL) {
                DownloadTask first = taskQueue.getFirst();
                // The same id at the head that the subclass still records is already running, so
                // nothing changes.
                if (first.getDownloadId() == task.getDownloadId()
                        && isTaskRecorded(task.getDownloadId())) {
                    return;
                }
                // Drops any earlier entry for the same id, so the re-appended task holds exactly
                // one place, at the tail.
                Iterator<DownloadTask> it = taskQueue.iterator();
                while (it.hasNext()) {
                    DownloadTask downloadTask = it.next();
                    if (downloadTask != null && downloadTask.getDownloadId() == task.getDownloadId()) {
                        it.remove();
                        break;
                    }
                }
                taskQueue.put(task);
                // The task is only prepared, not started; it runs once startNextQueued makes it
                // the head.
                DownloadTaskStatusHandler handler = new DownloadTaskStatusHandler(task, uiHandler);
                handler.prepare();
                return;
            }
            DownloadTask downloadTask = taskQueue.getFirst();
            if (downloadTask.getDownloadId() == task.getDownloadId()
                    && isTaskRecorded(task.getDownloadId())) {
                return;
            }
            // The current head is stopped before the new task starts, so only the newcomer runs.
            this.stopTask(downloadTask.getDownloadId());
            startDownloadTask(task, true);
            // When the head already had this id it is still at the front, so putFirst is skipped
            // to avoid a second entry.
            if (downloadTask.getDownloadId() != task.getDownloadId()) {
                taskQueue.putFirst(task);
            }
        } catch (InterruptedException e) {
            return;
        }
    }

    /**
     * Called after a status change for downloadId: the head is popped only if it carries that id,
     * then whatever is now the head is started. With queue [A, B] and A finished, A is polled and
     * B starts; if the head has another id, nothing is removed and the head is started again.
     */
    private void startNextQueued(int downloadId) {
        if (taskQueue.isEmpty()) {
            return;
        }
        DownloadTask downloadTask = taskQueue.getFirst();
        if (downloadTask != null && downloadTask.getDownloadId() == downloadId) {
            taskQueue.poll();
        }
        if (taskQueue.isEmpty()) {
            return;
        }
        downloadTask = taskQueue.getFirst();
        if (downloadTask != null) {
            startDownloadTask(downloadTask, true);
        }
    }

    /**
     * Validates the task, clears its id from the secondary buckets, refuses a second start, then
     * either attaches listeners to a live task with the same id or registers and launches it.
     * resetRetryDelay is false only from resumeRetryDelayTask, so those starts keep their
     * retry-delay state.
     */
    private void startDownloadTask(DownloadTask task, boolean resetRetryDelay) {
        if (task == null) {
            return;
        }
        DownloadInfo info = task.getDownloadInfo();
        if (info == null) {
            return;
        }
        // An invalid entity is logged as failure 1003 with its url, name and save path, and the
        // buckets are left unchanged.
        if (info.isEntityInvalid()) {
            DownloadEventLogger.logFailure(task.getMonitorDepend(), info,
                    new BaseException(1003,
                            a_2.a("", "") + info.getUrl()
                                    + a_2.a("", "") + info.getName() + a_2.a("", "") + info.getSavePath()),
                    info.getStatus());
            //noinspection UnnecessaryReturnStatement
            return;
        } else {
            DownloadSettings downloadSettings = DownloadSettings.getById(info.getId());
            // When this per-id setting is 1, the device is offline and this is not the first
            // download, the status handler reports exception 1049 and the start is abandoned.
            if (downloadSettings.getIntOrDefault(a_2.a("", ""), 0) == 1
                    && !DownloadUtils.isNetworkConnected(DownloadRuntime.getContext())
                    && !info.isFirstDownload()) {
                new DownloadTaskStatusHandler(task, uiHandler).onException(new BaseException(
                        1049,
                        a_2.a("", "")));
                //noinspection UnnecessaryReturnStatement
                return;
            }
        }
        int downloadId = info.getId();
        DownloadTask downloadTask = null;
        if (resetRetryDelay) {
            // Runs before the buckets are touched, so a status 7 or retry-delayed info is back at
            // status 5 when the task is registered.
            this.resetRetryDelay(info);
        }
        // Removing the id from all four secondary buckets means a started task is tracked only by
        // mainTasks until its next status change.
        if (failedTasks.get(downloadId) != null) {
            failedTasks.remove(downloadId);
        }
        if (finishedTasks.get(downloadId) != null) {
            finishedTasks.remove(downloadId);
        }
        if (queuedTasks.get(downloadId) != null) {
            queuedTasks.remove(downloadId);
        }
        if (pendingRetryTasks.get(downloadId) != null) {
            pendingRetryTasks.remove(downloadId);
        }
        boolean taskRecorded = isTaskRecorded(downloadId);
        // A task the subclass already runs and that cannot be restarted asynchronously is not
        // started again; its listeners join the running task and the attempt is logged as failure
        // 1003.
        if (taskRecorded && !info.canReStartAsyncTask()) {
            DownloadLogger.debug(a_2.a("", ""), a_2.a("", ""));
            task.addListenerToDownloadingSameTask();
            DownloadEventLogger.logFailure(task.getMonitorDepend(), info,
                    new BaseException(1003,
                            a_2.a("", "")),
                    info.getStatus());
            return;
        }
        DownloadLogger.debug(a_2.a("", ""),
                a_2.a("", "") + downloadId);

        if (info.canReStartAsyncTask()) {
            info.setAsyncHandleStatus(AsyncHandleStatus.PENDING);
        }
        // Listeners registered before any task existed (see addListenerAndNotify) are copied over,
        // and remove ensures a placeholder is used only once.
        if (BufferPool.isFeatureEnabled(32768)) {
            DownloadTask pendingTask = pendingListenerTasks.remove(Integer.valueOf(downloadId));
            if (pendingTask != null) {
                task.copyListenerFromPendingTask(pendingTask);
            }
        }
        boolean isDownloading = false;
        int oldStatus = 0;
        long now = SystemClock.uptimeMillis();
        // An existing mainTasks entry whose status counts as downloading keeps running; the new
        // task then only contributes its listeners.
        downloadTask = mainTasks.get(downloadId);
        if (downloadTask != null) {
            DownloadInfo downloadInfo = downloadTask.getDownloadInfo();
            if (downloadInfo != null) {
                oldStatus = downloadInfo.getStatus();
                isDownloading = DownloadStatus.isDownloading(oldStatus);
            }
        }
        DownloadLogger.debug(a_2.a("", ""),
                a_2.a("", "") + isDownloading
                        + a_2.a("", "") + oldStatus);
        if (isDownloading) {
            task.addListenerToDownloadingSameTask();
        } else {
            // The group entry and mainTasks are written before putTask, so status messages the
            // subclass produces can already find the task in handleMessage.
            cacheSameTask(task);
            mainTasks.put(downloadId, task);
            startTimes.put(downloadId, now);
            putTask(downloadId, task);
        }
    }

    /**
     * A hash code of 0 means the task is not grouped; later messages for it must then carry
     * sameTaskId 0. Within a group, a task with an equal hash code replaces the earlier one.
     */
    private void cacheSameTask(DownloadTask task) {
        int hashCode = task.getHashCodeForSameTask();
        if (hashCode == 0 && task.isAutoSetHashCodeForSameTask()) {
            hashCode = task.autoCalAndGetHashCodeForSameTask();
        }
        if (hashCode == 0) {
            return;
        }
        SparseArray<DownloadTask> sameTaskArray = sameTaskGroups.get(task.getDownloadId());
        if (sameTaskArray == null) {
            sameTaskArray = new SparseArray<>();
            sameTaskGroups.put(task.getDownloadId(), sameTaskArray);
        }
        DownloadLogger.debug(a_2.a("", ""),
                a_2.a("", "") + task.getDownloadId()
                        + a_2.a("", "") + hashCode);
        sameTaskArray.put(hashCode, task);
    }

    public void setSpeedLimit(int downloadId, long throttleSpeed) {
        // Not synchronized; updates the stored info when one exists and always forwards the limit
        // to the subclass.
        DownloadInfo info = infoStore.queryInfo(downloadId);
        if (info != null) {
            info.setThrottleNetSpeed(throttleSpeed);
        }
        setThrottleSpeed(downloadId, throttleSpeed);
    }

    /**
     * Maps a status type to a bucket: 8 to pendingRetryTasks, 7 to queuedTasks, -7 and -1 to
     * failedTasks, -3 and -6 to finishedTasks, and -4 to none. Every handled type except 8 also
     * detaches the task from its group, and every one except -6 advances the queue.
     */
    public synchronized void onTaskStatusChanged(int downloadId, int sameTaskId, int type) {
        DownloadTask task;
        switch (type) {
            case 8:
                task = mainTasks.get(downloadId);
                // Put only when absent, so the first task recorded for the id is kept on repeated
                // messages.
                if (task != null && pendingRetryTasks.get(downloadId) == null) {
                    pendingRetryTasks.put(downloadId, task);
                }
                // Type 8 leaves mainTasks and the group untouched, so the task stays registered
                // while it waits.
                startNextQueued(downloadId);
                break;
            case 7:
                task = mainTasks.get(downloadId);
                if (task != null) {
                    if (queuedTasks.get(downloadId) == null) {
                        queuedTasks.put(downloadId, task);
                    }
                    removeTaskFromSameGroup(downloadId, sameTaskId);
                }
                startNextQueued(downloadId);
                break;
            case -7:
            case -1:
                task = mainTasks.get(downloadId);
                if (task != null) {
                    if (failedTasks.get(downloadId) == null) {
                        failedTasks.put(downloadId, task);
                    }
                    removeTaskFromSameGroup(downloadId, sameTaskId);
                }
                startNextQueued(downloadId);
                break;
            case -3:
                task = mainTasks.get(downloadId);
                // Stored without a null check, so an id missing from mainTasks is recorded with a
                // null task.
                finishedTasks.put(downloadId, task);
                removeTaskFromSameGroup(downloadId, sameTaskId);
                startNextQueued(downloadId);
                break;
            // Type -6 records the task as finished but does not call startNextQueued, so the queue
            // head stays in place.
            case -6:
                task = mainTasks.get(downloadId);
                finishedTasks.put(downloadId, task);
                removeTaskFromSameGroup(downloadId, sameTaskId);
                break;
            case -4:
                // Type -4 only detaches the task; cancelTask and deleteTaskData both lead here
                // through deleteTaskData's call with sameTaskId 0.
                removeTaskFromSameGroup(downloadId, sameTaskId);
                startNextQueued(downloadId);
                break;
            default:
                break;
        }
    }

    /**
     * sameTaskCode 0 drops the whole id; a non-zero code removes one member and drops the id only
     * once the group is empty. With group {h1: T1, h2: T2}, removing h1 leaves mainTasks intact,
     * and removing h2 then empties the group and removes both entries. With no group at all, only
     * the mainTasks entry goes.
     */
    private void removeTaskFromSameGroup(int downloadId, int sameTaskCode) {
        DownloadLogger.debug(a_2.a("", ""),
                a_2.a("", "") + downloadId
                        + a_2.a("", "") + sameTaskCode);
        if (sameTaskCode == 0) {
            mainTasks.remove(downloadId);
            sameTaskGroups.remove(downloadId);
        } else {
            SparseArray<DownloadTask> sameTaskArray = sameTaskGroups.get(downloadId);
            if (sameTaskArray != null) {
                sameTaskArray.remove(sameTaskCode);
                DownloadLogger.debug(a_2.a("", ""),
                        a_2.a("", "") + sameTaskArray.size());
                if (sameTaskArray.size() == 0) {
                    mainTasks.remove(downloadId);
                    sameTaskGroups.remove(downloadId);
                }
            } else {
                mainTasks.remove(downloadId);
            }
        }
    }

    /**
     * Sends the status type and exception to MAIN listeners unconditionally and to NOTIFICATION
     * listeners only when the task may show a notification or the info auto-installs without one.
     */
    private void notifyTaskError(int errorCode, BaseException exception, DownloadTask task) {
        if (task == null) {
            return;
        }
        DownloadInfo info = task.getDownloadInfo();
        SparseArray<IDownloadListener> list = task.getDownloadListeners(DownloadListenerType.MAIN);
        SparseArray<IDownloadListener> notificationList = task.getDownloadListeners(DownloadListenerType.NOTIFICATION);
        boolean enableNotificationListener = task.canShowNotification()
                || info.isAutoInstallWithoutNotification();
        ListenerNotifier.dispatchError(errorCode, list, true, info, exception);
        ListenerNotifier.dispatchError(errorCode, notificationList, enableNotificationListener, info, exception);
    }

    /**
     * The store wins; mainTasks is the only fallback, so a task held only in a secondary bucket
     * yields null.
     */
    public synchronized DownloadInfo getDownloadInfo(int downloadId) {
        DownloadInfo info = infoStore.queryInfo(downloadId);
        if (info == null) {
            DownloadTask task = mainTasks.get(downloadId);
            if (task != null) {
                info = task.getDownloadInfo();
            }
        }
        return info;
    }

    public synchronized IDownloadCallback getNotificationEventListener(int downloadId) {
        // Search order is mainTasks, finished, failed, queued, then pending-retry; the first task
        // found decides the result even when its listener is null.
        DownloadTask task = mainTasks.get(downloadId);
        if (task != null) {
            return task.getNotificationEventListener();
        } else {
            task = finishedTasks.get(downloadId);
            if (task != null) {
                return task.getNotificationEventListener();
            } else {
                task = failedTasks.get(downloadId);
                if (task != null) {
                    return task.getNotificationEventListener();
                } else {
                    task = queuedTasks.get(downloadId);
                    if (task != null) {
                        return task.getNotificationEventListener();
                    } else {
                        task = pendingRetryTasks.get(downloadId);
                        if (task != null) {
                            return task.getNotificationEventListener();
                        }
                    }
                }
            }
        }
        return null;
    }

    public synchronized IDownloadFileUriProvider getFileUriProvider(int downloadId) {
        // Same bucket order as getNotificationEventListener; the first task found returns its
        // provider, null included.
        DownloadTask task = mainTasks.get(downloadId);
        if (task != null) {
            return task.getFileUriProvider();
        } else {
            task = finishedTasks.get(downloadId);
            if (task != null) {
                return task.getFileUriProvider();
            } else {
                task = failedTasks.get(downloadId);
                if (task != null) {
                    return task.getFileUriProvider();
                } else {
                    task = queuedTasks.get(downloadId);
                    if (task != null) {
                        return task.getFileUriProvider();
                    } else {
                        task = pendingRetryTasks.get(downloadId);
                        if (task != null) {
                            return task.getFileUriProvider();
                        }
                    }
                }
            }
        }
        return null;
    }

    public synchronized IDownloadChunkReader getNotificationClickCallback(int downloadId) {
        // Same bucket order again; null only when no bucket holds the id or the found task has no
        // callback.
        DownloadTask task = mainTasks.get(downloadId);
        if (task != null) {
            return task.getNotificationClickCallback();
        } else {
            task = finishedTasks.get(downloadId);
            if (task != null) {
                return task.getNotificationClickCallback();
            } else {
                task = failedTasks.get(downloadId);
                if (task != null) {
                    return task.getNotificationClickCallback();
                } else {
                    task = queuedTasks.get(downloadId);
                    if (task != null) {
                        return task.getNotificationClickCallback();
                    } else {
                        task = pendingRetryTasks.get(downloadId);
                        if (task != null) {
                            return task.getNotificationClickCallback();
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Uptime in milliseconds at which each id was last registered in mainTasks; written only by
     * startDownloadTask.
     */
    private final SparseArray<Long> startTimes = new SparseArray<>();

    /**
     * 取消一个正在进行的任务
     */
    public synchronized boolean cancelTask(final int downloadId, boolean autoDelete) {
        DownloadInfo info;
        DownloadTask task = mainTasks.get(downloadId);
        // With this feature bit set, a task in any secondary bucket can also be canceled, and the
        // stored status below is set to -4 whatever it was.
        if (task == null && BufferPool.isFeatureEnabled(65536)) {
            task = findTask(downloadId);
        }
        if (task != null) {
            // The default is true, so the status handler's cancel runs only when this per-id
            // setting is explicitly false.
            if (!DownloadSettings.getById(downloadId)
                    .getBooleanOrDefault(a_2.a("", ""), true)) {
                DownloadTaskStatusHandler handler = new DownloadTaskStatusHandler(task, uiHandler);
                handler.cancel();
            }

            info = task.getDownloadInfo();

            // The listener arrays are captured now, because deleteTaskAsync later removes the task
            // from the buckets.
            final SparseArray<IDownloadListener> mainListeners = task.getDownloadListeners(DownloadListenerType.MAIN);
            final SparseArray<IDownloadListener> notificationListeners = task.getDownloadListeners(DownloadListenerType.NOTIFICATION);
            final DownloadInfo downloadInfo = info;

            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mainListeners != null) {
                        // Each array is locked while iterated, matching the loop in
                        // deleteTaskAsync, so listeners are not added or removed mid-loop.
                        synchronized (mainListeners) {
                            for (int i = 0; i < mainListeners.size(); i++) {
                                int key = mainListeners.keyAt(i);
                                IDownloadListener listener = mainListeners.get(key);
                                if (listener != null) {
                                    listener.onCanceled(downloadInfo);
                                }
                            }
                        }
                    }
                    // Notification listeners hear the cancel only when the info allows a
                    // notification; a null info skips them.
                    if (downloadInfo != null && downloadInfo.canShowNotification() && notificationListeners != null) {
                        synchronized (notificationListeners) {
                            for (int i = 0; i < notificationListeners.size(); i++) {
                                int key = notificationListeners.keyAt(i);
                                IDownloadListener listener = notificationListeners.get(key);
                                if (listener != null) {
                                    listener.onCanceled(downloadInfo);
                                }
                            }
                        }
                    }
                }
            });
        }


        // Re-read from the store: the status change applies to the persisted record, which may
        // exist even when no in-memory task was found.
        info = infoStore.queryInfo(downloadId);

        if (BufferPool.isFeatureEnabled(65536)) {
            if (info != null) {
                info.setStatus(-4);
            }
        } else {
            // Without the feature bit, only a status that counts as downloading becomes -4, so
            // paused or finished records keep their status until deletion.
            if (info != null && DownloadStatus.isDownloading(info.getStatus())) {
                info.setStatus(-4);
            }
        }

        deleteTaskAsync(downloadId, autoDelete);
        return true;
    }

    /**
     * A hit in queuedTasks returns true even when canStartRetryDelayTask refuses the start.
     * Otherwise a new task is built from the stored info and may be started, yet the method still
     * returns false.
     */
    public synchronized boolean resumeRetryDelayTask(final int downloadId) {
        DownloadTask downloadTask = queuedTasks.get(downloadId);
        if (downloadTask != null) {
            DownloadInfo downloadInfo = downloadTask.getDownloadInfo();
            if (downloadInfo != null) {
                if (downloadInfo.canStartRetryDelayTask()) {
                    // resetRetryDelay is false here, so the retry-delay status is not reset by
                    // startDownloadTask.
                    startDownloadTask(downloadTask, false);
                }
                return true;
            }
        }
        DownloadInfo downloadInfo = infoStore.queryInfo(downloadId);
        if (downloadInfo != null && downloadInfo.canStartRetryDelayTask()) {
            downloadTask = new DownloadTask(downloadInfo);
            startDownloadTask(downloadTask, false);
        }
        return false;
    }

    /**
     * Turns status 7, or any retry-delay status other than NONE, into status 5 with NONE; any
     * throwable is printed and ignored so callers continue.
     */
    private void resetRetryDelay(DownloadInfo info) {
        try {
            if (info != null && (info.getStatus() == 7
                    || info.getRetryDelayStatus() != RetryDelayStatus.NONE)) {
                info.setStatus(5);
                info.setRetryDelayStatus(RetryDelayStatus.NONE);
                DownloadLogger.debug(a_2.a("", ""), a_2.a("", ""));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止下载
     */
    public synchronized boolean stopTask(final int downloadId) {
        DownloadLogger.debug(a_2.a("", ""), a_2.a("", "") + downloadId);
        DownloadInfo downloadInfo = infoStore.queryInfo(downloadId);
        if (downloadInfo != null
                && downloadInfo.getStatus() == 11) {
            return false;
        }
        // The subclass entry is released while also holding the mainTasks monitor, besides this
        // scheduler's own.
        synchronized (mainTasks) {
            releaseTask(downloadId);
        }
        // Without a stored record, the only way to stop is to pause the in-memory task, if there
        // is one.
        if (downloadInfo == null) {
            DownloadTask downloadTask = mainTasks.get(downloadId);
            if (downloadTask != null) {
                new DownloadTaskStatusHandler(downloadTask, uiHandler).pause();
                return true;
            }
        } else {
            // Runs before the status checks, so the branches below see the reset status (7 has
            // become 5).
            resetRetryDelay(downloadInfo);
            if (downloadInfo.getStatus() == 1) {
                DownloadTask downloadTask = mainTasks.get(downloadId);
                if (downloadTask != null) {
                    new DownloadTaskStatusHandler(downloadTask, uiHandler).pause();
                    return true;
                }
            } else if (DownloadStatus.isDownloading(downloadInfo.getStatus())) {
                downloadInfo.setStatus(-2);
                return true;
            }
        }
        return false;
    }

    /**
     * Runs deleteTaskData on the calling thread; deleteTaskAsync calls it from a DownloadRuntime
     * worker.
     */
    public static void deleteTaskDataAsync(DownloadTaskScheduler scheduler, int downloadId, boolean deleteFile) {
        scheduler.deleteTaskData(downloadId, deleteFile);
    }

    /**
     * Removes files, erases the info and deletes its record, then reports status -4 with
     * sameTaskId 0 so the id leaves mainTasks and its group and the queue advances. Finally the id
     * is removed from finished, failed and placeholder tasks and its cached settings. Any
     * throwable is printed and swallowed.
     */
    private synchronized void deleteTaskData(int downloadId, boolean deleteFile) {
        DownloadLogger.debug(a_2.a("", ""), a_2.a("", "")
                + downloadId + a_2.a("", "") + deleteFile);
        try {
            DownloadInfo downloadInfo = infoStore.queryInfo(downloadId);
            if (downloadInfo != null) {
                // true deletes the download's files through DownloadUtils; false deletes only the
                // file at the temp path and temp name.
                if (deleteFile) {
                    DownloadUtils.deleteDownloadFiles(downloadInfo);
                } else {
                    DownloadUtils.deleteFileIfExists(downloadInfo.getTempPath(), downloadInfo.getTempName());
                }
                downloadInfo.erase();
            }
            try {
                infoStore.deleteInfo(downloadId);
            } catch (SQLiteException e) {
                e.printStackTrace();
            }
            onTaskStatusChanged(downloadId, 0, -4);
            if (failedTasks.get(downloadId) != null) {
                failedTasks.remove(downloadId);
            }
            if (finishedTasks.get(downloadId) != null) {
                finishedTasks.remove(downloadId);
            }
            pendingListenerTasks.remove(Integer.valueOf(downloadId));
            DownloadSettings.removeCache(downloadId);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * 清除下载记录和文件
     */
    public void clearTaskAsync(final int downloadId, final boolean needToRemoveFile) {
        DownloadInfo downloadInfo = infoStore.queryInfo(downloadId);
        if (downloadInfo != null) {
            resetRetryDelay(downloadInfo);
        }
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                NotificationCache.getInstance().dismissNotification(downloadId);
            }
        });
        DownloadRuntime.execute(new Runnable() {
            @Override
            public void run() {
                getTaskHolder(downloadId);
                clearTaskRecordAsync(DownloadTaskScheduler.this, downloadId, needToRemoveFile);
            }
        }, false);
    }

    public static void clearTaskRecordAsync(DownloadTaskScheduler scheduler, int downloadId, boolean needToRemoveFile) {
        scheduler.clearTaskRecord(downloadId, needToRemoveFile);
    }

    /**
     * Unlike deleteTaskData, calls removeInfo and then updateInfo with the erased info, and never
     * calls onTaskStatusChanged, so mainTasks, the groups and the queue keep the id.
     */
    private void clearTaskRecord(int downloadId, boolean needToRemoveFile) {
        try {
            DownloadInfo downloadInfo = infoStore.queryInfo(downloadId);
            if (downloadInfo != null) {
                DownloadUtils.deleteFiles(downloadInfo, needToRemoveFile);
                downloadInfo.erase();
            }
            try {
                infoStore.removeInfo(downloadId);
                infoStore.updateInfo(downloadInfo);
            } catch (SQLiteException e) {
                e.printStackTrace();
            }
            if (failedTasks.get(downloadId) != null) {
                failedTasks.remove(downloadId);
            }
            if (finishedTasks.get(downloadId) != null) {
                finishedTasks.remove(downloadId);
            }
            pendingListenerTasks.remove(Integer.valueOf(downloadId));
            DownloadSettings.removeCache(downloadId);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * 删除某个任务的记录，会通知删除状态
     */
    public void deleteTaskAsync(final int downloadId, final boolean needToRemoveFile) {
        DownloadInfo downloadInfo = infoStore.queryInfo(downloadId);
        if (downloadInfo != null) {
            resetRetryDelay(downloadInfo);
        }
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                NotificationCache.getInstance().dismissNotification(downloadId);
            }
        });
        DownloadRuntime.execute(new Runnable() {
            @Override
            public void run() {
                // SILENT listeners get onCanceled only when the subclass holds no running entry;
                // they are called on the worker thread, not posted to the main thread.
                if (getTaskHolder(downloadId) == null) {
                    DownloadTask downloadTask = findTaskById(DownloadTaskScheduler.this, downloadId);
                    if (downloadTask != null) {
                        DownloadInfo downloadInfo = downloadTask.getDownloadInfo();
                        final SparseArray<IDownloadListener> mainListeners = downloadTask.getDownloadListeners(DownloadListenerType.SILENT);
                        if (mainListeners != null) {
                            final DownloadInfo downloadInfoFinal = downloadInfo;
                            synchronized (mainListeners) {
                                for (int i = 0; i < mainListeners.size(); i++) {
                                    int key = mainListeners.keyAt(i);
                                    IDownloadListener listener = mainListeners.get(key);
                                    if (listener != null) {
                                        listener.onCanceled(downloadInfoFinal);
                                    }
                                }
                            }
                        }
                    }
                }
                deleteTaskDataAsync(DownloadTaskScheduler.this, downloadId, needToRemoveFile);
            }
        }, false);
    }

    /**
     * Same as addListenerAndNotify with enableNotify true.
     */
    public synchronized void addDownloadListener(final int downloadId
            , final int listenerHashCode
            , final IDownloadListener listener
            , final DownloadListenerType listenerType
            , final boolean isRetry) {
        addListenerAndNotify(downloadId, listenerHashCode, listener, listenerType, isRetry, true);
    }

    /**
     * With a task in any bucket, the listener is added, and a MAIN or NOTIFICATION listener on a
     * task the subclass is not running gets its terminal result replayed. Without any task and
     * with feature bit 32768 set, a placeholder task collects the listener until startDownloadTask
     * copies it onto the real task.
     */
    public synchronized void addListenerAndNotify(final int downloadId
            , final int listenerHashCode
            , final IDownloadListener listener
            , final DownloadListenerType listenerType
            , final boolean isRetry, boolean enableNotify) {
        DownloadTask downloadTask = findTask(downloadId);
        if (downloadTask != null) {
            downloadTask.addDownloadListener(listenerHashCode, listener, listenerType, isRetry);
            final DownloadInfo info = downloadTask.getDownloadInfo();
            if (enableNotify && info != null
                    && !isTaskRecorded(downloadId)
                    && (listenerType == DownloadListenerType.MAIN || listenerType == DownloadListenerType.NOTIFICATION)) {
                // MAIN always yields true; NOTIFICATION yields true only when the info can show a
                // notification.
                boolean enableNotificationListener =
                        !(listenerType == DownloadListenerType.NOTIFICATION) || info.canShowNotification();
                if (enableNotificationListener) {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                // The status is read when the runnable runs on the main thread,
                                // not when it is posted; -3 replays onSuccessed, -1 replays
                                // onFailed with code 1000, and other statuses replay nothing.
                                if (info.getStatus() == -3) {
                                    listener.onSuccessed(info);
                                } else if (info.getStatus() == -1) {
                                    listener.onFailed(info, new BaseException(1000,
                                            a_2.a("", "")));
                                }
                            }
                        }
                    });
                }
            }
        } else {
            if (BufferPool.isFeatureEnabled(32768)) {
                DownloadInfo info = infoStore.queryInfo(downloadId);
                // A stored status of -3 gets no placeholder, so such listeners are dropped; one
                // placeholder per id is reused for later listeners.
                if (info != null && info.getStatus() != -3) {
                    DownloadTask pendingTask = pendingListenerTasks.get(downloadId);
                    if (pendingTask == null) {
                        pendingTask = new DownloadTask(info);
                        pendingListenerTasks.put(downloadId, pendingTask);
                    }
                    pendingTask.addDownloadListener(listenerHashCode, listener, listenerType, isRetry);
                }
            }
        }
    }

    /**
     * Falls back to the placeholder in pendingListenerTasks, so listeners registered before the
     * task existed can be removed too.
     */
    public synchronized void removeDownloadListener(final int downloadId
            , final int listenerHashCode
            , final IDownloadListener listener
            , final DownloadListenerType listenerType
            , final boolean isRetry) {
        DownloadTask task = findTask(downloadId);
        if (task == null) {
            task = pendingListenerTasks.get(downloadId);
        }
        if (task != null) {
            task.removeDownloadListener(listenerHashCode, listener, listenerType, isRetry);
        }
    }

    public synchronized void setNotificationEventListener(final int downloadId
            , final IDownloadCallback notificationEventListener) {
        // Only a task in mainTasks takes the listener; for an id in any other bucket the call is
        // ignored.
        DownloadTask downloadTask = mainTasks.get(downloadId);
        if (downloadTask != null) {
            downloadTask.setNotificationEventListener(notificationEventListener);
        }
    }

    /**
     * Bucket order here is main, failed, finished, queued, then pending-retry, so failed is
     * checked before finished, unlike the public getters. It has no locking of its own.
     */
    private DownloadTask findTask(int downloadId) {
        DownloadTask task = mainTasks.get(downloadId);
        if (task == null) {
            task = failedTasks.get(downloadId);
            if (task == null) {
                task = finishedTasks.get(downloadId);
                if (task == null) {
                    task = queuedTasks.get(downloadId);
                    if (task == null) {
                        task = pendingRetryTasks.get(downloadId);
                    }
                }
            }
        }
        return task;
    }

    /**
     * Static bridge used by the worker runnable in deleteTaskAsync.
     */
    public static DownloadTask findTaskById(DownloadTaskScheduler downloadTaskScheduler, int downloadId) {
        return downloadTaskScheduler.findTask(downloadId);
    }

    /**
     * 任务是否在运行中或失败列表中
     */
    public synchronized boolean isTaskActive(final int downloadId) {
        // Id 0 is never active; a task only in finished, queued or pending-retry buckets also
        // counts as inactive.
        return downloadId != 0
                && (mainTasks.get(downloadId) != null || failedTasks.get(downloadId) != null);
    }

    @Override
    public void handleMessage(Message msg) {
        final int downloadId = msg.arg1;
        final int sameTaskId = msg.arg2;
        DownloadLogger.debug(a_2.a("", ""), a_2.a("", "") + downloadId + a_2.a("", "") + sameTaskId);
        DownloadTask task = null;
        // Only an Exception payload is passed on; any other object, or none, gives a null
        // exception.
        BaseException exception = (msg.obj instanceof Exception) ? (BaseException) msg.obj : null;
        synchronized (this) {
            // With a non-zero same-task code the exact task comes from its group, otherwise from
            // mainTasks.
            if (sameTaskId == 0) {
                task = mainTasks.get(downloadId);
            } else {
                SparseArray<DownloadTask> sparseArray = sameTaskGroups.get(downloadId);
                if (sparseArray != null) {
                    task = sparseArray.get(sameTaskId);
                }
            }
            if (task == null) {
                return;
            }
            // Listeners are notified before the buckets change, both under the monitor, so no
            // start or lookup interleaves between them.
            notifyTaskError(msg.what, exception, task);
            onTaskStatusChanged(downloadId, sameTaskId, msg.what);
        }

    }

    public synchronized List<DownloadInfo> getDownloadInfosByUrl(String url) {
        // An empty url gives null rather than an empty list.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        List<DownloadInfo> infoList = infoStore.queryInfosByUrl(url);
        // Any non-empty store result is returned as is; mainTasks is scanned only when the store
        // has none, and that scan may return an empty list.
        if (infoList != null && !infoList.isEmpty()) {
            return infoList;
        }
        List<DownloadInfo> downloadInfos = new ArrayList<>();
        int sz = this.mainTasks.size();
        for (int i = 0; i < sz; ++i) {
            DownloadTask task = this.mainTasks.valueAt(i);
            if (task == null || task.getDownloadInfo() == null) {
                continue;
            }
            if (url.equals(task.getDownloadInfo().getUrl())) {
                downloadInfos.add(task.getDownloadInfo());
            }
        }
        return downloadInfos;
    }

    /**
     * Not synchronized itself; each id from the subclass is resolved through getDownloadInfo,
     * store first and then mainTasks. An empty mimeType gives null.
     */
    public List<DownloadInfo> getDownloadInfosByMimeType(String mimeType) {
        if (TextUtils.isEmpty(mimeType)) {
            return null;
        }
        List<Integer> allDownloadIds = getAllTaskIds();
        Iterator<Integer> iterator = allDownloadIds.iterator();
        List<DownloadInfo> downloadInfoList = new ArrayList<>();
        while (iterator.hasNext()) {
            int id = iterator.next();
            DownloadInfo downloadInfo = getDownloadInfo(id);
            if (downloadInfo != null && mimeType.equals(downloadInfo.getMimeType())) {
                downloadInfoList.add(downloadInfo);
            }
        }
        return downloadInfoList;
    }

    /**
     * WIFI 恢复，同MimeType 的下载任务自动启动
     */
    public synchronized void resumeWifiFailedByMimeType(List<String> types) {
        try {
            boolean isWifi = true;
            if (BufferPool.isFeatureEnabled(1048576)) {
                isWifi = DownloadUtils.isWifiConnected(DownloadRuntime.getContext());
            }
            for (int i = 0; i < failedTasks.size(); i++) {
                int key = failedTasks.keyAt(i);
                DownloadTask downloadTask = failedTasks.get(key);
                if (downloadTask != null) {
                    DownloadInfo downloadInfo = downloadTask.getDownloadInfo();
                    if (downloadInfo != null && downloadInfo.getMimeType() != null) {
                        if (types.contains(downloadInfo.getMimeType())) {
                            if (!downloadInfo.isOnlyWifi() || isWifi) {
                                downloadInfo.setAutoResumed(true);
                                downloadInfo.setShowNotificationForNetworkResumed(true);
                                startTask(downloadTask);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, including a null types list, is printed and ends the scan without
            // rethrowing.
            e.printStackTrace();
        }
    }

    /**
     * Off wifi nothing happens. Otherwise each task in mainTasks with a listed MIME type that
     * canResumeOnWifi accepts is started and then flagged as started from reserve wifi.
     */
    public synchronized void resumeWifiPausedByMimeType(List<String> types) {
        try {
            if (!DownloadUtils.isWifiConnected(DownloadRuntime.getContext())) {
                return;
            }
            for (int i = 0; i < mainTasks.size(); i++) {
                int key = mainTasks.keyAt(i);
                DownloadTask downloadTask = mainTasks.get(key);
                if (downloadTask != null) {
                    DownloadInfo downloadInfo = downloadTask.getDownloadInfo();
                    if (downloadInfo != null && downloadInfo.getMimeType() != null) {
                        if (types.contains(downloadInfo.getMimeType())) {
                            if (canResumeOnWifi(downloadInfo)) {
                                downloadInfo.setAutoResumed(true);
                                downloadInfo.setShowNotificationForNetworkResumed(true);
                                startTask(downloadTask);
                                // Must follow startTask, because startTask clears this flag on
                                // every call.
                                downloadInfo.setDownloadFromReserveWifi(true);
                                Downloader downloader =
                                        Downloader.getInstance(DownloadRuntime.getContext());
                                ReserveWifiStatusListener reserveWifiStatusListener =
                                        downloader.getReserveWifiStatusListener();
                                // The listener is optional; it is told of the change with the
                                // values 5 and 2.
                                if (reserveWifiStatusListener != null) {
                                    reserveWifiStatusListener.onStatusChanged(downloadInfo
                                            , 5, 2);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only for an info in a paused status whose pause-reserve-on-wifi flag is set; null or
     * any other status gives false.
     */
    private boolean canResumeOnWifi(DownloadInfo info) {
        boolean res = false;
        if (info == null) {
            return res;
        }
        if (info.statusInPause()) {
            res = info.isPauseReserveOnWifi();
        }
        return res;
    }

    /**
     * 停止所有任务
     */
    public void stopAllTasks() {
        // Not synchronized as a whole; each stopTask takes the monitor on its own, and a null id
        // list stops nothing.
        List<Integer> downloadIds = getAllTaskIds();
        if (downloadIds == null) {
            return;
        }
        Iterator<Integer> iterator = downloadIds.iterator();
        while (iterator.hasNext()) {
            int downloadId = iterator.next();
            stopTask(downloadId);
        }
    }
}
