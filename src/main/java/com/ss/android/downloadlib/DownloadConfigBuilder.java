/*
 * Implements the chained DownloadConfigure setup: each setter passes its argument to the static
 * DownloadConfigHolder and returns this, so the object itself keeps no state and all configuration
 * lives in the holder. initDownloader installs a default notification callback if the caller gave
 * none, attaches a DownloadFileProcessor as a completion handler, then initialises the Downloader
 * with the builder. init runs last. It warns if the holder reports it is not configured, puts
 * AdLogger into the holder, and sets the default save path and event callback on
 * AppDownloadManager. It then runs ROM detection and an optional security evaluation on the
 * download thread pool.
 */
package com.ss.android.downloadlib;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.download.api.DownloadConfigure;
import com.ss.android.download.api.config.AppUtils;
import com.ss.android.download.api.config.ClientInfo;
import com.ss.android.download.api.config.DialogConfigBuilder;
import com.ss.android.download.api.config.DownloadCallback;
import com.ss.android.download.api.config.DownloadListConfig;
import com.ss.android.download.api.config.DownloadLogger;
import com.ss.android.download.api.config.DownloadNetworkConfig;
import com.ss.android.download.api.config.DownloadSettingsProvider;
import com.ss.android.download.api.model.DownloadModelDefaults;
import com.ss.android.downloadad.api.info.AdDownloadInfo;
import com.ss.android.downloadlib.addownload.DownloadConfigHolder;
import com.ss.android.downloadlib.addownload.DownloadStarter;
import com.ss.android.downloadlib.addownload.cache.DownloadModelCache;
import com.ss.android.downloadlib.callback.DownloadFileProcessor;
import com.ss.android.downloadlib.install.DownloadRouter;
import com.ss.android.downloadlib.install2.AppLauncher;
import com.ss.android.downloadlib.log.AdLogger;
import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.appdownloader.DownloadHandlerService;
import com.ss.android.socialbase.appdownloader.depend.DownloadStatusListener;
import com.ss.android.socialbase.appdownloader.rom.RomInfo;
import com.ss.android.socialbase.appdownloader.rom.SecurityChecker;
import com.ss.android.socialbase.downloader.depend.IDownloadCallback;
import com.ss.android.socialbase.downloader.depend.IDownloadChunkReader;
import com.ss.android.socialbase.downloader.downloader.DownloadRuntime;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.DownloaderBuilder;
import com.ss.android.socialbase.downloader.lifecycle.ForegroundMonitor;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.NotificationCache;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;

import text.StringDecoder;

class DownloadConfigBuilder implements DownloadConfigure {

    public DownloadConfigBuilder() {
    }

    @Override
    public DownloadConfigure setDownloadCallback(@NonNull DownloadCallback downloadCallback) {
        DownloadConfigHolder.setDownloadCallback(downloadCallback);
        return this;
    }

    @Override
    public DownloadConfigure setNetworkConfig(@NonNull DownloadNetworkConfig downloadNetworkConfig) {
        DownloadConfigHolder.setDownloadNetworkConfig(downloadNetworkConfig);
        return this;
    }

    @Override
    public DownloadConfigure setDialogConfig(@NonNull DialogConfigBuilder downloaderAdapter) {
        DownloadConfigHolder.setDownloadAdapter(downloaderAdapter);
        return this;
    }

    @Override
    public DownloadConfigure setLogger(@NonNull DownloadLogger logger) {
        DownloadConfigHolder.setLogger(logger);
        return this;
    }

    @Override
    public DownloadConfigure setSettingsProvider(@NonNull DownloadSettingsProvider downloadSettings) {
        DownloadConfigHolder.setSettingsProvider(downloadSettings);
        return this;
    }

    @Override
    public DownloadConfigure setModelDefaults(@NonNull DownloadModelDefaults downloadModelDefaults) {
        DownloadConfigHolder.setDownloadModelDefaults(downloadModelDefaults);
        return this;
    }

    /**
     * The group hash is not stored. It is only passed to DownloadConfigHolder.dismissNotification.
     */
    @Override
    public DownloadConfigure setGroupHash(String groupHash) {
        DownloadConfigHolder.dismissNotification(groupHash);
        return this;
    }

    @Override
    public DownloadConfigure setDownloadListConfig(@NonNull DownloadListConfig downloadListConfig) {
        DownloadConfigHolder.setDownloadListConfig(downloadListConfig);
        // Besides storing the list config, this installs an anonymous MonitorConfig that overrides
        // no methods on the shared ForegroundMonitor.
        ForegroundMonitor.getInstance().setConfig(new ForegroundMonitor.MonitorConfig() {
        });
        return this;
    }

    @Override
    public DownloadConfigure initDownloader(DownloaderBuilder downloaderBuilder) {
        // A notification click callback set by the caller is kept. The default below is installed
        // only when none is present.
        if (downloaderBuilder.getNotificationClickCallback() == null) {
            downloaderBuilder.notificationClickCallback(new IDownloadChunkReader() {
                // The URL comes from the download's own settings when the cached ad info says it
                // has a custom open URL, otherwise from DownloadStarter's extra string. The result
                // is false when no AppUtils is configured or the URL is null or empty; otherwise
                // it is whatever openUrl returns.
                private boolean openNotificationUrl(DownloadInfo info) {
                    AppUtils appUtils = DownloadConfigHolder.getDownloadConfig();
                    if (appUtils != null) {
                        AdDownloadInfo downloadInfo = DownloadModelCache.getInstance().findByDownloadInfo(info);
                        String url;
                        if (downloadInfo != null && downloadInfo.hasCustomOpenUrl()) {
                            url = DownloadSettings.getById(info.getId()).getStringOrDefault(StringDecoder.decode("", ""), null);
                        } else {
                            url = DownloadStarter.getExtraString(info);
                        }
                        if (!TextUtils.isEmpty(url)) {
                            return appUtils.openUrl(DownloadConfigHolder.getContext(), url);
                        }
                    }
                    return false;
                }

                @Override
                public boolean onClickNotification(DownloadInfo info) {
                    DownloadSettings downloadSettings =
                            DownloadSettings.getById(info.getId());
                    // Settings are looked up per download id. When this flag is 1 the click is
                    // always consumed. A download with status -2 is also handed to
                    // DownloadHandlerService, together with the app download callback and the
                    // notification listener registered for its id.
                    if (downloadSettings.getInt(StringDecoder.decode("", "")) == 1) {
                        if (info.getStatus() == -2) {
                            DownloadStatusListener downloadStatusListener =
                                    AppDownloadManager.getInstance().getAppDownloadCallback();
                            IDownloadCallback callback =
                                    Downloader.getInstance(DownloadConfigHolder.getContext())
                                            .getDownloadNotificationEventListener(info.getId());
                            DownloadHandlerService.onDownloadAction(DownloadConfigHolder.getContext(), info,
                                    downloadStatusListener, callback);
                        }
                        return true;
                    }

                    // The URL open is always attempted here. A second flag equal to 1 still forces
                    // true even if nothing opened, and it defaults to 0. For example, with the
                    // flag missing and no URL, the method returns false.
                    boolean gotoUrl = openNotificationUrl(info);
                    if (downloadSettings.getIntOrDefault(StringDecoder.decode("", ""), 0) == 1) {
                        return true;
                    } else {
                        return gotoUrl;
                    }
                }

                @Override
                public boolean onOpenApp(DownloadInfo info) {
                    // A null info is reported as not handled.
                    if (info == null) {
                        return false;
                    } else {
                        AdDownloadInfo downloadInfo =
                                DownloadModelCache.getInstance().findByDownloadInfo(info);
                        // Downloads that the cache maps to ad info go through DownloadRouter's
                        // ad-click handling. Any other download launches its package by name.
                        if (downloadInfo != null) {
                            DownloadRouter.handleAdClick(downloadInfo);
                        } else {
                            AppLauncher.openApp(DownloadConfigHolder.getContext(), info.getPackageName());
                        }
                        // The notification is dismissed on both paths, and the open is reported as
                        // handled.
                        NotificationCache.getInstance().dismissNotification(info.getId());
                        return true;
                    }
                }

                @Override
                public boolean onDeleteNotification(DownloadInfo info) {
                    // Delete events are never consumed by this callback.
                    return false;
                }
            });
        }
        // The completion handler is added on every call, whether or not the caller supplied its
        // own click callback. It is added before initOrCover, so the downloader is built with it.
        downloaderBuilder.addDownloadCompleteHandler(new DownloadFileProcessor());
        Downloader.initOrCover(downloaderBuilder, true);
        return this;
    }

    @Override
    public DownloadConfigure setClientInfo(ClientInfo clientInfo) {
        // ClientInfo is stored through the holder's setDownloadPermission.
        DownloadConfigHolder.setDownloadPermission(clientInfo);
        return this;
    }

    @Override
    public void init() {
        // An unconfigured holder only produces a warning, and init carries on.
        if (!DownloadConfigHolder.isConfigured()) {
            AdLogger.getInstance().logWarning(StringDecoder.decode("", ""));
        }
        // This uses the same holder setter as setLogger, so a logger set before init is followed
        // by AdLogger.
        DownloadConfigHolder.setLogger(AdLogger.getInstance());
        try {
            // If getting the directory or setting the path throws, the error is printed and the
            // event callback below is still registered.
            AppDownloadManager.getInstance().setDefaultSavePath(DownloadConfigHolder.getDownloadDir());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppDownloadManager.getInstance().setEventCallback(DownloadEventHandler.getInstance());
        // Runs on the pool, so init returns before ROM detection and the security check have
        // finished.
        DownloadThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                RomInfo.detectRom("");
                if (RomInfo.isFlymeOs()) {
                    // Compat mode is switched on only when the ROM check reports that ROM.
                    DownloadRuntime.setCompatEnabled(true);
                }
                // The security evaluation is on by default, because a missing setting reads as 1.
                if (DownloadSettings.getDefault().getIntOrDefault(StringDecoder.decode("", ""), 1) == 1) {
                    SecurityChecker.evaluate(DownloadConfigHolder.getContext());
                }
            }
        });
    }

}
