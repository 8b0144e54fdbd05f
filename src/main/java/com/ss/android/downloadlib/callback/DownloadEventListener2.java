/*
 * Forwards download-engine events to the ad event logger, but only for downloads that belong to a
 * cached ad. Each callback resolves the numeric download id to a DownloadInfo through the
 * Downloader singleton, then to an AdDownloadInfo through DownloadModelCache. It returns silently
 * when either lookup fails.
 */
package com.ss.android.downloadlib.callback;

import com.ss.android.downloadad.api.info.AdDownloadInfo;
import com.ss.android.downloadlib.DownloadEventHandler;
import com.ss.android.downloadlib.addownload.DownloadConfigHolder;
import com.ss.android.downloadlib.addownload.cache.DownloadModelCache;
import com.ss.android.downloadlib.database.DownloadEventLogger;
import com.ss.android.downloadlib.install2.PackageUtils;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.event.DownloadEventCallback;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import text.StringDecoder;

import org.json.JSONObject;

public class DownloadEventListener2 implements DownloadEventCallback {
    @Override
    public void onEvent(int downloadId, String eventType, JSONObject jsonObject) {
        DownloadInfo downloadInfo = Downloader.getInstance(DownloadConfigHolder.getContext()).getDownloadInfo(downloadId);
        if (downloadInfo == null) {
            return;
        }
        AdDownloadInfo adDownloadInfo = DownloadModelCache.getInstance().findByDownloadInfo(downloadInfo);
        if (adDownloadInfo == null) {
            return;
        }
        DownloadEventLogger.getInstance().logEvent(eventType, jsonObject, adDownloadInfo);
    }

    @Override
    public void onMonitorEvent(int downloadId, String eventType, JSONObject jsonObject) {
        DownloadInfo downloadInfo = Downloader.getInstance(DownloadConfigHolder.getContext()).getDownloadInfo(downloadId);
        if (downloadInfo == null) {
            return;
        }
        AdDownloadInfo adDownloadInfo = DownloadModelCache.getInstance().findByDownloadInfo(downloadInfo);
        if (adDownloadInfo == null) {
            return;
        }
        // For one monitor event type, matched against a decoded constant, the payload is enriched
        // before logging. The fields from downloadInfo and the ad id are added to the object
        // returned by copyJson, and that object is the one that gets logged.
        if (StringDecoder.decode("", "").equals(eventType)) {
            jsonObject = PackageUtils.copyJson(jsonObject);
            DownloadEventHandler.fillDownloadInfo(jsonObject, downloadInfo);
            PackageUtils.putJsonSafe(jsonObject, StringDecoder.decode("", ""), adDownloadInfo.getAdId());

        }
        // Reached for every event type; unmatched types are logged with the incoming object
        // unchanged.
        DownloadEventLogger.getInstance().logMonitorEvent(eventType, jsonObject, adDownloadInfo);
    }
}
