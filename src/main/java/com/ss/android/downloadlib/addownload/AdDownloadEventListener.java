/*
 * Reports each status change seen by the reserve-wifi download listener as an analytics event: it
 * looks up the ad info cached for the download, packs the auto-resume count and the new status
 * into a JSON extras object, and sends both through the event logger.
 */
package com.ss.android.downloadlib.addownload;

import com.ss.android.downloadad.api.info.AdDownloadInfo;
import com.ss.android.downloadlib.addownload.cache.DownloadModelCache;
import com.ss.android.downloadlib.database.DownloadEventLogger;
import com.ss.android.socialbase.downloader.downloader.ReserveWifiStatusListener;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import text.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * function: 监听下载事件的监听类
 */
public class AdDownloadEventListener implements ReserveWifiStatusListener {
    @Override
    public void onStatusChanged(DownloadInfo downloadInfo, int status, int autoResumeCount) {
        // 根据downloadInfo找到对应的downloadModel
        final AdDownloadInfo adDownloadInfo = DownloadModelCache.getInstance().findByDownloadInfo(downloadInfo);
        JSONObject extrasInfo = new JSONObject();
        try {
            // A JSONException here is only printed, so the event below is still sent with whatever
            // extras were written before the failure.
            extrasInfo.putOpt(StringDecoder.decode("", ""), autoResumeCount);
            extrasInfo.putOpt(StringDecoder.decode("", ""), status);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        DownloadEventLogger.getInstance().sendEventWithModel(StringDecoder.decode("", ""), extrasInfo, adDownloadInfo);
    }
}
