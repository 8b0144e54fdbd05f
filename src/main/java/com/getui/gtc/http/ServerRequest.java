/*
 * Sends reports to servers. sendWithRetry posts a typed, encoded payload to the current
 * ServerManager server and fails over on I/O errors. postJson posts a JSON object to an explicit
 * URL and checks a result code. sendWithRetry encrypts with GtRASCryptoInterceptor and postJson
 * with PtRASCryptoInterceptor, both keyed by GtcIdManager's app secret and key. Both block the
 * calling thread and use the shared client.
 */
package com.getui.gtc.http;

import com.getui.gtc.base.http.MediaType;
import com.getui.gtc.base.http.Request;
import com.getui.gtc.base.http.RequestBody;
import com.getui.gtc.base.http.Response;
import com.getui.gtc.base.http.crypt.GtRASCryptoInterceptor;
import com.getui.gtc.base.http.crypt.PtRASCryptoInterceptor;
import com.getui.gtc.base.util.io.IOUtils;
import com.getui.gtc.identity.GtcIdManager;
import com.getui.gtc.i.log.GtcLog;
import com.getui.gtc.server.ServerManager;

import java.io.IOException;

import org.json.JSONObject;

import text.StringDecoder;

/**
 * 服务器请求工具类
 */

public final class ServerRequest {

    /**
     * 发送请求并失败重试
     */
    public static void sendWithRetry(String content, int type) throws Exception {
        // Same failover shape as DimInfoRequest. It returns after the first response, or retries
        // on the next server only when an IOException occurs and switchServer agrees to move.
        while (true) {
            String server = ServerManager.getServer(StringDecoder.decode("", ""));
            try {
                Request request = new Request.Builder()
                        .url(String.format(StringDecoder.decode("", ""), server))
                        .method(StringDecoder.decode("", ""))
                        .body(RequestBody.create(MediaType.parse(StringDecoder.decode("", "")), buildRequestBody(content, type)))
                        .cryptInterceptor(new GtRASCryptoInterceptor(GtcIdManager.appSecret, GtcIdManager.appKey))
                        .tag(StringDecoder.decode("", "") + type + StringDecoder.decode("", ""))
                        .build();
                GtcLog.debug(StringDecoder.decode("", "") + type + StringDecoder.decode("", "") + content);
                Response response = HttpClientHolder.client.newCall(request).execute();
                // The server is confirmed as soon as any response arrives. The response is never
                // read, so its status and content do not affect success.
                ServerManager.confirmServer(StringDecoder.decode("", ""), server);
                response.close();
                return;
            } catch (Exception e) {
                GtcLog.warn(StringDecoder.decode("", "") + type + StringDecoder.decode("", "") + e.getMessage());
                // A null content fails inside buildRequestBody as a NullPointerException, which is
                // not an IOException and so is rethrown without a switch.
                if ((e instanceof IOException)) {
                    if (ServerManager.switchServer(StringDecoder.decode("", ""), server)) {
                        GtcLog.warn(StringDecoder.decode("", "") + type + StringDecoder.decode("", "") + server + StringDecoder.decode("", "") + ServerManager.getServer(StringDecoder.decode("", "")));
                        continue;
                    }
                }
                throw e;
            }
        }
    }

    /**
     * 上报
     */
    public static void postJson(JSONObject content, String url) throws Exception {
        // The caller's object is nested under a single key of a new wrapper rather than sent as
        // is.
        JSONObject body = new JSONObject();
        body.put(StringDecoder.decode("", ""), content);
        String requestBody = body.toString();
        Request request = new Request.Builder()
                .url(url)
                .method(StringDecoder.decode("", ""))
                .body(RequestBody.create(MediaType.parse(StringDecoder.decode("", "")), requestBody))
                .cryptInterceptor(new PtRASCryptoInterceptor(GtcIdManager.appSecret, GtcIdManager.appKey))
                .tag(StringDecoder.decode("", ""))
                .build();
        Response response = HttpClientHolder.client.newCall(request).execute();
        JSONObject result = new JSONObject(response.body().string());
        // Only code 0 counts as success. Otherwise the whole response JSON is carried in the
        // exception message.
        if (result.getInt(StringDecoder.decode("", "")) != 0) {
            throw new IllegalStateException(StringDecoder.decode("", "") + result);
        }
    }

    /**
     * Combines a fixed field, the type as a string and the GTC id with the encoded content.
     */
    private static String buildRequestBody(String content, int type) throws Exception {
        JSONObject root = new JSONObject();
        root.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        root.put(StringDecoder.decode("", ""), String.valueOf(type));
        root.put(StringDecoder.decode("", ""), GtcIdManager.gtcId);
        // Content bytes use the platform default charset. They are encoded by IOUtils with flag 0,
        // then turned back into text with a decoded charset name.
        root.put(StringDecoder.decode("", ""), new String(IOUtils.encode(content.getBytes(), 0), StringDecoder.decode("", "")));
        return root.toString();
    }

}
