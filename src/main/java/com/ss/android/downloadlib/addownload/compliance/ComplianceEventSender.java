/*
 * Sends compliance events through DownloadEventLogger for a download. When only an id is given, it
 * first looks the model up in DownloadModelCache. sendReferEvent stores the event name as the
 * model's refer and then sends a fixed decoded event. The code variants place the integer code in
 * a one-key extra JSON object under a decoded key.
 */
package com.ss.android.downloadlib.addownload.compliance;

import com.ss.android.downloadlib.addownload.cache.DownloadModel2;
import com.ss.android.downloadlib.addownload.cache.DownloadModelCache;
import com.ss.android.downloadlib.database.DownloadEventLogger;

import text.StringDecoder;

import org.json.JSONObject;

class ComplianceEventSender {
    /**
     * Stores the refer on the model's event config and sends the event, unless the model is invalid.
     */
    public static void sendReferEvent(String event, long downloadId) {
        DownloadModel2 model = DownloadModelCache.getInstance().getDownloadBundle(downloadId);
        if (!model.isInvalid()) {
            model.eventConfig.setRefer(event);
            DownloadEventLogger.getInstance().sendAdEvent(StringDecoder.decode("", ""), model);
        }
    }


    /**
     * The model is looked up by id and passed along with the caller's extra object unchanged.
     */
    public static void sendEventWithParams(String event, JSONObject extra, long downloadId) {
        DownloadEventLogger.getInstance().sendAdEventWithExtra(event, extra, DownloadModelCache.getInstance().getDownloadBundle(downloadId));
    }

    public static void sendEventWithInfo(String event, DownloadModel2 info) {
        DownloadEventLogger.getInstance().sendAdEvent(event, info);
    }

    /**
     * Builds the extra object and sends it with the given model. The catch only prints, so the
     * event is sent even if the put fails.
     */
    public static void sendCodeEvent(int code, DownloadModel2 model) {
        JSONObject extra = new JSONObject();
        try {
            extra.putOpt(StringDecoder.decode("", ""), code);
        } catch (Exception e) {
            e.printStackTrace();
        }
        DownloadEventLogger.getInstance().sendAdEventWithExtra(StringDecoder.decode("", ""), extra, model);
    }

    /**
     * Does the same as sendCodeEvent, but resolves the model from the cache by id first.
     */
    public static void sendCodeEventById(int code, long downloadId) {
        JSONObject extra = new JSONObject();
        try {
            extra.putOpt(StringDecoder.decode("", ""), code);
        } catch (Exception e) {
            e.printStackTrace();
        }
        DownloadEventLogger.getInstance().sendAdEventWithExtra(StringDecoder.decode("", ""),
                extra, DownloadModelCache.getInstance().getDownloadBundle(downloadId));
    }

    /**
     * Passes a null extra, so the event carries only the model's data.
     */
    public static void sendEventById(String event, long id) {
        sendEventWithParams(event, null, id);
    }
}
