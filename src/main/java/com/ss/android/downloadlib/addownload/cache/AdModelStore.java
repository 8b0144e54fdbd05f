/*
 * Persists AdDownloadInfo objects in a private SharedPreferences file, one string entry per ad id
 * whose value is that object's JSON. loadAll reads synchronously on the caller's thread. save,
 * saveAll and removeByKeys hand their edits to the background executor of DownloadThreadPool and
 * finish with apply, so a read made right after a write may not see it yet. The single instance
 * lives in a static holder class and is created when that class is first used.
 */
package com.ss.android.downloadlib.addownload.cache;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.ss.android.downloadad.api.info.AdDownloadInfo;
import com.ss.android.downloadlib.DownloadThreadPool;
import com.ss.android.downloadlib.addownload.DownloadConfigHolder;

import text.StringDecoder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * AdDownloadInfo存储
 */
public class AdModelStore {

    private AdModelStore() {
    }


    public static class InstanceHolder {
        private static AdModelStore instance = new AdModelStore();

        public static AdModelStore getInstance() {
            return instance;
        }
    }

    public static AdModelStore getInstance() {
        return InstanceHolder.getInstance();
    }

    @NonNull
    public ConcurrentHashMap<Long, AdDownloadInfo> loadAll() {
        ConcurrentHashMap<Long, AdDownloadInfo> infos = new ConcurrentHashMap<>();
        Map<String, ?> maps = openPrefs().getAll();
        if (maps == null) {
            return infos;
        }
        for (Map.Entry<String, ?> item : maps.entrySet()) {
            if (item.getValue() == null) {
                continue;
            }
            try {
                Long adId = Long.valueOf(item.getKey());
                AdDownloadInfo info = AdDownloadInfo.fromJson(new JSONObject(String.valueOf(item.getValue())));
                if (adId > 0 && info != null) {
                    infos.put(adId, info);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return infos;
    }

    /**
     * Wraps one item in a list so it goes through the same queued background write as saveAll.
     */
    public void save(AdDownloadInfo info) {
        List<AdDownloadInfo> list = new ArrayList<>();
        list.add(info);
        saveAll(list);
    }

    /**
     * Returns at once on null or empty input. The collection is only read later, on the background
     * thread, so changes the caller makes to it after this call change what gets written.
     */
    public synchronized void saveAll(final Collection<AdDownloadInfo> infos) {
        if (infos == null || infos.isEmpty()) {
            return;
        }

        DownloadThreadPool.getInstance().executeBackground(new Runnable() {
            @Override
            public void run() {
                SharedPreferences.Editor editor = openPrefs().edit();
                for (AdDownloadInfo info : infos) {
                    // Id 0 is skipped because loadAll ignores ids of zero or below, so such an
                    // entry could never be read back.
                    if (info == null || info.getAdId() == 0) {
                        continue;
                    }
                    editor.putString(String.valueOf(info.getAdId()), info.toJson().toString());
                }
                editor.apply();
            }
        }, true);
    }

    /**
     * Keys must be ad ids written as decimal strings, the same form saveAll uses.
     */
    public void removeByKeys(final List<String> keys) {
        if (keys == null || keys.isEmpty()) {
            return;
        }
        DownloadThreadPool.getInstance().executeBackground(new Runnable() {
            @Override
            public void run() {
                SharedPreferences.Editor editor = openPrefs().edit();
                for (String key : keys) {
                    editor.remove(key);
                }
                editor.apply();
            }
        }, true);
    }

    /**
     * Opened again on each call from the context held by DownloadConfigHolder, and every read and
     * write in this class uses this same file.
     */
    private SharedPreferences openPrefs() {
        return DownloadConfigHolder.getContext().getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE);
    }

}
