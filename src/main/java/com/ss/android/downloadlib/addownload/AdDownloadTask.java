/*
 * Tracks one download, driven by an ad or plain download model, and reacts to the user's clicks on
 * it. Callers bind a context, model, event config, controller and status listeners, then call
 * start(). start() caches the config and runs a background query for any existing DownloadInfo,
 * matched by URL and file path or by pending package name. The query's result decides the current
 * status, attaches downloadListener to the downloader and notifies the listeners.
 * handleClickAction tries, in order, a compliance deep link, the action handler, a quick app, and
 * then handleDownloadStatus, which either starts a fresh download or acts on the existing one by
 * its status. Downloader updates arrive on the main looper as what 3 messages while running, and
 * removing the last listener tears the state down.
 */
package com.ss.android.downloadlib.addownload;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.download.api.config.DefaultStatusChangeListener;
import com.ss.android.download.api.config.IDownloadButtonClickListener;
import com.ss.android.download.api.config.OnItemClickListener;
import com.ss.android.download.api.config.PermissionResultListener;
import com.ss.android.download.api.download.DefaultDownloadController;
import com.ss.android.download.api.download.DefaultEventConfig;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.model.DownloadShortInfo;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.info.AdDownloadInfo;
import com.ss.android.downloadlib.DownloadFailureHandler;
import com.ss.android.downloadlib.addownload.cache.AdModelStore;
import com.ss.android.downloadlib.addownload.cache.DownloadModelCache;
import com.ss.android.downloadlib.addownload.cache.DurationReporter;
import com.ss.android.downloadlib.addownload.cache.ModelBundle;
import com.ss.android.downloadlib.addownload.cache.PackageCheckResult;
import com.ss.android.downloadlib.addownload.chain.DownloadCallback;
import com.ss.android.downloadlib.addownload.chain.HandlerChain;
import com.ss.android.downloadlib.addownload.chain.PreHandlerChain;
import com.ss.android.downloadlib.addownload.compliance.ComplianceCallback;
import com.ss.android.downloadlib.addownload.compliance.ComplianceManager;
import com.ss.android.downloadlib.addownload.compliance.ComplianceReporter;
import com.ss.android.downloadlib.addownload.guide.DeleteCallback;
import com.ss.android.downloadlib.callback.AdDownloadHandler;
import com.ss.android.downloadlib.database.DownloadEventLogger;
import com.ss.android.downloadlib.install2.AppJumper;
import com.ss.android.downloadlib.install2.CallbackHandler;
import com.ss.android.downloadlib.install2.DownloadConfigHelper;
import com.ss.android.downloadlib.install2.DownloadEventUtil;
import com.ss.android.downloadlib.install2.LogUtils;
import com.ss.android.downloadlib.install2.PackageUtils;
import com.ss.android.downloadlib.install2.QuickAppOpener;
import com.ss.android.downloadlib.install2.TaskExecutor;
import com.ss.android.downloadlib.log.AdLogger;
import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.appdownloader.DownloadHandlerService;
import com.ss.android.socialbase.appdownloader.callback.DownloadStatusListener;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.downloader.DownloadDispatcher;
import com.ss.android.socialbase.downloader.downloader.DownloadRuntime;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.NotificationCache;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import text.StringDecoder;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class AdDownloadTask implements DownloadTaskApi, CallbackHandler.HandlerCallback {
    private static final String TAG = "";
    /**
     * Bound to the main looper with this object as the callback. downloadListener and taskHandler
     * share it, so downloader progress messages and posted runnables all run on the main thread.
     * removeStatusListener drops everything queued on it once the task stops.
     */
    private final CallbackHandler eventHandler = new CallbackHandler(Looper.getMainLooper(), this);
    /**
     * Each value is the listener itself or a WeakReference or SoftReference to it, depending on
     * settings, which is why the value type is Object.
     * DownloadActionHandler.getStatusChangeListeners turns the map into the listeners to call. Key
     * Integer.MIN_VALUE holds the default listener added by start(), and key 0 passed to
     * removeStatusListener clears every entry.
     */
    private final Map<Integer, Object> statusListeners = new ConcurrentHashMap<>();
    /**
     * Forwards downloader callbacks into eventHandler. onPostExecute attaches it to the downloader
     * under the found task id.
     */
    private final IDownloadListener downloadListener = new DownloadActionHandler.DownloadMessageListener(eventHandler);
    private String pendingPackageName;
    private WeakReference<Context> contextRef;
    /**
     * Stays -1 until a model or a cached id is bound. It is the key for every DownloadModelCache
     * entry this class reads or writes.
     */
    private long downloadId = -1;
    private DownloadModel downloadModel = null;
    private DownloadEventConfig eventConfig = null;
    private DownloadController controller = null;
    private SoftReference<OnItemClickListener> itemClickListener;
    /**
     * Last known state of the download, and null when none is known. The query result,
     * handleMessage and some status branches replace it, and removeStatusListener clears it.
     */
    private DownloadInfo downloadInfo;
    private DownloadActionHandler downloadManager = new DownloadActionHandler(this);
    private DownloadStartHandler taskHandler = new DownloadStartHandler(eventHandler);
    private SoftReference<IDownloadButtonClickListener> buttonClickListener;
    private DownloadInfoQueryTask queryTask;
    /**
     * Set by bindEventConfig when the event config's download scene is 0. handleDownloadStatus
     * uses it to pick which compliance path runs before a fresh start.
     */
    private boolean isSceneDefault;
    /**
     * Set by start() and cleared when the last status listener is removed. handleMessage ignores
     * downloader messages while it is false.
     */
    private boolean running;
    private long lastStopTime;
    /**
     * Read once at construction. It picks between the two setMainThreadListener overloads in
     * onPostExecute.
     */
    private final boolean isInstallEnabled = DownloadSettings.getDefault().getBoolean(StringDecoder.decrypt("", ""));
    private DownloadShortInfo shortInfo;

    @Override
    public boolean isRunning() {
        return running;
    }

    /**
     * Cancels an unfinished earlier query so its stale result cannot overwrite state later. The
     * parameter array is [url, package name] or [url, package name, pending package name], and
     * doInBackground reads index 2 only when there are three entries. downloadModel must be bound
     * before this runs, because it is dereferenced here.
     */
    private void startQuery() {
        if (null != queryTask && queryTask.getStatus() != AsyncTask.Status.FINISHED) {
            queryTask.cancel(true);
        }
        queryTask = new DownloadInfoQueryTask();

        if (!TextUtils.isEmpty(pendingPackageName)) {
            TaskExecutor.execute(queryTask, new String[]{downloadModel.getDownloadUrl(), downloadModel.getPackageName(), pendingPackageName});
        } else {
            TaskExecutor.execute(queryTask, new String[]{downloadModel.getDownloadUrl(), downloadModel.getPackageName()});
        }
    }

    @Override
    public long getLastStopTime() {
        return lastStopTime;
    }

    /**
     * Created lazily and reused for every listener notification. removeStatusListener resets it to
     * null, so the next use starts fresh.
     */
    private DownloadShortInfo getShortInfo() {
        if (null == shortInfo) {
            shortInfo = new DownloadShortInfo();
        }
        return shortInfo;
    }

    /**
     * Posts to the main-looper handler, so listeners get onInstalled on the main thread whatever
     * thread calls this.
     */
    public void notifyInstalled() {
        eventHandler.post(new Runnable() {
            @Override
            public void run() {
                for (DownloadStatusChangeListener listener : DownloadActionHandler.getStatusChangeListeners(statusListeners)) {
                    listener.onInstalled(getShortInfo());
                }
            }
        });
    }

    /**
     * Runs on the caller's thread and returns at once when no listeners are registered. After
     * notifying, it marks the current info with status -4. That value later makes
     * shouldRestartDownload return true when its setting is on, and makes onPostExecute drop the
     * stored info.
     */
    public void notifyIdle() {
        if (statusListeners.size() == 0) return;
        for (DownloadStatusChangeListener listener : DownloadActionHandler.getStatusChangeListeners(statusListeners)) {
            listener.onIdle();
        }
        if (null != downloadInfo) {
            downloadInfo.setStatus(-4);
        }
    }

    /**
     * The context is held weakly, and getContext falls back to DownloadConfigHolder's context once
     * it is cleared. DownloadConfigHolder is given the argument even when it is null.
     */
    public AdDownloadTask bindContext(Context appContext) {
        if (null != appContext) {
            contextRef = new WeakReference<>(appContext);
        }
        DownloadConfigHolder.setApplicationContext(appContext);
        return this;
    }

    /**
     * An id of 0 only logs a warning. A non-zero id with no cached model leaves the model and
     * downloadId unchanged without any warning.
     */
    @Override
    public DownloadTaskApi bindDownloadId(long downloadId) {
        if (downloadId != 0) {
            DownloadModel downloadModel = DownloadModelCache.getInstance().getModel(downloadId);
            if (null != downloadModel) {
                this.downloadModel = downloadModel;
                this.downloadId = downloadId;
                downloadManager.bindDownload(downloadId);
            }
        } else {
            AdLogger.getInstance().logWarning(false, StringDecoder.decrypt("", ""));
        }
        return this;
    }

    /**
     * A null model is ignored. The checks here only log warnings and never reject the model. The
     * model is cached first, and its id then becomes downloadId, so bind the model before the
     * event config and controller, which are cached under that id.
     */
    public AdDownloadTask bindDownloadModel(DownloadModel model) {
        if (null != model) {
            if (model.isAd()) {
                if (model.getId() <= 0 || TextUtils.isEmpty(model.getLogExtra())) {
                    AdLogger.getInstance().logWarning(StringDecoder.decrypt("", ""));
                }
            } else if (model.getId() == 0 && model instanceof AdDownloadModel) {
                AdLogger.getInstance().logWarning(false, StringDecoder.decrypt("", ""));
                // With this setting on, a non-ad AdDownloadModel whose id is 0 gets the
                // String.hashCode of its download URL as its id. Because this happens before
                // caching, that hash becomes downloadId.
                if (DownloadSettings.getDefault().getBoolean(StringDecoder.decrypt("", ""))) {
                    ((AdDownloadModel) model).setId(model.getDownloadUrl().hashCode());
                }
            }
            DownloadModelCache.getInstance().putModel(model);
            downloadId = model.getId();
            this.downloadModel = model;
            // Ad models always get extra value 3. The stored ad info is updated and saved only
            // when its value differs, which avoids a redundant save on repeated binds.
            if (DownloadStarter.isAdModel(model)) {
                ((AdDownloadModel) model).setExtraValue(3L);
                AdDownloadInfo adDownloadInfo = DownloadModelCache.getInstance().getAdInfo(downloadId);
                if (null != adDownloadInfo && adDownloadInfo.getExtraValue() != 3L) {
                    adDownloadInfo.setExtraValue(3L);
                    AdModelStore.getInstance().save(adDownloadInfo);
                }
            }
        }
        return this;
    }

    /**
     * getEventConfig is used here so that a null config still yields a default scene check and a
     * non-null entry in the cache.
     */
    public AdDownloadTask bindEventConfig(DownloadEventConfig eventConfig) {
        this.eventConfig = eventConfig;
        isSceneDefault = getEventConfig().getDownloadScene() == 0;
        DownloadModelCache.getInstance().putEventConfig(downloadId, getEventConfig());
        return this;
    }

    /**
     * Creates a default controller on first use and keeps it, so the same instance is cached and
     * configured later.
     */
    @NonNull
    private DownloadController getController() {
        if (null == controller) {
            controller = new DefaultDownloadController();
        }
        return controller;
    }

    /**
     * Uses downloadModel, so bind the model first. The model's extra is read only when the second
     * setting is on. A null controller is replaced by the default through getController, and the
     * link-mode and new-activity overrides apply to whichever instance results.
     */
    public AdDownloadTask bindController(DownloadController controller) {
        this.controller = controller;
        if (DownloadConfigHelper.getDownloadConfig(downloadModel).getInt(StringDecoder.decrypt("", "")) == 1) {
            getController().setLinkMode(1);
        }
        if (DownloadSettings.getDefault().getBoolean(StringDecoder.decrypt("", ""))) {
            JSONObject extra = downloadModel.getExtra();
            if (extra != null && extra.optInt(StringDecoder.decrypt("", "")) > 0) {
                getController().setEnableNewActivity(false);
            }
        }
        DownloadModelCache.getInstance().putController(downloadId, getController());
        return this;
    }

    /**
     * The item click listener fires once: it is cleared after use, so later clicks go to the
     * global event listener. The global listener is also used when the soft reference has been
     * cleared.
     */
    private void dispatchItemClick() {
        if (null == itemClickListener || null == itemClickListener.get()) {
            DownloadConfigHolder.getEventListener().onItemClick(getContext(), downloadModel, getController(), getEventConfig());
        } else {
            itemClickListener.get().onItemClick(downloadModel, getEventConfig(), getController());
            itemClickListener = null;
        }
    }

    /**
     * Handles the download itself when the action handler says the current info needs it.
     * Otherwise the click is treated as an item click.
     */
    private void handleStart() {
        LogUtils.debug(TAG, StringDecoder.decrypt("", ""), null);
        if (downloadManager.shouldHandleInstall(downloadInfo)) {
            LogUtils.debug(TAG, StringDecoder.decrypt("", ""), null);
            handleDownloadStatus(false);
        } else {
            LogUtils.debug(TAG, StringDecoder.decrypt("", ""), null);
            dispatchItemClick();
        }
    }

    /**
     * A null listener is ignored, and a listener under an existing key replaces the old one. The
     * first setting value 1 stores a strong reference. Otherwise the second setting chooses a weak
     * reference when it is 1 and a soft reference in all other cases, and the listener can then
     * disappear from the map's effective set once collected.
     */
    public AdDownloadTask putStatusListener(int hashCode, DownloadStatusChangeListener listener) {
        if (null != listener) {
            if (DownloadConfigHolder.getSettings().optInt(StringDecoder.decrypt("", "")) == 1) {
                statusListeners.put(hashCode, listener);
            } else {
                if (DownloadConfigHolder.getSettings().optInt(StringDecoder.decrypt("", "")) == 1) {
                    statusListeners.put(hashCode, new WeakReference<>(listener));
                } else {
                    statusListeners.put(hashCode, new SoftReference<>(listener));
                }
            }
        }

        return this;
    }

    @Override
    public DownloadTaskApi setContext(Context context) {
        return bindContext(context);
    }

    @Override
    public DownloadTaskApi setDownloadModel(DownloadModel downloadModel) {
        return bindDownloadModel(downloadModel);
    }

    @Override
    public DownloadTaskApi setEventConfig(DownloadEventConfig eventConfig) {
        return bindEventConfig(eventConfig);
    }

    @Override
    public DownloadTaskApi setController(DownloadController controller) {
        return bindController(controller);
    }

    /**
     * Held softly, and dispatchItemClick clears it after one use.
     */
    @Override
    public DownloadTaskApi setItemClickListener(OnItemClickListener listener) {
        if (null == listener) {
            itemClickListener = null;
        } else {
            itemClickListener = new SoftReference<>(listener);
        }
        return this;
    }

    /**
     * Held softly. handleComplianceDialog2 clears it after a dialog call succeeds.
     */
    @Override
    public DownloadTaskApi setButtonClickListener(IDownloadButtonClickListener listener) {
        if (null == listener) {
            buttonClickListener = null;
        } else {
            buttonClickListener = new SoftReference<>(listener);
        }
        return this;
    }


    /**
     * Returns false when no button listener was ever set. The referent passed on may be null if it
     * has been collected.
     */
    public boolean isComplianceRequired() {
        if (null == buttonClickListener) {
            return false;
        }
        return DownloadStarter.isAdClickable(downloadModel, buttonClickListener.get());
    }

    /**
     * Caches the event config and controller again, so the cache matches the current values even
     * if they were bound before the model. The query runs asynchronously, and its result arrives
     * in onPostExecute on the main thread.
     */
    @Override
    public void start() {
        this.running = true;
        DownloadModelCache.getInstance().putEventConfig(downloadId, getEventConfig());
        DownloadModelCache.getInstance().putController(downloadId, getController());
        downloadManager.bindDownload(downloadId);
        startQuery();
        // 默认监听器固定使用 Integer.MIN_VALUE 作为键
        if (DownloadConfigHolder.getSettings().optInt(StringDecoder.decrypt("", ""), 1) == 1) {
            // The setting defaults to 1 when absent. The default listener is added only if none is
            // present, so calling start() again does not replace it.
            if (null == statusListeners.get(Integer.MIN_VALUE)) {
                putStatusListener(Integer.MIN_VALUE, new DefaultStatusChangeListener());
            }
        }
    }

    /**
     * With cancel true, a click event with value 1 is logged before the start logic runs.
     */
    public void resetAndStart(boolean cancel) {
        if (cancel) {
            DownloadEventLogger.getInstance().sendClickEvent(downloadId, 1);
        }
        handleStart();
    }

    /**
     * Passes reserveWifi on as the isReDownload argument of handleDownloadStatus.
     */
    public void stopDownload(boolean reserveWifi) {
        cancelNotificationAndStart(reserveWifi);
    }

    @Override
    public void removeDownload() {
        DownloadModelCache.getInstance().removeById(downloadId);
    }

    /**
     * Does nothing while no DownloadInfo is known.
     */
    @Override
    public void cancelDownload(boolean isDelete) {
        if (null != downloadInfo) {
            // Without deleting, the cancel is sent as an intent to DownloadHandlerService carrying
            // the task id. When deleting, the app download callback is notified first and the
            // downloader then cancels the task directly.
            if (!isDelete) {
                Intent cancelIntent = new Intent(DownloadConfigHolder.getContext(), DownloadHandlerService.class);
                cancelIntent.setAction(StringDecoder.decrypt("", ""));
                cancelIntent.putExtra(StringDecoder.decrypt("", ""), downloadInfo.getId());
                DownloadConfigHolder.getContext().startService(cancelIntent);
            } else {
                DownloadStatusListener downloadStatusListener = AppDownloadManager.getInstance().getAppDownloadCallback();
                if (null != downloadStatusListener) {
                    downloadStatusListener.onCancel(downloadInfo);
                }
                Downloader.getInstance(DownloadRuntime.getAppContext()).cancel(downloadInfo.getId(), true);
            }
        }
    }

    /**
     * Accepts only funnelType 1 or 2 and throws IllegalArgumentException for anything else. Each
     * stage below returns as soon as it handles the click, so the order is: compliance deep link,
     * action handler, quick app, then resetAndStart for type 1 or stopDownload for type 2.
     */
    @Override
    public void handleClickAction(int funnelType) {
        if (funnelType != 1 && funnelType != 2) {
            throw new IllegalArgumentException(StringDecoder.decrypt("", ""));
        }

        downloadManager.bindDownload(downloadId);
        if (!DownloadModelCache.getInstance().getDownloadBundle(downloadId).isValid()) {
            AdLogger.getInstance().logWarning(StringDecoder.decrypt("", ""));
        }
        if (downloadManager.canInstallSilently(funnelType, downloadModel)) {
            // The deep link comes back asynchronously. A failed open falls back exactly like
            // onFailure, and both outcomes are reported with code 0 or 1. Exceptions, including
            // any thrown by the fallback, are logged and swallowed.
            ComplianceReporter.getInstance().submit(downloadManager.adInfo, new ComplianceCallback() {
                @Override
                public void onSuccess(String deepLink) {
                    JSONObject extra = new JSONObject();
                    try {
                        extra.putOpt(StringDecoder.decrypt("", ""), 1);
                        extra.putOpt(StringDecoder.decrypt("", ""), deepLink);
                        boolean isSuccess = AppJumper.openAndReport(getContext(), downloadManager.adInfo, deepLink,
                                extra, true, funnelType);
                        if (!isSuccess) {
                            extra.putOpt(StringDecoder.decrypt("", ""), 0);
                            ComplianceReporter.getInstance().reportEventWithExtra(1, downloadManager.adInfo, extra);
                            switch (funnelType) {
                                case 1:
                                    DownloadLogger.debugWithThrowable(TAG,
                                            StringDecoder.decrypt("", "") + downloadId + StringDecoder.decrypt("", ""), null);
                                    resetAndStart(true);
                                    break;
                                case 2:
                                    DownloadLogger.debugWithThrowable(TAG,
                                            StringDecoder.decrypt("", "") + downloadId + StringDecoder.decrypt("", ""), null);
                                    stopDownload(true);
                                    break;
                            }
                        } else {
                            extra.putOpt(StringDecoder.decrypt("", ""), 1);
                            ComplianceReporter.getInstance().reportEventWithExtra(0, downloadManager.adInfo, extra);
                        }
                    } catch (Exception e) {
                        AdLogger.getInstance().logException(e, StringDecoder.decrypt("", ""));
                    }
                }

                @Override
                public void onFailure() {
                    switch (funnelType) {
                        case 1:
                            DownloadLogger.debugWithThrowable(TAG,
                                    StringDecoder.decrypt("", "") + downloadId + StringDecoder.decrypt("", ""), null);
                            resetAndStart(true);
                            break;
                        case 2:
                            DownloadLogger.debugWithThrowable(TAG,
                                    StringDecoder.decrypt("", "") + downloadId + StringDecoder.decrypt("", ""), null);
                            stopDownload(true);
                            break;
                    }
                }
            });
            return;
        }

        // True means the action handler consumed the click, and nothing more runs.
        boolean result = downloadManager.handleDownloadClick(getContext(), funnelType, isSceneDefault);

        if (result) {
            return;
        }

        // Falls through to the download fallback only when no quick app was opened.
        boolean ret = tryOpenQuickApp(funnelType);

        switch (funnelType) {
            case 1: {
                if (!ret) {
                    LogUtils.debug(TAG, StringDecoder.decrypt("", "") + downloadId + StringDecoder.decrypt("", ""), null);
                    resetAndStart(true);
                }
            }
            break;
            case 2:
                if (!ret) {
                    LogUtils.debug(TAG, StringDecoder.decrypt("", "") + downloadId + StringDecoder.decrypt("", ""), null);
                    stopDownload(true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns false when no listener is set, when its referent is gone, or when the dialog call
     * throws, and in that last case the listener is kept. On success the listener is cleared, so a
     * second call returns false.
     */
    public boolean handleComplianceDialog2(boolean isMarketFailed) {
        if (null == buttonClickListener || null == buttonClickListener.get()) {
            AdLogger.getInstance().logError(StringDecoder.decrypt("", ""));
            return false;
        }
        try {
            if (!isMarketFailed) {
                buttonClickListener.get().handleComplianceDialog(true);
            } else {
                buttonClickListener.get().handleMarketFailedComplianceDialog();
            }
            buttonClickListener = null;
        } catch (Exception e) {
            AdLogger.getInstance().logError(StringDecoder.decrypt("", ""));
            return false;
        }
        return true;
    }

    /**
     * A hashCode of 0 clears every listener. Once the map is empty, the task stops: it detaches
     * from the downloader, cancels the query, resets the sent status, drops queued handler work
     * and forgets its info, then returns true. When only the default listener under
     * Integer.MIN_VALUE is left, the pending callback is invoked instead and false is returned.
     */
    @Override
    public boolean removeStatusListener(int hashCode) {
        if (0 == hashCode) {
            statusListeners.clear();
        } else {
            statusListeners.remove(hashCode);
        }
        if (statusListeners.isEmpty()) {
            running = false;
            lastStopTime = System.currentTimeMillis();
            if (downloadInfo != null) {
                Downloader.getInstance(DownloadConfigHolder.getContext())
                        .removeTaskMainListener(downloadInfo.getId());
            }
            if (null != queryTask && queryTask.getStatus() != AsyncTask.Status.FINISHED) {
                queryTask.cancel(true);
            }
            downloadManager.resetStatusSent(downloadInfo);
            LogUtils.debug(TAG, StringDecoder.decrypt("", "") + (downloadInfo == null ? "" : downloadInfo.getUrl()), null);
            // A null token removes every queued message and runnable, including pending
            // notifyInstalled posts and what 3 updates.
            eventHandler.removeCallbacksAndMessages(null);
            shortInfo = null;
            downloadInfo = null;
            return true;
        } else if (statusListeners.size() == 1 && statusListeners.containsKey(Integer.MIN_VALUE)) {
            downloadManager.invokePendingCallback(downloadInfo);
        }

        return false;
    }

    @Override
    public void handleMessage(Message msg) {
        // Only what 3 messages are handled, and only while running. Their obj is a DownloadInfo,
        // which becomes the current info before the action handler processes it.
        if (null != msg && running && msg.what == 3) {
            this.downloadInfo = (DownloadInfo) msg.obj;
            downloadManager.handleDownloadMessage(msg, getShortInfo(), statusListeners);
        }
    }

    /**
     * Listeners hear onDownloadStart before the download is requested.
     */
    private void startDownload(boolean callback) {
        for (DownloadStatusChangeListener listener : DownloadActionHandler.getStatusChangeListeners(statusListeners)) {
            listener.onDownloadStart(downloadModel, getController());
        }
        int downloaderId = downloadManager.startDownload(DownloadConfigHolder.getContext(), downloadListener);
        LogUtils.debug(TAG, StringDecoder.decrypt("", "") + downloaderId, null);
        // A downloader id of 0 is a failed start. The else branch then builds a DownloadInfo for
        // the URL with status -1, sends it through the handler, and logs a failed event with code
        // 2.
        if (0 != downloaderId) {
            // For a successful start, a status event is dispatched only when info is already known
            // and the setting is off. Otherwise the pending callback is initialised, and only when
            // callback is true.
            if (null != downloadInfo && !DownloadSettings.getDefault().getBoolean(StringDecoder.decrypt("", ""))) {
                downloadManager.dispatchStatusEvent(downloadInfo, false);
            } else {
                if (callback) {
                    downloadManager.initPendingCallback();
                }
            }
        } else {
            DownloadInfo downloadInfo = new DownloadInfo.Builder(downloadModel.getDownloadUrl()).build();
            downloadInfo.setStatus(-1);
            sendDownloadInfo(downloadInfo);
            DownloadEventLogger.getInstance().sendFailedEvent(downloadId, new BaseException(2, StringDecoder.decrypt("", "")));
            AdLogger.getInstance().logError(StringDecoder.decrypt("", ""));
        }
        // Runs after both outcomes, so an item click can follow even a failed start.
        if (downloadManager.isPlainDownloadMode(hasActiveDownload())) {
            LogUtils.debug(TAG, StringDecoder.decrypt("", "") + downloaderId, null);
            dispatchItemClick();
        }
    }

    /**
     * Chooses between starting afresh, when shouldRestartDownload says so, and acting on the
     * existing DownloadInfo by its status. Example: with status -2, it dispatches the status,
     * updates the ad info's click time and bytes, resumes through taskHandler from the current
     * bytes, and may show a toast 500 ms later.
     */
    private void handleDownloadStatus(boolean isReDownload) {
        LogUtils.debug(TAG, StringDecoder.decrypt("", ""), null);
        boolean shouldRestart = shouldRestartDownload();
        if (shouldRestart) {
            ModelBundle bundle = DownloadModelCache.getInstance().getDownloadBundle(downloadId);
            // In the default scene, when a compliance dialog applies, the download starts only if
            // the dialog was shown and the cached controller auto-downloads on card show.
            if (isSceneDefault) {
                if (isComplianceRequired()) {
                    if (handleComplianceDialog2(false) && null != bundle.controller && bundle.controller.isAutoDownloadOnCardShow()) {
                        startDownloadWithCompliance(isReDownload, true);
                    }
                } else {
                    startDownloadWithCompliance(isReDownload, true);
                }
            } else {
                // For ads outside the default scene, ComplianceManager may take over the click,
                // when the cached controller enables the dialog and the deep link is intercepted,
                // and then nothing starts here.
                if (downloadModel.isAd()) {
                    if (null != bundle.controller && bundle.controller.enableShowComplianceDialog() && null != bundle.downloadModel
                            && ComplianceManager.getInstance().shouldInterceptDeepLink(bundle.downloadModel)) {
                        if (ComplianceManager.getInstance().handleDownloadClick(bundle)) {
                            return;
                        }
                    }
                }
                startDownloadWithCompliance(isReDownload, true);
            }
        } else {
            // From here on, downloadInfo is known to be set, because shouldRestartDownload returns
            // true for null info.
            LogUtils.debug(TAG, StringDecoder.decrypt("", "") + downloadInfo.getStatus(), null);
            if (null != downloadInfo && null != downloadModel) {
                downloadInfo.setOnlyWifi(downloadModel.isNeedWifi());
            }
            // Status and task id are captured as finals, because the callbacks below may run after
            // downloadInfo has been replaced.
            final int status = downloadInfo.getStatus();
            final int taskId = downloadInfo.getId();
            final AdDownloadInfo adDownloadInfo = DownloadModelCache.getInstance().findByDownloadInfo(downloadInfo);
            // Statuses -2 and -1 resume the existing task through taskHandler with its current and
            // total bytes.
            if (-2 == status || -1 == status) {
                downloadManager.dispatchStatusEvent(downloadInfo, isReDownload);
                if (null != adDownloadInfo) {
                    adDownloadInfo.setLastClickTime(System.currentTimeMillis());
                    adDownloadInfo.setCurBytes(downloadInfo.getCurBytes());
                }
                // Cleared before resuming, so the resume is not marked as coming from the
                // reserve-wifi path.
                downloadInfo.setDownloadFromReserveWifi(false);
                taskHandler.setDownloadParams(new ModelBundle(downloadId, downloadModel, getEventConfig(), getController()));
                taskHandler.startDownload(taskId, downloadInfo.getCurBytes(), downloadInfo.getTotalBytes(), new ActionCallback() {
                    @Override
                    public void onAction() {
                        // 此时正在开启下载任务流程,不做处理。
                        if (taskHandler.isDownloadStarted()) {
                            return;
                        }
                        launchInstall(taskId, status, downloadInfo);
                    }
                });

                if (-2 == status) {
                    if (1 == DownloadConfigHelper.getAdConfig(adDownloadInfo).optInt(StringDecoder.decrypt("", ""), 0)) {
                        DownloadFailureHandler.getInstance().getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                DownloadConfigHolder.getDownloadAdapter().showToast(13, DownloadConfigHolder.getContext(), downloadModel, StringDecoder.decrypt("", ""), null, 0);
                            }
                        }, 500L);
                    }
                }
            } else if (BaseDownloadResManager.isReservableStatus(status)) {
                // Models that do not allow pausing ignore the click in this branch.
                if (!downloadModel.enablePause()) {
                    return;
                }
                // Marks a start in progress, so any pending ActionCallback in this class returns
                // without acting.
                taskHandler.setDownloadStarted(true);
                AdDownloadHandler.getInstance().scheduleResumeCheck(DownloadModelCache.getInstance().getAdInfo(downloadId));
                // Ad config value 1 routes through HandlerChain with a delete callback that
                // cancels and deletes the download. Any other value uses PreHandlerChain.
                if (1 == DownloadConfigHelper.getAdConfig(adDownloadInfo).optInt(StringDecoder.decrypt("", ""), 0)) {
                    DeleteCallback deleteCallback = new DeleteCallback() {
                        @Override
                        public void delete() {
                            cancelDownload(true);
                        }
                    };
                    HandlerChain.getInstance().dispatch(adDownloadInfo, status, new DownloadCallback() {
                        @Override
                        public void onResult(AdDownloadInfo result) {
                            // The info is re-fetched by task id when it was cleared meanwhile and
                            // the setting is on. When wifi is connected and the info is paused to
                            // reserve wifi, that reservation is stopped and an event is logged
                            // instead of launching the install.
                            if (null == AdDownloadTask.this.downloadInfo && DownloadSettings.getDefault().getBoolean(StringDecoder.decrypt("", ""))) {
                                AdDownloadTask.this.downloadInfo = Downloader.getInstance(DownloadConfigHolder.getContext()).getDownloadInfo(taskId);
                            }
                            downloadManager.dispatchStatusEvent(AdDownloadTask.this.downloadInfo, isReDownload);
                            if (AdDownloadTask.this.downloadInfo != null && DownloadUtils.isWifiConnected(DownloadConfigHolder.getContext()) && AdDownloadTask.this.downloadInfo.isPauseReserveOnWifi()) {
                                AdDownloadTask.this.downloadInfo.stopPauseReserveOnWifi();
                                DownloadEventLogger.getInstance().sendAdEvent(StringDecoder.decrypt("", ""), adDownloadInfo);
                                return;
                            }
                            launchInstall(taskId, status, AdDownloadTask.this.downloadInfo);
                        }
                    }, deleteCallback);
                } else {
                    PreHandlerChain.getInstance().dispatch(adDownloadInfo, status, new DownloadCallback() {
                        @Override
                        public void onResult(AdDownloadInfo result) {
                            if (null == AdDownloadTask.this.downloadInfo && DownloadSettings.getDefault().getBoolean(StringDecoder.decrypt("", ""))) {
                                AdDownloadTask.this.downloadInfo = Downloader.getInstance(DownloadConfigHolder.getContext()).getDownloadInfo(taskId);
                            }
                            downloadManager.dispatchStatusEvent(AdDownloadTask.this.downloadInfo, isReDownload);
                            if (AdDownloadTask.this.downloadInfo != null && DownloadUtils.isWifiConnected(DownloadConfigHolder.getContext()) && AdDownloadTask.this.downloadInfo.isPauseReserveOnWifi()) {
                                AdDownloadTask.this.downloadInfo.stopPauseReserveOnWifi();
                                DownloadEventLogger.getInstance().sendEventByModel(StringDecoder.decrypt("", ""), adDownloadInfo);
                                return;
                            }
                            launchInstall(taskId, status, AdDownloadTask.this.downloadInfo);
                        }
                    });
                }
            } else {
                // Every other status dispatches its event and goes straight to launchInstall.
                downloadManager.dispatchStatusEvent(downloadInfo, isReDownload);
                launchInstall(taskId, status, downloadInfo);
            }
        }
    }

    /**
     * Event 5 goes with funnel type 1 and event 4 with type 2; handleClickAction guarantees one of
     * the two. The model's funnel type is set to 3 before opening, and that holds even when
     * opening fails.
     */
    private boolean tryOpenQuickApp(int funnelType) {
        if (!canOpenQuickApp()) {
            return false;
        }

        int event = -1;
        String quickAppUrl = downloadModel.getQuickAppModel().getOpenUrl();
        if (funnelType == 1) {
            event = 5;
        } else if (funnelType == 2) {
            event = 4;
        }
        DownloadModel model = downloadModel;

        if (model instanceof AdDownloadModel) {
            ((AdDownloadModel) model).setFunnelType(3);
        }

        // On success, a click event is logged and the event is handed to AdDownloadStatusHandler.
        // On failure, a quick-app event with false and 0 is logged.
        boolean result = QuickAppOpener.openQuickApp(DownloadConfigHolder.getContext(), quickAppUrl);
        if (result) {
            DownloadEventLogger.getInstance().sendClickEvent(downloadId, funnelType);
            Message message = Message.obtain();
            message.what = event;
            message.obj = downloadModel.getId();
            AdDownloadStatusHandler.getInstance().checkAndHandle(this, event, downloadModel);
        } else {
            DownloadEventLogger.getInstance().sendQuickAppEvent(downloadId, false, 0);
        }

        return result;
    }

    /**
     * With isReDownload true, a click event with value 2 is logged first. When the storage
     * permissions checked here are not granted and the controller does not use a new activity, the
     * model's file path is switched to the action handler's download directory. The check covers
     * one permission below target SDK 33 and three at or above it.
     */
    public void startDownloadWithCompliance(boolean isReDownload, boolean startCallback) {
        if (isReDownload) {
            DownloadEventLogger.getInstance().sendClickEvent(downloadId, 2);
        }
        if (!PackageUtils.isTargetSdk33()) {
            if (!DownloadEventUtil.isGranted(StringDecoder.decrypt("", ""))
                    && !getController().enableNewActivity()) {
                downloadModel.setFilePath(downloadManager.getDownloadDirectory());
            }
        } else {
            if (!DownloadEventUtil.isGranted(StringDecoder.decrypt("", ""))
                    && !DownloadEventUtil.isGranted(StringDecoder.decrypt("", ""))
                    && !DownloadEventUtil.isGranted(StringDecoder.decrypt("", ""))
                    && !getController().enableNewActivity()) {
                downloadModel.setFilePath(downloadManager.getDownloadDirectory());
            }
        }

        // Config mode 0 needs prepareInstall's permission result first. A denial is only logged,
        // so no download starts. Any other mode schedules the download directly.
        if (DownloadConfigHelper.getConfigMode(downloadModel) == 0) {
            LogUtils.debug(TAG, StringDecoder.decrypt("", ""), null);
            downloadManager.prepareInstall(new PermissionResultListener() {
                @Override
                public void onGranted() {
                    LogUtils.debug(TAG, StringDecoder.decrypt("", ""), null);
                    scheduleDownload(startCallback);
                }

                @Override
                public void onDenied(String deniedPermission) {
                    LogUtils.debug(TAG, StringDecoder.decrypt("", ""), null);
                }
            });
        } else {
            scheduleDownload(startCallback);
        }

    }

    /**
     * The downloadId parameter is the downloader's task id and shadows the field. With the setting
     * on, a status other than -3 that has no dispatcher task starts a new download without a click
     * event or start callback. Every other case goes to AppDownloadManager.
     */
    private void launchInstall(int downloadId, int status, @NonNull DownloadInfo downloadInfo) {
        if (DownloadSettings.getDefault().getBoolean(StringDecoder.decrypt("", ""))) {
            if (-3 != status && !DownloadDispatcher.getInstance().hasTask(downloadId)) {
                startDownloadWithCompliance(false, false);
            } else {
                AppDownloadManager.getInstance().handleDownloadAction(DownloadConfigHolder.getContext(), downloadId, status);
            }
        } else {
            AppDownloadManager.getInstance().handleDownloadAction(DownloadConfigHolder.getContext(), downloadId, status);
        }

    }

    /**
     * Task id 0 and zero bytes ask taskHandler for a brand new download. The callback does nothing
     * while another start is in progress.
     */
    private void scheduleDownload(final boolean startCallback) {
        taskHandler.setDownloadParams(new ModelBundle(downloadId, downloadModel, getEventConfig(), getController()));
        taskHandler.startDownload(0, 0L, 0L, new ActionCallback() {
            @Override
            public void onAction() {

                // 此时正在开启下载任务流程,不做处理。
                if (taskHandler.isDownloadStarted()) {
                    return;
                }
                startDownload(startCallback);
            }
        });
    }


    /**
     * With the config flag at 1, any notification for the known task is dismissed before its
     * status is handled.
     */
    private void cancelNotificationAndStart(boolean reserveWifi) {
        if (DownloadConfigHelper.getDownloadConfig(downloadModel).getInt(StringDecoder.decrypt("", "")) == 1) {
            if (null != downloadInfo) {
                NotificationCache.getInstance().dismissNotification(downloadInfo.getId());
            }
        }
        handleDownloadStatus(reserveWifi);
    }

    /**
     * Routed through the handler instead of being assigned directly, so it reaches handleMessage
     * on the main thread and is dropped when not running.
     */
    private void sendDownloadInfo(DownloadInfo downloadInfo) {
        Message message = Message.obtain();
        message.what = 3;
        message.obj = downloadInfo;
        eventHandler.sendMessage(message);
    }

    /**
     * When no config is bound, a new default is built on every call rather than stored.
     */
    @NonNull
    private DownloadEventConfig getEventConfig() {
        if (null == eventConfig) {
            return new DefaultEventConfig.Builder().build();
        }
        return eventConfig;
    }

    /**
     * Falls back to DownloadConfigHolder's context when none was bound or the weak reference was
     * cleared.
     */
    private Context getContext() {
        if (null == contextRef || null == contextRef.get()) {
            return DownloadConfigHolder.getContext();
        }
        return contextRef.get();
    }

    @Override
    public DownloadTaskApi addStatusListener(int id, DownloadStatusChangeListener listener) {
        return this.putStatusListener(id, listener);
    }

    /**
     * Empty names are ignored, so a name set once cannot be cleared through this method.
     */
    @Override
    public DownloadTaskApi setPendingPackageName(String pendingPackageName) {
        if (!TextUtils.isEmpty(pendingPackageName)) {
            this.pendingPackageName = pendingPackageName;
        }
        return this;
    }

    /**
     * With the setting on, the result is true for: no info, status -3 with no bytes, status 0 or
     * -4, or a missing file as DownloadUtils reports it, where an exception counts as false. With
     * it off, the result is true for: no info, status 0, or a status other than -3 that the
     * downloader cannot resume. Example: setting off, status -2 and canResume false gives true, so
     * a fresh download starts.
     */
    private boolean shouldRestartDownload() {
        if (DownloadSettings.getDefault().getBoolean(StringDecoder.decrypt("", ""))) {
            if (null == downloadInfo) {
                return true;
            }
            if (-3 == downloadInfo.getStatus() && downloadInfo.getCurBytes() <= 0) {
                return true;
            }
            if (0 == downloadInfo.getStatus() || -4 == downloadInfo.getStatus()) {
                return true;
            } else {
                try {
                    if (DownloadUtils.isFileMissing(downloadInfo.getStatus(), downloadInfo.getSavePath(), downloadInfo.getName())) {
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }
                return false;
            }

        } else {
            if (null == downloadInfo) {
                return true;
            }
            if (-3 != downloadInfo.getStatus() && !Downloader.getInstance(DownloadConfigHolder.getContext()).canResume(downloadInfo.getId())) {
                return true;
            }
            if (0 == downloadInfo.getStatus()) {
                return true;
            }
        }

        return false;
    }


    /**
     * Quick apps are used only when the setting is 0, its default. The model must also have a
     * quick-app URL, the current status must be idle per AdDownloadStatusHandler, and some
     * activity must resolve an intent for that URL.
     */
    public boolean canOpenQuickApp() {
        int open = DownloadConfigHolder.getSettings().optInt(StringDecoder.decrypt("", ""), 0);
        if (0 != open) {
            return false;
        }

        return (downloadModel.getQuickAppModel() != null && !TextUtils.isEmpty(downloadModel.getQuickAppModel().getOpenUrl())
                && AdDownloadStatusHandler.isStatusIdle(downloadInfo) && PackageUtils.canResolveIntent(getContext(),
                new Intent(StringDecoder.decrypt("", ""), Uri.parse(downloadModel.getQuickAppModel().getOpenUrl()))));

    }

    /**
     * Status 0 counts as not active, and so does a missing info.
     */
    public boolean hasActiveDownload() {
        return null != downloadInfo && downloadInfo.getStatus() != 0;
    }


    /**
     * A non-static inner AsyncTask, so it reads the outer downloadModel from the background
     * thread. Its result is applied in onPostExecute on the main thread. startQuery cancels any
     * earlier instance.
     */
    public class DownloadInfoQueryTask extends AsyncTask<String, Void, DownloadInfo> {
        private DownloadInfoQueryTask() {
        }

        @Override
        public DownloadInfo doInBackground(String... params) {
            // A null array or an empty URL yields null, and onPostExecute then treats the download
            // as not found.
            if (params == null || params.length >= 1 && TextUtils.isEmpty(params[0])) {
                return null;
            }
            String pendingPackageName = "";
            if (params.length >= 3 && !TextUtils.isEmpty(params[2])) {
                pendingPackageName = params[2];
            }
            String downloadUrl = params[0];
            DownloadInfo info = null;

            // The downloader is asked directly only when the model has a file path, by pending
            // package name when one is given and otherwise by URL and path. When that finds
            // nothing, AppDownloadManager is searched by the same key.
            if (null != downloadModel && !TextUtils.isEmpty(downloadModel.getFilePath())) {
                if (!TextUtils.isEmpty(pendingPackageName)) {
                    int downloadId = Downloader.getInstance(DownloadConfigHolder.getContext())
                            .getDownloadId(pendingPackageName, downloadModel.getFilePath());
                    info = Downloader.getInstance(DownloadConfigHolder.getContext()).getDownloadInfo(downloadId);
                } else {
                    info = Downloader.getInstance(DownloadConfigHolder.getContext())
                            .getDownloadInfo(downloadUrl, downloadModel.getFilePath());
                }

            }
            if (null != info) {
                return info;
            } else {
                if (!TextUtils.isEmpty(pendingPackageName)) {
                    return AppDownloadManager.getInstance().findDownloadInfo(DownloadConfigHolder.getContext(), pendingPackageName);
                } else {
                    return AppDownloadManager.getInstance().findDownloadInfo(DownloadConfigHolder.getContext(), downloadUrl);
                }
            }
        }

        @Override
        public void onPostExecute(DownloadInfo downloadInfo) {
            super.onPostExecute(downloadInfo);
            // A cancelled query or an unbound model leaves all state unchanged.
            if (isCancelled() || null == downloadModel) {
                return;
            }
            try {
                // Compares the installed package against the model's version code and name, and
                // reports the download duration for the matching ad info.
                PackageCheckResult packageChecker = PackageUtils.checkPackageStatus(downloadModel.getPackageName(),
                        downloadModel.getVersionCode(), downloadModel.getVersionName());
                DurationReporter.getInstance().reportDownloadDuration(downloadModel.getVersionCode(),
                        packageChecker.getInstalledVersion(), DownloadModelCache.getInstance().findByDownloadInfo(downloadInfo));
                boolean installed = packageChecker.isInstalled();

                // This branch adopts the result when it has a non-zero id and either the app is
                // installed or the downloader does not report a finished download with its file
                // missing.
                if (null != downloadInfo && downloadInfo.getId() != 0
                        && (installed || !Downloader.getInstance(DownloadConfigHolder.getContext()).isDownloadSuccessAndFileNotExist(downloadInfo))) {
                    Downloader.getInstance(DownloadConfigHolder.getContext()).removeTaskMainListener(downloadInfo.getId());
                    // Status -4, set by notifyIdle, wins over the query result: the stored info is
                    // dropped instead of replaced. Otherwise the result is adopted and
                    // downloadListener is attached to its task, with the three-argument form
                    // chosen by isInstallEnabled.
                    if (null != AdDownloadTask.this.downloadInfo && AdDownloadTask.this.downloadInfo.getStatus() == -4) {
                        AdDownloadTask.this.downloadInfo = null;
                    } else {
                        AdDownloadTask.this.downloadInfo = downloadInfo;
                        if (isInstallEnabled) {
                            Downloader.getInstance(DownloadConfigHolder.getContext())
                                    .setMainThreadListener(AdDownloadTask.this.downloadInfo.getId(), downloadListener, false);

                        } else {
                            Downloader.getInstance(DownloadConfigHolder.getContext())
                                    .setMainThreadListener(AdDownloadTask.this.downloadInfo.getId(), downloadListener);
                        }
                    }
                    downloadManager.notifyListeners(AdDownloadTask.this.downloadInfo, getShortInfo(), DownloadActionHandler.getStatusChangeListeners(statusListeners));
                } else {
                    // Here a finished download whose file is gone has its notification dismissed
                    // and is forgotten.
                    if (null != downloadInfo && Downloader.getInstance(DownloadConfigHolder.getContext()).isDownloadSuccessAndFileNotExist(downloadInfo)) {
                        NotificationCache.getInstance().dismissNotification(downloadInfo.getId());
                        AdDownloadTask.this.downloadInfo = null;
                    }
                    // Info that is still stored is re-attached to downloadListener, after any
                    // earlier listener is removed.
                    if (null != AdDownloadTask.this.downloadInfo) {
                        Downloader.getInstance(DownloadConfigHolder.getContext()).removeTaskMainListener(AdDownloadTask.this.downloadInfo.getId());
                        if (isInstallEnabled) {
                            Downloader.getInstance(getContext()).setMainThreadListener(AdDownloadTask.this.downloadInfo.getId(), downloadListener, false);
                        } else {
                            Downloader.getInstance(getContext()).setMainThreadListener(AdDownloadTask.this.downloadInfo.getId(), downloadListener);
                        }
                    }
                    // An installed app is shown as a synthetic info with status -3 built from the
                    // download URL. Otherwise listeners get onIdle and the info is cleared.
                    if (installed) {
                        AdDownloadTask.this.downloadInfo = new DownloadInfo.Builder(downloadModel.getDownloadUrl()).build();
                        AdDownloadTask.this.downloadInfo.setStatus(-3);
                        downloadManager.notifyListeners(AdDownloadTask.this.downloadInfo, getShortInfo(), DownloadActionHandler.getStatusChangeListeners(statusListeners));
                    } else {
                        for (DownloadStatusChangeListener listener : DownloadActionHandler.getStatusChangeListeners(statusListeners)) {
                            listener.onIdle();
                        }
                        AdDownloadTask.this.downloadInfo = null;
                    }
                }
                // Reports with whatever info is now stored, which may be null. Exceptions in this
                // method are only printed.
                downloadManager.reportDownloadStart(AdDownloadTask.this.downloadInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Passed to DownloadStartHandler.startDownload. Each implementation in this class returns
     * early when isDownloadStarted is already true.
     */
    public interface ActionCallback {
        void onAction();
    }

    public interface ByteCallback {
        void onProgress(long savePosition);
    }

}
