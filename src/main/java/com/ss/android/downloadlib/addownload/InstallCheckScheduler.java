/*
 * Schedules a delayed check after a download to learn whether its package got installed, then logs
 * the outcome. scheduleInstallCheck wraps the download in a DownloadRecord and posts message 200
 * on a main-looper handler. handleMessage passes it to handleInstallResult, which sends one of
 * four events depending on whether the package is installed, the file exists or an install guide
 * is pending. On Flyme ROMs with a per-download setting of 0 and a permission granted, an extra
 * path either schedules a check with arg1 2 or reports an error at once. lastDispatchTime, shared
 * across calls, spaces regular checks apart.
 */
package com.ss.android.downloadlib.addownload;

import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.ss.android.downloadad.api.info.AdDownloadInfo;
import com.ss.android.downloadlib.addownload.cache.DownloadModelCache;
import com.ss.android.downloadlib.addownload.cache.DownloadRecord;
import com.ss.android.downloadlib.addownload.guide.InstallGuideManager;
import com.ss.android.downloadlib.database.DownloadEventLogger;
import com.ss.android.downloadlib.install2.CallbackHandler;
import com.ss.android.downloadlib.install2.DownloadConfigHelper;
import com.ss.android.downloadlib.install2.PackageUtils;
import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.appdownloader.rom.RomInfo;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;
import com.ss.android.socialbase.downloader.util.DownloadUtils;
import com.ss.android.socialbase.downloader.util.PermissionHelper;

import text.StringDecoder;

import org.json.JSONObject;

public class InstallCheckScheduler implements CallbackHandler.HandlerCallback {
    private static InstallCheckScheduler instance;
    /**
     * Time the last regular check counts as dispatched; it can lie in the future when a check was
     * pushed back.
     */
    private long lastDispatchTime;
    private static final String emptyString = "";
    private CallbackHandler handler;

    public static InstallCheckScheduler getInstance() {
        if (instance == null) {
            synchronized (InstallCheckScheduler.class) {
                if (instance == null) {
                    instance = new InstallCheckScheduler();
                }
            }
        }
        return instance;
    }

    private InstallCheckScheduler() {
        // Messages are handled on the main thread, so handleInstallResult and everything it calls
        // run there.
        handler = new CallbackHandler(Looper.getMainLooper(), this);
    }

    public void scheduleInstallCheck(@NonNull DownloadInfo downloadInfo, long adId, long extraValue, String downloadLink, String fileName, String fileDirectory, String pkgName) {
        DownloadRecord downloadRecord = new DownloadRecord(downloadInfo.getId(), adId, extraValue, downloadLink, fileName, fileDirectory, pkgName);
        DownloadSettings downloadSettings = DownloadSettings.getById(downloadInfo.getId());
        // With the default of 1 the Flyme branch is skipped unless this download's setting is
        // explicitly 0.
        int secondInstall = downloadSettings.getIntOrDefault(StringDecoder.decode("", ""), 1);
        if (secondInstall == 0 && (RomInfo.isFlymeSystem() || RomInfo.isFlymeRom())
                && PermissionHelper.checkPermission(DownloadConfigHolder.getContext(),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""))) {
            boolean secIntercept = DownloadUtils.toBooleanOrDefault(downloadInfo.getTempCacheData().get(StringDecoder.decode("", "")), false);
            if (secIntercept) {
                // arg1 2 makes handleInstallResult also report whether the package is installed;
                // the return below skips the opt-in check and spacing logic.
                Message checkFileMsg = handler.obtainMessage(200, downloadRecord);
                checkFileMsg.arg1 = 2;
                // Falls back to 60 * 1000 = 60000 ms when the setting is absent.
                int installCheckTime = downloadSettings.getIntOrDefault(StringDecoder.decode("", ""), 60 * 1000);
                handler.sendMessageDelayed(checkFileMsg, installCheckTime);
                return;
            }

            final AdDownloadInfo adDownloadInfo = DownloadModelCache.getInstance().getAdInfo(downloadRecord.extraValue);
            JSONObject extra = new JSONObject();
            // errorCode stays -1 if building the extras throws, otherwise it becomes 5.
            int errorCode = -1;
            try {
                extra.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                extra.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                errorCode = 5;
            } catch (Exception e) {
            }
            BaseException ex = new BaseException(errorCode, extra.toString());
            DownloadConfigHolder.getDownloadErrorListener().notifyError(null, ex, errorCode);
            DownloadEventLogger.getInstance().sendEventWithLabelAndExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""), extra, adDownloadInfo);
        }
        // Without the global opt-in no regular check is scheduled, though the Flyme error report
        // above may already have gone out.
        if (!DownloadConfigHelper.isGlobalOptIn()) return;
        // keep consecutive checks at least the minimum interval apart
        long elapsed = System.currentTimeMillis() - lastDispatchTime;
        long delay = DownloadConfigHelper.getInstallCheckDelay();
        // Example: minimum interval 5000 ms, base delay 1000 ms, last dispatch 2000 ms ago gives
        // wait 3000 and delay 4000, and lastDispatchTime moves 3000 ms ahead; an immediate next
        // call then sees elapsed near -3000 and waits 8000 on top of its base delay.
        if (elapsed < DownloadConfigHelper.getMinCheckInterval()) {
            long wait = DownloadConfigHelper.getMinCheckInterval() - elapsed;
            delay += wait;
            lastDispatchTime = System.currentTimeMillis() + wait;
        } else {
            lastDispatchTime = System.currentTimeMillis();
        }
        // This message keeps the default arg1 of 0, so handleInstallResult skips the type-2 error
        // report.
        handler.sendMessageDelayed(handler.obtainMessage(200, downloadRecord), delay);
    }

    private void handleInstallResult(DownloadRecord downloadRecord, int checkType) {
        if (DownloadConfigHolder.getDownloadListConfig() == null) return;
        // Nothing is reported when the list config is missing or is enabled.
        if (DownloadConfigHolder.getDownloadListConfig().isEnabled()) return;
        if (downloadRecord == null) return;
        // Type 2 first reports an error: code 4 if the package is installed, 5 if not, -1 if
        // building the extras failed.
        if (2 == checkType) {
            final AdDownloadInfo adDownloadInfo = DownloadModelCache.getInstance().getAdInfo(downloadRecord.extraValue);
            JSONObject extra = new JSONObject();

            int errorCode = -1;
            try {
                extra.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                if (PackageUtils.isPackageInstalled(DownloadConfigHolder.getContext(), downloadRecord.packageName)) {
                    extra.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    errorCode = 4;
                } else {
                    extra.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    errorCode = 5;
                }
            } catch (Exception e) {
            }
            BaseException ex = new BaseException(errorCode, extra.toString());
            DownloadConfigHolder.getDownloadErrorListener().notifyError(null, ex, errorCode);
            DownloadEventLogger.getInstance().sendEventWithLabelAndExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""), extra, adDownloadInfo);
        }
        // Exactly one event follows, checked in order: installed, local file missing, install
        // guide pending, otherwise a fourth event plus a download-manager call with the record's
        // adId narrowed to int.
        if (PackageUtils.isPackageInstalled(DownloadConfigHolder.getContext(), downloadRecord.packageName)) {
            DownloadEventLogger.getInstance().sendEventForId(StringDecoder.decode("", ""), downloadRecord.extraValue);
        } else if (!PackageUtils.isLocalFileExists(downloadRecord.title)) {
            DownloadEventLogger.getInstance().sendEventForId(StringDecoder.decode("", ""), downloadRecord.extraValue);
        } else if (InstallGuideManager.getInstance().isPendingPackage(downloadRecord.packageName)) {
            DownloadEventLogger.getInstance().sendEventForId(StringDecoder.decode("", ""), downloadRecord.extraValue);
        } else {
            DownloadEventLogger.getInstance().sendEventForId(StringDecoder.decode("", ""), downloadRecord.extraValue);
            AppDownloadManager.isPausedOrRestarted(DownloadConfigHolder.getContext(), (int) downloadRecord.adId);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 200) {
            handleInstallResult((DownloadRecord) msg.obj, msg.arg1);
        }
    }
}
