/*
 * Caches an ad's video before display and records on the AdTemplate how it was cached. The
 * configured preload size picks the strategy: a negative value fetches the whole file into the
 * disk cache, a positive value preloads that many KB through a video cache proxy, and zero skips
 * caching. Every path past the URL check sets download size, type and status. A failure is also
 * reported through InterstitialReporter and RealtimeReport.
 */
package com.kwad.components.ad.interstitial.download;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.components.ad.interstitial.report.InterstitialReporter;
import com.kwad.components.ad.interstitial.report.realtime.RealtimeReport;
import com.kwad.sdk.core.config.ConfigManager;
import com.kwad.sdk.core.diskcache.manager.DiskCacheManager;
import com.kwad.sdk.core.network.http.HttpDownloader;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdUrlHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.videocache.WorkerHandler;
import com.kwad.sdk.core.videocache.proxy.VideoCacheFactory;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.FileUtils;

import java.io.File;

public final class TemplateDownloader {
    public static boolean downloadTemplate(@NonNull AdTemplate adTemplate) {
        String videoUrl = AdUrlHelper.getVideoUrl(AdInfoHelper.getAdInfo(adTemplate));
        if (TextUtils.isEmpty(videoUrl)) {
            // With no URL, failure is reported and false returned before the start report, leaving
            // download size, type and status unset.
            InterstitialReporter.getInstance().reportCacheFailed(adTemplate, text.StringDecoder.decode("", ""));
            return false;
        }

        InterstitialReporter.getInstance().reportCacheStart(adTemplate);
        // result will be set before return
        long videoSize = 0;
        boolean result = false;
        String errMsg = "";
        int type = ConfigManager.getVideoPreloadSize();
        // Negative: full download into the disk cache; positive: preload that many KB; zero: no caching
        if (type < 0) {
            File cacheFile = DiskCacheManager.getInstance().getCacheFile(videoUrl);
            // An existing cached file counts as success without a network call, and errMsg stays
            // empty.
            if (FileUtils.isFileExist(cacheFile)) {
                result = true;
            } else {
                HttpDownloader.DownloadResult downloadResult = new HttpDownloader.DownloadResult();
                result = DiskCacheManager.getInstance().download(videoUrl, downloadResult);
                errMsg = downloadResult.msg;
            }
            if (cacheFile != null) {
                // The length is read after any download; File.length gives 0 for a file that does
                // not exist.
                videoSize = cacheFile.length();
            }
            adTemplate.setDownloadSize(videoSize);
            adTemplate.setDownloadType(2);
        } else {
            if (type > 0) {
                HttpDownloader.DownloadResult downloadResult = new HttpDownloader.DownloadResult();
                WorkerHandler proxy;
                // Modes 1 and 2 build proxies that differ only in the last argument; any other
                // mode uses the default proxy.
                if (ConfigManager.getVideoCacheMode() == 1) {
                    proxy = VideoCacheFactory.createProxy(ServiceProvider.getContext(), 1, 0);
                } else if (ConfigManager.getVideoCacheMode() == 2) {
                    proxy = VideoCacheFactory.createProxy(ServiceProvider.getContext(), 1, 1);
                } else {
                    proxy = VideoCacheFactory.getDefaultProxy(ServiceProvider.getContext());
                }
                if (!proxy.isCached(videoUrl)) {
                    // type is in KB, so 512 becomes 524288 bytes to preload.
                    result = proxy.preload(videoUrl, type * 1024, downloadResult, null);
                } else {
                    result = true;
                }
                errMsg = downloadResult.msg;
                // Records the requested preload size, not the bytes fetched, even when the URL was
                // already cached.
                adTemplate.setDownloadSize(type * 1024L);
                adTemplate.setDownloadType(3);
            } else {
                adTemplate.setDownloadSize(0);
                adTemplate.setDownloadType(1);
                // Zero means there is nothing to cache, which counts as success.
                result = true;
            }
        }

        if (!result) {
            adTemplate.setDownloadStatus(2);
            InterstitialReporter.getInstance().reportCacheFailed(adTemplate, errMsg);
            RealtimeReport.onCacheFailed();
            RealtimeReport.reportCacheFailed(errMsg, adTemplate);
        } else {
            adTemplate.setDownloadStatus(1);
        }
        return result;
    }
}
