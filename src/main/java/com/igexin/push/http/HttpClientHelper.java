/*
 * Asynchronous HTTP support built on one shared client. Every call made through that client is
 * logged first. When an application context is known and the network is unavailable, the call
 * fails with an IllegalStateException before it is sent. sendRequest builds an encrypted request
 * with a typed body and queues it on that client, so the outcome reaches the caller only through
 * the callback.
 */
package com.igexin.push.http;

import com.getui.gtc.base.GtcProvider;
import com.getui.gtc.base.http.Call;
import com.getui.gtc.base.http.GtHttpClient;
import com.getui.gtc.base.http.Interceptor;
import com.getui.gtc.base.http.LoggerInterceptor;
import com.getui.gtc.base.http.MediaType;
import com.getui.gtc.base.http.Request;
import com.getui.gtc.base.http.RequestBody;
import com.getui.gtc.base.http.Response;
import com.getui.gtc.base.http.crypt.GtRASCryptoInterceptor;
import com.getui.gtc.base.util.NetworkUtil;
import com.igexin.log.LogUtil;

import java.io.IOException;

public class HttpClientHelper {

    /**
     * Created once when the class loads and shared by every caller. Interceptors run in the order
     * they are added, so the logger sees the call before the network check can reject it.
     */
    public static GtHttpClient client = new GtHttpClient.Builder()
            .addInterceptor(new LoggerInterceptor(LogUtil.getInstance().logger))
            .addInterceptor(new Interceptor() {
                @Override
                public final Response intercept(Chain chain) throws IOException {
                    // The check runs only when a context exists. Without one the request always
                    // proceeds, because network state cannot be queried.
                    if (GtcProvider.context() != null && !NetworkUtil.isNetWorkAvailable(GtcProvider.context())) {
                        throw new IllegalStateException(text.StringDecoder.decode("", ""));
                    }
                    return chain.proceed(chain.request());
                }
            })
            .build();

    private static String defaultTag = "";



    private static void sendRequest(String url, byte[] body, Call.Callback callback) {
        try {
            Request request = new Request.Builder().url(url).method(text.StringDecoder.decode("", "")).cryptInterceptor(new GtRASCryptoInterceptor(text.StringDecoder.decode("", ""),
                    text.StringDecoder.decode("", "")))
                    .body(RequestBody.create(MediaType.parse(text.StringDecoder.decode("", "")), body)).build();
            // enqueue returns at once and the callback receives the response or failure later. A
            // failure while building the request is caught below, logged, and not passed to the
            // callback.
            client.newCall(request).enqueue(callback);
        } catch (Throwable e) {
            LogUtil.logThrowable(e);
        }
    }
}
