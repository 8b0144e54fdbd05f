/*
 * Keeps a process-wide cache of BaseNotification objects keyed by notification id. It sends the
 * start intents that DownloadNotificationService handles to post and cancel notifications.
 * dismissNotification removes an entry and then sends a cancel, which in the service may promote
 * another entry found through getEntries. refreshNotification loads a download's info, marks
 * finished downloads with visibility 3 in the database and then dismisses them.
 */
package com.ss.android.socialbase.downloader.notification;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.downloader.DownloadDbStore;
import com.ss.android.socialbase.downloader.downloader.DownloadRuntime;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import strings.StringDecoder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class NotificationCache {

    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built cache.
     */
    private static volatile NotificationCache instance;
    /**
     * Keyed by getNotifyId(); every access locks on the array itself.
     */
    private final SparseArray<BaseNotification> entries;
    private static final Object lock = new Object();
    private final Set<String> notifiedKeys;
    /**
     * Per-id time of the last progress (flag 4) intent, used by sendNotifyIntent's rate limit.
     */
    private final Map<Integer, Long> lastSentTimes;
    private final long minIntervalMs = 1000; // 1 秒内同一通知 Id 的进度通知不重复发送

    private NotificationCache() {
        this.lastSentTimes = new HashMap<>();
        this.notifiedKeys = new HashSet<>();
        this.entries = new SparseArray<>();
    }

    public static NotificationCache getInstance() {
        if (instance == null) {
            synchronized (NotificationCache.class) {
                if (instance == null) {
                    instance = new NotificationCache();
                }
            }
        }
        return instance;
    }

    public void putEntry(BaseNotification notification) {
        if (notification == null) {
            return;
        }
        synchronized (entries) {
            entries.put(notification.getNotifyId(), notification);
        }
    }

    /**
     * Id 0 means no notification and returns null without locking.
     */
    public BaseNotification getEntry(int id) {
        if (id == 0) {
            return null;
        }
        synchronized (entries) {
            return entries.get(id);
        }
    }

    /**
     * Returns the array instance itself, not a copy; the service's cancelNotification scans it.
     */
    public SparseArray<BaseNotification> getEntries() {
        synchronized (entries) {
            return entries;
        }
    }

    public BaseNotification removeEntry(int id) {
        if (id == 0) {
            return null;
        }
        synchronized (entries) {
            BaseNotification notification = entries.get(id);
            if (notification != null) {
                entries.remove(id);
                DownloadLogger.debugDefaultTag(StringDecoder.decode("", "") + id);
            }
            return notification;
        }
    }

    /**
     * A download counts only when it is over and its visibility is 1 or 3.
     */
    public static boolean isOverAndVisible(final DownloadInfo info) {
        return (info.isDownloadOverStatus() && isVisibleStatus(info.getNotificationVisibility()));
    }

    public void sendCancelIntent(int nid) {
        Context context = DownloadRuntime.getAppContext();
        if (context == null) {
            return;
        }
        if (nid != 0) {
            try {
                Intent intent = new Intent(context, DownloadNotificationService.class);
                intent.setAction(StringDecoder.decode("", ""));
                intent.putExtra(StringDecoder.decode("", ""), nid);
                context.startService(intent);
            } catch (Throwable ignore) {
                ignore.printStackTrace();
            }
        }
    }

    /**
     * Example: a finished download with visibility 1 is set to 3, saved and dismissed, while an
     * unfinished one is left alone. Without a db store the visibility is not changed, so a
     * finished download is dismissed only if it was already 1 or 3.
     */
    public void refreshNotification(int downloadId) {
        final DownloadInfo info = Downloader.getInstance(DownloadRuntime.getAppContext()).getDownloadInfo(downloadId);
        if (info == null) return;
        updateVisibilityInDb(info);
        dismissIfFinished(info);
    }

    public void updateVisibilityInDb(final DownloadInfo info) {
        DownloadDbStore dbStore = DownloadRuntime.getDbStore();
        if (dbStore == null) {
            return;
        }
        // Only finished downloads change; 3 is a visible value, so dismissIfFinished then
        // dismisses them. SQLite errors are printed and ignored.
        if (info.isDownloadOverStatus()) {
            info.setNotificationVisibility(3);
            try {
                dbStore.updateInfo(info);
            } catch (SQLiteException e) {
                e.printStackTrace();
            }
        }
    }

    public void dismissIfFinished(final DownloadInfo info) {
        if (isOverAndVisible(info)) {
            dismissNotification(info.getId());
        }
    }

    /**
     * Flag 4 intents for one id are limited to one per 1000 ms. After a send at 10,000, a call at
     * 10,400 is dropped, while one at 11,000 goes out and becomes the new reference. Math.abs also
     * drops calls up to a second earlier than the recorded time, and other flags are not limited.
     * A zero id, a null notification or a missing app context sends nothing.
     */
    public void sendNotifyIntent(int nid, final int flag, Notification notification) {
        Context context = DownloadRuntime.getAppContext();
        if (context == null) {
            return;
        }
        if (nid != 0 && notification != null) {

            if (flag == 4) {
                synchronized (lastSentTimes) {
                    Long lastSent = lastSentTimes.get(nid);
                    long now = System.currentTimeMillis();
                    if (lastSent != null && Math.abs(now - lastSent) < minIntervalMs) {
                        return;
                    }
                    lastSentTimes.put(nid, now);
                }
            }

            try {
                Intent intent = new Intent(context, DownloadNotificationService.class);
                intent.setAction(StringDecoder.decode("", ""));
                // The flag, id and notification travel as extras that the service's post action
                // reads back.
                intent.putExtra(StringDecoder.decode("", ""), flag);
                intent.putExtra(StringDecoder.decode("", ""), nid);
                intent.putExtra(StringDecoder.decode("", ""), notification);

                context.startService(intent);
            } catch (Throwable ignore) {
                ignore.printStackTrace();
            }
        }
    }

    public static boolean isVisibleStatus(int visibility) {
        return (visibility == 1) ||
                (visibility == 3);
    }

    /**
     * Removes the entry and sends a cancel intent.
     */
    public void dismissNotification(int downloadId) {
        // The download id serves as both cache key and notification id; a zero id removes nothing
        // and sends no intent.
        removeEntry(downloadId);
        if (downloadId != 0) {
            NotificationCache.getInstance().sendCancelIntent(downloadId);
        }
    }

}
