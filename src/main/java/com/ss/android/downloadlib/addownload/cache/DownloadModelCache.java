/*
 * Keeps lookup tables keyed by ad id. Download models, event configs and controllers live only in
 * memory. AdDownloadInfo records are also mirrored to AdModelStore. loadFromStorage fills the
 * record map once on a background thread, and putAdInfo and removeAdInfos change the map before
 * queuing the matching write or delete. The find methods scan every record and return the first
 * match, so when records share a key the result depends on the map's iteration order.
 * getDownloadBundle gathers the in-memory entries for one id.
 */
package com.ss.android.downloadlib.addownload.cache;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.download.api.download.DefaultDownloadController;
import com.ss.android.download.api.download.DefaultDownloadEventConfig;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.info.AdDownloadInfo;
import com.ss.android.downloadlib.DownloadThreadPool;
import com.ss.android.downloadlib.install2.PackageUtils;
import com.ss.android.downloadlib.log.AdLogger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import text.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * 下载模型等缓存
 */
public class DownloadModelCache {

    /**
     * These three maps are memory only. removeById clears an id from all three together, and
     * nothing here saves them.
     */
    private final ConcurrentHashMap<Long, DownloadModel> models;
    private final ConcurrentHashMap<Long, DownloadEventConfig> eventConfigs;
    private final ConcurrentHashMap<Long, DownloadController> controllers;

    /**
     * The only map mirrored to storage. getAllAdInfos returns this live map itself, so callers can
     * change it without going through AdModelStore.
     */
    private final ConcurrentHashMap<Long, AdDownloadInfo> adInfos;

    /**
     * Set once loading has finished. It is volatile so that the unlocked first check in
     * loadFromStorage sees a value written by another thread.
     */
    private volatile boolean isLoaded = false;


    public static class InstanceHolder {
        private static DownloadModelCache instance = new DownloadModelCache();

        public static DownloadModelCache getInstance() {
            return instance;
        }
    }

    private DownloadModelCache() {
        models = new ConcurrentHashMap<>();
        eventConfigs = new ConcurrentHashMap<>();
        controllers = new ConcurrentHashMap<>();
        adInfos = new ConcurrentHashMap<>();
    }

    public static DownloadModelCache getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Double-checked locking on the class object keeps loadAll from running more than once,
     * however often this is called. putAll runs last, so a stored record replaces any record with
     * the same id that putAdInfo added before loading finished.
     */
    public void loadFromStorage() {
        DownloadThreadPool.getInstance().executeBackground(new Runnable() {
            @Override
            public void run() {
                if (isLoaded) {
                    return;
                }
                synchronized (DownloadModelCache.class) {
                    if (isLoaded) {
                        return;
                    }
                    adInfos.putAll(AdModelStore.getInstance().loadAll());
                    isLoaded = true;
                }
            }
        }, true);
    }

    public AdDownloadInfo getAdInfo(long adId) {
        return adInfos.get(adId);
    }

    public ConcurrentHashMap<Long, AdDownloadInfo> getAllAdInfos() {
        return adInfos;
    }

    public DownloadModel getModel(long adId) {
        return models.get(adId);
    }

    public DownloadEventConfig getEventConfig(long adId) {
        return eventConfigs.get(adId);
    }

    public DownloadController getController(long adId) {
        return controllers.get(adId);
    }

    /**
     * A null or empty url returns null without scanning. Otherwise the result is the first record
     * whose download URL equals url.
     */
    public AdDownloadInfo findByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        for (AdDownloadInfo entity : adInfos.values()) {
            if (entity != null && url.equals(entity.getDownloadUrl())) {
                return entity;
            }
        }
        return null;
    }

    /**
     * Besides storing the model, copies its id and package name into its deep link object, when
     * one is present, so that object carries the same identity.
     */
    public void putModel(DownloadModel model) {
        if (model != null) {
            models.put(model.getId(), model);
            if (model.getDeepLink() != null) {
                model.getDeepLink().setId(model.getId());
                model.getDeepLink().setPackageName(model.getPackageName());
            }
        }
    }

    public void removeById(long adId) {
        models.remove(adId);
        eventConfigs.remove(adId);
        controllers.remove(adId);
    }

    /**
     * Updates every matching model, not just the first. Only AdDownloadModel instances can take
     * the new name, so other model types with the same URL are left unchanged.
     */
    public void setModelPackageName(String url, String packageName) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(packageName)) {
            return;
        }

        for (DownloadModel model : models.values()) {
            if (model instanceof AdDownloadModel && TextUtils.equals(model.getDownloadUrl(), url)) {
                ((AdDownloadModel) model).setPackageName(packageName);
            }
        }
    }

    public void putEventConfig(long adId, DownloadEventConfig eventConfig) {
        if (eventConfig != null) {
            eventConfigs.put(adId, eventConfig);
        }
    }

    public void putController(long adId, DownloadController controller) {
        if (controller != null) {
            controllers.put(adId, controller);
        }
    }

    /**
     * Updates memory first and then queues the persistent write, both under this object's lock. A
     * record with the same ad id replaces the old one in both places.
     */
    public synchronized void putAdInfo(AdDownloadInfo adDownloadInfo) {
        if (adDownloadInfo == null) {
            return;
        }
        adInfos.put(adDownloadInfo.getAdId(), adDownloadInfo);
        AdModelStore.getInstance().save(adDownloadInfo);
    }

    public AdDownloadInfo findByPackageName(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        for (AdDownloadInfo entity : adInfos.values()) {
            if (entity != null && packageName.equals(entity.getPackageName())) {
                return entity;
            }
        }
        return null;
    }

    /**
     * Tries three keys in order: the downloader id, then an ad id read from the JSON in the
     * download's extra field, then the URL. A failed JSON parse only skips the second step.
     * Example: if no record has download id 7 but the extra holds ad id 42 and a record has ad id
     * 42, the second step returns that record.
     */
    public AdDownloadInfo findByDownloadInfo(DownloadInfo downloadInfo) {
        if (downloadInfo == null) {
            return null;
        }
        for (AdDownloadInfo adDownloadInfo : adInfos.values()) {
            if (adDownloadInfo != null && adDownloadInfo.getDownloadId() == downloadInfo.getId()) {
                return adDownloadInfo;
            }
        }
        if (!TextUtils.isEmpty(downloadInfo.getExtra())) {
            try {
                long extraAdId = PackageUtils.optLong(new JSONObject(downloadInfo.getExtra()), StringDecoder.decode("", ""));
                if (extraAdId != 0) {
                    for (AdDownloadInfo adDownloadInfo : adInfos.values()) {
                        if (adDownloadInfo != null && adDownloadInfo.getAdId() == extraAdId) {
                            return adDownloadInfo;
                        }
                    }
                    // Reached when the extra names a nonzero ad id that no record has; the search
                    // then falls through to the URL match.
                    AdLogger.getInstance().logWarning(StringDecoder.decode("", ""));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        for (AdDownloadInfo adDownloadInfo : adInfos.values()) {
            if (adDownloadInfo != null && TextUtils.equals(adDownloadInfo.getDownloadUrl(), downloadInfo.getUrl())) {
                return adDownloadInfo;
            }
        }
        return null;
    }

    public AdDownloadInfo findByDownloadId(int downloadId) {
        for (AdDownloadInfo adDownloadInfo : adInfos.values()) {
            if (adDownloadInfo != null && adDownloadInfo.getDownloadId() == downloadId) {
                return adDownloadInfo;
            }
        }
        return null;
    }

    /**
     * Sets the second package-name field on every record whose URL equals url and returns those
     * records keyed by ad id. The change stays in memory, because nothing here calls AdModelStore.
     */
    @NonNull
    public Map<Long, AdDownloadInfo> updateAdInfosByUrl(String url, String packageName) {
        Map<Long, AdDownloadInfo> map = new HashMap<>();
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(packageName)) {
            return map;
        }
        for (AdDownloadInfo item : adInfos.values()) {
            if (item != null && TextUtils.equals(item.getDownloadUrl(), url)) {
                item.setPackageName2(packageName);
                map.put(item.getAdId(), item);
            }
        }
        return map;
    }

    /**
     * Each id is removed from memory and turned into the decimal-string key that AdModelStore
     * uses, so one queued delete covers the whole list.
     */
    public synchronized void removeAdInfos(List<Long> adIds) {
        List<String> keys = new ArrayList<>();
        for (long adId : adIds) {
            keys.add(String.valueOf(adId));
            adInfos.remove(adId);
        }
        AdModelStore.getInstance().removeByKeys(keys);
    }

    /**
     * Builds a new bundle on each call. model is null if nothing was put for this id, but
     * eventConfig and controller fall back to default instances and are never null.
     */
    @NonNull
    public DownloadModel2 getDownloadBundle(long adId) {
        DownloadModel2 bundle = new DownloadModel2();
        bundle.id = adId;
        bundle.model = getModel(adId);

        bundle.eventConfig = getEventConfig(adId);
        if (bundle.eventConfig == null) {
            bundle.eventConfig = new DefaultDownloadEventConfig();
        }
        bundle.controller = getController(adId);
        if (bundle.controller == null) {
            bundle.controller = new DefaultDownloadController();
        }
        return bundle;
    }

}
