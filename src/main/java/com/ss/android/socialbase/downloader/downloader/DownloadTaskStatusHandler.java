/*
 * Tracks one download task's status and passes each change to its listeners, the database store
 * and the task scheduler. Public lifecycle calls each update the shared DownloadInfo, then go
 * through setStatus into dispatchStatus. dispatchStatus logs the event, writes the status,
 * notifies SUB listeners directly, and then either posts a Message to the supplied Handler or
 * informs the DownloadTaskScheduler. Progress is throttled by a byte counter and a timestamp whose
 * thresholds onFileInfo sets, so onFileInfo is expected before addProgress. Failures pass through
 * notifyFailure, which saves progress, may rewrite the error when the device is offline, and may
 * hand the task to NetworkRetryManager.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.media.e;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.constants.AsyncHandleStatus;
import com.ss.android.socialbase.downloader.constants.ByteInvalidRetryStatus;
import com.ss.android.socialbase.downloader.constants.DownloadListenerType;
import com.ss.android.socialbase.downloader.constants.DownloadStatus;
import com.ss.android.socialbase.downloader.constants.RetryDelayStatus;
import com.ss.android.socialbase.downloader.depend.CompleteHandler;
import com.ss.android.socialbase.downloader.depend.DownloadCallback;
import com.ss.android.socialbase.downloader.depend.DownloadDependency;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.depend.MonitorDepend;
import com.ss.android.socialbase.downloader.exception.AbortedException;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.exception.ByteCheckException;
import com.ss.android.socialbase.downloader.impls.DownloadTaskScheduler;
import com.ss.android.socialbase.downloader.impls.NetworkRetryManager;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.model.DownloadChunk;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadTask;
import com.ss.android.socialbase.downloader.monitor.DownloadEventLogger;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;
import com.ss.android.socialbase.downloader.util.DownloadUtils;
import com.ss.android.socialbase.downloader.util.ListenerNotifier;

import strings.StringAppender;
import text.StringDecoder;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

public class DownloadTaskStatusHandler {
    private static final String logTag = "";
    /**
     * Progress thresholds stay zero until onFileInfo reads them from DownloadInfo, so before that
     * every throttle check in shouldPostProgress allows a post.
     */
    private int minProgressIntervalMs;
    private long minByteIntervalForPost;
    private DownloadTask downloadTask;
    private DownloadInfo downloadInfo;
    private SparseArray<IDownloadListener> downloadListeners;
    private SparseArray<IDownloadListener> finishListeners;
    private SparseArray<IDownloadListener> progressListeners;
    private DownloadDependency depend;
    private MonitorDepend monitorDepend;
    /**
     * Set by onFileInfo and cleared by the first checkProgressDone call below full length, so
     * status 4 is written straight to DownloadInfo once after each file info.
     */
    private boolean progressStarted = false;
    private volatile long lastProgressTime = 0;
    /**
     * Bytes added since lastProgressTime; shouldPostProgress resets both when it allows a post,
     * and onError and onWaitingRetry also zero this counter.
     */
    private final AtomicLong totalProgress = new AtomicLong();
    /**
     * Lets the very first shouldPostProgress call post unconditionally; it is never reset, so only
     * one such free post happens per handler.
     */
    private boolean firstDownloadCacheInfo = false;
    /**
     * May be null, in which case dispatchStatus always reports to the scheduler instead of posting
     * a Message.
     */
    private final Handler handler;
    private final DownloadDbStore dbStore;
    /**
     * Read once from per-download settings; it chooses the branch in completeFromCache and
     * completeWithPath, and is false when the task has no DownloadInfo.
     */
    private final boolean isCacheHit;

    /**
     * updateDownloadTaskProps runs first so downloadInfo and the listener arrays are filled before
     * any other call.
     */
    public DownloadTaskStatusHandler(DownloadTask downloadTask, Handler handler) {
        this.downloadTask = downloadTask;
        updateDownloadTaskProps();
        this.handler = handler;
        dbStore = DownloadRuntime.createDbStore();
        DownloadInfo downloadInfo = downloadTask.getDownloadInfo();
        if (downloadInfo != null) {
            DownloadSettings downloadSettings = DownloadSettings.getById(downloadInfo.getId());
            isCacheHit = downloadSettings.getBoolean(StringDecoder.decode("", ""));
        } else {
            isCacheHit = false;
        }
    }

    /**
     * Runs each handler whose shouldHandle accepts the info, saving the info after setting status
     * 11 and again after each handled call; an empty list leaves status untouched. A BaseException
     * stops the loop and propagates unchanged, and any other Throwable becomes BaseException 1071,
     * so later handlers do not run.
     */
    private void runCompleteHandlers() throws BaseException {
        List<CompleteHandler> completeHandlers = downloadTask.getDownloadCompleteHandlers();
        if (!completeHandlers.isEmpty()) {
            DownloadInfo info = downloadInfo;
            setStatus(11, null);
            dbStore.saveInfo(info);
            for (CompleteHandler handler : completeHandlers) {
                try {
                    if (handler.shouldHandle(info)) {
                        handler.handle(info);
                        dbStore.saveInfo(info);
                    }
                } catch (BaseException be) {
                    throw be;
                } catch (Throwable t) {
                    throw new BaseException(1071, t);
                }
            }
        }
    }

    /**
     * Defers the scheduled mark and the status 1 dispatch to the runtime executor; with no
     * executor neither happens, though prepare has already written status 1 to DownloadInfo.
     */
    private void scheduleStart() {
        final Executor executor = DownloadRuntime.getExecutor();
        if (executor != null) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    dbStore.markScheduled(downloadInfo.getId());
                    setStatus(1, null);
                }
            });
        }
    }

    /**
     * dispatchStatus calls this on every change, so listeners added to the task later are still
     * reached; a null task keeps the previous values.
     */
    private void updateDownloadTaskProps() {
        if (downloadTask != null) {
            downloadInfo = downloadTask.getDownloadInfo();
            finishListeners = downloadTask.getDownloadListeners(DownloadListenerType.MAIN);
            progressListeners = downloadTask.getDownloadListeners(DownloadListenerType.NOTIFICATION);
            downloadListeners = downloadTask.getDownloadListeners(DownloadListenerType.SUB);
            depend = downloadTask.getDepend();
            monitorDepend = downloadTask.getMonitorDepend();
        }
    }

    /**
     * Complete handlers run before status -3; a handler failure goes to onException and returns
     * before -3, while any other throwable here, including one from the store, becomes error 1008.
     */
    private void handleSuccess() {
        try {
            DownloadLogger.debug(logTag, StringDecoder.decode("", ""));
            try {
                runCompleteHandlers();
            } catch (BaseException e) {
                onException(e);
                return;
            }
            downloadInfo.setFirstSuccess(false);
            downloadInfo.setSuccessByCache(false);
            setStatus(-3, null);
            dbStore.saveTotalBytes(downloadInfo.getId(), downloadInfo.getTotalBytes());
            dbStore.markSuccess(downloadInfo.getId());
            dbStore.onTaskDone(downloadInfo.getId());
        } catch (Throwable t) {
            onException(new BaseException(1008,
                    DownloadUtils.buildErrorMessage(t, StringDecoder.decode("", "")
            )));
        }
    }

    /**
     * Writes status 8 directly and reports it only to the scheduler; no listener is notified and
     * nothing is stored.
     */
    public void setPreparing() {
        downloadInfo.setStatus(8);
        downloadInfo.setAsyncHandleStatus(AsyncHandleStatus.ASYNC_HANDLE_WAITING);
        DownloadTaskScheduler downloadTaskScheduler = DownloadRuntime.getTaskScheduler();
        if (downloadTaskScheduler != null) {
            downloadTaskScheduler.onTaskStatusChanged(downloadInfo.getId(), downloadTask.getHashCodeForSameTask(), 8);
        }
    }

    /**
     * Saves the byte count before dispatching -2; a database error is printed and the status is
     * still dispatched.
     */
    public void pause() {
        downloadInfo.setStatus(-2);
        try {
            dbStore.saveCurBytes(downloadInfo.getId(), downloadInfo.getCurBytes());
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        setStatus(-2, null);
    }

    /**
     * Three byte checks in order, each ending in onException with a ByteCheckException: 1027 when
     * counts differ, 1026 when nothing was received, 1044 when the total is not positive. The
     * first and third are skipped when data verification is ignored, the zero check never is.
     * Example: cur 500, total 1000 fails with 1027; cur 0, total 0 passes the first check and
     * fails with 1026.
     */
    public void verifyData() {
        downloadInfo.setFirstDownload(false);
        if (!downloadInfo.isIgnoreDataVerify() && downloadInfo.getCurBytes() != downloadInfo.getTotalBytes()) {
            DownloadLogger.debug(logTag, downloadInfo.getErrorBytesLog());
            onException(new ByteCheckException(1027, StringDecoder.decode("", "") + downloadInfo.getByteInvalidRetryStatus()));
            return;
        }
        if (downloadInfo.getCurBytes() <= 0) {
            DownloadLogger.debug(logTag, downloadInfo.getErrorBytesLog());
            onException(new ByteCheckException(1026, StringDecoder.decode("", "") + downloadInfo.getByteInvalidRetryStatus()));
            return;
        }
        if (!downloadInfo.isIgnoreDataVerify() && downloadInfo.getTotalBytes() <= 0) {
            DownloadLogger.debug(logTag, downloadInfo.getErrorBytesLog());
            onException(new ByteCheckException(1044, StringDecoder.decode("", "") + downloadInfo.getByteInvalidRetryStatus()));
            return;
        }
        DownloadLogger.debug(logTag, e.a("").append(downloadInfo.getName()).append(StringDecoder.decode("", "")).toString());
        // Prefers the task's current monitor dependency and falls back to the cached one when the
        // task is null.
        MonitorDepend monitor = downloadTask != null ? downloadTask.getMonitorDepend() : monitorDepend;
        // startDownload reports through this callback: success leads to handleSuccess, failure to
        // onException with the given error, which may be null.
        DownloadUtils.startDownload(downloadInfo, monitor, new DownloadCallback() {
            @Override
            public void onSuccess() {
                handleSuccess();
            }

            @Override
            public void onFailure(BaseException e) {
                DownloadLogger.debug(logTag, StringDecoder.decode("", "")
                        + (e != null ? e.getErrorMessage() : ""));
                onException(e);
            }
        });
    }

    /**
     * Same pattern as pause with -7: status written, store updated with errors printed, then
     * dispatched.
     */
    public void markRetryable() {
        downloadInfo.setStatus(-7);
        try {
            dbStore.markRetryable(downloadInfo.getId());
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        setStatus(-7, null);
    }

    /**
     * Both branches run the complete handlers, mark success by cache, dispatch -3 and write totals
     * and success; only the cache-hit branch also saves the whole info before onTaskDone. A
     * handler exception propagates before -3 is set.
     */
    public void completeFromCache() throws BaseException {
        if (isCacheHit) {
            runCompleteHandlers();
            DownloadLogger.debug(logTag, StringDecoder.decode("", ""));
            downloadInfo.setSuccessByCache(true);
            setStatus(-3, null);
            dbStore.saveTotalBytes(downloadInfo.getId(), downloadInfo.getTotalBytes());
            dbStore.markSuccess(downloadInfo.getId());
            dbStore.saveInfo(downloadInfo);
            dbStore.onTaskDone(downloadInfo.getId());
        } else {
            runCompleteHandlers();
            DownloadLogger.debug(logTag, StringDecoder.decode("", ""));
            downloadInfo.setSuccessByCache(true);
            setStatus(-3, null);
            dbStore.saveTotalBytes(downloadInfo.getId(), downloadInfo.getTotalBytes());
            dbStore.markSuccess(downloadInfo.getId());
            dbStore.onTaskDone(downloadInfo.getId());
        }
    }

    /**
     * When the info allows skipping, only the skip flag is flipped, so nothing is stored or
     * dispatched. Otherwise a first download dispatches 6 before 2; dispatchStatus stores 6 as 2,
     * so DownloadInfo ends at 2 either way while listeners see both codes.
     */
    public void resume() {
        if (downloadInfo.canSkipStatusHandler()) {
            downloadInfo.changeSkipStatus();
            return;
        }
        dbStore.markResumed(downloadInfo.getId());
        if (downloadInfo.isFirstDownload()) {
            setStatus(6, null);
        }
        setStatus(2, null);
    }

    /**
     * dispatchStatus sends -4 only to SUB listeners and returns before the Handler or scheduler
     * step.
     */
    public void cancel() {
        setStatus(-4, null);
    }

    /**
     * When the per-download setting is 1, its default, and the error is recoverable, an offline
     * device swaps it for 1013 on Wi-Fi-only tasks or 1049 otherwise, keeping the message. With no
     * Context, or in any other case, the error is returned unchanged.
     */
    private BaseException wrapNetworkError(BaseException error) {
        int retryStatus =
                DownloadSettings.getById(downloadInfo.getId()).getIntOrDefault(StringDecoder.decode("", ""), 1);
        if (retryStatus == 1 && DownloadUtils.isRecoverableError(error)) {
            Context context = DownloadRuntime.getContext();
            if (context != null && !DownloadUtils.isNetworkConnected(context)) {
                return new BaseException(downloadInfo.isOnlyWifi() ? 1013 : 1049,
                        error.getErrorMessage());
            }
        }
        return error;
    }

    /**
     * Sets status 1 synchronously and queues the store mark and dispatch; unlike resume, a
     * skippable info returns without changing its skip flag.
     */
    public void prepare() {
        if (downloadInfo.canSkipStatusHandler()) {
            return;
        }

        downloadInfo.setStatus(1);

        scheduleStart();
    }

    /**
     * Stores length and eTag, saves them with failures printed, dispatches 3, then sets the
     * progress thresholds and progressStarted that addProgress depends on.
     */
    public void onFileInfo(long totalLength, String eTag, String fileName) {

        downloadInfo.setTotalBytes(totalLength);
        downloadInfo.seteTag(eTag);

        // A server file name is used only when the info has none; an empty server name never
        // replaces anything.
        if (!TextUtils.isEmpty(fileName) && TextUtils.isEmpty(downloadInfo.getName())) {
            downloadInfo.setName(fileName);
        }

        try {
            dbStore.saveFileInfo(downloadInfo.getId(), totalLength, eTag, fileName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        setStatus(3, null);

        minByteIntervalForPost = downloadInfo.getMinByteIntervalForPostToMainThread(totalLength);
        minProgressIntervalMs = downloadInfo.getMinProgressTimeMsInterval();
        progressStarted = true;

        NetworkRetryManager.getInstance().onBackgroundCheck();
    }

    /**
     * If the cause is a full database, only failure is marked; otherwise progress is saved and
     * failure is marked only when that save throws. The error may then be rewritten for offline,
     * stored in the info and dispatched as -2 for AbortedException or -1 otherwise. A positive
     * retry setting hands the info to NetworkRetryManager.
     */
    private void notifyFailure(BaseException error) {
        Log.d(logTag, StringDecoder.decode("", "")
                + error + " \r\n" + android.util.Log.getStackTraceString(new Throwable()));
        if (error != null && error.getCause() != null && error.getCause() instanceof SQLiteFullException) {
            try {
                dbStore.markFailed(downloadInfo.getId());
            } catch (SQLiteException e) {
                e.printStackTrace();
            }
        } else {
            try {
                dbStore.saveProgress(downloadInfo.getId(), downloadInfo.getCurBytes());
            } catch (SQLiteException e) {
                try {
                    dbStore.markFailed(downloadInfo.getId());
                } catch (SQLiteException sqlExc) {
                    sqlExc.printStackTrace();
                }
            }
        }
        error = wrapNetworkError(error);
        downloadInfo.setFailedException(error);
        setStatus(error instanceof AbortedException ? -2 : -1, error);
        int retryCount =
                DownloadSettings.getById(downloadInfo.getId())
                        .getIntOrDefault(StringDecoder.decode("", ""), 0);
        if (retryCount > 0) {
            NetworkRetryManager.getInstance().onDownloadTask(downloadInfo);
        }
    }

    /**
     * Adds the chunk to both the throttle counter and the info's byte count; returns true only
     * when a post was allowed and the total length is not yet reached.
     */
    public boolean addProgress(long smipSize) {
        totalProgress.addAndGet(smipSize);
        downloadInfo.increaseCurBytes(smipSize);
        final long now = SystemClock.uptimeMillis();
        boolean dispatch = shouldPostProgress(now);
        return checkProgressDone(now, dispatch);
    }

    /**
     * Posts on the first call, then when bytes since the last post reach minByteIntervalForPost or
     * elapsed time reaches minProgressIntervalMs. Example: with 1000 bytes and 500 ms, 600 bytes
     * after 200 ms gives no post, and another 500 bytes at 300 ms makes 1100 bytes, posts and
     * resets the counter to 0. The first free post leaves counter and time untouched.
     */
    private boolean shouldPostProgress(long now) {
        if (!firstDownloadCacheInfo) {
            firstDownloadCacheInfo = true;
            return true;
        }
        long timeDiff = now - lastProgressTime;
        boolean post = totalProgress.get() >= minByteIntervalForPost ||
                timeDiff >= minProgressIntervalMs;
        if (post) {
            lastProgressTime = now;
            totalProgress.set(0L);
        }

        return post;
    }

    /**
     * Zeroes the throttle counter so the next window starts fresh, then dispatches 7 when retry is
     * possible or 5 otherwise.
     */
    public void onError(BaseException error, boolean canRetry) {
        downloadInfo.setFirstDownload(false);
        totalProgress.set(0L);
        reportFailure(error, canRetry);
    }

    /**
     * Dispatches 10 or 9 depending on canRetry; the chunk argument is not read.
     */
    public void onWaitingRetry(DownloadChunk downloadChunk, BaseException error, boolean canRetry) {
        downloadInfo.setFirstDownload(false);
        totalProgress.set(0L);
        dbStore.markWaitingRetry(downloadInfo.getId());
        dispatchStatus(canRetry ? 10 : 9, error, true);
    }

    private void reportFailure(BaseException error, boolean canRetry) {
        dbStore.markWaitingRetry(downloadInfo.getId());
        setStatus(canRetry ? 7 : 5, error);
    }

    public void onException(BaseException error) {
        downloadInfo.setFirstDownload(false);
        notifyFailure(error);
    }

    /**
     * Renames the file to targetPath and finishes with -3. On a cache hit the rename and handlers
     * come first and the info is saved after -3; otherwise the info is saved before the rename and
     * -3 follows the handlers. A handler exception leaves -3 undispatched in both.
     */
    public void completeWithPath(String targetPath) throws BaseException {
        StringBuilder builder = new StringBuilder();
        StringAppender.append("", "", builder, targetPath, "", "");
        DownloadLogger.debug(logTag, builder.append(downloadInfo.getName()).toString());
        if (isCacheHit) {
            DownloadUtils.renameDownloadFile(downloadInfo, targetPath);
            runCompleteHandlers();
            downloadInfo.setSuccessByCache(true);
            setStatus(-3, null);
            dbStore.saveInfo(downloadInfo);
        } else {
            dbStore.saveInfo(downloadInfo);
            DownloadUtils.renameDownloadFile(downloadInfo, targetPath);
            downloadInfo.setSuccessByCache(true);
            runCompleteHandlers();
            setStatus(-3, null);
        }
    }

    private boolean checkProgressDone(final long now, boolean needPostProgress) {
        long curBytes = downloadInfo.getCurBytes();
        long totalBytes = downloadInfo.getTotalBytes();
        // all bytes received: only the byte count is saved, no progress is posted
        if (curBytes == totalBytes) {
            try {
                dbStore.flushCurBytes(downloadInfo.getId(), downloadInfo.getCurBytes());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
        if (progressStarted) {
            progressStarted = false;
            downloadInfo.setStatus(4);
        }
        // Status 4 is always dispatched; a false flag only routes it to the scheduler instead of
        // the Handler, and that happens unless the info wants progress posts and the throttle
        // allowed one.
        dispatchStatus(4, null, downloadInfo.isNeedPostProgress() && needPostProgress);
        return needPostProgress;
    }

    /**
     * Status changes other than progress and waiting-retry come here with Handler posting allowed.
     */
    private void setStatus(int status, BaseException baseException) {
        dispatchStatus(status, baseException, true);
    }

    /**
     * curStatus is read before the write so the old value drives the pending-state bookkeeping
     * below. Status 6 is stored as 2 and -6 as -3, while listeners and the scheduler receive the
     * original code.
     */
    private void dispatchStatus(int status, BaseException baseException, boolean saveLog) {
        int curStatus = downloadInfo.getStatus();
        // progress updates are dropped once the task has succeeded
        if (curStatus == -3 && status == 4) {
            return;
        }
        updateDownloadTaskProps();
        // Timing fields change only for statuses the DownloadStatus checks select, never for
        // progress.
        if (status != 4 && DownloadStatus.isRealTimeUploadStatus(status)) {
            downloadInfo.updateRealDownloadTime(false);
            if (DownloadStatus.isTimeUploadStatus(status)) {
                downloadInfo.updateDownloadTime();
            }
        }
        // Event logging is skipped when the info is marked as adding listeners to a same task.
        if (!downloadInfo.isAddListenerToSameTask()) {
            DownloadEventLogger.logStatusEvent(downloadTask, baseException, status);
        }
        if (status == 6) {
            downloadInfo.setStatus(2);
        } else if (status == -6) {
            downloadInfo.setStatus(-3);
        } else {
            downloadInfo.setStatus(status);
        }
        // Leaving -3 or -1 marks any pending delayed-retry, async-handle or byte-invalid-retry
        // state as done.
        if (curStatus == -3 || curStatus == -1) {
            if (downloadInfo.getRetryDelayStatus() == RetryDelayStatus.DELAY_RETRY_PENDING) {
                downloadInfo.setRetryDelayStatus(RetryDelayStatus.DELAY_RETRY_DONE);
            }
            if (downloadInfo.getAsyncHandleStatus() == AsyncHandleStatus.ASYNC_HANDLE_PENDING) {
                downloadInfo.setAsyncHandleStatus(AsyncHandleStatus.ASYNC_HANDLE_DONE);
            }
            if (downloadInfo.getByteInvalidRetryStatus() == ByteInvalidRetryStatus.BYTE_INVALID_RETRY_PENDING) {
                downloadInfo.setByteInvalidRetryStatus(ByteInvalidRetryStatus.BYTE_INVALID_RETRY_DONE);
            }
        }
        // SUB listeners are notified synchronously for every status, and for -4 this is the last
        // step.
        ListenerNotifier.notifyListeners(status, downloadListeners, true, downloadInfo, baseException);
        if (status == -4) {
            return;
        }

        boolean notifyMainThread = false;

        // The Handler path needs saveLog, a Handler, and either MAIN listeners or NOTIFICATION
        // listeners that the info allows to show or auto-install for.
        if (saveLog && handler != null &&
                ((finishListeners != null && finishListeners.size() > 0) ||
                        (progressListeners != null && progressListeners.size() > 0 &&
                                (downloadInfo.canShowNotification() || downloadInfo.isAutoInstallWithoutNotification())))) {
            notifyMainThread = true;
        }

        if (notifyMainThread) {
            // The message carries the status as what, the id and same-task hash as args and the
            // exception as obj.
            Message message = handler.obtainMessage(status, downloadInfo.getId(), downloadTask.getHashCodeForSameTask(), baseException);
            message.sendToTarget();
        } else {
            DownloadTaskScheduler downloadTaskScheduler = DownloadRuntime.getTaskScheduler();
            if (downloadTaskScheduler != null) {
                downloadTaskScheduler.onTaskStatusChanged(downloadInfo.getId(), downloadTask.getHashCodeForSameTask(), status);
            }
        }
    }

    public static String getTag() {
        return logTag;
    }
}
