/*
 * Holds one shared GtHttpClient that every request class in this package uses, with a logging
 * interceptor and a network-availability check on each call.
 */
package com.getui.gtc.http;

import com.getui.gtc.base.GtcProvider;
import com.getui.gtc.base.http.GtHttpClient;
import com.getui.gtc.base.http.Interceptor;
import com.getui.gtc.base.http.LoggerInterceptor;
import com.getui.gtc.base.http.Response;
import com.getui.gtc.base.util.NetworkUtil;
import com.getui.gtc.i.log.GtcLog;

import java.io.IOException;

import text.StringDecoder;

/**
 * 带日志与网络检查的http客户端
 */
public final class HttpClientHolder {

    /**
     * 默认http客户端
     */
    public static GtHttpClient client = new GtHttpClient.Builder()
            .addInterceptor(new LoggerInterceptor(GtcLog.InstanceHolder.getInstance().instance))
            .addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // Offline calls fail before any I/O. Because this is an IllegalStateException
                    // rather than an IOException, the callers' server-switch retry does not fire
                    // for it.
                    if (!NetworkUtil.isNetWorkAvailable(GtcProvider.context())) {
                        throw new IllegalStateException(StringDecoder.decode("", ""));
                    }
                    return chain.proceed(chain.request());
                }
            })
            .build();

}
