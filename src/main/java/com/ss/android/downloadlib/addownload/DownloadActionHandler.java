/*
 * Binds one cached download model (adInfo) and turns download-engine events and user clicks into
 * listener callbacks, event-log reports and new download requests. DownloadMessageListener wraps
 * each engine callback in a Message with what=3 and a status code in arg1, and a CallbackHandler
 * carries it. handleDownloadMessage then maps the status to DownloadStatusChangeListener calls.
 * bindDownloadId must run before the other instance methods, because almost all of them read
 * adInfo.model or adInfo.controller. startDownload picks a save directory, collects headers and
 * settings, and hands a DownloadRequestBuilder to DownloadStarter.startAdDownload. statusSent and
 * pendingCallback are per-instance state shared by the click, report and message paths.
 */
package com.ss.android.downloadlib.addownload;

import android.content.Context;
import android.os.Environment;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ss.android.download.api.config.PermissionResultListener;
import com.ss.android.download.api.download.DownloadInfoStatusListener;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.model.DownloadShortInfo;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.info.AdDownloadInfo;
import com.ss.android.downloadlib.DownloadFailureHandler;
import com.ss.android.downloadlib.addownload.cache.DownloadModel2;
import com.ss.android.downloadlib.addownload.cache.DownloadModelCache;
import com.ss.android.downloadlib.addownload.maintenance.DownloadSpeedChecker;
import com.ss.android.downloadlib.database.DownloadEventLogger;
import com.ss.android.downloadlib.database.RecordStore;
import com.ss.android.downloadlib.install.DownloadRouter;
import com.ss.android.downloadlib.install2.CallbackHandler;
import com.ss.android.downloadlib.install2.DownloadConfigHelper;
import com.ss.android.downloadlib.install2.DownloadEventUtil;
import com.ss.android.downloadlib.install2.JsonBuilder;
import com.ss.android.downloadlib.install2.PackageUtils;
import com.ss.android.downloadlib.log.AdLogger;
import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.appdownloader.AppDownloadUtils;
import com.ss.android.socialbase.appdownloader.DownloadRequestBuilder;
import com.ss.android.socialbase.appdownloader.rom.RomInfo;
import com.ss.android.socialbase.downloader.depend.AbsDownloadListener;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.downloader.DownloadRuntime;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.HttpHeader;
import com.ss.android.socialbase.downloader.notification.NotificationCache;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import text.StringDecoder;

import java.io.File;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 下载行为响应模块
 */
public class DownloadActionHandler implements CallbackHandler.HandlerCallback {

    /**
     * Model entry loaded by bindDownloadId from DownloadModelCache. It is null until then, so
     * calling the model-reading methods first would dereference null.
     */
    public DownloadModel2 adInfo;
    /**
     * Used only by handleDownloadClick, for the quick-app check, the reset-and-start call and the
     * compliance dialog.
     */
    private AdDownloadTask modeController;
    /**
     * Set by reportDownloadStatus and cleared by resetStatusSent, so the file-state event goes out
     * at most once between two clicks.
     */
    private boolean statusSent;
    /**
     * One-shot callback created by initPendingCallback after a failure or cancel. It is cleared as
     * soon as it fires, either through invokePendingCallback or in handleDownloadMessage once the
     * total size is known.
     */
    private InfoCallback pendingCallback;
    /**
     * Id given to bindDownloadId and used as the key for every event-logger call. The private
     * startDownload has a local of the same name that holds the engine's task id instead.
     */
    private long downloadId;

    public DownloadActionHandler(AdDownloadTask modeController) {
        this.statusSent = false;
        this.modeController = modeController;
    }

    /**
     * Left empty. Download messages are handled by handleDownloadMessage, which also needs the
     * listener map as an argument.
     */
    @Override
    public void handleMsg(Message msg) {
    }

    /**
     * 将下载回调转为消息发送给 handler
     */
    public static class DownloadMessageListener extends AbsDownloadListener {

        /**
         * Target of every message this listener posts.
         */
        private CallbackHandler handler;

        public DownloadMessageListener(CallbackHandler handler) {
            this.handler = handler;
        }

        @Override
        public void onStatusUpdated(DownloadInfo downloadInfo) {
            // Each engine callback maps to a fixed arg1 code: 11 status update, -4 cancel, -1
            // fail, -2 pause, 1 prepare, 4 progress, 2 start, -3 success. handleDownloadMessage
            // treats arg1 2 as a start, and a raw status of 11 as an info update.
            postMessage(downloadInfo, 11);
        }

        @Override
        public void onCanceled(DownloadInfo downloadInfo) {
            postMessage(downloadInfo, -4);
        }

        @Override
        public void onFailed(DownloadInfo downloadInfo, BaseException e) {
            postMessage(downloadInfo, -1);
        }

        @Override
        public void onPause(DownloadInfo downloadInfo) {
            postMessage(downloadInfo, -2);
        }

        @Override
        public void onPrepare(DownloadInfo downloadInfo) {
            postMessage(downloadInfo, 1);
        }

        @Override
        public void onProgress(DownloadInfo downloadInfo) {
            postMessage(downloadInfo, 4);
        }

        @Override
        public void onStart(DownloadInfo downloadInfo) {
            postMessage(downloadInfo, 2);
        }

        @Override
        public void onSuccessed(DownloadInfo downloadInfo) {
            postMessage(downloadInfo, -3);
        }

        /**
         * Message.obtain takes a pooled Message. what=3 is the only value handleDownloadMessage
         * accepts, so a different value would make every event be ignored. The DownloadInfo
         * travels by reference in obj.
         */
        private void postMessage(DownloadInfo downloadInfo, int status) {
            Message m = Message.obtain();
            m.what = 3;
            m.obj = downloadInfo;
            m.arg1 = status;
            handler.sendMessage(m);

        }

    }

    /**
     * Fires the armed callback once and clears it, so a second call does nothing until
     * initPendingCallback arms it again. A null info is passed through unchanged.
     */
    public void invokePendingCallback(@Nullable DownloadInfo info) {
        if (pendingCallback != null) {
            pendingCallback.onInfoReady(info);
            pendingCallback = null;
        }
    }

    /**
     * 下载已完成
     */
    private boolean isDownloadedFileValid(DownloadInfo downloadInfo) {
        // True only for status -3, the value this class treats as finished, and only when a file
        // exists at the save path and name. A null info gives false.
        return downloadInfo != null && downloadInfo.getStatus() == -3
                && DownloadUtils.fileExists(downloadInfo.getSavePath(), downloadInfo.getName());
    }

    /**
     * 已下载完成,但没安装
     */
    private boolean isCompletedNotInstalled(DownloadInfo downloadInfo) {
        // Checks the installed state first, so the file check runs only for apps that are not
        // installed. Requires adInfo to be bound.
        return !PackageUtils.isModelInstalled(adInfo.model) && isDownloadedFileValid(downloadInfo);
    }

    private boolean isModelValid() {
        DownloadModel downloadModel = adInfo.model;
        // The model counts as valid only if it is non-null and has both a non-empty package name
        // and a non-empty download URL.
        return downloadModel != null
                && !TextUtils.isEmpty(downloadModel.getPackageName())
                && !TextUtils.isEmpty(adInfo.model.getDownloadUrl());
    }

    private boolean isLinkModeInstall() {
        // True when the app is already installed and DownloadStarter counts the controller's link
        // mode as a downloading status.
        return PackageUtils.isModelInstalled(adInfo.model)
                && DownloadStarter.isDownloadingStatus(adInfo.controller.getLinkMode());
    }

    /**
     * 已准备好下载
     */
    private boolean isDownloadReady() {
        // Its result is passed to DownloadStarter.startAdDownload as the readiness flag.
        return isModelValid() && shouldAddToDownloadManager();
    }

    /**
     * 是否 addToDownloadManage 字段值
     */
    private boolean shouldAddToDownloadManager() {
        return adInfo.controller.isAddToDownloadManage();
    }

    /**
     * 上报一次目标文件状态，点击下载后才会再次上报
     */
    public void reportDownloadStatus(DownloadInfo downloadInfo) {
        // Reports only for models that DownloadStarter.isAdModel accepts. fileState is 1 when the
        // target file exists and 2 otherwise. For example, a null downloadInfo reports 2.
        if (DownloadStarter.isAdModel(adInfo.model) && !statusSent) {
            int fileState = downloadInfo != null && PackageUtils.fileExists(downloadInfo.getTargetFilePath()) ? 1 : 2;
            DownloadEventLogger.getInstance().sendEventWithValue(StringDecoder.decode("", ""), fileState, adInfo);
            statusSent = true;
        }
    }

    /**
     * 绑定下载 id 并加载对应的下载模型
     */
    public void bindDownloadId(long id) {
        // The id is stored before the lookup. An empty cache entry is only logged, and the handler
        // keeps working with that empty entry.
        downloadId = id;
        adInfo = DownloadModelCache.getInstance().getDownloadModel(id);
        if (adInfo.isEmpty()) {
            AdLogger.getInstance().log(StringDecoder.decode("", ""));
        }
    }

    /**
     * 检查权限
     *
     * @param listener 后续回调
     */
    private void checkPermissions(final PermissionResultListener listener) {
        // Returns early and synchronously when the first permission is already held. When the
        // target SDK is 33, holding any one of three other permissions counts as granted too. Only
        // when none match is a single permission requested, picked by the same SDK check. listener
        // may be null on every path.
        if (DownloadEventUtil.hasPermission(StringDecoder.decode("", ""))) {
            if (listener != null) {
                listener.onGranted();
            }
            return;
        }
        String permission;
        if (PackageUtils.isTargetSdk33()) {
            if (DownloadEventUtil.hasPermission(StringDecoder.decode("", ""))
                    || DownloadEventUtil.hasPermission(StringDecoder.decode("", ""))
                    || DownloadEventUtil.hasPermission(StringDecoder.decode("", ""))) {
                if (listener != null) {
                    listener.onGranted();
                }
                return;
            }
            permission = StringDecoder.decode("", "");
        } else {
            permission = StringDecoder.decode("", "");
        }
        // The request callback forwards grant and denial to listener. On denial, the deny string
        // is passed on unchanged.
        DownloadEventUtil.requestPermissions(new String[]{permission}, new DownloadEventUtil.PermissionCallback() {
            @Override
            public void onGranted() {
                if (listener != null) {
                    listener.onGranted();
                }
            }

            @Override
            public void onDenied(String s) {
                if (listener != null) {
                    listener.onDenied(s);
                }
            }
        });
    }

    /**
     * True in two cases: the app is installed while the controller is in a downloading link mode,
     * or the finished file is valid but the app is not installed.
     */
    public boolean shouldHandleInstall(DownloadInfo downloadInfo) {
        return isLinkModeInstall() || isCompletedNotInstalled(downloadInfo);
    }

    /**
     * 点击下载时允许再次上报状态
     */
    public void resetStatusSent(DownloadInfo downloadInfo) {
        // Clearing the flag lets reportDownloadStatus send again after this click. Any pending
        // callback fires here with the click's info.
        statusSent = false;
        //每次点击下载时，如果有收集callBack,就回调一次。
        invokePendingCallback(downloadInfo);
    }

    /**
     * 按钮点击处理
     */
    public boolean handleDownloadClick(Context context, int clickDownloadType, boolean isAd) {
        // For an installed app, first dismisses the notification of the cached ad info for
        // adInfo.id, if there is one. The deep-link routing result is then returned, and no other
        // step runs.
        if (PackageUtils.isModelInstalled(adInfo.model)) {
            AdDownloadInfo adDownloadInfo = DownloadModelCache.getInstance().getAdInfo(adInfo.id);
            if (adDownloadInfo != null) {
                NotificationCache.getInstance().dismissNotification(adDownloadInfo.getDownloadId());
            }
            return DownloadRouter.handleDeepLinkClick(adInfo);
        }

        // If the click mode is not allowed, the package name is empty, or a settings flag equals
        // 1, the funnel and compliance steps below are skipped. In that case only an ad click in
        // download mode 4 can return true: it restarts through resetAndStart(true), unless a quick
        // app can be opened, which returns false.
        if (!isModeAllowed(clickDownloadType) || TextUtils.isEmpty(adInfo.model.getPackageName())
                || DownloadConfigHolder.getSettings().optInt(StringDecoder.decode("", "")) == 1) {
            if (isAd && adInfo.controller.getDownloadMode() == 4) {
                if (modeController.canOpenQuickApp()) {
                    return false;
                }
                modeController.resetAndStart(true);
                return true;
            }
            return false;
        }

        // The funnel router gets the first chance. The compliance dialog is tried only when
        // compliance is required and the router did not take the click.
        if (DownloadRouter.handleFunnelResult(adInfo, clickDownloadType)) {
            return true;
        }

        if (modeController.isComplianceRequired() && modeController.handleComplianceDialog2(true)) {
            return true;
        }
        return false;
    }

    /**
     * 获取下载路径
     */
    @Nullable
    public String getDownloadDirectory() {
        // getExternalFilesDir can return null when shared storage is not available, and then null
        // is returned. The mkdirs result is ignored and the existence check is repeated, so a
        // directory that cannot be created also yields null.
        File filesDir = DownloadConfigHolder.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (filesDir != null) {
            if (!filesDir.exists()) {
                filesDir.mkdirs();
            }
            if (filesDir.exists()) {
                return filesDir.getAbsolutePath();
            }
        }
        return null;
    }

    @NonNull
    public static List<DownloadInfoStatusListener> filterDownloadListeners(Map<Integer, Object> downloadListenerMap) {
        List<DownloadInfoStatusListener> list = new ArrayList<>();
        if (downloadListenerMap != null && !downloadListenerMap.isEmpty()) {
            for (Object o : downloadListenerMap.values()) {

                if (o instanceof DownloadInfoStatusListener) {
                    list.add((DownloadInfoStatusListener) o);
                } else if (o instanceof SoftReference && ((SoftReference) o).get() instanceof DownloadInfoStatusListener) {
                    list.add((DownloadInfoStatusListener) ((SoftReference) o).get());
                } else if (o instanceof WeakReference && ((WeakReference) o).get() instanceof DownloadInfoStatusListener) {
                    list.add((DownloadInfoStatusListener) ((WeakReference) o).get());
                }
            }
        }

        return list;
    }

    /**
     * 判断点击时的下载模式是否和广告类型一致。
     */
    public boolean isModeAllowed(int mode) {
        // Only controller download mode 2 allows a click. Click mode 2 always passes. Click mode 1
        // passes only if a settings flag, default 0, equals 1. For example, download mode 2, click
        // mode 1 and no flag give false.
        if (adInfo.controller.getDownloadMode() == 2 && mode == 2) {
            return true;
        }
        if (adInfo.controller.getDownloadMode() == 2 && mode == 1 &&
                DownloadConfigHolder.getSettings().optInt(StringDecoder.decode("", ""), 0) == 1) {
            return true;
        }
        return false;
    }

    /**
     * 能否静默安装
     */
    public boolean canInstallSilently(int clickDownloadType, DownloadModel downloadModel) {
        // True only when RomInfo.isVivoRom passes, the click mode is allowed, and the given model
        // is not installed.
        if (RomInfo.isVivoRom()
                && isModeAllowed(clickDownloadType)
                && !PackageUtils.isModelInstalled(downloadModel)) {
            return true;
        }
        return false;
    }

    /**
     * Plain mode means a non-ad click with controller download mode 1.
     */
    public boolean isPlainDownloadMode(boolean isAd) {
        return !isAd && adInfo.controller.getDownloadMode() == 1;
    }

    /**
     * 检查是否有适当的权限
     *
     * @param listener 后续回调
     */
    public void prepareInstall(@NonNull final PermissionResultListener listener) {
        // A path under the data directory, or under the parent of the external cache directory, is
        // app storage and needs no permission, so the listener is granted synchronously. If
        // getExternalCacheDir returns null, the exception from getParent is swallowed and the
        // permission check runs instead.
        if (!TextUtils.isEmpty(adInfo.model.getFilePath())) {
            String savePath = adInfo.model.getFilePath();
            if (savePath.startsWith(Environment.getDataDirectory().getAbsolutePath())) {
                listener.onGranted();
                return;
            }
            try {
                if (savePath.startsWith(DownloadConfigHolder.getContext().getExternalCacheDir().getParent())) {
                    listener.onGranted();
                    return;
                }
            } catch (Exception e) {
            }
        }
        // On denial, shows a message through the download adapter, logs action event 1 for
        // downloadId, and then forwards the deny list.
        checkPermissions(new PermissionResultListener() {
            @Override
            public void onGranted() {
                listener.onGranted();
            }

            @Override
            public void onDenied(String denyList) {
                DownloadConfigHolder.getDownloadAdapter().showMessage(1,
                        DownloadConfigHolder.getContext(), adInfo.model, StringDecoder.decode("", ""), null, 1);
                DownloadEventLogger.getInstance().sendActionEvent(downloadId, 1);
                listener.onDenied(denyList);
            }
        });
    }

    public void handleDownloadMessage(Message msg, DownloadShortInfo shortInfo,
                                      Map<Integer, Object> downloadStatusChangeListenerMap) {
        int status;
        int percent;

        // Only messages with what=3 are handled. obj is cast to DownloadInfo without a check, so
        // any other payload under that code would throw.
        if (msg == null || msg.what != 3) {
            return;
        }

        DownloadInfo downloadInfo = (DownloadInfo) msg.obj;
        // arg1 2 comes from onStart. First-download handling runs once, and then the flag is
        // cleared so later restarts skip it. A start event is logged on every start.
        if (msg.arg1 == 2) {
            if (downloadInfo.getIsFirstDownload()) {
                DownloadFailureHandler.getInstance().handleFirstDownload(adInfo.model, adInfo.controller, adInfo.eventConfig);
                downloadInfo.setFirstDownload(false);
            }
            DownloadEventLogger.getInstance().sendStartEvent(downloadInfo);
        }

        // The short info is refreshed and rescaled before the listeners see it. The same object is
        // handed to every listener.
        shortInfo.updateFromNewDownloadInfo(downloadInfo);
        ProgressScaler.scaleShortInfo(shortInfo);
        // The engine status is mapped to an install status. Only results 1, 2 and 3 trigger
        // listener calls below, and any other value is ignored.
        status = AppDownloadUtils.toInstallStatus(downloadInfo.getStatus());
        if (downloadInfo.getTotalBytes() > 0) {
            // Multiplying before dividing keeps the precision in long arithmetic. For example, 250
            // of 1000 bytes gives 25000/1000 = 25, whereas dividing first would give 0. An unknown
            // total of 0 or less gives 0.
            percent = (int) (downloadInfo.getCurBytes() * 100 / downloadInfo.getTotalBytes());
        } else {
            percent = 0;
        }

        // The pending callback fires once the total size is known, or earlier when a global
        // setting allows it. It is then cleared, so it fires only once.
        if (downloadInfo.getTotalBytes() > 0
                || DownloadSettings.getDefault().getBoolean(StringDecoder.decode("", ""))) {
            if (pendingCallback != null) {
                pendingCallback.onInfoReady(downloadInfo);
                pendingCallback = null;
            }
        }

        // Listeners are unwrapped from the map again for each message, so references cleared since
        // the last message drop out.
        for (DownloadStatusChangeListener listener : getStatusChangeListeners(downloadStatusChangeListenerMap)) {
            switch (status) {
                case 1:
                    // A raw status of 11 goes to the DownloadInfoStatusListeners instead of
                    // producing a progress update. This inner loop sits inside the outer loop, so
                    // it runs once for each status change listener.
                    if (downloadInfo.getStatus() != 11) {
                        listener.onDownloadActive(shortInfo, ProgressScaler.scaleProgress(downloadInfo.getId(), percent));
                    } else {
                        for (DownloadInfoStatusListener l : filterDownloadListeners(downloadStatusChangeListenerMap)) {
                            l.onDownloadInfo(downloadInfo);
                        }
                    }
                    break;
                case 2:
                    listener.onDownloadPaused(shortInfo, ProgressScaler.scaleProgress(downloadInfo.getId(), percent));
                    break;
                case 3:
                    // Install status 3 is split by raw status: -4 goes to idle, -1 to failed, and
                    // -3 to installed or finished, depending on whether the app is installed. Any
                    // other raw status produces no call.
                    if (downloadInfo.getStatus() == -4) {
                        listener.onIdle();
                    } else if (downloadInfo.getStatus() == -1) {
                        listener.onDownloadFailed(shortInfo);
                    } else if (downloadInfo.getStatus() == -3) {
                        if (PackageUtils.isModelInstalled(adInfo.model)) {
                            listener.onInstalled(shortInfo);
                        } else {
                            listener.onDownloadFinished(shortInfo);
                        }
                    }
                    break;

            }
        }

    }

    /**
     * Creates the callback only when none is armed, so repeated failures do not replace it. When
     * it fires, it logs action event 2 for downloadId with the info it receives.
     */
    public void initPendingCallback() {
        if (pendingCallback == null) {
            pendingCallback = new InfoCallback() {
                @Override
                public void onInfoReady(DownloadInfo downloadInfo) {
                    DownloadEventLogger.getInstance().sendActionEventWithInfo(
                            downloadId, 2, downloadInfo);
                }
            };
        }
    }

    /**
     * 根据下载状态上报事件
     */
    public void dispatchStatusEvent(DownloadInfo model, boolean recordClickListener) {
        // Does nothing without a bound model, without info, or for task id 0.
        if (adInfo.model == null || model == null || model.getId() == 0) {
            return;
        }
        int status = model.getStatus();
        // This chain sends at most one click event. It fires for a failure or cancel, for any ad
        // model, or when recording is on, flag two is set and the status is paused (-2) or
        // finished (-3).
        if (status == -1
                || status == -4) { //失败、取消状态
            DownloadEventLogger.getInstance().sendClickEvent(downloadId, 2);
        } else if (DownloadStarter.isAdModel(adInfo.model)) {
            DownloadEventLogger.getInstance().sendClickEvent(downloadId, 2);
        } else if (recordClickListener
                && RecordStore.getInstance().isFlagTwo()
                && (status == -2
                || status == -3)) {
            DownloadEventLogger.getInstance().sendClickEvent(downloadId, 2);
        }

        // This switch runs independently of the chain above, so a single call can log both a click
        // event and an action event.
        switch (status) { // 事件
            // Every active status shares action event 3.
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
            case 8:
                DownloadEventLogger.getInstance()
                        .sendActionEventWithInfo(
                                downloadId, 3, model);
                break;
            case -1:
                // On failure, arms the pending callback and caches an AdDownloadInfo under the
                // engine task id. A later successful info then reports through action event 2.
                initPendingCallback();// 如无 pendingCallback 则创建
                DownloadModelCache.getInstance().putAdInfo(new AdDownloadInfo(adInfo.model, adInfo.eventConfig, adInfo.controller, model.getId()));
                break;
            // A pause logs action event 4. With recording on and flag one set, an extra click
            // event is sent unless the record store already holds one for this id and log extra.
            case -2:
                DownloadEventLogger.getInstance()
                        .sendActionEventWithInfo(
                                downloadId, 4, model);
                if (recordClickListener
                        && RecordStore.getInstance().isFlagOne()) {
                    if (!RecordStore.getInstance().hasRecord(downloadId, adInfo.model.getLogExtra())) {
                        DownloadEventLogger.getInstance().sendClickEvent(downloadId, 2);
                    }
                }
                break;
            // For a finished download, an installed app only gets a monitor log. Otherwise action
            // event 5 is logged, and the same record-store rule as for a pause applies.
            case -3:
                if (PackageUtils.isModelInstalled(adInfo.model)) {
                    AdLogger.getInstance().monitor(StringDecoder.decode("", ""));
                } else {
                    DownloadEventLogger.getInstance()
                            .sendActionEventWithInfo(
                                    downloadId, 5, model);
                    if (recordClickListener
                            && RecordStore.getInstance().isFlagOne()) {
                        if (!RecordStore.getInstance().hasRecord(downloadId, adInfo.model.getLogExtra())) {
                            DownloadEventLogger.getInstance().sendClickEvent(downloadId, 2);
                        }
                    }
                }
                break;
            // A cancel is handled like a failure: the callback is armed and the ad info is cached.
            case -4:
                // CANCEL
                initPendingCallback();// 如无 pendingCallback 则创建
                DownloadModelCache.getInstance().putAdInfo(new AdDownloadInfo(adInfo.model, adInfo.eventConfig, adInfo.controller, model.getId()));
                break;
        }

    }

    /**
     * Unlike handleDownloadMessage, this switches on the raw engine status, not the install
     * status. An empty list returns before the short info is touched.
     */
    public void notifyListeners(final DownloadInfo downloadInfo, DownloadShortInfo downloadShortInfo,
                                List<DownloadStatusChangeListener> listeners) {
        if (listeners.isEmpty()) {
            return;
        }

        if (downloadInfo != null && downloadShortInfo != null) {
            int percent = 0;
            // Any exception from the byte getters leaves percent at 0. The clamp below turns a
            // negative ratio into 0 as well, for example when the current byte count is negative.
            try {
                if (downloadInfo.getTotalBytes() > 0) {
                    percent = (int) (downloadInfo.getCurBytes() * 100 / downloadInfo.getTotalBytes());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            percent = (percent >= 0 ? percent : 0);
            downloadShortInfo.updateFromNewDownloadInfo(downloadInfo);
            ProgressScaler.scaleShortInfo(downloadShortInfo);
            for (DownloadStatusChangeListener listener : listeners) {
                switch (downloadInfo.getStatus()) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 7:
                    case 8:
                        listener.onDownloadActive(downloadShortInfo, ProgressScaler.scaleProgress(downloadInfo.getId(), percent));
                        break;
                    case -2:
                        listener.onDownloadPaused(downloadShortInfo, ProgressScaler.scaleProgress(downloadInfo.getId(), percent));
                        break;
                    case -4:
                    // An idle or cancelled task for an installed app is shown as installed. The
                    // short info status is forced to -3 first, and this also changes it for every
                    // later listener in the loop.
                    case 0:
                        if (PackageUtils.isModelInstalled(adInfo.model)) {
                            downloadShortInfo.status = -3;
                            listener.onInstalled(downloadShortInfo);
                        } else {
                            listener.onIdle();
                        }
                        break;
                    case -3:
                        if (PackageUtils.isModelInstalled(adInfo.model)) {
                            listener.onInstalled(downloadShortInfo);
                        } else {
                            listener.onDownloadFinished(downloadShortInfo);
                        }
                        break;
                    case -1:
                        listener.onDownloadFailed(downloadShortInfo);
                        break;
                    // A status update (11) delivers the raw info to listeners that implement
                    // DownloadInfoStatusListener. All other listeners get a progress update.
                    case 11:
                        if (listener instanceof DownloadInfoStatusListener) {
                            ((DownloadInfoStatusListener) listener).onDownloadInfo(downloadInfo);
                        } else {
                            listener.onDownloadActive(downloadShortInfo, ProgressScaler.scaleProgress(downloadInfo.getId(), percent));
                        }
                        break;
                }
            }

        } else {
            // Without info or short info, every listener is told it is idle.
            for (DownloadStatusChangeListener listener : listeners) {
                listener.onIdle();
            }
        }

    }

    /**
     * Single-method callback type used for pendingCallback.
     */
    public interface InfoCallback {
        void onInfoReady(DownloadInfo info);
    }

    @NonNull
    public static List<DownloadStatusChangeListener> getStatusChangeListeners(Map<Integer, Object> map) {
        List<DownloadStatusChangeListener> list = new ArrayList<>();
        if (map != null && !map.isEmpty()) {
            for (Object o : map.values()) {

                if (o instanceof DownloadStatusChangeListener) {
                    list.add((DownloadStatusChangeListener) o);
                } else if (o instanceof SoftReference && ((SoftReference) o).get() instanceof DownloadStatusChangeListener) {
                    list.add((DownloadStatusChangeListener) ((SoftReference) o).get());
                } else if (o instanceof WeakReference && ((WeakReference) o).get() instanceof DownloadStatusChangeListener) {
                    list.add((DownloadStatusChangeListener) ((WeakReference) o).get());
                }
            }
        }

        return list;
    }

    /**
     * Reads one field of the logExtra JSON into a single header. An empty input returns null.
     * Malformed JSON is reported to the exception listener and also returns null. A missing field
     * gives an empty header value, because optString is used.
     */
    private HttpHeader parseLogExtra(String logExtra) {
        try {
            if (!TextUtils.isEmpty(logExtra)) {
                JSONObject obj = new JSONObject(logExtra);
                String extraParam = obj.optString(StringDecoder.decode("", ""));
                return new HttpHeader(StringDecoder.decode("", ""), extraParam);
            }
        } catch (JSONException e) {
            DownloadConfigHolder.getExceptionListener().handleException(e, StringDecoder.decode("", ""));
        }
        return null;
    }

    /**
     * A null context returns 0 and starts nothing.
     */
    public int startDownload(Context context, IDownloadListener downloadListener) {
        if (context == null) {
            return 0;
        }

        Map<String, String> headersMap = adInfo.model.getHeaders();
        List<HttpHeader> header = new ArrayList<>();

        // Enabled unless the setting, default 1, is set to another value. The log-extra header is
        // added before the model's own headers, and null map entries are skipped.
        boolean fetchLabelEnable = DownloadConfigHolder.getSettings()
                .optInt(StringDecoder.decode("", ""), 1) == 1;
        if (fetchLabelEnable && !TextUtils.isEmpty(adInfo.model.getLogExtra())) {
            HttpHeader httpHeader = parseLogExtra(adInfo.model.getLogExtra());
            if (httpHeader != null) {
                header.add(httpHeader);
            }
        }

        if (headersMap != null) {
            Iterator<Map.Entry<String, String>> iterator = headersMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                if (entry != null) {
                    header.add(new HttpHeader(entry.getKey(), entry.getValue()));
                }

            }
        }


        // This JSON string is what the builder receives through setMimeType.
        String json = JsonBuilder.buildJson(String.valueOf(adInfo.model.getId()), adInfo.model.getNotificationJumpUrl(),
                adInfo.model.isShowToast(), String.valueOf(adInfo.model.getModelType()));

        DownloadSettings downloadSettings = DownloadConfigHelper.getDownloadConfig(adInfo.model);
        JSONObject modelSettings = DownloadConfigHelper.getModelSettings(adInfo.model);
        // When enableAH is off, the key is set to an empty array on the object that
        // PackageUtils.copyJson returns, and that object is passed to the builder as its extras.
        if (!adInfo.controller.enableAH()) {
            modelSettings = PackageUtils.copyJson(modelSettings);
            PackageUtils.putJsonSafe(modelSettings, StringDecoder.decode("", ""), new JSONArray());
        }

        // The retry count comes from getExecutorGroup, except that ad models and landing-page
        // models always get 4.
        int maxRetryCount = adInfo.model.getExecutorGroup();
        if (adInfo.model.isAd() || DownloadStarter.isLandingPageModel(adInfo.model)) {
            maxRetryCount = 4;
        }

        String savePath = null;
        // An explicit file path from the model wins, and the directory selection, old-task reuse
        // and storage event below are skipped.
        if (!TextUtils.isEmpty(adInfo.model.getFilePath())) {
            savePath = adInfo.model.getFilePath();
        } else {

            // Finds an existing task for the same URL so that its save directory can be reused.
            DownloadInfo oldInfo = AppDownloadManager.getInstance().findDownloadInfo(
                    DownloadConfigHolder.getContext(), adInfo.model.getDownloadUrl());
            boolean externalSpaceAvailable;
            // Uses the same permission rule as checkPermissions: one permission below SDK 33, or
            // any one of three when the target SDK is 33.
            if (!PackageUtils.isTargetSdk33()) {
                externalSpaceAvailable = DownloadEventUtil.hasPermission(StringDecoder.decode("", ""));
            } else {
                externalSpaceAvailable = DownloadEventUtil.hasPermission(StringDecoder.decode("", ""))
                        || DownloadEventUtil.hasPermission(StringDecoder.decode("", ""))
                        || DownloadEventUtil.hasPermission(StringDecoder.decode("", ""));
            }
            String absolutePath = getDownloadDirectory();
            //即使切换下载路径了，但保存的下载路径是允许的，那就还是用已有的下载路径。
            boolean filePathMatchesDownloadDirectory = oldInfo != null
                    && !TextUtils.isEmpty(oldInfo.getSavePath());
            // Reuse rules: with storage permission, any old path is kept. Without it, only a path
            // under the data directory or under the app's external Downloads directory is kept. In
            // every other case the old task is cancelled and a new path is chosen.
            if (filePathMatchesDownloadDirectory) {//如果之前有保存路径，就用原来的路径。
                String oldPath = oldInfo.getSavePath();
                if (externalSpaceAvailable) {
                    //有权限可以下载到外部存储
                    return startDownload(context, downloadListener, oldPath, json, downloadSettings,
                            modelSettings, maxRetryCount, header);
                } else {
                    //没有外部存储权限时，只继续使用内部存储或应用下载目录下的路径
                    if (oldPath.startsWith(Environment.getDataDirectory().getAbsolutePath())) {
                        return startDownload(context, downloadListener, oldPath, json, downloadSettings,
                                modelSettings, maxRetryCount, header);
                    } else {
                        try {
                            if (!TextUtils.isEmpty(absolutePath) && oldPath.startsWith(absolutePath)) {
                                return startDownload(context, downloadListener, oldPath, json, downloadSettings,
                                        modelSettings, maxRetryCount, header);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The old task in the disallowed directory is cancelled before a new directory
                    // is chosen.
                    Downloader.getInstance(DownloadRuntime.getAppContext()).cancel(oldInfo.getId());
                }
            }

            // Logs 1 or 2 for storage permission. This event goes out only when a new directory is
            // chosen.
            JSONObject object = new JSONObject();
            try {
                object.putOpt(StringDecoder.decode("", ""), externalSpaceAvailable ? 1 : 2);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            DownloadEventLogger.getInstance().sendEventWithModel(StringDecoder.decode("", ""), object, adInfo);

            //走默认路径下载
            String downloadPath = null;
            try {
                // If getDownloadPath throws, downloadPath stays null, and every default branch
                // below then passes null as the directory.
                downloadPath = AppDownloadUtils.getDownloadPath();
            } catch (Exception e) {
            }

            // Choice by type: 0 uses the default path. 4, or 2 without permission, uses the
            // internal files directory, with the default path as fallback if it cannot be created.
            // 3, or 1 without permission, uses the app's external Downloads directory when it is
            // available. Anything else uses the default path. For example, type 2 with permission
            // gives the default path.
            int askSavePathType = DownloadConfigHelper.getConfigInt(downloadSettings);
            if (askSavePathType == 0) {
                savePath = downloadPath;
            } else {
                if (askSavePathType == 4 || (!externalSpaceAvailable && askSavePathType == 2)) {//下载到应用内部目录
                    File f = DownloadConfigHolder.getContext().getFilesDir();
                    if (!f.exists()) {
                        f.mkdirs();
                    }
                    if (f.exists()) {
                        savePath = f.getAbsolutePath();
                    } else {
                        savePath = downloadPath;
                    }
                } else if ((askSavePathType == 3 || (!externalSpaceAvailable && askSavePathType == 1))
                        && !TextUtils.isEmpty(absolutePath)) {//下载到应用外部下载目录
                    savePath = absolutePath;
                } else {
                    savePath = downloadPath;
                }
            }
        }
        return startDownload(context, downloadListener, savePath, json, downloadSettings, modelSettings,
                maxRetryCount, header);
    }


    private int startDownload(Context context, IDownloadListener downloadListener, String savePath,
                              String json, DownloadSettings downloadSettings, JSONObject modelSettings,
                              int maxRetryCount, List<HttpHeader> header) {
        // The engine id depends on both URL and directory, so the same URL saved to another
        // directory is a separate task. For model type 3, an existing task gets its first-download
        // flag set again, so handleDownloadMessage repeats the first-download handling on the next
        // start.
        int downloadId = DownloadRuntime.getDownloadId(adInfo.model.getDownloadUrl(), savePath);
        DownloadInfo oldDownloadInfo = Downloader.getInstance(DownloadConfigHolder.getContext()).getDownloadInfo(downloadId);
        if (oldDownloadInfo != null) {
            DownloadModel model = adInfo.model;
            if (3 == model.getModelType()) {
                oldDownloadInfo.setFirstDownload(true);
            }
        }
        // Max retries, headers, extras and the directory come from the public startDownload. Every
        // other value comes from the model or the per-model settings.
        DownloadRequestBuilder builder = new DownloadRequestBuilder(context, adInfo.model.getDownloadUrl())
                .setUrlList(adInfo.model.getBackupUrls())
                .setTitle(adInfo.model.getName())
                .setMimeType(json)
                .setDownloadInfoList(header)
                .setAutoStart(adInfo.model.isShowNotification())
                .setSilentDownload(adInfo.model.isNeedWifi())
                .setSavePath(adInfo.model.getFileName())
                .setDownloadDir(savePath)
                .setMd5(adInfo.model.getAppIcon())
                .setAuthToken(adInfo.model.getMd5())
                .setBackupUrl(adInfo.model.getSdkMonitorScene())
                .setContentLength(adInfo.model.getExpectFileLength())
                .setDownloadListener(downloadListener)
                .setVerifyMd5(adInfo.model.needIndependentProcess()
                        || downloadSettings.getIntOrDefault(StringDecoder.decode("", ""), 0) == 1)
                .setUriProvider(adInfo.model.getDownloadFileUriProvider())
                .setSkipCheck(adInfo.model.autoInstallWithoutNotification())
                .setCookie(adInfo.model.getPackageName())
                .setBufferSize(1000)
                .setPriority(100)
                .setExtras(modelSettings)
                .setAllowResume(true)
                .setForegroundOnly(true)
                .setThreadCount(downloadSettings.getIntOrDefault(StringDecoder.decode("", ""), 5))
                .setChunkCount(downloadSettings.getIntOrDefault(StringDecoder.decode("", ""), 0))
                .setForegroundOnly(true)
                .setMultiThread(downloadSettings.getIntOrDefault(StringDecoder.decode("", ""), 0) == 1)
                .setShowDialog(downloadSettings.getIntOrDefault(StringDecoder.decode("", ""), 0) == 1)
                .setForceRedownload(downloadSettings.getIntOrDefault(StringDecoder.decode("", ""), 1) == 1)
                .setIgnoreCache(downloadSettings.getIntOrDefault(StringDecoder.decode("", ""), 0) == 1)
                .setReferer(downloadSettings.getString(StringDecoder.decode("", "")))
                .setAutoInstall(downloadSettings.getIntOrDefault(StringDecoder.decode("", ""), 0) == 1)
                .setMaxRetryCount(maxRetryCount)
                .setOverwrite(adInfo.model.isAutoInstall())
                .setPauseOnNetworkChange(adInfo.model.distinctDir());
        // The model's getMimeType value is passed to setUserAgent when it is non-empty. Otherwise
        // a fixed default is used.
        if (!TextUtils.isEmpty(adInfo.model.getMimeType())) {
            builder.setUserAgent(adInfo.model.getMimeType());
        } else {
            builder.setUserAgent(StringDecoder.decode("", ""));
        }

        // When this setting equals 1, autoStart is set to false and skipCheck to true, after the
        // values set in the chain above.
        if (downloadSettings.getIntOrDefault(StringDecoder.decode("", ""), 0) == 1) {
            builder.setAutoStart(false);
            builder.setSkipCheck(true);
        }

        DownloadSpeedChecker speedChecker = null;
        // When this setting equals 1, a DownloadSpeedChecker is set as the builder's download
        // listener, after the caller's listener was set in the chain.
        if (downloadSettings.getIntOrDefault(StringDecoder.decode("", ""), 0) == 1) {
            speedChecker = new DownloadSpeedChecker();
            builder.setDownloadListener(speedChecker);
        }

        if (adInfo.model instanceof AdDownloadModel) {
            String taskKey = ((AdDownloadModel) adInfo.model).getTaskKey();
            if (!TextUtils.isEmpty(taskKey)) {
                builder.setFileName(taskKey);
            }
        }
        // The readiness flag is the model check plus the add-to-download-manager flag. The
        // returned id is bound to the speed checker, if one exists, and returned to the caller.
        int result = DownloadStarter.startAdDownload(adInfo,
                isDownloadReady(), builder);
        if (speedChecker != null) {
            speedChecker.setDownloadId(result);
        }
        return result;
    }

}
