/*
 * Spaces out calls to AppDownloadUtils.installAsync for download IDs, running them on the main
 * thread. enqueue either sends an ID at once or places it on a small de-duplicated queue;
 * processQueue takes one ID from that queue, sends it and schedules itself to run again 20 seconds
 * later. A foreground listener registered in the constructor restarts the queue when the app
 * returns to the front, no more often than a configured interval. lastSendTime lets enqueue defer
 * a request that comes within a second of the last send, and loopRunning records whether a send
 * loop is under way.
 */
package com.ss.android.socialbase.appdownloader;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ss.android.socialbase.appdownloader.view.JumpUnknownSourceActivity;
import com.ss.android.socialbase.downloader.downloader.DownloadRuntime;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.lifecycle.ForegroundMonitor;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;

import decoder.StringDecoder;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.Queue;

/**
 * 未知来源安装调度器，串行执行待安装的任务
 */
public class UnknownSourceDispatcher {
    /**
     * IDs waiting to be sent, oldest first; polls and offers lock on this queue.
     */
    private final Queue<Integer> pendingIds = new ArrayDeque<>();
    /**
     * Time of the most recent sendNow call, whatever its result; isSentRecently measures from it.
     */
    private long lastSendTime;
    /**
     * Set when installAsync returns 1, and cleared only when processQueue finds the queue empty.
     */
    private boolean loopRunning = false;
    /**
     * All delayed work, pollTask included, runs on the main thread through this handler.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Soft reference so the activity can still be collected; takeActivity hands it out once.
     */
    private SoftReference<JumpUnknownSourceActivity> activityRef;
    /**
     * One shared Runnable instance, so removeCallbacks and hasCallbacks can find earlier posts of
     * it.
     */
    private Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            processQueue();
        }
    };
    /**
     * Last time the foreground listener went on to processQueue; it throttles those restarts.
     */
    private long lastRetryTime;

    private UnknownSourceDispatcher() {
        // Registered once, because only the singleton is ever constructed.
        ForegroundMonitor.getInstance().addListener(new ForegroundMonitor.ForegroundListener() {
            @Override
            public void onForeground() {
                if (pendingIds.isEmpty()) return;
                // Read from settings on every foreground event, 120000 ms (two minutes) by
                // default.
                long interval = DownloadSettings.getDefault()
                        .getLongOrDefault(StringDecoder.decode("", ""), 60 * 2 * 1000L);
                long now = System.currentTimeMillis();
                long delta = now - lastRetryTime;
                // Example: with the default 120000 ms and 50000 ms since the last retry, pollTask
                // is posted to run in 70000 ms unless one is already waiting.
                if (delta < interval) {
                    if (!mainHandler.hasCallbacks(pollTask)) {
                        mainHandler.postDelayed(pollTask, interval - delta);
                    }
                    return;
                }

                // 上次事件触发的间隔 >= interval
                lastRetryTime = System.currentTimeMillis();

                processQueue();
            }

            @Override
            public void onBackground() {

            }
        });
    }

    /**
     * Returns installAsync's result unchanged. Only a result of 1 marks the loop as running, but
     * the send time is recorded for every result.
     */
    private int sendNow(Context context, int id, boolean autoInstall) {
        int res = AppDownloadUtils.installAsync(context, id, autoInstall);
        if (res == 1) {
            loopRunning = true;
        }
        lastSendTime = System.currentTimeMillis();
        return res;
    }

    private boolean isSentRecently() {
        // True for 1000 ms after the last send.
        return (System.currentTimeMillis() - lastSendTime) < 1000;
    }

    private void processQueue() {
        // On API 29 and above nothing is taken from the queue while ForegroundMonitor reports
        // background; the foreground listener starts processing again later.
        if (Build.VERSION.SDK_INT >= 29 && !ForegroundMonitor.getInstance().onForeground()) return;
        Integer id;
        synchronized (pendingIds) {
            id = pendingIds.poll();
        }
        // Cancels any pending pollTask so that the follow-up posted below replaces it rather than
        // adding a second one.
        mainHandler.removeCallbacks(pollTask);
        if (id != null) {
            final Context context = DownloadRuntime.getAppContext();
            final int finalId = id;
            // sendNow always runs on the main thread: it is posted when this runs elsewhere and
            // called directly otherwise.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        sendNow(context, finalId, false);
                    }
                });
            } else {
                sendNow(context, id, false);
            }
            // Runs processQueue again after 20 s even if nothing else triggers it, so queued IDs
            // drain one per pass.
            mainHandler.postDelayed(pollTask, 20000); // 兜底：20s 后检查队列
        } else {
            // An empty queue ends the loop, which lets enqueue send directly again below API 29.
            loopRunning = false;
        }
    }

    public void onDownloadStart(final DownloadInfo info, final String savePath) {
        // The arguments are only checked for null or empty; a valid start just gives the queue one
        // pass.
        if (info == null || TextUtils.isEmpty(savePath)) return;
        // 开始即触发
        processQueue();
    }

    public JumpUnknownSourceActivity takeActivity() {
        // Hands out the held activity at most once and then drops the reference; returns null if
        // none was set or it has been collected.
        JumpUnknownSourceActivity act = activityRef == null ? null : activityRef.get();
        activityRef = null;
        return act;
    }

    public static UnknownSourceDispatcher getInstance() {
        return SingletonHolder.getInstance();
    }

    public int enqueue(final Context context, final int id, boolean autoInstall) {
        // 强制立即安装
        if (autoInstall) {
            // A forced install skips every throttle and queue check below.
            return sendNow(context, id, true);
        }
        // Within a second of the last send the same request is tried again after 1000 ms, and 1 is
        // returned at once, the same value a queued request gets.
        if (isSentRecently()) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    enqueue(context, id, false);
                }
            }, 1000);
            return 1;
        }
        // While the app is in the foreground the ID is sent immediately.
        if (ForegroundMonitor.getInstance().onForeground()) {
            DownloadLogger.info(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            return sendNow(context, id, false);
        }
        // While UnknownSourceHelper reports a delayed task running, the ID is neither sent nor
        // queued.
        if (UnknownSourceHelper.isDelayedTaskRunning()) {
            return 1;
        }
        boolean below = Build.VERSION.SDK_INT < 29;
        // Below API 29, with nothing queued and no loop running, the ID is sent directly instead
        // of waiting.
        if (pendingIds.isEmpty() && !loopRunning && below) {
            return sendNow(context, id, false);
        }

        // 队列只保留最近的若干项
        int max = DownloadSettings.getDefault()
                .getIntOrDefault(StringDecoder.decode("", ""), 3);
        synchronized (pendingIds) {
            // Trims from the head until at most max IDs remain, before the new one is added: with
            // the default of 3, a queue of 5 drops its two oldest, and after the offer it holds 4.
            while (pendingIds.size() > max) {
                pendingIds.poll();
            }
        }

        // Below API 29 the poll is rescheduled to a per-task timeout, 20000 ms by default,
        // replacing any pending one.
        if (below) {
            mainHandler.removeCallbacks(pollTask);
            long timeout = DownloadSettings.getById(id)
                    .getLongOrDefault(StringDecoder.decode("", ""), 1000 * 20);
            mainHandler.postDelayed(pollTask, timeout);
        }
        synchronized (pendingIds) {
            // An ID that is already waiting keeps its place in the queue and is not added twice.
            if (!pendingIds.contains(id)) {
                pendingIds.offer(id);
            }
        }
        return 1;
    }

    public void setActivity(JumpUnknownSourceActivity activity) {
        this.activityRef = new SoftReference<>(activity);
    }

    public static class SingletonHolder {
        /**
         * Built, with its foreground listener registered, the first time SingletonHolder is used.
         */
        private static final UnknownSourceDispatcher INSTANCE = new UnknownSourceDispatcher();

        public static UnknownSourceDispatcher getInstance() {
            return INSTANCE;
        }
    }
}
