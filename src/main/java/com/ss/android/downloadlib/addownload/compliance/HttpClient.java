/*
 * Sends a model's details to a server as JSON and turns the reply into a title for a listener.
 * submit checks that a logger is configured, then on a background thread picks the URL, builds the
 * payload and posts it. Failures go through tryUpload and replies through handleResponse, which
 * parses a ComplianceConfig and calls onSuccess or onError. One retryCount is shared by every
 * request of the singleton; it drives retries and URL choice and is reset on a non-empty reply or
 * when retries run out. Problems are reported as event codes 401 to 405 through reportEvent.
 */
package com.ss.android.downloadlib.addownload.compliance;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.download.api.config.HttpCallback;
import com.ss.android.downloadlib.DownloadFailureHandler;
import com.ss.android.downloadlib.DownloadThreadPool;
import com.ss.android.downloadlib.addownload.DownloadConfigHolder;
import com.ss.android.downloadlib.addownload.cache.DownloadModel2;
import com.ss.android.downloadlib.database.DownloadEventLogger;
import com.ss.android.downloadlib.log.AdLogger;

import decoder.StringDecoder;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class HttpClient {

    /**
     * Shared across all requests because the class is a singleton, so concurrent submits count
     * against the same limit.
     */
    private final AtomicInteger retryCount = new AtomicInteger(0);

    /**
     * Picks the first of two base strings while the count is below 3, otherwise the second, and
     * appends a fixed suffix. It is called once per submit, so retries keep the URL chosen at that
     * point.
     */
    private String buildUrl() {
        return new StringBuilder().append(retryCount.get() < 3 ? StringDecoder.decode("", "") : StringDecoder.decode("", "")).append(StringDecoder.decode("", "")).toString();
    }

    public static HttpClient getInstance() {
        return ReporterHolder.getInstance();
    }

    private HttpClient() {

    }

    /**
     * The JVM loads this holder once, so every getInstance returns the same client.
     */
    public static class ReporterHolder {
        private static HttpClient instance = new HttpClient();

        public static HttpClient getInstance() {
            return instance;
        }
    }

    public void submit(DownloadModel2 model, ResponseListener listener) {
        // postBytes goes through this logger, so without one the request is dropped with event 401
        // and the listener is never called.
        if (DownloadConfigHolder.getLogger() == null) {
            AdLogger.getInstance().logWarning(StringDecoder.decode("",
                    ""));
            reportEvent(401, model);
            return;
        }

        DownloadThreadPool.getInstance().executeBackground(new Runnable() {
            @Override
            public void run() {
                String url = buildUrl();
                // Always includes the package name and app id, with last upload type 4.
                byte[] payload = buildPayload(model, true, 4);
                uploadToServer(model, url, payload, listener);
            }
        });
    }

    private void uploadToServer(@NonNull DownloadModel2 model, String url, byte[] payload, ResponseListener listener) {
        // The third argument is a fixed string and the fourth is 0. Replies go to handleResponse,
        // and failures go to tryUpload, which may call back into this method.
        DownloadConfigHolder.getLogger().postBytes(url, payload, StringDecoder.decode("", ""), 0, new HttpCallback() {
            @Override
            public void onSuccess(String responseBody) {
                handleResponse(model, responseBody, listener);
            }

            @Override
            public void onFailure(Throwable throwable) {
                tryUpload(model, url, payload, listener);
            }
        });
    }

    private void tryUpload(@NonNull DownloadModel2 model, String url, byte[] payload, ResponseListener listener) {
        // Each count from 0 to 5 allows one more attempt, so a request starting at 0 is posted at
        // most 7 times. After that a message is posted, the count is reset for later requests and
        // event 402 is sent. The listener gets neither callback in that case.
        if (retryCount.get() < 6) {
            retryCount.incrementAndGet();
            uploadToServer(model, url, payload, listener);
        } else {
            sendLog(StringDecoder.decode("", ""));
            retryCount.set(0);
            reportEvent(402, model);
        }
    }

    private void sendLog(String message) {
        // Posts to the handler's thread, which then calls the download adapter with event type 6
        // and the message.
        DownloadFailureHandler.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                DownloadConfigHolder.getDownloadAdapter().sendEvent(6, DownloadConfigHolder.getContext(), null, message, null, 0);
            }
        });
    }

    private byte[] buildPayload(DownloadModel2 model, boolean needPackageName, int lastUploadType) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode("", ""), model.getId());
            json.put(StringDecoder.decode("", ""), model.getName());
            // Every payload carries the constant 50.
            json.put(StringDecoder.decode("", ""), 50);

            // The other branch, which sends the model id as a string plus the deep link's web URL,
            // is taken only when needPackageName is false. A missing deep link or an empty web URL
            // there only logs a warning.
            if (needPackageName) {
                json.put(StringDecoder.decode("", ""), DownloadConfigHolder.getContext().getPackageName());
                json.put(StringDecoder.decode("", ""), DownloadConfigHolder.getDownloadModelDefaults().appId);
                if (lastUploadType > 0) {
                    json.put(StringDecoder.decode("", ""), lastUploadType);
                }
            } else {
                json.put(StringDecoder.decode("", ""), String.valueOf(model.getModelId()));
                if (model.getModel().getDeepLink() != null) {
                    if (TextUtils.isEmpty(model.getModel().getDeepLink().getWebUrl())) {
                        AdLogger.getInstance().logWarning(StringDecoder.decode("",
                                ""));
                    }
                    json.put(StringDecoder.decode("", ""), model.getModel().getDeepLink().getWebUrl());
                } else {
                    AdLogger.getInstance().logWarning(StringDecoder.decode("",
                            ""));
                }
            }
        } catch (Exception e) {
            // A failed put keeps the fields added so far, and the partial object is still sent.
            AdLogger.getInstance().logWarning(StringDecoder.decode("",
                    ""));
        }
        // getBytes() uses the platform default charset, which is UTF-8 on Android.
        return json.toString().getBytes();
    }

    private void handleResponse(@NonNull final DownloadModel2 model, String responseBody, final ResponseListener listener) {
        try {
            // An empty reply means event 404 and onError, and the retry count is left unchanged.
            if (TextUtils.isEmpty(responseBody)) {
                AdLogger.getInstance().logWarning(StringDecoder.decode("",
                        ""));
                reportEvent(404, model);
                listener.onError();
                return;
            }

            // Any non-empty reply counts as a successful round trip, even if it is rejected below.
            retryCount.set(0);

            final ComplianceConfig config = ComplianceConfig.fromJson(responseBody);
            // Only mode 0 is accepted; any other mode means event 403.
            if (config.getMode() != 0) {
                reportEvent(403, model);
                listener.onError();
                return;
            }

            // An accepted config without a title means event 405; otherwise the title is the
            // success value.
            if (TextUtils.isEmpty(config.getTitle())) {
                reportEvent(405, model);
                listener.onError();
            } else {
                listener.onSuccess(config.getTitle());
            }

        } catch (Exception e) {
            // A parse or listener exception is only logged, and the listener gets no further call.
            AdLogger.getInstance().logException(e, StringDecoder.decode("",
                    ""));
        }
    }

    /**
     * Sends a fresh JSON object holding only the code, tied to the model.
     */
    public void reportEvent(int code, DownloadModel2 model) {
        JSONObject downloadEventJson = new JSONObject();
        try {
            downloadEventJson.putOpt(StringDecoder.decode("", ""), code);
        } catch (Exception e) {
            e.printStackTrace();
        }
        DownloadEventLogger.getInstance().sendEventWithModel(StringDecoder.decode("",
                ""), downloadEventJson, model);
    }

    /**
     * Adds the code to the caller's object, changing it, then sends it the same way as
     * reportEvent.
     */
    public void reportEventWithExtra(int code, DownloadModel2 model, JSONObject downloadEventJson) {
        try {
            downloadEventJson.putOpt(StringDecoder.decode("", ""), code);
        } catch (Exception e) {
            e.printStackTrace();
        }
        DownloadEventLogger.getInstance().sendEventWithModel(StringDecoder.decode("",
                ""), downloadEventJson, model);
    }
}
