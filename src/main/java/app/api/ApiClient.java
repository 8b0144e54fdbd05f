/*
 * Sends JSON requests through the configured A/B test manager's execute call and turns the
 * responses into JSONObjects, and it also shapes the headers and URLs for those requests. Each
 * request starts from buildHeaders, which merges the host-supplied headers and then adds
 * encryption info. Several response paths go through parseResponse or updateServerTime, so any
 * positive server time is stored in the static serverTime field, which all instances share, and is
 * queued for reporting. postWithFallback tries a list of URLs and applies an accepted response to
 * a ConfigStore, while fetchDecoded unpacks responses that come back encrypted and
 * gzip-compressed. Reporting work goes to TaskRunner as JsonProvider callbacks, which build their
 * JSON only when provide is called.
 */
package app.api;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import log.TaskRunner;
import log.task.JsonProvider;
import net.HttpStatusException;
import settings.HostSettings;
import text.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient {

    public final AppConfig2 config;
    /**
     * Built from the same config as the config field and used to encrypt the URLs passed to
     * requestJson and requestJsonSafe.
     */
    public final PayloadCrypto payloadCodec;

    /**
     * Prefix that sendReport joins to its fixed path, so it must be set before reports are sent.
     */
    public String baseUrl = StringDecoder.decode("", "");

    /**
     * Static and therefore shared by all ApiClient instances; each response that carries a
     * positive server time overwrites it.
     */
    public static JSONObject serverTime;

    public ApiClient(AppConfig2 appLog) {
        this.config = appLog;
        this.payloadCodec = new PayloadCrypto(appLog);
    }

    /**
     * Any Throwable from the request leaves responseBody null, so the caller gets null instead of
     * an exception, and parseResponse also returns null for a body that is not valid JSON.
     */
    public JSONObject requestJson(String url, JSONObject body) {
        config.logger.debug(11, StringDecoder.decode("", ""), url, body);

        HashMap<String, String> headers = buildHeaders();
        String responseBody = null;
        try {
            responseBody = new String(config.getAbTestManager().execute(
                    (byte) 1, payloadCodec.encryptUrl(url), body, headers,
                    (byte) 0, true, 60000
            ));
            config.logger.debug(11, StringDecoder.decode("", ""), responseBody);
        } catch (Throwable t) {
            config.logger.error(11, StringDecoder.decode("", ""), t);
        }
        return parseResponse(responseBody);
    }

    /**
     * Returns 102 when urls is empty or when every response was empty or unparsed, 200 once a
     * response is accepted, 101 for a response that passed the first check but not the second, or
     * the HTTP code of the last HttpStatusException.
     */
    public int postWithFallback(String[] urls, JSONObject body, ConfigStore target) {
        int bestStatus = 102;
        JSONObject bestBody = null;
        HashMap<String, String> headers = buildHeaders();
        // Later URLs overwrite the status of earlier ones, so the result reflects the last URL
        // tried. For example, if the first URL gives 101 and the second throws a 404, the method
        // returns 404.
        for (String url : urls) {
            try {
                byte[] resp = config.getAbTestManager().execute(
                        (byte) 1, url, body, headers,
                        (byte) 0, true,
                        60000
                );
                String respStr = new String(resp);
                // An empty response leaves both the status and bestBody unchanged and moves on to
                // the next URL.
                if (TextUtils.isEmpty(respStr)) {
                    continue;
                }
                JSONObject respJson = new JSONObject(respStr);
                bestBody = respJson;
                updateServerTime(respJson);
                if (!StringDecoder.decode("", "").equals(bestBody.optString(StringDecoder.decode("", "")))) {
                    bestStatus = 102;
                    continue;
                }
                if (StringDecoder.decode("", "").equals(bestBody.optString(StringDecoder.decode("", "")))) {
                    bestStatus = 200;
                    break;
                }
                bestStatus = 101;
            } catch (Exception e) {
                if (e instanceof HttpStatusException) {
                    int code = ((HttpStatusException) e).getStatusCode();
                    bestStatus = code;
                    // With retry enabled, a 5xx ends the loop, so a 503 from the first URL returns
                    // 503 without trying the rest. Other HTTP codes move on to the next URL.
                    if (target.hostSettings.isRetryEnabled() && code >= 500 && code < 600) {
                        break;
                    }
                } else {
                    config.logger.error(11, StringDecoder.decode("", ""), e);
                }
            }
        }
        // bestBody holds the last parsed response, so the status check is what keeps a 101 or 102
        // body from being applied.
        if (bestStatus == 200 && bestBody != null) {
            target.applyConfig(bestBody);
            target.statsSink.loadSection(bestBody, StringDecoder.decode("", ""));
            target.statsSink.loadSection(bestBody, StringDecoder.decode("", ""));
        }
        return bestStatus;
    }

    /**
     * The response is treated as encrypted only when the body carries both a key and an IV.
     * Without them the raw bytes are returned as a string and the caller's timeout is used. Any
     * failure propagates to the caller.
     */
    public final String fetchDecoded(JSONObject body, String url, Map<String, String> headers, int timeout) throws HttpStatusException {
        boolean encrypted = false;
        String raw = null;
        try {
            String keyB64 = body.optString(StringDecoder.decode("", ""));
            String ivB64 = body.optString(StringDecoder.decode("", ""));
            if (!TextUtils.isEmpty(keyB64) && !TextUtils.isEmpty(ivB64)) {
                encrypted = true;
            }
            byte[] resp = config.getAbTestManager().execute(
                    (byte) 1,
                    url,
                    body,
                    headers,
                    (byte) (encrypted ? 1 : 0),
                    true,
                    timeout
            );
            if (encrypted) {
                boolean needsFallback;
                if (resp != null) {
                    // When decryption returns null, the encrypted bytes themselves are turned into
                    // the string and no second request is made.
                    byte[] decrypted = PayloadCrypto.aesDecrypt(resp, keyB64, ivB64);
                    if (decrypted != null) {
                        byte[] unzipped = null;
                        // A zero-length decryption result leaves unzipped null, which triggers the
                        // unencrypted re-request below.
                        if (decrypted.length > 0) {
                            ByteArrayOutputStream out = new ByteArrayOutputStream();
                            ByteArrayInputStream compressed = null;
                            InputStream gzip = null;
                            try {
                                compressed = new ByteArrayInputStream(decrypted);
                                gzip = new GZIPInputStream(compressed);
                                byte[] buffer = new byte[1024];
                                int read;
                                while ((read = gzip.read(buffer)) >= 0) {
                                    out.write(buffer, 0, read);
                                }
                            } catch (IOException ignored) {
                                // keeps whatever was inflated before the failure
                            } finally {
                                // The streams are closed in this order whether inflating succeeds
                                // or fails.
                                JsonUtils.closeQuietly(gzip);
                                JsonUtils.closeQuietly(compressed);
                            }
                            unzipped = out.toByteArray();
                        }
                        if (unzipped != null) {
                            raw = new String(unzipped);
                            needsFallback = false;
                        } else {
                            needsFallback = true;
                        }
                    } else {
                        raw = new String(resp);
                        needsFallback = false;
                    }
                } else {
                    needsFallback = true;
                }
                if (needsFallback) {
                    // repeat the request without response encryption
                    raw = new String(config.getAbTestManager().execute(
                            (byte) 1, url, body, headers,
                            (byte) 0, true,
                            60000
                    ));
                }
            } else {
                raw = new String(resp);
            }
            return raw;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Returns null for null input or unparsable JSON. On success it records any server time before
     * returning.
     */
    public final JSONObject parseResponse(String raw) {
        if (raw == null) return null;
        try {
            JSONObject json = new JSONObject(raw);
            updateServerTime(json);
            return json;
        } catch (Throwable t) {
            config.logger.error(11, StringDecoder.decode("", ""), t);
            return null;
        }
    }

    // Stores the server time carried by a response and reports it.
    public final void updateServerTime(JSONObject json) {
        try {
            // optLong yields 0 when the field is missing or not numeric, so the early return skips
            // responses without a usable time.
            long st = json.optLong(StringDecoder.decode("", ""));
            if (st <= 0) return;
            final JSONObject timeObj = new JSONObject();
            timeObj.put(StringDecoder.decode("", ""), st);
            // Stores local time in seconds next to the server value, so the offset between them
            // can be computed later.
            long now = System.currentTimeMillis() / 1000L;
            timeObj.put(StringDecoder.decode("", ""), now);
            serverTime = timeObj;

            if (!TaskRunner.isShutdown()) {
                // The provider copies timeObj and adds appId only when it runs, so the caller's
                // thread does no extra JSON work.
                TaskRunner.schedule(StringDecoder.decode("", ""), new JsonProvider() {
                    @Override
                    public Object provide() {
                        JSONObject obj = new JSONObject();
                        JsonUtils.copyInto(timeObj, obj);
                        try {
                            obj.put(StringDecoder.decode("", ""), config.appId);
                        } catch (Throwable ignored) {
                        }
                        return obj;
                    }
                });
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Every argument is captured by the callback, so the record, including the header conversion,
     * is built only when TaskRunner calls provide.
     */
    public final void logRequest(final String url, final int statusCode,
                            final byte[] body, final String contentType, final long elapsed,
                            final HttpURLConnection conn) {
        if (TaskRunner.isShutdown()) {
            return;
        }
        JsonProvider providerCallback = new JsonProvider() {
            @Override
            public Object provide() {
                JSONObject logEntry = new JSONObject();
                // the first failing entry ends the record
                try {
                    logEntry.put(StringDecoder.decode("", ""), config.appId);
                    logEntry.put(StringDecoder.decode("", ""), url);
                    logEntry.put(StringDecoder.decode("", ""), statusCode);
                    logEntry.put(StringDecoder.decode("", ""), body);
                    logEntry.put(StringDecoder.decode("", ""), contentType);
                    logEntry.put(StringDecoder.decode("", ""), elapsed);
                    logEntry.put(StringDecoder.decode("", ""), headersToJson(conn));
                } catch (Throwable ignored) {
                }
                return logEntry;
            }
        };
        TaskRunner.schedule(StringDecoder.decode("", ""), providerCallback);
    }

    public final JSONObject headersToJson(HttpURLConnection conn) {
        // Returns null for no connection or no headers. Otherwise only the keys accepted by
        // JsonUtils.isAllowedHeader are copied, each with its full list of values.
        if (conn == null) return null;
        Map<String, List<String>> rawHeaders = conn.getHeaderFields();
        if (rawHeaders.isEmpty()) return null;
        JSONObject headers = new JSONObject();
        for (String key : rawHeaders.keySet()) {
            if (JsonUtils.isAllowedHeader(key)) {
                try {
                    headers.put(key, rawHeaders.get(key));
                } catch (Throwable ignored) {
                }
            }
        }
        return headers;
    }

    /**
     * A header supplier takes precedence over the static header map. Whichever one is used, its
     * entries go in before the encryption info, so putEncryptionInfo sees them.
     */
    public final HashMap<String, String> buildHeaders() {
        HashMap<String, String> headers = new HashMap<>(2);
        HostSettings host = config.getConfigRecord();
        if (host != null) {
            Map<String, String> custom;
            if (host.headerSupplier() != null) {
                custom = (Map<String, String>) host.headerSupplier().get();
            } else {
                custom = host.headerMap();
            }
            if (custom != null && !custom.isEmpty()) {
                headers.putAll(custom);
            }
        }
        return PayloadCrypto.putEncryptionInfo(headers, config);
    }

    /**
     * Returns true only when the response parses and contains the expected nested object. A
     * missing object makes getJSONObject throw, so the method returns false.
     */
    public boolean sendReport(JSONObject data, String encryptKey) {
        config.logger.debug(11, StringDecoder.decode("", ""), data, encryptKey);

        JSONObject payload = new JSONObject();
        try {
            JSONObject header = config.getHeader();
            payload.put(StringDecoder.decode("", ""), header);
            if (data != null) {
                JSONArray records = new JSONArray();
                records.put(data);
                payload.put(StringDecoder.decode("", ""), records);
            }
        } catch (Throwable tr) {
            config.logger.error(11, StringDecoder.decode("", ""), tr);
        }

        HashMap<String, String> headers = buildHeaders();
        // Added after buildHeaders, so this value replaces any custom header with the same name.
        headers.put(StringDecoder.decode("", ""), encryptKey);
        try {
            String url = baseUrl + StringDecoder.decode("", "");
            String resp = new String(config.getAbTestManager().execute(
                    (byte) 1, url, payload, headers,
                    (byte) 0, true,
                    10000
            ));
            JSONObject respJson = new JSONObject(resp);
            JSONObject nested = respJson.getJSONObject(StringDecoder.decode("", ""));
            // A missing flag counts as false, so consent is withdrawn for this key unless the
            // server explicitly confirms it.
            if (!nested.optBoolean(StringDecoder.decode("", ""), false)) {
                config.setConsent(false, encryptKey);
            }
            config.logger.debug(11, StringDecoder.decode("", ""), resp);
            return true;
        } catch (Throwable tr) {
            config.logger.error(11, StringDecoder.decode("", ""), tr);
        }
        return false;
    }

    /**
     * Keeps only the whitelisted query parameters that have a non-empty value, taking the first
     * value of each. For example, query a=1&b=&c=3 with whitelist {a, b} becomes a=1. Because kept
     * is a HashMap, the rebuilt order may differ from the input order.
     */
    public static String keepQueryParams(String urlStr, String[] whitelist) {
        // Null or empty input is returned unchanged.
        if (TextUtils.isEmpty(urlStr)) return urlStr;
        Uri uri = Uri.parse(urlStr);
        HashMap<String, String> kept = new HashMap<>(whitelist.length);
        for (String param : whitelist) {
            String value = uri.getQueryParameter(param);
            if (!TextUtils.isEmpty(value)) {
                kept.put(param, value);
            }
        }
        Uri.Builder rebuilt = uri.buildUpon();
        rebuilt.clearQuery();
        for (String key : kept.keySet()) {
            rebuilt.appendQueryParameter(key, kept.get(key));
        }
        return rebuilt.build().toString();
    }

    /**
     * Does nothing when the builder is null or the key or value is empty. The value is URL-encoded
     * with Uri.encode but the key is appended as given.
     */
    public static void appendParam(StringBuilder sb, String key, String value) {
        if (sb == null || TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) return;
        // The separator depends on whether the builder already contains a '?', so the first
        // parameter opens the query and later ones extend it.
        if (sb.toString().indexOf('?') < 0) {
            sb.append(StringDecoder.decode("", ""));
        } else {
            sb.append(StringDecoder.decode("", ""));
        }
        sb.append(key).append(StringDecoder.decode("", "")).append(Uri.encode(value));
    }

    public JSONObject requestJsonSafe(String url, JSONObject body) {
        config.logger.debug(11, StringDecoder.decode("", ""), url, body);

        HashMap<String, String> headers = buildHeaders();
        String responseBody = null;
        try {
            responseBody = new String(config.getAbTestManager().execute(
                    (byte) 1, payloadCodec.encryptUrl(url),
                    body, headers,
                    (byte) 0, true,
                    60000
            ));
            config.logger.debug(11, StringDecoder.decode("", ""), responseBody);
        } catch (Exception e) {
            config.logger.error(11, StringDecoder.decode("", ""), e);
        }
        return parseResponse(responseBody);
    }

    public static JSONObject buildBaseParams(String appId, String brand) throws JSONException {
        JSONObject params = new JSONObject();
        params.put(StringDecoder.decode("", ""), appId);
        params.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // The platform API level is sent as a string, for example "33".
        String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
        params.put(StringDecoder.decode("", ""), sdkVersion);
        params.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        params.put(StringDecoder.decode("", ""), brand);
        return params;
    }

    public static JSONObject wrapWithTimestamp(JSONObject payload) throws JSONException {
        JSONObject wrapper = new JSONObject();
        wrapper.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        wrapper.put(StringDecoder.decode("", ""), payload);
        // This timestamp is in milliseconds, unlike the seconds stored by updateServerTime.
        long nowMillis = System.currentTimeMillis();
        wrapper.put(StringDecoder.decode("", ""), nowMillis);
        return wrapper;
    }

    /** Sends an event to the live view's target, off the caller's thread. */
    public void dispatch(final JSONObject event, final String target) {
        ThreadPool.executor.execute(new Runnable() {
            @Override
            public void run() {
                // Runs the full requestJson path, URL encryption included, on the executor, and
                // the parsed response is discarded.
                requestJson(target, event);
            }
        });
    }
}
