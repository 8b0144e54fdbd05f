/*
 * Builds a JSON report of device and app identifiers and posts it, encrypted, to a server picked
 * by ServerManager, returning one string from the response's data object. Callers either block on
 * requestDimInfo or use asyncRequestDimInfo, which runs the same call on the shared ScheduleQueue
 * and hands the string to a DimResultCallback. Each identifier comes from DimManager and is added
 * only when non-empty. Transport failures move to the next server through
 * ServerManager.switchServer; every other failure is thrown to the caller.
 */
package com.getui.gtc.http;

import android.os.Build;
import android.text.TextUtils;

import com.getui.gtc.base.GtcProvider;
import com.getui.gtc.base.http.MediaType;
import com.getui.gtc.base.http.Request;
import com.getui.gtc.base.http.RequestBody;
import com.getui.gtc.base.http.Response;
import com.getui.gtc.base.http.crypt.PtRASCryptoInterceptor;
import com.getui.gtc.base.util.ScheduleQueue;
import com.getui.gtc.dim.Caller;
import com.getui.gtc.dim.DimManager;
import com.getui.gtc.dim.DimRequest;
import com.getui.gtc.identity.GtcIdManager;
import com.getui.gtc.i.log.GtcLog;
import com.getui.gtc.i.pkg.DycConfigManager;
import com.getui.gtc.server.ServerManager;

import java.io.IOException;

import org.json.JSONObject;

import text.StringDecoder;

public final class DimInfoRequest {

    /**
     * Queues requestDimInfo on ScheduleQueue and returns at once, so the network call and the
     * callback both run on the queue's thread, not the caller's.
     */
    public static void asyncRequestDimInfo(final String content, final DimResultCallback callback) {
        ScheduleQueue.getInstance().addSchedule(new Runnable() {
            @Override
            public void run() {
                try {
                    String dimInfo = requestDimInfo(content);
                    if (callback != null) {
                        callback.onResult(dimInfo);
                    }
                } catch (Throwable e) {
                    // Any failure, including a non-zero server code, is only logged here, so the
                    // callback is never invoked with an error or a null.
                    GtcLog.error(StringDecoder.decode("", "") + e.getMessage());
                }
            }
        });
    }

    /**
     * 携带DIM信息请求服务器，IO异常时切换服务器重试
     */
    public static String requestDimInfo(String content) throws Exception {

        // Each pass reads the current server from ServerManager and rebuilds the whole body. The
        // loop ends with a return or a throw, or continues only when switchServer accepts a move
        // away from the failing server.
        while (true) {
            String server = ServerManager.getServer(StringDecoder.decode("", ""));

            try {
                // The root holds one fixed field plus a nested object, and every identifier below
                // is written into that nested object.
                JSONObject root = new JSONObject();
                root.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                JSONObject dimInfo = new JSONObject();
                root.put(StringDecoder.decode("", ""), dimInfo);

                if (!TextUtils.isEmpty(content)) {
                    dimInfo.put(StringDecoder.decode("", ""), content);
                }

                // The returned DycConfigManager instance is unused here; only the call is made
                // before each DimManager lookup.
                DycConfigManager.InstanceHolder.getInstance();
                // This lookup and the two later ones allow an expired cached value as a fallback,
                // so a stale identifier can still be reported.
                String firstDimValue = (String) DimManager.getInstance().get(new DimRequest.Builder().key(StringDecoder.decode("", "")).caller(Caller.UNKNOWN).useExpiredCacheForReserve(true).build());
                if (!TextUtils.isEmpty(firstDimValue)) {
                    dimInfo.put(StringDecoder.decode("", ""), firstDimValue);
                }

                // The vendor-specific identifier is requested only when Build.MANUFACTURER matches
                // a decoded name case-insensitively. Its lookup does not allow expired cache
                // values.
                if (StringDecoder.decode("", "").equalsIgnoreCase(Build.MANUFACTURER)) {
                    DycConfigManager.InstanceHolder.getInstance();
                    String vendorDimValue = (String) DimManager.getInstance().get(new DimRequest.Builder().key(StringDecoder.decode("", "")).caller(Caller.UNKNOWN).build());
                    if (!TextUtils.isEmpty(vendorDimValue)) {
                        dimInfo.put(StringDecoder.decode("", ""), vendorDimValue);
                    }
                }

                // Two package names are sent: the one GtcIdManager holds and the one read from the
                // running context.
                dimInfo.put(StringDecoder.decode("", ""), GtcIdManager.packageName);
                dimInfo.put(StringDecoder.decode("", ""), GtcProvider.context().getPackageName());

                dimInfo.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

                DycConfigManager.InstanceHolder.getInstance();
                String secondDimValue = (String) DimManager.getInstance().get(new DimRequest.Builder().key(StringDecoder.decode("", "")).caller(Caller.UNKNOWN).useExpiredCacheForReserve(true).build());
                if (!TextUtils.isEmpty(secondDimValue)) {
                    dimInfo.put(StringDecoder.decode("", ""), secondDimValue);
                }

                DycConfigManager.InstanceHolder.getInstance();
                String thirdDimValue = (String) DimManager.getInstance().get(new DimRequest.Builder().key(StringDecoder.decode("", "")).caller(Caller.UNKNOWN).useExpiredCacheForReserve(true).build());
                if (!TextUtils.isEmpty(thirdDimValue)) {
                    dimInfo.put(StringDecoder.decode("", ""), thirdDimValue);
                }

                String requestContent = root.toString();
                Request req = new Request.Builder()
                        .url(String.format(StringDecoder.decode("", ""), server))
                        .method(StringDecoder.decode("", ""))
                        .body(RequestBody.create(MediaType.parse(StringDecoder.decode("", "")), requestContent))
                        .cryptInterceptor(new PtRASCryptoInterceptor(GtcIdManager.appSecret, GtcIdManager.appKey))
                        .tag(StringDecoder.decode("", ""))
                        .build();

                // Blocking call on the shared client, so the offline check in HttpClientHolder
                // runs first.
                Response resp = HttpClientHolder.client.newCall(req).execute();
                JSONObject respJson = new JSONObject(resp.body().string());
                int respCode = respJson.getInt(StringDecoder.decode("", ""));
                String respMsg = respJson.getString(StringDecoder.decode("", ""));

                // A non-zero code becomes a plain Exception, which is not an IOException, so it
                // skips the server switch below and goes straight to the caller.
                if (respCode != 0) {
                    throw new Exception(respMsg);
                }
                JSONObject respData = respJson.getJSONObject(StringDecoder.decode("", ""));
                return respData.getString(StringDecoder.decode("", ""));

            } catch (Throwable e) {
                // Only IOException triggers a server change. JSON errors, the offline
                // IllegalStateException and server codes are rethrown unchanged. When switchServer
                // returns false, the IOException itself is rethrown.
                if (e instanceof IOException) {
                    if (ServerManager.switchServer(StringDecoder.decode("", ""), server)) {
                        GtcLog.error(StringDecoder.decode("", "") + server + StringDecoder.decode("", "") + ServerManager.getServer(StringDecoder.decode("", "")));
                        continue;
                    }
                }
                throw e;
            }
        }
    }

    public interface DimResultCallback {
        /**
         * 返回DIM结果
         */
        void onResult(String result);
    }
}
