/*
 * Tracks download entries by task id and hands each one to an executor chosen from its download
 * info. enqueueTask registers an entry and then submits or executes it. cancelTask and pollTask
 * stop a registered entry, pull it from its pool's queue and forget it. Every read or change of
 * the map except setTaskSize locks TaskDispatcher.class, so all instances share one lock. Inactive
 * entries are purged lazily before cancels, polls and id listing, and periodically during
 * enqueues.
 */
package com.ss.android.socialbase.downloader.dispatch;

import android.util.SparseArray;

import com.ss.android.socialbase.downloader.downloader.DownloadRuntime;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadTask;
import com.ss.android.socialbase.downloader.monitor.DownloadEventLogger;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;
import com.ss.android.socialbase.downloader.util.BufferPool;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import text.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskDispatcher {
    /**
     * Keyed by task id; putting an entry under an id that is already present replaces the older
     * entry.
     */
    private volatile SparseArray<DownloadTaskEntry> tasks = new SparseArray<>();
    /**
     * A fixed pool of two threads with an unbounded queue, used only by execute and separate from
     * the pools that run download entries.
     */
    private static ExecutorService executor;
    private int taskCount = 0;

    static {
        executor = new ThreadPoolExecutor(2, 2, 60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(),
                new NamedThreadFactory(StringDecoder.decode("",
                        "")));
    }

    /**
     * Callers hold the class lock. Ids are collected first and removed in a second pass, because
     * removing while walking by index would shift later entries and skip some of them.
     */
    private void removeInactiveTasks() {
        try {
            List<Integer> inactiveIds = new ArrayList<>();
            for (int i = 0; i < tasks.size(); ++i) {
                int id = tasks.keyAt(i);
                DownloadTaskEntry entry = tasks.get(id);
                if (entry.isActive() == false) {
                    inactiveIds.add(id);
                }
            }
            for (int i = 0; i < inactiveIds.size(); ++i) {
                try {
                    Integer id = inactiveIds.get(i);
                    if (id != null) {
                        tasks.remove(id);
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public static void execute(Runnable command) {
        executor.execute(command);
    }

    /**
     * Does nothing when the id is unknown or its entry was already purged as inactive.
     */
    public void cancelTask(int id) {
        synchronized (TaskDispatcher.class) {
            removeInactiveTasks();
            DownloadTaskEntry entry = tasks.get(id);
            if (entry != null) {
                entry.cancelDownload();
                removeFromExecutor(entry);
                tasks.remove(id);
            }
        }
    }

    public void enqueueTask(DownloadTaskEntry entry) {
        // Runs outside the lock, before the entry becomes visible in the map.
        entry.prepareEntry();
        synchronized (TaskDispatcher.class) {
            // Purge finished entries every 500 enqueues
            if (taskCount >= 500) {
                removeInactiveTasks();
                taskCount = 0;
            } else {
                taskCount++;
            }
            tasks.put(entry.getTaskId(), entry);
        }
        final DownloadTask task = entry.getDownloadTask();
        try {
            ExecutorService service = DownloadRuntime.getDefaultExecutor();

            if (task != null && task.getDownloadInfo() != null) {
                // When the MIME type matches a decoded constant and a setting (default 1) equals
                // 1, the value 3 is written into the entry's JSON data before it runs.
                if (StringDecoder.decode("", "")
                        .equals(task.getDownloadInfo().getMimeType()) && DownloadSettings.getDefault()
                        .getIntOrDefault(StringDecoder.decode(
                                "", ""), 1) == 1) {
                    task.getDownloadInfo()
                            .safePutToDBJsonData(StringDecoder.decode(
                                    "",
                                    ""), 3);
                }
                // The executor group selects which pool runs the task
                final int group = task.getDownloadInfo().getExecutorGroup();
                // Groups other than 3 and 4 stay on the default executor; removeFromExecutor
                // repeats this choice so it targets the same pool.
                switch (group) {
                    case 3:
                        service = DownloadRuntime.getTertiaryExecutor();
                        break;
                    case 4:
                        service = DownloadRuntime.getSecondaryExecutor();
                        break;
                }
            }

            if (service != null) {
                if (DownloadSettings.getById(entry.getTaskId()).getBooleanOrDefault(StringDecoder.decode(
                        "", ""), false)) {
                    // The Future is kept only in this mode; removeFromExecutor later uses it to
                    // cancel the running entry.
                    Future<?> future = service.submit(entry);
                    entry.setFuture(future);
                } else {
                    service.execute(entry);
                }
            } else {
                DownloadEventLogger.logDownloadFailed(task.getMonitorDepend(), task.getDownloadInfo(),
                        new BaseException(1003, StringDecoder.decode("",
                                "")),
                        task.getDownloadInfo() != null ? task.getDownloadInfo().getStatus() : 0);
            }
        } catch (Exception e) {
            if (task != null) {
                DownloadEventLogger.logDownloadFailed(task.getMonitorDepend(), task.getDownloadInfo(),
                        new BaseException(1003, DownloadUtils.buildErrorMessage(e,
                                StringDecoder.decode("", ""))),
                        task.getDownloadInfo() != null ? task.getDownloadInfo().getStatus() : 0);
            }
            e.printStackTrace();
        } catch (OutOfMemoryError er) {
            if (task != null) {
                DownloadEventLogger.logDownloadFailed(task.getMonitorDepend(), task.getDownloadInfo(),
                        new BaseException(1003, StringDecoder.decode("",
                                "")),
                        task.getDownloadInfo() != null ? task.getDownloadInfo().getStatus() : 0);
            }
            er.printStackTrace();
        }
    }

    /**
     * Applies only to ThreadPoolExecutor pools; other services are left untouched. remove takes
     * out an entry only while it is still queued and not yet started.
     */
    private void removeFromExecutor(DownloadTaskEntry entry) {
        if (entry == null) {
            return;
        }

        try {
            ExecutorService service = DownloadRuntime.getDefaultExecutor();
            DownloadTask task = entry.getDownloadTask();
            if (task != null && task.getDownloadInfo() != null) {
                int group = task.getDownloadInfo().getExecutorGroup();
                switch (group) {
                    case 3:
                        service = DownloadRuntime.getTertiaryExecutor();
                        break;
                    case 4:
                        service = DownloadRuntime.getSecondaryExecutor();
                        break;
                }
            }

            if (service != null && service instanceof ThreadPoolExecutor) {
                ThreadPoolExecutor executor = (ThreadPoolExecutor) service;
                executor.remove(entry);
                // submit queues a FutureTask wrapper rather than the entry itself, so remove
                // cannot find it; cancel(true) stops it and interrupts it if it is already
                // running.
                if (DownloadSettings.getById(entry.getTaskId()).getBooleanOrDefault(StringDecoder.decode(
                        "",
                        ""), false)) {
                    Future future = entry.getFuture();
                    if (future != null) {
                        future.cancel(true);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeTask(DownloadTaskEntry entry) {
        if (entry == null) {
            return;
        }

        synchronized (TaskDispatcher.class) {
            try {
                // With this flag, the entry is removed by identity, so a newer entry registered
                // under the same id survives. Without the flag, whatever sits under the id is
                // removed.
                if (BufferPool.isFeatureEnabled(524288)) {
                    int index = tasks.indexOfValue(entry);
                    if (index >= 0) {
                        tasks.removeAt(index);
                    }
                } else {
                    tasks.remove(entry.getTaskId());
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Like cancelTask but calls stopDownload, and returns the removed entry, or null when none is
     * registered.
     */
    public DownloadTaskEntry pollTask(int id) {
        synchronized (TaskDispatcher.class) {
            removeInactiveTasks();
            DownloadTaskEntry entry = tasks.get(id);
            if (entry != null) {
                entry.stopDownload();
                removeFromExecutor(entry);
                tasks.remove(id);
                return entry;
            }

        }

        return null;
    }

    /**
     * Does not purge; returns true only for a registered entry that reports itself active.
     */
    public boolean isTaskRunning(int id) {
        synchronized (TaskDispatcher.class) {
            if (tasks != null && tasks.size() > 0) {
                DownloadTaskEntry entry = tasks.get(id);
                return entry != null && entry.isActive();
            }
        }
        return false;
    }

    /**
     * Purges first, so the returned copy holds ids of entries that were active at that moment.
     */
    public List<Integer> getTaskIds() {
        synchronized (TaskDispatcher.class) {
            removeInactiveTasks();
            List<Integer> infos = new ArrayList<>();
            for (int i = 0; i < tasks.size(); ++i) {
                int id = tasks.keyAt(i);
                DownloadTaskEntry entry = tasks.get(id);
                if (entry != null) {
                    infos.add(entry.getTaskId());
                }
            }
            return infos;
        }
    }

    public void setTaskSize(int id, long size) {
        // Reads the map without taking the class lock.
        DownloadTaskEntry entryP = tasks.get(id);
        if (entryP != null) {
            entryP.setSize(size);
        }
    }
}
