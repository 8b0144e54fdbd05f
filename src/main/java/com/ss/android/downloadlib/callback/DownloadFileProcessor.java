/*
 * Acts as a completion handler for downloads whose mime type MimeTypeChecker accepts under that
 * download's settings. It derives a new file name beside the downloaded file and passes the
 * package name, the old path, the new file and the ad model's log extra to the configured
 * DimConfig. It then rewrites the record's mime type and name and clears its md5.
 */
package com.ss.android.downloadlib.callback;

import android.support.v4.media.e;

import com.ss.android.downloadad.api.info.AdDownloadInfo;
import com.ss.android.downloadlib.addownload.DownloadConfigHolder;
import com.ss.android.downloadlib.addownload.cache.DownloadModelCache;
import com.ss.android.downloadlib.install2.PackageUtils;
import com.ss.android.download.api.check.MimeTypeChecker;
import com.ss.android.download.api.config.DimConfig;
import com.ss.android.socialbase.downloader.depend.CompleteHandler;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;

import text.StringDecoder;

import java.io.File;

public class DownloadFileProcessor implements CompleteHandler {

    @Override
    public boolean needHandle(DownloadInfo downloadInfo) {
        if(downloadInfo != null) {
            // A null record is never handled.
            return MimeTypeChecker.isApkHandled(DownloadSettings.getById(downloadInfo.getId()), downloadInfo.getMimeType());
        }
        return false;
    }

    @Override
    public void handle(DownloadInfo downloadInfo) throws BaseException {
        DimConfig dimConfig = DownloadConfigHolder.getNotificationConfig();
        // Does nothing when there is no record or no DimConfig is configured.
        if (downloadInfo == null || dimConfig == null) {
            return;
        }
        String packageName = downloadInfo.getPackageName();
        String apkPath = downloadInfo.getTargetFilePath();
        File targetFile = buildTargetFile(packageName, apkPath);
        AdDownloadInfo adDownloadInfo = DownloadModelCache.getInstance().findByDownloadInfo(downloadInfo);
        // The log extra is passed through PackageUtils.copyJson, or null is sent when no ad model
        // matches this download.
        dimConfig.onApkRenamed(packageName, apkPath, targetFile, adDownloadInfo != null ? PackageUtils.copyJson(adDownloadInfo.getLogExtra()) : null);
        downloadInfo.setMimeType(StringDecoder.decode("", ""));
        downloadInfo.setName(targetFile.getName());
        downloadInfo.setMd5(null);
    }

    /**
     * The variable suffix holds the source name up to its last dot, as long as that dot is past
     * index 0; otherwise the package name is used. For example, "game.apk" gives "game", while
     * "game" or ".apk" gives the package name. The result is placed in the source file's parent
     * directory, and a path with no parent gives a bare relative name.
     */
    private File buildTargetFile(String newPackageName, String curFile) {
        File sourceFile = new File(curFile);
        String sourceFileName = sourceFile.getName();
        String suffix;
        int dotIndex = sourceFileName.lastIndexOf('.');
        if (dotIndex > 0) {
            suffix = sourceFileName.substring(0, dotIndex);
        } else {
            suffix = newPackageName;
        }
        return new File(sourceFile.getParent(), androidx.appcompat.widget.a_2.a("", "", e.a(suffix)));
    }
}
