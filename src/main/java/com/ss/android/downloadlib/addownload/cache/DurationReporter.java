/*
 * Sends one ad event when the time outside the actual download is larger than a threshold taken
 * from the download's own settings. An integer switch setting gates the report, and because it
 * defaults to 0, nothing is sent unless it is configured. The single instance is created lazily
 * with double-checked locking on a volatile field.
 */
package com.ss.android.downloadlib.addownload.cache;

import text.StringDecoder;

import com.ss.android.downloadad.api.info.AdDownloadInfo;
import com.ss.android.downloadlib.database.DownloadEventLogger;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 下载耗时上报
 */
public class DurationReporter {

    private static volatile DurationReporter sInstance;

    private DurationReporter() {
    }

    public static DurationReporter getInstance() {
        if (sInstance == null) {
            synchronized (InstalledPackageCache.class) {
                if (sInstance == null) {
                    sInstance = new DurationReporter();
                }
            }
        }
        return sInstance;
    }

    /**
     * The gap is totalDuration minus downloadDuration. Example with the default threshold of 500:
     * 2000 and 2700 give a gap of 700, which is reported along with the total 2700. A total of
     * 2400 gives a gap of 400, and nothing is sent. A downloadDuration of 0 or less never reports.
     */
    public void reportDownloadDuration(int downloadDuration, int totalDuration, AdDownloadInfo adDownloadInfo) {
        if (adDownloadInfo == null) {
            return;
        }
        DownloadSettings downloadSettings = DownloadSettings.getById(adDownloadInfo.getDownloadId());
        int cloudConfig = downloadSettings.getIntOrDefault(StringDecoder.decode("", ""), 0);
        if (cloudConfig == 0) {
            return;
        }
        int diffDuration = totalDuration - downloadDuration;
        if (downloadDuration > 0 && diffDuration > downloadSettings.getIntOrDefault(StringDecoder.decode("", ""), 500)) {
            JSONObject extra = new JSONObject();
            try {
                extra.put(StringDecoder.decode("", ""), diffDuration);
                extra.put(StringDecoder.decode("", ""), totalDuration);
                extra.put(StringDecoder.decode("", ""), 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Sent even if a put failed, with whatever fields were added before the failure.
            DownloadEventLogger.getInstance().sendAdEventWithExtra(StringDecoder.decode("", ""), extra, adDownloadInfo);
        }
    }
}
