/*
 * Receives download status events and turns them into reports, toasts, retries and follow-up
 * checks. A failure (status -1 with an exception) is reported for every download. All later
 * handling runs only when DownloadModelCache maps the info to an AdDownloadInfo. On failure the
 * handler may show a toast and handles the no-space case: security hook, events, a restart, an
 * optional toast. It then truncates the error message and passes it to DownloadEventLogger and
 * DownloadFailureHandler. Statuses -3, 2001 and 11 are passed to DownloadEventHandler, and status
 * 11 may also start storage monitoring that acts when the app returns to the foreground.
 */
package com.ss.android.downloadlib;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.downloadad.api.info.AdDownloadInfo;
import com.ss.android.downloadlib.addownload.DownloadConfigHolder;
import com.ss.android.downloadlib.addownload.DownloadStartHandler;
import com.ss.android.downloadlib.addownload.cache.DownloadModelCache;
import com.ss.android.downloadlib.addownload.maintenance.DownloadRestartTask;
import com.ss.android.downloadlib.database.DownloadEventLogger;
import com.ss.android.downloadlib.install2.DownloadConfigHelper;
import com.ss.android.downloadlib.install2.DownloadJsonReporter;
import com.ss.android.downloadlib.install2.EventLogger;
import com.ss.android.downloadlib.install2.PackageUtils;
import com.ss.android.socialbase.appdownloader.depend.AppDownloadEventHandler;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.lifecycle.ForegroundMonitor;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import text.StringDecoder;

import org.json.JSONObject;

public class DownloadStatusHandler implements AppDownloadEventHandler {

    private static String sTag = "";
    /**
     * Bound to the main looper, so toasts posted from download worker threads are shown on the UI
     * thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onDownloadEvent(final DownloadInfo downloadInfo, BaseException baseException, int status) {

        if (downloadInfo == null) {
            return;
        }

        // This report comes before the cache lookup, so downloads without ad info are reported
        // too.
        if (status == -1 && baseException != null) {
            JSONObject extraJson = new JSONObject();
            DownloadJsonReporter.putDownloadBaseInfo(downloadInfo, extraJson);
            DownloadEventHandler.fillDownloadInfo(extraJson, downloadInfo);
            EventLogger.report(StringDecoder.decode("", ""), extraJson.toString());
        }
        final AdDownloadInfo adDownloadInfo = DownloadModelCache.getInstance()
                .findByDownloadInfo(downloadInfo);
        // From here on only ad downloads known to the cache are handled.
        if (adDownloadInfo == null) {
            return;
        }
        try {
            if (status == -1) {
                BaseException finalBaseException = null;
                if (baseException != null) {
                    // The toast needs both the per-download flag set to 1 and error code 1049. It
                    // is toast type 5, with no model attached.
                    if (DownloadSettings.getById(downloadInfo.getId())
                            .getIntOrDefault(StringDecoder.decode("", ""), 0) == 1 &&
                            baseException.getErrorCode() == 1049) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                String title = StringDecoder.decode("", "");
                                DownloadConfigHolder.getDownloadAdapter()
                                        .showToast(5, DownloadConfigHolder.getContext(),
                                                null, title, null, 0);
                            }
                        });
                    }

                    if (DownloadUtils.isNoSpaceError(baseException)) {
                        if (DownloadConfigHolder.getSecurityConfig() != null) {
                            DownloadConfigHolder.getSecurityConfig().handleNoSpace(adDownloadInfo.getModelId());
                        }
                        DownloadEventLogger.getInstance().sendEvent(StringDecoder.decode("", ""), adDownloadInfo);
                        // no space
                        if (!adDownloadInfo.hasRetriedOnNoSpace()) {
                            DownloadEventLogger.getInstance().sendEvent(StringDecoder.decode("", ""), adDownloadInfo);
                            //no space ,check download again
                            submitDownloadTask(downloadInfo);
                        }
                        // When the security config handles toasts, no toast is shown here.
                        // Otherwise the toast needs a cached model with showToast set and a
                        // per-download flag equal to 1.
                        if (DownloadConfigHolder.getSecurityConfig() == null || !DownloadConfigHolder.getSecurityConfig().handlesToast()) {
                            final DownloadModel downloadModel = DownloadModelCache.getInstance()
                                    .getModel(adDownloadInfo.getModelId());
                            if (downloadModel != null && downloadModel.isShowToast()) {
                                final DownloadSettings downloadSettings = DownloadSettings.getById(downloadInfo.getId());
                                if (downloadSettings.getIntOrDefault(StringDecoder.decode("", ""), 0) == 1) {

                                    mainHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The toast title comes from the download's settings,
                                            // with a decoded fallback when the key is absent.
                                            String title = downloadSettings.getStringOrDefault(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                            DownloadConfigHolder.getDownloadAdapter()
                                                    .showToast(2, DownloadConfigHolder.getContext(),
                                                            downloadModel, title, null, 0);
                                        }
                                    });
                                }
                            }
                        }
                    }

                    JSONObject settings = DownloadConfigHolder.getSettings();
                    // The length limit comes from the global settings and is 500 when the key is
                    // missing. The message is then cut by PackageUtils.truncateString to that
                    // limit.
                    int maxLength = settings.optInt(StringDecoder.decode("", ""), 500);
                    String errMsg =
                            PackageUtils.truncateString(baseException.getMessage(), maxLength);
                    // The new exception keeps the original error code. When no exception was
                    // given, finalBaseException stays null and the failed event is sent with null.
                    finalBaseException = new BaseException(baseException.getErrorCode(), errMsg);
                }
                DownloadEventLogger.getInstance().sendDownloadFailedEvent(downloadInfo, finalBaseException);
                // The failure handler receives the original, untruncated exception.
                DownloadFailureHandler.getInstance().handleFailure(downloadInfo, baseException, "");
            } else if (status == -3) {
                DownloadEventHandler.handleDownloadReady(downloadInfo, adDownloadInfo);
            } else if (status == 2001) {
                // Status 2001 and status 11 both schedule a check, but with codes 2001 and 2000
                // respectively.
                DownloadEventHandler.getInstance().scheduleDownloadCheck(downloadInfo, adDownloadInfo, 2001);
            } else if (status == 11) {
                DownloadEventHandler.getInstance().scheduleDownloadCheck(downloadInfo, adDownloadInfo, 2000);
                // Monitoring starts only when the ad info is not already marked as
                // space-monitored.
                if (!adDownloadInfo.isSpaceMonitored()) {
                    monitorStorageSpace(downloadInfo, adDownloadInfo);
                }
            }
        } catch (final Exception e) {
            // Any exception during handling goes to the holder's exception listener instead of
            // propagating to the caller.
            DownloadConfigHolder.getExceptionListener()
                    .onException(e, StringDecoder.decode("", ""));
        }
    }

    private void monitorStorageSpace(final DownloadInfo downloadInfo, final AdDownloadInfo adDownloadInfo) {
        // Free space on the data directory, or -1 when unknown. The reserve is 10% of total space,
        // capped at 524288000 bytes. The need is the reserve plus 2.5 times the download size. For
        // example, with 64 GB total the reserve hits the cap, and a 100000000-byte download needs
        // 524288000 + 250000000 = 774288000 bytes.
        final long spaceAvailable = PackageUtils.getFileSizeOrDefault(Environment.getDataDirectory(), -1L);
        final long systemExclusive = Math.min(524288000L, PackageUtils.getTotalSpace(Environment.getDataDirectory()) / 10);
        final long libSize = downloadInfo.getTotalBytes();
        final double spaceRequired = systemExclusive + libSize * 2.5;
        if (spaceAvailable > -1 && libSize > -1 && spaceAvailable < spaceRequired && spaceRequired - spaceAvailable > DownloadStartHandler.getDurationMillis()) {
            DownloadStartHandler.resumeDownloadIfNeeded(downloadInfo.getId());
        }
        // The listener is registered every time, and the space figures are captured once here
        // rather than measured again. Each time the app comes to the foreground, a shortfall on a
        // not-yet-installed ad logs an event and tries to start with the missing byte count. The
        // listener removes itself after a successful start, or once the ad is installed.
        ForegroundMonitor.getInstance().addListener(new ForegroundMonitor.ForegroundListener() {
            @Override
            public void onForeground() {
                if (!PackageUtils.isAdInstalled(adDownloadInfo)) {
                    if (spaceAvailable > -1 && libSize > -1 && spaceAvailable < spaceRequired) {
                        DownloadEventLogger.getInstance().sendEventWithExtra(StringDecoder.decode("", ""),
                                DownloadStartHandler.buildExtraJson(StringDecoder.decode("", "")), adDownloadInfo);
                        if (DownloadStartHandler.tryStartDownloadFromInfo(downloadInfo, (long) spaceRequired - spaceAvailable)) {
                            ForegroundMonitor.getInstance().removeListener(this);
                            adDownloadInfo.setHidden(true);
                        }
                    }
                } else {
                    ForegroundMonitor.getInstance().removeListener(this);
                }
            }

            @Override
            public void onBackground() {
            }

        });
    }


    private void submitDownloadTask(@NonNull final DownloadInfo downloadInfo) {
        // The restart runs only when DownloadConfigHelper reports the int flag on for this id. It
        // is then queued as a DownloadRestartTask on the download pool.
        if (!DownloadConfigHelper.isIntFlagOn(downloadInfo.getId())) {
            return;
        }
        DownloadThreadPool.getInstance().execute(new DownloadRestartTask(downloadInfo));
    }

}
