/*
 * Chooses an AdHttpProxy on the first download and delegates every download to it. The first call
 * reads the proxy switch from AdNetworkConfig through ServiceProvider and caches either
 * ProxyFactory's proxy or a DefaultHttpProxy in a static field. Later calls reuse that cached
 * proxy, so a later change to the switch has no effect for the life of the process. download turns
 * any exception into a false return and copies the exception message into the caller's
 * DownloadResult.
 */
package com.kwad.sdk.core.network.http;

import android.util.Log;

import com.kwad.components.ad.interstitial.log.InterstitialDebugLog;
import com.kwad.framework.debug.FrameworkDebugFlags;
import com.kwad.sdk.core.log.ReportLogger;
import com.kwad.sdk.core.network.proxy.CustomHttpProxy;
import com.kwad.sdk.core.network.proxy.DefaultHttpProxy;
import com.kwad.sdk.export.proxy.AdHttpProxy;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;
import com.kwad.sdk.ProxyFactory;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.AdNetworkConfig;

import java.io.OutputStream;

public final class HttpDownloader {
    /**
     * Null until the first download call builds a proxy; it is assigned only inside download.
     */
    private static AdHttpProxy httpProxy;

    /**
     * A missing config service counts as disabled, which selects DefaultHttpProxy.
     */
    private static boolean isEnableCustomHttpProxy() {
        // 获取设置开关状态
        final AdNetworkConfig adNetworkConfig = ServiceProvider.get(AdNetworkConfig.class);
        if (adNetworkConfig != null) {
            return adNetworkConfig.isProxyEnabled();
        }
        return false;
    }

    public static boolean download(String url, OutputStream outputStream, DownloadResult downloadResult, long maxBytesLimit, AdHttpResponseListener responseListener) {
        // Read on every call, but it only matters when no proxy is cached yet.
        final boolean enableCustomHttpProxy = isEnableCustomHttpProxy();
        /** 避免多次判断
         * true ： 尝试使用自定义下载框架。
         * false: 使用系统回退框架。
         *
         * 如果需要切换。那么需要重新启动。
         **/
        AdHttpProxy proxy = httpProxy;
        if (proxy == null) {
            InterstitialDebugLog.log(new StringBuilder(i4.a_2.a("", "")),
                enableCustomHttpProxy,
                i4.a_2.a("", ""));
            proxy = enableCustomHttpProxy ? ProxyFactory.createProxy() : new DefaultHttpProxy();
            httpProxy = proxy;
        }

        if (FrameworkDebugFlags.isDebug) {
            if (proxy instanceof CustomHttpProxy) {
                ReportLogger.d(i4.a_2.a("", ""),
                i4.a_2.a("", ""));
            } else {
                ReportLogger.d(i4.a_2.a("", ""),
                i4.a_2.a("", ""));
            }
        }

        try {
            ReportLogger.d(
                    i4.a_2.a("", ""),
                    i4.a_2.a("", "") + maxBytesLimit + i4.a_2.a("", "") + url);
            // Any result from the proxy is ignored; success means only that no exception was
            // thrown.
            proxy.downloadUrlToStream(url, outputStream, maxBytesLimit, responseListener);

            return true;
        } catch (Exception e) {
            ReportLogger.d(i4.a_2.a("", ""), Log.getStackTraceString(e));
            // downloadResult must be non-null here, or the catch block itself throws a
            // NullPointerException; msg may be null when the exception carries no message.
            downloadResult.msg = e.getMessage();
            return false;
        }
    }

    public static final class DownloadResult {
        public String msg;
    }
}
