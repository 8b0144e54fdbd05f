/*
 * Decides whether to run an ad download start step before handing control back to a caller
 * callback, and races that step against a delayed fallback posted on the main Handler.
 * startDownload uses a known content length directly, or fetches response headers to learn it;
 * checkAndStartDownload then compares a computed threshold with getTimestamp readings, runs file
 * cleanup, logs events and may start the download through the security config. The isLoading flag
 * is shared by the header callback, the delayed fallback and checkAndStartDownload, so whichever
 * sets it first wins and the others skip. setDownloadParams must be called before startDownload,
 * because startDownload reads adParams without a null check.
 */
package com.ss.android.downloadlib.addownload;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.ss.android.downloadad.api.info.AdDownloadInfo;
import com.ss.android.downloadlib.addownload.cache.AdModelStore;
import com.ss.android.downloadlib.addownload.cache.DownloadModel2;
import com.ss.android.downloadlib.addownload.cache.DownloadModelCache;
import com.ss.android.downloadlib.addownload.maintenance.DownloadStateCache;
import com.ss.android.downloadlib.addownload.maintenance.FileCleaner;
import com.ss.android.downloadlib.addownload.maintenance.StateListener;
import com.ss.android.downloadlib.database.DownloadEventLogger;
import com.ss.android.downloadlib.install2.DownloadConfigHelper;
import com.ss.android.downloadlib.install2.PackageUtils;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.network.HeaderCallback;
import com.ss.android.socialbase.downloader.network.request.HeaderFetcher;

import text.StringDecoder;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class DownloadStartHandler {
    private Handler mainHandler;
    /**
     * Claimed once per startDownload call by the header callback, the fallback runnable or
     * checkAndStartDownload; any of them that runs after it is set does nothing.
     */
    private AtomicBoolean isLoading = new AtomicBoolean(false);
    private DownloadModel2 adParams;
    /**
     * Cleared at the start of every startDownload; in this class only setDownloadStarted sets it
     * true.
     */
    private AtomicBoolean isStarted = new AtomicBoolean(false);

    public DownloadStartHandler(Handler handler) {
        mainHandler = handler;
    }


    public static long getCurrentTimestamp() {
        return getTimestamp();
    }

   public void setDownloadParams(DownloadModel2 model2) {
       adParams = model2;
   }

   public boolean isDownloadStarted(){
       return isStarted.get();
   }

   public void setDownloadStarted(boolean started){
       isStarted.set(started);
   }

    /**
     * A null callback ends the call at once. Otherwise the callback runs synchronously when the
     * config flags are off; if they are on, it runs through either the delayed fallback or the
     * post in checkAndStartDownload, and isLoading lets only one of those two fire.
     */
    public void startDownload(final int configId, final long startTS, long contentLength, final AdDownloadTask.ActionCallback callback){
        isStarted.set(false);
        if (callback == null) {
            return;
        }

        // Both flags must be on; if either is off, the callback runs with no delay and nothing is
        // cached or logged.
        if (!DownloadConfigHelper.isIntFlagOn(configId) || !DownloadConfigHelper.isConfigFlagSet(configId)) {
            callback.onAction();
            return;
        }

        long maxDelay = DownloadConfigHelper.getConfigDelay(configId);
        // Reset so that this call's fallback and header callback can claim the flag afresh.
        isLoading.set(false);
        final String downloadUrl = adParams.downloadModel.getDownloadUrl();
        // Reuses the cached info for this URL; otherwise creates one with download id 0 and caches
        // it, so later calls for the same URL find it.
        AdDownloadInfo adInfo = DownloadModelCache.getInstance().findByUrl(downloadUrl);
        if (adInfo == null) {
            adInfo = new AdDownloadInfo(adParams.downloadModel, adParams.eventConfig, adParams.controller, 0);
            DownloadModelCache.getInstance().putAdInfo(adInfo);
        }

        adInfo.setPaused(false);
        if (DownloadConfigHolder.getSecurityConfig() != null) {
            DownloadConfigHolder.getSecurityConfig().setAdId(adInfo.getAdId());
        }
        DownloadStateCache.getInstance().remove(adInfo.getDownloadUrl());

        final AdDownloadInfo finalAdInfo = adInfo;
        boolean httpEnabled = DownloadConfigHelper.isConfigFlagOn(configId);
        // A known length goes straight to the check, the HTTP flag enables a header fetch, and
        // with neither the fallback delay drops to zero.
        if (contentLength > 0) {
            checkAndStartDownload(configId, downloadUrl, contentLength, finalAdInfo, startTS, callback);
        } else if (httpEnabled) {
            requestContentLength(downloadUrl, finalAdInfo, new AdDownloadTask.ByteCallback() {
                @Override
                public void onProgress(long totalBytes) {
                    startDownloadTask(DownloadStartHandler.this, configId, downloadUrl, totalBytes, finalAdInfo, startTS, callback);
                }
            });
        } else {
            // Nothing will claim isLoading first, so the fallback fires as soon as the main looper
            // handles it.
            maxDelay = 0;
        }

        // Fallback: if no header response or check has claimed isLoading within maxDelay, the
        // callback runs here instead.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isLoading.get()) {
                    return;
                }
                isLoading.set(true);
                callback.onAction();
            }
        }, maxDelay);
    }

    /**
     * Static bridge used from the anonymous ByteCallback to reach the instance method.
     */
    public static void startDownloadTask(DownloadStartHandler handler, int configId, String downloadUrl, long contentLength, AdDownloadInfo adInfo, long startTS, AdDownloadTask.ActionCallback callback) {
        handler.checkAndStartDownload(configId, downloadUrl, contentLength, adInfo, startTS, callback);
    }

    private void requestContentLength(String downloadUrl, final AdDownloadInfo adInfo, final AdDownloadTask.ByteCallback callback) {
        if (callback == null) return;

        HeaderFetcher.fetchHeaders(downloadUrl, new HeaderCallback() {
            @Override
            public void onHeaders(Map<String, String> map) {
                // If the fallback already fired, the header result is dropped and the callback is
                // not called.
                if (isLoading.get()) {
                    return;
                }
                isLoading.set(true);
                long totalBytes = parseContentLength(map);
                if (totalBytes > 0) {
                    JSONObject extra = new JSONObject();
                    try {
                        extra.putOpt(StringDecoder.decode("", ""), totalBytes);
                        extra.putOpt(StringDecoder.decode("", ""), getCurrentTimestamp());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Also called with 0 when the header is missing; checkAndStartDownload then skips
                // the threshold logic and just posts the callback.
                callback.onProgress(totalBytes);
            }
        });
    }

    /**
     * Returns the value of the first header whose name matches the decoded key, ignoring case.
     * Null or empty headers, no match and a value that fails Long.parseLong all give 0.
     */
    private long parseContentLength(Map<String, String> headers) {
        if (headers == null || headers.size() == 0) {
            return 0L;
        }
        try {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (StringDecoder.decode("", "").equalsIgnoreCase(key)) {
                    return Long.parseLong(value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Only resumes when the flag is on, a security config exists and it reports paused.
     */
    public static void resumeDownloadIfNeeded(int configId) {
        if (!DownloadConfigHelper.isIntFlagOn(configId)) {
            return;
        }
        if (DownloadConfigHolder.getSecurityConfig() != null && DownloadConfigHolder.getSecurityConfig().isPaused()) {
            DownloadConfigHolder.getSecurityConfig().resume();
        }
    }

    /**
     * Times the cleanup as the difference of two getTimestamp readings and logs it; the external
     * cache is cleaned only when isIntFlagSet holds for the download id.
     */
    private static void handleInstallReady(AdDownloadInfo adInfo) {
        long fileStart = getTimestamp();
        if (DownloadConfigHolder.getSecurityConfig() != null) {
            DownloadConfigHolder.getSecurityConfig().onCleanStart();
        }
        // 清理文件
        FileCleaner.cleanExpiredTaskFiles();
        FileCleaner.cleanExpiredSuccessFiles();
        if (DownloadConfigHelper.isIntFlagSet(adInfo.getDownloadId())) {
            FileCleaner.cleanExternalCache(DownloadConfigHolder.getContext());
        }
        long fileEnd = getTimestamp();
        JSONObject fileExtra = new JSONObject();
        try {
            fileExtra.putOpt(StringDecoder.decode("", ""), fileEnd - fileStart);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DownloadEventLogger.getInstance().logEvent(StringDecoder.decode("", ""), fileExtra, adInfo);
    }

    /**
     * Returns false when the flag is off. Without a security config, logs an event carrying code 3
     * and returns false; otherwise the config's result is returned, with the fourth argument taken
     * from the caller.
     */
    private boolean tryStartAdDownload(int configId, @NonNull AdDownloadInfo adInfo, String downloadUrl, long totalBytes) {
        if (!DownloadConfigHelper.isIntFlagOn(configId)) {
            return false;
        }
        if (DownloadConfigHolder.getSecurityConfig() != null) {
            return DownloadConfigHolder.getSecurityConfig().tryStartDownload(configId, downloadUrl, true, totalBytes);
        } else {
            JSONObject data = new JSONObject();
            try {
                data.putOpt(StringDecoder.decode("", ""), 3);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            DownloadEventLogger.getInstance().logEvent(StringDecoder.decode("", ""), data, adInfo);
        }
        return false;
    }

    /**
     * Uses the download id as the config id and passes false where tryStartAdDownload passes true;
     * a listener is registered only after a successful start.
     */
    public static boolean tryStartDownloadFromInfo(DownloadInfo info, long totalBytes) {
        int configId = info.getId();
        boolean enabled = DownloadConfigHelper.isIntFlagOn(configId);
        boolean started = false;
        if (!enabled) {
            return false;
        }
        if (DownloadConfigHolder.getSecurityConfig() != null) {
            started = DownloadConfigHolder.getSecurityConfig().tryStartDownload(configId, info.getUrl(), false, totalBytes);
            if (started) {
                DownloadStateCache.getInstance().registerListener(info.getUrl(), new StateListener() {});
            }
        }
        return started;
    }

    public static JSONObject buildExtraJson(String extra) {
        JSONObject obj = new JSONObject();
        try {
            obj.putOpt(StringDecoder.decode("", ""), extra);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Setting isLoading first makes any pending fallback or later header callback skip, so the
     * callback below is the only one to run.
     */
    private void checkAndStartDownload(int configId, String downloadUrl, long contentLength, AdDownloadInfo adInfo, long startTS, AdDownloadTask.ActionCallback callback) {
        isLoading.set(true);
        boolean started = false;
        if (contentLength > 0) {
            JSONObject eventData = new JSONObject();
            try {
                eventData.putOpt(StringDecoder.decode("", ""), contentLength);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Example: a config double of 0.5 and contentLength 1000 give (0.5 + 1.0) * 1000 =
            // 1500; with a config long of 200 and startTS 100, the threshold becomes 200 + 1500 -
            // 100 = 1600. The product is truncated by longValue.
            long threshold = Double.valueOf((DownloadConfigHelper.getConfigDouble(configId) + 1.0) * contentLength).longValue();
            threshold = DownloadConfigHelper.getConfigLong(configId) + threshold - startTS;
            long now = getTimestamp();
            // The events, cleanup and start attempt run only while the reading is below the
            // threshold.
            if (now < threshold) {
                sendDownloadEvent(adInfo, eventData, threshold, now);
                handleInstallReady(adInfo);
                long after = getTimestamp();
                // True when the reading taken after cleanup is still below the threshold; only
                // then is a start attempted.
                boolean overThreshold = after < threshold;
                if (overThreshold) {
                    adInfo.setAppOpened(true);
                    final String key = adInfo.getDownloadUrl();
                    DownloadStateCache.getInstance().registerListener(key, new StateListener() {});
                    // The threshold, not the content length, is passed as the fourth argument.
                    started = tryStartAdDownload(configId, adInfo, downloadUrl, threshold);
                    if (started) {
                        adInfo.setPaused(true);
                    }
                } else {
                    // The reading after cleanup has reached the threshold, so the time between the
                    // two readings is logged instead.
                    sendDurationEvent(adInfo, eventData, now, after);
                }
            }
        }

        // Reached also when contentLength <= 0 or the threshold check fails; the callback is
        // posted to the main Handler rather than run inline.
        if (!started) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onAction();
                }
            });
        }
    }

    /**
     * Tags and saves the info before logging, then adds after minus before to the shared
     * eventData.
     */
    private void sendDurationEvent(AdDownloadInfo adInfo, JSONObject eventData, long before, long after) {
        adInfo.setSourceTag(StringDecoder.decode("", ""));
        AdModelStore.getInstance().save(adInfo);
        try {
            eventData.putOpt(StringDecoder.decode("", ""), after - before);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DownloadEventLogger.getInstance().logEvent(StringDecoder.decode("", ""), eventData, adInfo);
    }

    /**
     * Adds both readings to the eventData that already holds the content length.
     */
    private void sendDownloadEvent(AdDownloadInfo adInfo, JSONObject eventData, long threshold, long now) {
        try {
            eventData.putOpt(StringDecoder.decode("", ""), now);
            eventData.putOpt(StringDecoder.decode("", ""), threshold);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DownloadEventLogger.getInstance().logEvent(StringDecoder.decode("", ""), eventData, adInfo);
    }

    /**
     * Returns 0 when no security config is set.
     */
    public static long getDurationMillis() {
        if (DownloadConfigHolder.getSecurityConfig() != null) {
            return DownloadConfigHolder.getSecurityConfig().getDurationMillis();
        }
        return 0;
    }

    /**
     * Every timestamp and threshold comparison in this class uses this value, which is
     * PackageUtils.getAvailableSpace(0L).
     */
    private static long getTimestamp() {
        return PackageUtils.getAvailableSpace(0L);
    }
}
