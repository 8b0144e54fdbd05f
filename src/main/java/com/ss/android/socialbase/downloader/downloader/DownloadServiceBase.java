/*
 * Buffers download tasks that arrive before the backing service reports it is running, then hands
 * them to the runtime task scheduler once it is. handleTask is the entry point. While started is
 * false, it queues each task in pendingTasks by download id and requests a service start, either
 * at once or through a debounced main-thread retry. Once started is true, it first drains that
 * queue through dispatchPendingTasks and then starts the new task. Nothing in this class sets
 * started to true, and startService and stopService are empty, so the real start work lies with
 * overriding or outside code.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.impls.DownloadTaskScheduler;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.model.DownloadTask;
import com.ss.android.socialbase.downloader.util.BufferPool;

import text.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 下载服务监听外部任务请求的基类。
 */
public abstract class DownloadServiceBase implements DownloadServiceHolder {
    private static final String TAG = "zn";
    /**
     * Held weakly so this holder does not keep the Service alive; each use re-reads get() and
     * skips the work when the Service has been collected.
     */
    private WeakReference<Service> serviceRef;
    /**
     * 未启动完成之前，需要添加到Service的任务。
     * 修改pendingTasks的代码, 都需要通过synchronized (pendingTasks)来确保线程安全。
     */
    public final SparseArray<List<DownloadTask>> pendingTasks = new SparseArray<>();
    /**
     * 由于异步，Service是否成功启动。
     */
    public volatile boolean started = false;
    /**
     * Set to true only after startForeground returns without throwing, and set to false just
     * before stopForeground is called.
     */
    public volatile boolean foreground;
    /**
     * Becomes true after the first immediate start request on the buffered path of handleTask, so
     * later requests there are debounced; nothing here resets it.
     */
    public volatile boolean startScheduled = false;
    /**
     * Bound to the main looper, so delayedStarter always runs on the main thread whichever thread
     * called handleTask.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Debounced start attempt: handleTask removes it and posts it again with a 10 ms delay, and it
     * does nothing if started became true in the meantime.
     */
    private Runnable delayedStarter = new Runnable() {
        @Override
        public void run() {
            if (DownloadLogger.isDebugEnabled()) {
                DownloadLogger.debug(TAG, StringDecoder.decode("", ""));
            }
            if (!started) {
                if (DownloadLogger.isDebugEnabled()) {
                    DownloadLogger.debug(TAG, StringDecoder.decode("", ""));
                }
                startService(DownloadRuntime.getContext(), null);
            }
        }
    };

    @Override
    public boolean isForeground() {
        DownloadLogger.info(TAG, StringDecoder.decode("", "") + foreground);
        return foreground;
    }

    @Override
    public void startService() {
        if (!started) {
            if (DownloadLogger.isDebugEnabled()) {
                DownloadLogger.debug(TAG, StringDecoder.decode("", ""));
            }
            // 重新拉起Downloader Service
            startService(DownloadRuntime.getContext(), null);
        }
    }

    @Override
    public void onAction(IDownloadService downloadService) {

    }

    @Override
    public void onStartCommand(Intent intent, int flags, int startId) {

    }

    @Override
    public void onTaskRemoved(DownloadTask task) {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * 分发处理SDK内部缓存的需要提交到下载服务的任务。
     */
    public void dispatchPendingTasks() {
        SparseArray<List<DownloadTask>> cached;
        // The queue is copied and emptied under the lock and the scheduler is called outside it,
        // so addPendingTask callers are not blocked while tasks start; tasks added after the clone
        // wait for the next dispatch.
        synchronized (pendingTasks) {
            DownloadLogger.debug(TAG, StringDecoder.decode("", "") + pendingTasks.size());
            cached = pendingTasks.clone();
            pendingTasks.clear();
        }
        // With no scheduler the cloned tasks are not started, and the shared queue has already
        // been cleared.
        DownloadTaskScheduler scheduler = DownloadRuntime.getTaskScheduler();
        if (scheduler != null) {
            // Tasks start in SparseArray key order, which is ascending download id, and within one
            // id in the order they were added.
            for (int i = 0; i < cached.size(); i++) {
                int key = cached.keyAt(i);
                List<DownloadTask> taskList = cached.get(key);
                if (taskList != null) {
                    for (DownloadTask task : taskList) {
                        DownloadLogger.debug(TAG, StringDecoder.decode("", "") + task.getDownloadId());
                        scheduler.startTask(task);
                    }
                }
            }
        }
    }


    @Override
    public void setServiceRef(WeakReference serviceRef) {
        this.serviceRef = serviceRef;
    }

    @Override
    public boolean isServiceStarted() {
        return this.started;
    }

    @Override
    public void handleTask(DownloadTask task) {
        // A null task is ignored and triggers no start request.
        if (task == null) return;
        // Before start the task is always queued; BufferPool.isEnabled(262144) chooses between one
        // immediate start followed by debounced retries, and an immediate start on every call.
        if (!started) {
            if (DownloadLogger.isDebugEnabled()) {
                DownloadLogger.debug(TAG, StringDecoder.decode("", ""));
            }
            if (BufferPool.isEnabled(262144)) {
                addPendingTask(task);
                if (!startScheduled) {//开头发送一次启动命令
                    if (DownloadLogger.isDebugEnabled()) {
                        DownloadLogger.debug(TAG, StringDecoder.decode("", ""));
                    }
                    startService(DownloadRuntime.getContext(), null);
                    startScheduled = true;
                } else {//多余开头的一次之外的启动命令，隔10ms延时启动一次。
                    // Removing before posting keeps only the latest post, e.g. tasks arriving at
                    // 0, 4 and 8 ms give one immediate start and then a single delayed run at 18
                    // ms.
                    handler.removeCallbacks(delayedStarter);
                    handler.postDelayed(delayedStarter, 10L);
                }
            } else {
                // add pending task & restart service.
                addPendingTask(task);
                startService(DownloadRuntime.getContext(), null);
            }
        } else {
            DownloadLogger.debug(TAG, StringDecoder.decode("", ""));
            // Queued tasks are drained before the new one, so earlier submissions reach the
            // scheduler first.
            dispatchPendingTasks();
            DownloadTaskScheduler scheduler = DownloadRuntime.getTaskScheduler();
            if (null != scheduler) {
                DownloadLogger.debug(TAG, StringDecoder.decode("", "") + task.getDownloadId());
                scheduler.startTask(task);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        DownloadLogger.debug(TAG, StringDecoder.decode("", ""));
        // Returns a new plain Binder on every bind.
        return new Binder();
    }

    @Override
    public void promoteToForeground(int notificationId, Notification notification) {
        // Without a set reference or with a collected Service, this only logs a warning.
        if (this.serviceRef != null && this.serviceRef.get() != null) {
            StringBuilder builder = new StringBuilder();
            android.support.v4.media.a_2.a("02+GvREpom3FfJWgEAGpP4Byg+9YTw==\n", "oBvnz2VvzR8=\n", builder, notificationId,
                    "E6QG8K7ZzstapEi1\n", "P4R1ldyvp6g=\n");
            DownloadLogger.info(TAG, builder.append(this.serviceRef.get())
                    .append(StringDecoder.decode("", ""))
                    .append(this.started).toString());
            try {
                // If startForeground throws, the exception is printed and foreground keeps its
                // previous value.
                this.serviceRef.get().startForeground(notificationId, notification);
                foreground = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            DownloadLogger.warn(TAG, StringDecoder.decode("", ""));
        }
    }

    @Override
    public void demoteFromForeground(boolean removeNotification) {
        // Without a live Service reference this does nothing at all, not even the warning that
        // promoteToForeground logs.
        if (this.serviceRef != null && this.serviceRef.get() != null) {
            DownloadLogger.info(TAG, StringDecoder.decode("", "") + this.serviceRef.get()
                    + StringDecoder.decode("", "") + this.started);
            try {
                // The flag is cleared before stopForeground, so it reads false even if that call
                // throws.
                foreground = false;
                this.serviceRef.get().stopForeground(removeNotification);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Groups tasks by download id; a repeated id appends to that id's list rather than replacing
     * it, so the same task can be queued twice. A null task is ignored.
     */
    public void addPendingTask(DownloadTask downloadTask) {
        if (downloadTask == null) return;
        int downloadId = downloadTask.getDownloadId();
        // Uses the same monitor as dispatchPendingTasks, so a task is either in the clone being
        // dispatched or left for the next dispatch, never lost between clone and clear.
        synchronized (this.pendingTasks) {
            DownloadLogger.debug(TAG, StringDecoder.decode("", "") + pendingTasks.size()
                    + StringDecoder.decode("", "") + downloadId);
            List<DownloadTask> tasks = pendingTasks.get(downloadId);
            if (tasks == null) {
                tasks = new ArrayList<>();
                pendingTasks.put(downloadId, tasks);
            }
            DownloadLogger.debug(TAG, StringDecoder.decode("", "") + tasks.size());
            tasks.add(downloadTask);
            DownloadLogger.debug(TAG, StringDecoder.decode("", "") + pendingTasks.size());
        }
    }

    /**
     * Empty here; handleTask, startService() and delayedStarter all send their start requests
     * through this method, each with a null connection.
     */
    public void startService(Context context, ServiceConnection serviceConnection) {
    }

    /**
     * Empty, and not called anywhere in this class.
     */
    public void stopService(Context context, ServiceConnection serviceConnection) {
    }

    @Override
    public void setLogLevel(int level) {
        DownloadLogger.setLogLevel(level);
    }

    @Override
    public void resetStarted() {
        // Later handleTask calls queue tasks and request a start again; startScheduled is not
        // reset, so on the buffered path those requests go through the 10 ms delayed starter.
        this.started = false;
    }
}
