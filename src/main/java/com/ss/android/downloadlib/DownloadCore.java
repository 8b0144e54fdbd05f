/*
 * Singleton that sets up the download SDK once and then acts as a thin facade over it.
 * Construction runs initSdk, which initialises DownloadConfigHolder, the Downloader, the cached
 * models and AppDownloadManager with its callbacks, listeners and notifier. Each start, enqueue,
 * cancel and pause call is then posted through ThreadUtils.runOnMainThread to a single
 * DownloadFailureHandler. It also provides the shared DownloadListener and AdListener,
 * DownloadInfo lookups by id or by URL and name, and a resettable start time. The other methods
 * rely on state that initSdk sets up, so getInstance must have created the object first.
 */
package com.ss.android.downloadlib;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.MainThread;

import com.ss.android.download.api.DownloadListener;
import com.ss.android.download.api.config.IDownloadButtonClickListener;
import com.ss.android.download.api.config.ListenerProvider;
import com.ss.android.download.api.config.OnItemClickListener;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.download.listener.DownloadServiceListener;
import com.ss.android.downloadad.api.AdListener;
import com.ss.android.downloadlib.addownload.DownloadConfigHolder;
import com.ss.android.downloadlib.addownload.AdDownloadEventListener;
import com.ss.android.downloadlib.addownload.cache.DownloadModelCache;
import com.ss.android.downloadlib.callback.AppDownloadHandler;
import com.ss.android.downloadlib.callback.DownloadEventListener;
import com.ss.android.downloadlib.callback.RuntimeDownloadListener;
import com.ss.android.downloadlib.callback.AppDownloadCallback;
import com.ss.android.downloadlib.log.ThreadUtils;
import com.ss.android.downloadlib.notification.DownloadNotifier;
import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.DownloadRuntime;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import text.StringDecoder;

public class DownloadCore {
    /**
     * The one handler that receives every download action, reached through getService.
     */
    private final DownloadFailureHandler service = DownloadFailureHandler.getInstance();
    /**
     * Default listener returned by getDownloadListener, and by getListenerForUrl when no provider
     * has a listener for the URL.
     */
    private final DownloadListener downloadListener = new DownloadConfigBuilder();
    /**
     * Assigned only after initSdk has finished.
     */
    private final AdListener adListener;

    /**
     * Epoch milliseconds at construction, or at the last resetStartTime call.
     */
    private long startTime = System.currentTimeMillis();

    private static volatile DownloadCore instance;
    private com.ss.android.downloadad.api.AdApi adApi;

    /**
     * Resolved on first use rather than in the constructor; AdDownloadManager's own field
     * initializer calls DownloadCore.getInstance, so the two singletons refer to each other. The
     * check is not synchronized, but every assignment is the same AdDownloadManager singleton.
     */
    public com.ss.android.downloadad.api.AdApi getAdApi() {
        if (adApi == null) {
            adApi = AdDownloadManager.getInstance();
        }
        return adApi;
    }

    private DownloadCore(Context adContext) {
        initSdk(adContext);
        adListener = DownloadEventHandler.getInstance();
    }

    /**
     * DownloadConfigHolder.init runs first because the following steps read
     * DownloadConfigHolder.getContext(). Cached models are loaded from storage before
     * AppDownloadManager is initialised with its callback, handler and status handler.
     */
    private void initSdk(Context adContext) {
        DownloadConfigHolder.init(adContext);
        Downloader.getInstance(DownloadConfigHolder.getContext());
        DownloadModelCache.getInstance().loadFromStorage();
        AppDownloadManager.getInstance().init(DownloadConfigHolder.getContext(), StringDecoder.decode("", ""),
                new AppDownloadCallback(),
                new AppDownloadHandler(adContext),
                new DownloadStatusHandler());
        // The same DownloadEventListener object serves as AppDownloadManager's listener dependency
        // and as the Downloader's cache sync listener.
        DownloadEventListener downloadEventListener = new DownloadEventListener();
        AppDownloadManager.getInstance().setListenerDepend(downloadEventListener);
        Downloader.getInstance(adContext).registerDownloadCacheSyncListener(downloadEventListener);
        AppDownloadManager.getInstance().setEventCallback(new AdDownloadEventListener());
        DownloadRuntime.registerListener(new RuntimeDownloadListener());
        AppDownloadManager.getInstance().setDownloadNotifier(DownloadNotifier.getInstance());
    }


    /**
     * Double-checked locking. Construction is handed to ThreadUtils.runOnMainThread inside the
     * lock, and the field is read again after that call returns.
     */
    public static DownloadCore getInstance(final Context adContext) {
        if (instance == null) {
            synchronized (DownloadCore.class) {
                if (instance == null) {
                    ThreadUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            instance = new DownloadCore(adContext);
                        }
                    });
                }
            }
        }
        return instance;
    }

    public DownloadListener getDownloadListener() {
        return downloadListener;
    }

    /**
     * A listener registered for this URL with the HttpClient's ListenerProvider takes precedence
     * over the shared default listener.
     */
    public DownloadListener getListenerForUrl(String url) {
        ListenerProvider infoProvider = HttpClient.getInstance().getListenerProvider();
        if (infoProvider != null && infoProvider.hasListener(url)) {
            return infoProvider.getListener(url);
        }
        return downloadListener;
    }


    public long getStartTime() {
        return startTime;
    }

    /**
     * An empty or null id returns null without querying AppDownloadManager.
     */
    public DownloadInfo getDownloadInfoById(String idStr) {
        if (TextUtils.isEmpty(idStr)) return null;
        return AppDownloadManager.getInstance().findDownloadInfo(DownloadConfigHolder.getContext(), idStr);
    }

    /**
     * Goes through ThreadUtils.runOnMainThread rather than calling the handler directly, so calls
     * made from other threads are routed there too. The sibling methods below follow the same
     * pattern.
     */
    @MainThread
    public void startDownload(final Context context, final int scene, final DownloadStatusChangeListener downloadStatusChangeListener, final DownloadModel downloadModel) {
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                getService().startDownload(context, scene, downloadStatusChangeListener, downloadModel);
            }
        });
    }

    @MainThread
    public void startDownloadWithListeners(final String url, final long id, final int visibility,
            final DownloadEventConfig downloadEventConfig, final DownloadController downloadController,
            final OnItemClickListener itemDownloadListener, final IDownloadButtonClickListener buttonUpdateListener) {
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                getService().startDownloadWithListeners(url, id, visibility, downloadEventConfig,
                        downloadController, itemDownloadListener, buttonUpdateListener);
            }
        });
    }

    @MainThread
    public void enqueueDownload(final String url, final long id, final int visibility,
            final DownloadEventConfig downloadEventConfig,
            final DownloadController downloadController) {
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                getService().enqueueDownload(url, id, visibility, downloadEventConfig, downloadController);
            }
        });
    }

    @MainThread
    public void enqueueDownloadWithListener(final String url, final long id, final int visibility,
            final DownloadEventConfig downloadEventConfig,
            final DownloadController downloadController,
            final IDownloadButtonClickListener buttonUpdateListener) {
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                getService().enqueueDownloadWithListener(url, id, visibility,
                        downloadEventConfig, downloadController, buttonUpdateListener);
            }
        });
    }


    @MainThread
    public void cancelDownload(final String url, final int cancelCode) {
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                getService().cancelDownload(url, cancelCode);
            }
        });
    }

    @MainThread
    public void setDownloadPaused(final String url, final boolean paused) {
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                getService().setDownloadPaused(url, paused);
            }
        });
    }


    /**
     * Unlike the download actions, this runs directly on the caller's thread.
     */
    public void registerListener(DownloadServiceListener listener) {
        getService().registerListener(listener);
    }

    /**
     * The id lookup is used only when name is empty and isId is true. Example: isId true with a
     * non-empty name still goes to Downloader.getDownloadInfo(urlOrId, name).
     */
    public DownloadInfo getDownloadInfo(String urlOrId, String name, boolean isId) {
        if (TextUtils.isEmpty(name) && isId) {
            return getDownloadInfoById(urlOrId);
        } else {
            return Downloader.getInstance(DownloadConfigHolder.getContext()).getDownloadInfo(urlOrId, name);
        }
    }


    private DownloadFailureHandler getService() {
        return service;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    /**
     * Returns the SDK tag held by DownloadConfigHolder.
     */
    public String getAppChannel() {
        return DownloadConfigHolder.getSdkTag();
    }

    /**
     * Moves the start time to the current time in epoch milliseconds.
     */
    public void resetStartTime() {
        startTime = System.currentTimeMillis();
    }

    /**
     * Delegates to the DownloadCacheManager singleton.
     */
    public void flushDownloadCache() {
        DownloadCacheManager.getInstance().flush();
    }

}
