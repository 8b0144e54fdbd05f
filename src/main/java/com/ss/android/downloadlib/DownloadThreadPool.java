/*
 * A process-wide singleton holding three lazily created executors: a download pool, a background
 * pool and a scheduled executor for delayed work. execute and executeBackground ignore null tasks.
 * When nested handling is requested on a non-main thread, they run the task inline instead of
 * submitting it. Every executor is created with double-checked locking on the class object, which
 * clearAllDownloadData's task also locks. clearAllDownloadData uses the background pool to clear a
 * fixed set of SharedPreferences files and the data of each download cached by
 * DownloadInfoManager.
 */
package com.ss.android.downloadlib;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import com.ss.android.downloadlib.addownload.DownloadConfigHolder;
import com.ss.android.downloadlib.install2.PackageUtils;
import com.ss.android.socialbase.downloader.dispatch.NamedThreadFactory;
import com.ss.android.socialbase.downloader.downloader.DownloadDbStore;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.DownloadRuntime;
import com.ss.android.socialbase.downloader.impls.DownloadInfoManager;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import text.StringDecoder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DownloadThreadPool {

    /**
     * INSTANCE is created when this holder class is first loaded, which happens on the first
     * getInstance call.
     */
    public static class SingletonHolder {
        private static DownloadThreadPool INSTANCE = new DownloadThreadPool();

        public static DownloadThreadPool getInstance() {
            return INSTANCE;
        }
    }

    public static DownloadThreadPool getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Always submits to the pool, because nested handling is off.
     */
    public void execute(Runnable runnable) {
        execute(runnable, false);
    }

    // Runs the task directly when nested off the main thread, otherwise hands it to the pool
    public void execute(Runnable runnable, boolean nestedHandler) {
        if (runnable == null) {
            return;
        }
        // Inline execution only happens off the main thread, so the main thread never runs the
        // task itself. Without the nested flag the task is always submitted.
        if (nestedHandler && !PackageUtils.isMainThread()) {
            runnable.run();
        } else {
            getDownloadExecutor().execute(runnable);
        }
    }

    private ScheduledExecutorService scheduledExecutor;

    public ScheduledExecutorService getScheduledExecutor() {
        if (scheduledExecutor == null) {
            synchronized (DownloadThreadPool.class) {
                if (scheduledExecutor == null) {
                    // Threads are named from DownloadCore's class name plus a decoded suffix.
                    scheduledExecutor = new ScheduledThreadPoolExecutor(0, new NamedThreadFactory(DownloadCore.class.getName() + StringDecoder.decode("", "")));
                }
            }
        }
        return scheduledExecutor;
    }

    public void scheduleDelayed(Runnable runnable, long delay) {
        try {
            // The delay is in milliseconds. If scheduling throws, the error is printed and the
            // task is dropped without running.
            getScheduledExecutor().schedule(runnable, delay, TimeUnit.MILLISECONDS);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    private ExecutorService downloadExecutor;

    public ExecutorService getDownloadExecutor() {
        if (downloadExecutor == null) {
            synchronized (DownloadThreadPool.class) {
                if (downloadExecutor == null) {
                    // With no core threads, no thread limit and a SynchronousQueue, each task goes
                    // straight to an idle thread or to a new one. Nothing waits in a queue. Idle
                    // threads end after 30 seconds.
                    downloadExecutor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 30L,
                            TimeUnit.SECONDS,
                            new SynchronousQueue<Runnable>(),
                            new NamedThreadFactory(DownloadCore.class.getName() + StringDecoder.decode("", "")));
                }
            }
        }
        return downloadExecutor;
    }

    private ExecutorService backgroundExecutor;

    public ExecutorService getBackgroundExecutor() {
        if (backgroundExecutor == null) {
            synchronized (DownloadThreadPool.class) {
                if (backgroundExecutor == null) {
                    // Same settings as the download pool, but a separate pool, so background tasks
                    // never share its threads.
                    backgroundExecutor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 30L,
                            TimeUnit.SECONDS,
                            new SynchronousQueue<Runnable>(),
                            new NamedThreadFactory(DownloadCore.class.getName() + StringDecoder.decode("", "")));
                }
            }
        }
        return backgroundExecutor;
    }

    public void executeBackground(Runnable runnable) {
        executeBackground(runnable, false);
    }

    /**
     * Follows the same null and nested-thread rules as execute, using the background pool.
     */
    public void executeBackground(Runnable runnable, boolean nestedHandler) {
        if (runnable == null) {
            return;
        }
        if (nestedHandler && !PackageUtils.isMainThread()) {
            runnable.run();
        } else {
            getBackgroundExecutor().execute(runnable);
        }
    }

    private DownloadThreadPool() {
    }

    public void clearAllDownloadData() {
        executeBackground(new Runnable() {
            @Override
            public void run() {
            // Takes the same class lock as the lazy executor creation, so clearing and executor
            // creation never overlap.
            synchronized (DownloadThreadPool.class) {
                try {
                    // Thirteen preference file names, each cleared in turn.
                    String[] spNameArr = {StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")};
                    for (String prefName : spNameArr) {
                        SharedPreferences sp = DownloadConfigHolder.getContext().getSharedPreferences(prefName, Context.MODE_PRIVATE);
                        if (sp != null) {
                            // apply() writes the empty state asynchronously.
                            sp.edit().clear().apply();
                        }
                    }

                    DownloadDbStore downloadDbStore = DownloadRuntime.getDbStore();
                    // With any other store type, only the preferences are cleared.
                    if (!(downloadDbStore instanceof DownloadInfoManager)) {
                        return;
                    }

                    SparseArray<DownloadInfo> completedInfoArray = ((DownloadInfoManager) downloadDbStore).getDownloadCache().getDownloadInfoMap();
                    // Walks from the last index to the first, so entries at lower indices keep
                    // their positions if clearing removes the current one from this array.
                    for (int i = completedInfoArray.size() - 1; i >= 0; --i) {
                        DownloadInfo info = completedInfoArray.get(completedInfoArray.keyAt(i));
                        if (info == null) {
                            continue;
                        }
                        Downloader.getInstance(DownloadConfigHolder.getContext()).clearDownloadData(info.getId());
                    }
                } catch (Throwable ignored) {
                }
         }
            }
        });
    }

}
