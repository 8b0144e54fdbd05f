/*
 * Schedules download tasks through a TaskDispatcher held in a static field, so the dispatcher
 * created by the most recent constructor call serves every instance. Most instance overrides
 * return early until one has been constructed. Static helpers submit runnables to the executor
 * from DownloadRuntime.r() and can pull a task that has not started back out of that executor's
 * queue, matching it against the futures returned at submission.
 */
package com.ss.android.socialbase.downloader.impls;

import com.ss.android.socialbase.downloader.constants.DownloadStatus;
import com.ss.android.socialbase.downloader.dispatch.DownloadTaskEntry;
import com.ss.android.socialbase.downloader.dispatch.TaskDispatcher;
import com.ss.android.socialbase.downloader.downloader.DownloadRuntime;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadTask;

import text.StringDecoder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

public class DownloadQueueManager extends DownloadTaskScheduler {
    private static TaskDispatcher dispatcher;

    public DownloadQueueManager() {
        dispatcher = new TaskDispatcher();
    }

    /**
     * Futures come back in the same order as the runnables, so pollQueuedTask scans them in
     * submission order.
     */
    public static List<Future> submitAll(List<Runnable> runnables) {
        ExecutorService service = DownloadRuntime.r();
        ArrayList futures = new ArrayList(runnables.size());
        Iterator iterator = runnables.iterator();

        while (iterator.hasNext()) {
            Runnable runnable = (Runnable) iterator.next();
            futures.add(service.submit(runnable));
        }

        return futures;
    }

    /**
     * invokeAll blocks until every task has finished; the results are discarded, and with no
     * executor nothing runs.
     */
    public static void invokeAllTasks(List<Callable<Object>> tasks) throws InterruptedException {
        ExecutorService service = DownloadRuntime.r();
        if (service != null) {
            service.invokeAll(tasks);
        }

    }

    // Takes the first future that is still waiting in the executor queue out of both the queue and the list.
    public static Runnable pollQueuedTask(List<Future> futures) {
        // Returns null for a null or empty list, an executor that is not a ThreadPoolExecutor, an
        // empty queue, or when every listed future has already left the queue.
        if (futures != null && !futures.isEmpty()) {
            try {
                ExecutorService service = DownloadRuntime.r();
                if (service instanceof ThreadPoolExecutor) {
                    Collection queue = ((ThreadPoolExecutor) service).getQueue();
                    if (queue != null && !queue.isEmpty()) {
                        Runnable runnable = null;
                        Iterator iterator = futures.iterator();

                        while (iterator.hasNext()) {
                            Future future = (Future) iterator.next();
                            // A ThreadPoolExecutor's submit queues a FutureTask, which is both the
                            // Future handed back and the Runnable in the queue, so the same object
                            // can be removed from the queue here.
                            if (future instanceof Runnable && queue.remove(future)) {
                                runnable = (Runnable) future;
                                break;
                            }
                        }

                        if (runnable != null) {
                            // Dropping it from the list keeps a later call from matching it again;
                            // the caller now holds a task the executor will no longer run.
                            futures.remove(runnable);
                            return runnable;
                        }

                        return null;
                    }
                }
            } catch (Throwable e) {
                // Any failure is logged and swallowed, and the method falls through to return
                // null.
                DownloadLogger.warn(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.toString());
            }
        }

        return null;
    }

    @Override
    public void releaseTask(int taskId) {
        if (dispatcher == null) {
            return;
        }

        dispatcher.cancelTask(taskId);
    }

    @Override
    public boolean isTaskRecorded(int taskId) {
        // True only when the dispatcher reports the task running and its stored status is still
        // downloading.
        if (dispatcher == null || !dispatcher.isTaskRunning(taskId)) {
            return false;
        }

        DownloadInfo info = getDownloadInfo(taskId);
        if (info == null) {
            return false;
        }
        // A running entry whose status is no longer downloading is cancelled through releaseTask
        // as a side effect before returning false.
        if (!DownloadStatus.isDownloading(info.getStatus())) {
            releaseTask(taskId);
            return false;
        }

        return true;
    }

    @Override
    public DownloadTaskEntry getTaskHolder(int taskId) {
        if (dispatcher == null) {
            return null;
        }

        return dispatcher.pollTask(taskId);
    }

    @Override
    public void saveTaskHolder(DownloadTaskEntry entry) {
        if (dispatcher == null) {
            return;
        }

        dispatcher.removeTask(entry);
    }

    @Override
    public void putTask(int taskId, DownloadTask task) {
        if (task == null) {
            return;
        }

        DownloadLogger.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + taskId);
        // The entry carries the uiHandler inherited from the scheduler.
        DownloadTaskEntry entry = new DownloadTaskEntry(task, this.uiHandler);
        dispatcher.enqueueTask(entry);
    }

    @Override
    public List<Integer> getAllTaskIds() {
        return dispatcher.getTaskIds();
    }

    @Override
    public void setThrottleSpeed(int taskId, long value) {
        if (dispatcher == null) {
            return;
        }

        dispatcher.setTaskSize(taskId, value);
    }
}
