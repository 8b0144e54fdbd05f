/*
 * A chain step that swallows a click arriving within a short window after the previous click,
 * logging an event instead of continuing. It acts only when its setting equals 1. It returns true
 * to stop the chain and never calls the callback.
 */
package com.ss.android.downloadlib.addownload.chain;

import com.ss.android.downloadad.api.info.AdDownloadInfo;
import com.ss.android.downloadlib.database.DownloadEventLogger;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;

import text.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class RecentDownloadHandler implements ChainStep {

    private boolean isRecentDownloadEnabled(int settingsId) {
        return DownloadSettings.obtain(settingsId).getIntOrDefault(StringDecoder.decode("", ""), 0) == 1;
    }

    /**
     * Window read from settings, defaulting to 300, and compared directly with a gap measured in
     * milliseconds.
     */
    private long getRecentWindowMillis(int settingsId) {
        return DownloadSettings.obtain(settingsId).getIntOrDefault(StringDecoder.decode("", ""), 300);
    }

    @Override
    public boolean handle(final AdDownloadInfo downloadInfo, int clickEventType, final DownloadCallback callback) {
        if (downloadInfo == null) {
            return false;
        }

        if (!isRecentDownloadEnabled(downloadInfo.getSettingsId())) {
            return false;
        }

        long lastClickTime = downloadInfo.getLastClickTime();
        // Example: a last click at 1,000 and a current time of 1,250 give 250, which is within the
        // default 300, so the click is absorbed; a gap of 301 passes on.
        long interval = System.currentTimeMillis() - lastClickTime;
        long threshold = getRecentWindowMillis(downloadInfo.getSettingsId());
        if (interval > threshold) {
            return false;
        }

        JSONObject extraJson = new JSONObject();
        try {
            extraJson.putOpt(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DownloadEventLogger.getInstance().sendEventWithModel(StringDecoder.decode("", ""), extraJson, downloadInfo);

        // The callback is not invoked, so the click ends here.
        return true;
    }
}
