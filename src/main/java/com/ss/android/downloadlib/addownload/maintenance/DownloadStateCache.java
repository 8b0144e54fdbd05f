/*
 * Process-wide singleton holding the time of the last space clean, listeners keyed by string and a
 * map of counts, plus static helpers that delete a download's finished file. DownloadSpeedChecker
 * reads and stamps lastCleanTime to throttle cleanup, and DownloadRestartTask registers listeners
 * here. The static delete helpers need no instance; they are marked for worker threads because
 * they touch the file system.
 */
package com.ss.android.downloadlib.addownload.maintenance;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.ss.android.downloadad.api.info.AdDownloadInfo;
import com.ss.android.downloadlib.addownload.DownloadConfigHolder;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;

import text.StringDecoder;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class DownloadStateCache {

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile DownloadStateCache instance ;
    /**
     * 0 means no clean has happened yet in this process, so the first interval check in
     * DownloadSpeedChecker passes.
     */
    private long lastCleanTime = 0;
    /**
     * A concurrent map, so listeners can be registered and removed from different threads; its put
     * throws NullPointerException for a null listener.
     */
    private ConcurrentHashMap<String, AdStatusListener> listeners = new ConcurrentHashMap<>();

    private HashMap<String,Integer> counts = new HashMap<>();
    private List<String> pendingKeys = new CopyOnWriteArrayList<>();

    public static DownloadStateCache getInstance() {
        if (instance == null) {
            synchronized (DownloadStateCache.class) {
                if (instance == null) {
                    instance = new DownloadStateCache();
                }
            }
        }
        return instance;
    }

    public long getLastCleanTime() {
        return lastCleanTime;
    }

    /**
     * A null or empty key, or a key never stored, gives 0.
     */
    public int getCount(String key) {
        if (TextUtils.isEmpty(key)) {
            return 0;
        }
        if (counts == null) {
            counts = new HashMap<>();
        }
        if (counts.containsKey(key)) {
            return counts.get(key);
        } else {
            return 0;
        }
    }

    /**
     * Null or empty keys are ignored; registering again under the same key replaces the earlier
     * listener.
     */
    public void registerListener(String key, AdStatusListener listener) {
        if (!TextUtils.isEmpty(key)) {
            listeners.put(key, listener);
        }
    }

    public void unregisterListener(String key) {
        if (!TextUtils.isEmpty(key)) {
            listeners.remove(key);
        }
    }



    /**
     * Skips records with a non-positive ad id or no matching DownloadInfo, then delegates to
     * deleteDownloadFile.
     */
    @WorkerThread
    public static void deleteAdFile(AdDownloadInfo model) {
        if (model == null) {
            return;
        }
        long adId = model.getAdId();
        if (adId <= 0) {
            return;
        }
        DownloadInfo info = Downloader.getInstance(DownloadConfigHolder.getContext()).getDownloadInfo(model.getDownloadId());
        if (info == null) {
            return;
        }
        deleteDownloadFile(info);
    }

    @WorkerThread
    public static void deleteDownloadFile(DownloadInfo info) {
        if (info == null) {
            return;
        }
        // Deletion is opt-in per download: a setting of 0, which is the default, leaves the file
        // in place.
        int allowDelete = DownloadSettings.getById(info.getId()).getIntOrDefault(StringDecoder.a("", ""), 0);
        if (allowDelete == 0) {
            return;
        }

        try {
            // The target is the save directory joined with the file name.
            String path = info.getSavePath() + File.separator + info.getName();
            if (TextUtils.isEmpty(path)) {
                return;
            }
            File downloadedFile = new File(path);
            // Only a plain file is deleted; a directory at that path is left, and any exception is
            // printed, not thrown.
            if (downloadedFile.isFile() && downloadedFile.exists()) {
                downloadedFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called at the start of a clean attempt, so the throttle counts from when cleaning began.
     */
    public void resetCleanTime() {
        lastCleanTime = System.currentTimeMillis();
    }

}
