/*
 * Acts as a single shared entry point between app code and the downloader core. init stores the
 * application context in DownloadRuntime and registers broadcast receivers and a retry scheduler;
 * several methods later read that context back through DownloadRuntime. addDownloadTask turns a
 * DownloadRequestBuilder into a fully configured DownloadTask and starts it, possibly after a
 * notification-permission dialog. Receiver state lives in static flags that are only changed while
 * synchronized on the single receiver object, and startReceiver schedules a timed
 * unregister-then-register cycle. The other members store or forward callbacks, or look up
 * existing DownloadInfo records by URL across a fixed sequence of save directories.
 */
package com.ss.android.socialbase.appdownloader;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Environment;
import android.text.TextUtils;

import com.ss.android.socialbase.appdownloader.depend.AppDownloadListener;
import com.ss.android.socialbase.appdownloader.depend.DialogCallback;
import com.ss.android.socialbase.appdownloader.depend.DimConfig;
import com.ss.android.socialbase.appdownloader.depend.DownloadConfig;
import com.ss.android.socialbase.appdownloader.depend.DownloadPermissionChecker;
import com.ss.android.socialbase.appdownloader.depend.DownloadStatusListener;
import com.ss.android.socialbase.appdownloader.depend.EventCallback;
import com.ss.android.socialbase.appdownloader.depend.FileCallback;
import com.ss.android.socialbase.appdownloader.depend.ListenerCallback;
import com.ss.android.socialbase.appdownloader.device.DeviceInfo;
import com.ss.android.socialbase.appdownloader.permission.NotificationHelper;
import com.ss.android.socialbase.appdownloader.permission.NotificationListener;
import com.ss.android.socialbase.appdownloader.permission.NotificationPermissionHelper;
import com.ss.android.socialbase.appdownloader.reserve.ReserveWifiHandler;
import com.ss.android.socialbase.downloader.constants.DownloadConstants2;
import com.ss.android.socialbase.downloader.depend.CompleteHandler;
import com.ss.android.socialbase.downloader.depend.DownloadDependency;
import com.ss.android.socialbase.downloader.depend.DownloadNotifier;
import com.ss.android.socialbase.downloader.depend.IDownloadCallback;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.depend.ListenerDepend;
import com.ss.android.socialbase.downloader.downloader.DownloadRuntime;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.ReserveWifiStatusListener;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.impls.NetworkRetryManager;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadTask;
import com.ss.android.socialbase.downloader.model.HttpHeader;
import com.ss.android.socialbase.downloader.monitor.DownloadEventLogger;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import text.StringDecoder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class AppDownloadManager {
    private static final String TAG = "";
    /**
     * Held in a volatile field so the double-checked locking in getInstance publishes a fully
     * built object to other threads.
     */
    private static volatile AppDownloadManager sInstance;
    /**
     * True once both registerReceivers calls have returned; cleared by unregisterReceivers so that
     * a later registerReceivers call registers again.
     */
    private static boolean sInitReceiver;
    /**
     * Set at the end of init(Context), which makes every later call to that method a no-op.
     */
    private static boolean sIsInited;
    /**
     * True once startReceiver has registered its filter; cleared together with sInitReceiver in
     * unregisterReceivers.
     */
    private static boolean sPollInitReceiver;
    private DownloadConfig downloadConfig;
    private EventCallback downloadEventCallback;
    private DownloadStatusListener downloadStatusCallback;
    private String baseSaveDirectory;
    private ListenerDepend listenerCallback;
    /**
     * Handle to the pending re-register run; scheduleReRegister cancels it before scheduling a new
     * one, so at most one run stays queued.
     */
    private Future delayFuture;
    private FileCallback rebootRegisterHelper;
    private DimConfig dimConfig;
    private int intervalSecond;
    private String configValue;
    private AppDownloadListener appDownloadListener;
    private DownloadPermissionChecker permissionChecker;
    private DownloadNotifier savePathCallback;
    /**
     * One receiver object receives every registered filter and also serves as the lock for all
     * changes to the registration flags.
     */
    private DownloadReceiver sAppDownloadReceiver = new DownloadReceiver();

    private boolean sJobReceiverRegistered = false;

    private AppDownloadManager() {
    }

    // Re-registers the receivers after the configured delay (in seconds), replacing any pending run.
    private void scheduleReRegister() {
        // The setting defaults to 60 seconds when absent; zero or a negative value skips
        // scheduling, leaving any earlier pending run untouched.
        this.intervalSecond = DownloadSettings.getDefault().getIntOrDefault(StringDecoder.decode("", ""), 60);
        DownloadLogger.debug(TAG, StringDecoder.decode("", "") + this.intervalSecond);
        if (this.intervalSecond > 0) {
            if (this.delayFuture != null) {
                try {
                    // cancel(true) may interrupt a run already in progress; a failure here is only
                    // printed and the new run is scheduled anyway.
                    this.delayFuture.cancel(true);
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
            this.delayFuture = DownloadRuntime.schedule(new Runnable() {
                @Override
                public void run() {
                    DownloadLogger.debug(AppDownloadManager.TAG, StringDecoder.decode("", ""));
                    // Unregistering first clears sInitReceiver, which registerReceivers needs,
                    // since it returns early while that flag is true; sPollInitReceiver is cleared
                    // too, so the next startReceiver registers its filter again.
                    AppDownloadManager.this.unregisterReceivers();
                    AppDownloadManager.this.registerReceivers();
                }
            }, this.intervalSecond, TimeUnit.SECONDS);
        }
    }

    public static AppDownloadManager getInstance() {
        // The first check avoids locking once the instance exists; the second, inside the lock,
        // stops two threads that both saw null from building two instances.
        if (sInstance == null) {
            synchronized (AppDownloadManager.class) {
                if (sInstance == null) {
                    sInstance = new AppDownloadManager();
                }
            }
        }
        return sInstance;
    }

    private void registerReceivers() {
        // Same lock as startReceiver and unregisterReceivers, so a flag check and the matching
        // register call cannot interleave with an unregister.
        synchronized (this.sAppDownloadReceiver) {
            if (sInitReceiver) {
                return;
            }
            try {
                // Two filters are needed because Android matches an intent that carries data only
                // against filters declaring a matching scheme, and an intent without data only
                // against filters without one; the first filter has no scheme, the second has one.
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(StringDecoder.decode("", ""));
                intentFilter.addAction(StringDecoder.decode("", ""));
                intentFilter.addAction(StringDecoder.decode("", ""));
                IntentFilter intentFilter2 = new IntentFilter();
                intentFilter2.addAction(StringDecoder.decode("", ""));
                intentFilter2.addDataScheme(StringDecoder.decode("", ""));
                DownloadRuntime.getAppContext().registerReceiver(this.sAppDownloadReceiver, intentFilter);
                DownloadRuntime.getAppContext().registerReceiver(this.sAppDownloadReceiver, intentFilter2);
                // Reached only when both registerReceiver calls return without throwing.
                sInitReceiver = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        DownloadLogger.debug(TAG, StringDecoder.decode("", "") + sInitReceiver);
    }

    public void startReceiver() {
        // A setting value of zero or below turns this method off entirely, returning before
        // locking and before any re-register run is scheduled.
        if (DownloadSettings.getDefault().getIntOrDefault(StringDecoder.decode("", ""), 1) <= 0) {
            DownloadLogger.debug(TAG, StringDecoder.decode("", ""));
            return;
        }
        synchronized (this.sAppDownloadReceiver) {
            try {
                // Returning here still runs the finally block, so every call that passes the
                // settings check reschedules the re-register run, replacing the pending one.
                if (sPollInitReceiver) {
                    return;
                }
                try {
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction(StringDecoder.decode("", ""));
                    intentFilter.addAction(StringDecoder.decode("", ""));
                    // This filter declares a data scheme, so it matches only intents that carry
                    // data with that scheme.
                    intentFilter.addDataScheme(StringDecoder.decode("", ""));
                    DownloadRuntime.getAppContext().registerReceiver(this.sAppDownloadReceiver, intentFilter);
                    sPollInitReceiver = true;
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            } finally {
                // Runs whether registration succeeded, failed or was skipped, keeping the periodic
                // re-register cycle alive.
                scheduleReRegister();
            }
        }
        DownloadLogger.debug(TAG, StringDecoder.decode("", "") + sInitReceiver);
    }

    public EventCallback getEventCallback() {
        return this.downloadEventCallback;
    }

    public void unregisterReceivers() {
        synchronized (this.sAppDownloadReceiver) {
            try {
                if (sInitReceiver) {
                    // Android's unregisterReceiver removes every filter registered for this
                    // receiver object, so one call covers the filters from both registerReceivers
                    // and startReceiver.
                    DownloadRuntime.getAppContext().unregisterReceiver(this.sAppDownloadReceiver);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Both flags are cleared even when unregistering threw, so the next register call
            // tries again instead of returning early.
            sInitReceiver = false;
            sPollInitReceiver = false;
        }
        DownloadLogger.debug(TAG, StringDecoder.decode("", ""));
    }

    private void init(Context context) {
        // A null context or a second call does nothing; the callbacks stored by the public init
        // overload are kept either way.
        if (context == null || sIsInited) {
            return;
        }
        DownloadConstants2.init(StringDecoder.decode("", ""));
        // Must come before registerReceivers, which obtains the context to register with from
        // DownloadRuntime.
        DownloadRuntime.setAppContext(context);
        DownloadRuntime.setReserveWifiHandler(new ReserveWifiHandler());
        registerReceivers();
        registerJobCallback();
        // Set only after every step above has run.
        sIsInited = true;
    }

    public DownloadStatusListener getAppDownloadCallback() {
        return this.downloadStatusCallback;
    }

    public void setDefaultSavePath(String savePath) {
        // Not stored here; it is forwarded to the Downloader instance built from the runtime
        // context.
        Downloader.getInstance(DownloadRuntime.getAppContext()).setDefaultSavePath(savePath);
    }

    public DownloadPermissionChecker getPermissionChecker() {
        return this.permissionChecker;
    }

    private DownloadInfo findNewSavePathDownloadInfo(Context context, String url) {
        // Returns the first non-null record for the URL whose save path is marked redirected, or
        // null when the list is null or has no such record.
        List<DownloadInfo> downloadInfoList = Downloader.getInstance(context).getDownloadInfoList(url);
        if (downloadInfoList != null) {
            for (DownloadInfo downloadInfo : downloadInfoList) {
                if (downloadInfo != null && downloadInfo.isSavePathRedirected()) {
                    return downloadInfo;
                }
            }
        }
        return null;
    }

    public void setBaseSaveDirectory(String baseSaveDirectory) {
        // Null or empty input is ignored and the earlier directory is kept.
        if (TextUtils.isEmpty(baseSaveDirectory)) {
            return;
        }
        this.baseSaveDirectory = baseSaveDirectory;
    }

    public void setRebootRegisterHelper(FileCallback registerHelper) {
        this.rebootRegisterHelper = registerHelper;
    }

    public List<DownloadInfo> getDownloadingInfos(Context context) {
        // Only records with the MIME type given by the decoded argument are returned; the
        // filtering is done by Downloader.
        return Downloader.getInstance(context).getDownloadingDownloadInfosWithMimeType(StringDecoder.decode("", ""));
    }

    @Deprecated
    public void init(Context context, String saveDir, DownloadPermissionChecker permissionChecker, DownloadStatusListener statusCallback, EventCallback eventCallback) {
        // Each null argument leaves the previously stored callback in place, so callers can update
        // just one of them.
        if (permissionChecker != null) {
            this.permissionChecker = permissionChecker;
        }
        if (statusCallback != null) {
            this.downloadStatusCallback = statusCallback;
        }
        if (eventCallback != null) {
            this.downloadEventCallback = eventCallback;
        }
        // The callbacks are stored even when this delegated call returns early because init
        // already ran.
        init(context);
    }

    public static boolean isPausedOrRestarted(Context context, int i) {
        // True only when installWithListener returns exactly 1; any other result, including
        // failure codes, gives false.
        return AppDownloadUtils.installWithListener(context, i, true) == 1;
    }

    public void handleDownloadAction(Context context, int i, int i2) {
        // i is passed to the downloader as the task identifier and i2 selects the action: -4 and
        // -1 restart, -3 installs, -2 resumes, 1 to 5, 7 and 8 pause, and any other value, such as
        // 0 or 6, does nothing. Every failure is printed and swallowed.
        switch (i2) {
            case -4:
            case -1:
                try {
                    Downloader.getInstance(context).restart(i);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case -3:
                try {
                    AppDownloadUtils.installWithListener(context, i, true);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            case -2:
                try {
                    Downloader.getInstance(context).resume(i);
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
            case 8:
                try {
                    Downloader.getInstance(context).pause(i);
                    return;
                } catch (Exception e4) {
                    e4.printStackTrace();
                    return;
                }
            default:
                return;
        }
    }

    // Builds and starts a download task; returns its id, or 0 when nothing was started.
    public int addDownloadTask(DownloadRequestBuilder downloadRequestBuilder) {
        int downloadId;
        // A null builder or builder context returns 0 before anything is registered or started.
        if (downloadRequestBuilder == null || downloadRequestBuilder.getContext() == null) {
            return 0;
        }
        try {
            List<HttpHeader> headers = ensureHeaders(downloadRequestBuilder.getExtraHeaders());
            String url = downloadRequestBuilder.getUrl();
            if (TextUtils.isEmpty(url)) {
                return 0;
            }
            int antiHijackErrorCode = downloadRequestBuilder.getAntiHijackErrorCode();
            // True exactly when the anti-hijack code is 0; it affects the file name chosen below
            // and is recorded on the task by startTask.
            boolean savePathRedirected = antiHijackErrorCode == 0;
            String name = downloadRequestBuilder.getName();
            String title = downloadRequestBuilder.getTitle();
            if (TextUtils.isEmpty(name)) {
                // A file name is derived only when the builder supplies none.
                name = AppDownloadUtils.getFileName(url, title, downloadRequestBuilder.getMimeType(), savePathRedirected);
            }
            if (name.length() > 255) {
                // Keeps the last 255 characters so any extension survives; a 300-character name
                // becomes substring(45), which is 255 characters long.
                name = name.substring(name.length() - 255);
            }
            if (TextUtils.isEmpty(title)) {
                // The title falls back to the final file name, so it is never empty.
                title = name;
            }
            String mimeType = downloadRequestBuilder.getMimeType();
            // Same suffix and MIME rule as resolveMimeType: a name with that suffix and an
            // unexpected MIME type gets the fixed replacement type.
            if (name.endsWith(StringDecoder.decode("", "")) && !AppDownloadUtils.isExpectedMimeType(downloadRequestBuilder.getMimeType())) {
                mimeType = StringDecoder.decode("", "");
            }
            String downloadDir = downloadRequestBuilder.getDownloadDir();
            if (TextUtils.isEmpty(downloadRequestBuilder.getDownloadDir())) {
                downloadDir = AppDownloadUtils.getDefaultSaveDir();
            }
            if (TextUtils.isEmpty(downloadDir) || TextUtils.isEmpty(name)) {
                return 0;
            }
            String taskKey = downloadRequestBuilder.getTaskKey();
            if (TextUtils.isEmpty(taskKey)) {
                // Without a task key the URL is used, so the ID below depends on the URL and
                // directory; the same key and directory always give the same ID, which lets later
                // lookups find the existing record.
                taskKey = url;
            }
            downloadId = DownloadRuntime.generateId(taskKey, downloadDir);
            // When this setting flag is on and a record already exists for the ID, its stored
            // settings JSON replaces the builder's; a parse failure is ignored and the builder's
            // settings stay.
            if (DownloadSettings.getByJson(downloadRequestBuilder.getDownloadSetting()).getBoolean(StringDecoder.decode("", ""))) {
                DownloadInfo downloadInfo = Downloader.getInstance(DownloadRuntime.getAppContext()).getDownloadInfo(downloadId);
                if (downloadInfo != null) {
                    try {
                        downloadRequestBuilder.setDownloadSetting(new JSONObject(downloadInfo.getDownloadSettingString()));
                    } catch (Throwable th) {
                    }
                }
            }
            // Binding must happen before the getById lookups below, which read the settings bound
            // to this ID.
            DownloadSettings.bindToDownload(downloadId, downloadRequestBuilder.getDownloadSetting());
            boolean force = downloadRequestBuilder.isForce();
            // Forces a fresh download when this setting (default 1) is 1, the caller did not
            // force, a file with this name already exists in the directory, and the downloader has
            // no record for the ID.
            if (DownloadSettings.getById(downloadId).getIntOrDefault(StringDecoder.decode("", ""), 1) == 1 && !force && DownloadUtils.fileExists(downloadDir, name) && Downloader.getInstance(downloadRequestBuilder.getContext()).getDownloadInfo(downloadId) == null) {
                force = true;
            }
            IDownloadListener notificationListener = downloadRequestBuilder.getNotificationListener();
            // A default notification listener is made only for auto-start or skip-check requests,
            // built from the builder's notification object when it has one.
            if (notificationListener == null && (downloadRequestBuilder.isAutoStart() || downloadRequestBuilder.isSkipCheck())) {
                notificationListener = downloadRequestBuilder.getNotification() != null ? new NotificationListener(downloadRequestBuilder.getNotification()) : new NotificationListener(downloadRequestBuilder.getContext(), downloadId, title, downloadDir, name, downloadRequestBuilder.getExtra());
            }
            DownloadDependency depend = downloadRequestBuilder.getDepend();
            if (depend == null) {
                // The fallback dependency reads downloadEventCallback at event time, so a callback
                // set after this call is still used; with no callback the event is dropped.
                depend = new DownloadDependency() {
                    @Override
                    public void onEvent(DownloadInfo downloadInfo, BaseException baseException, int i) {
                        if (AppDownloadManager.this.downloadEventCallback != null) {
                            AppDownloadManager.this.downloadEventCallback.onEvent(downloadInfo, baseException, i);
                        }
                    }
                };
            }
            List<CompleteHandler> completeHandlers = DownloadRuntime.getCompleteHandlers();
            // Global handlers are appended to the builder's own list before that list is copied
            // onto the task below.
            if (!completeHandlers.isEmpty()) {
                for (CompleteHandler completeHandler : completeHandlers) {
                    downloadRequestBuilder.addDownloadCompleteHandler(completeHandler);
                }
            }
            String extra = downloadRequestBuilder.getExtra();
            try {
                // The extra string must be empty or a JSON object; when parsing fails the original
                // string is passed on unchanged and the two flags are not added.
                JSONObject jSONObject = !TextUtils.isEmpty(extra) ? new JSONObject(extra) : new JSONObject();
                jSONObject.put(StringDecoder.decode("", ""), downloadRequestBuilder.isAutoRetry());
                jSONObject.put(StringDecoder.decode("", ""), downloadRequestBuilder.isSkipCheck());
                extra = jSONObject.toString();
            } catch (Throwable th2) {
            }
            // Same condition as for the default notification listener above.
            boolean showNotification = downloadRequestBuilder.isAutoStart() || downloadRequestBuilder.isSkipCheck();
            // The notification icon is loaded ahead of time only when this per-download setting is
            // 1 or more.
            if (showNotification && DownloadSettings.getById(downloadId).getInt(StringDecoder.decode("", "")) >= 1) {
                NotificationHelper.getInstance().loadIcon(downloadId, downloadRequestBuilder.getIconUrl());
            }
            // taskKey here is the builder's raw value, which may be empty, not the URL fallback
            // used for the ID.
            DownloadTask downloadTask = Downloader.with(downloadRequestBuilder.getContext()).url(url).backUpUrls(downloadRequestBuilder.getBackUpUrls()).name(name).title(title).savePath(downloadDir).onlyWifi(downloadRequestBuilder.isOnlyWifi()).extraHeaders(headers).depend(depend).retryCount(downloadRequestBuilder.getRetryCount()).backUpUrlRetryCount(downloadRequestBuilder.getBackUpUrlRetryCount()).showNotification(showNotification).extra(extra).mimeType(mimeType).minProgressTimeMsInterval(downloadRequestBuilder.getMinProgressTimeMsInterval()).maxProgressCount(downloadRequestBuilder.getMaxProgressCount()).mainThreadListener(downloadRequestBuilder.getMainThreadListener()).notificationListener(notificationListener).notificationEventListener(createDownloadListener(downloadRequestBuilder.getNotificationEventListener())).force(force).autoResumed(downloadRequestBuilder.isAutoResumed()).showNotificationForAutoResumed(downloadRequestBuilder.isShowNotificationForAutoResumed()).chunkStategy(downloadRequestBuilder.getChunkStrategy()).chunkAdjustCalculator(downloadRequestBuilder.getChunkAdjustCalculator()).needHttpsToHttpRetry(downloadRequestBuilder.isNeedHttpsToHttpRetry()).packageName(downloadRequestBuilder.getPackageName()).md5(downloadRequestBuilder.getMd5()).expectFileLength(downloadRequestBuilder.getExpectFileLength()).needRetryDelay(downloadRequestBuilder.isNeedRetryDelay()).retryDelayTimeArray(downloadRequestBuilder.getRetryDelayTimeArray()).needDefaultHttpServiceBackUp(downloadRequestBuilder.isNeedDefaultHttpServiceBackUp()).needReuseFirstConnection(downloadRequestBuilder.isNeedReuseFirstConnection()).needReuseChunkRunnable(downloadRequestBuilder.isNeedReuseChunkRunnable()).needIndependentProcess(downloadRequestBuilder.isNeedIndependentProcess()).enqueueType(downloadRequestBuilder.getEnqueueType()).monitorDepend(downloadRequestBuilder.getMonitorDepend()).retryDelayTimeCalculator(downloadRequestBuilder.getRetryDelayTimeCalculator()).headConnectionAvailable(downloadRequestBuilder.isHeadConnectionAvailable()).fileUriProvider(downloadRequestBuilder.getFileUriProvider()).diskSpaceHandler(downloadRequestBuilder.getDiskSpaceHandler()).needChunkDowngradeRetry(downloadRequestBuilder.isNeedChunkDowngradeRetry()).notificationClickCallback(downloadRequestBuilder.getNotificationClickCallback()).downloadSetting(downloadRequestBuilder.getDownloadSetting()).iconUrl(downloadRequestBuilder.getIconUrl()).needSDKMonitor(downloadRequestBuilder.isNeedSDKMonitor()).monitorScene(downloadRequestBuilder.getMonitorScene()).extraMonitorStatus(downloadRequestBuilder.getExtraMonitorStatus()).executorGroup(downloadRequestBuilder.getExecutorGroup()).throttleNetSpeed(downloadRequestBuilder.getThrottleNetSpeed()).distinctDirectory(downloadRequestBuilder.isDistinctDirectory()).taskKey(downloadRequestBuilder.getTaskKey()).setAutoInstall(downloadRequestBuilder.isAutoInstall());
            if (downloadTask != null && !downloadRequestBuilder.getDownloadCompleteHandlers().isEmpty()) {
                downloadTask.setDownloadCompleteHandlers(downloadRequestBuilder.getDownloadCompleteHandlers());
            }
            if (downloadTask != null) {
                // The dialog is shown only when a notification would be shown, background use is
                // supported, the activity is still alive and notifications are disabled.
                if (showNotification && downloadRequestBuilder.isBackgroundSupported() && downloadRequestBuilder.getActivity() != null && !downloadRequestBuilder.getActivity().isFinishing() && !NotificationPermissionHelper.isNotificationEnabled()) {
                    // Copies into final locals so the anonymous callback can capture them.
                    final String str = title;
                    final boolean z3 = savePathRedirected;
                    NotificationPermissionHelper.showPermissionDialog(downloadRequestBuilder.getActivity(), new DialogCallback() {
                        @Override
                        public void onNegative() {
                            DownloadLogger.debug(AppDownloadManager.TAG, StringDecoder.decode("", "") + str);
                            // Both dialog buttons start the task, so the dialog only delays the
                            // start and the user's choice does not change the outcome.
                            AppDownloadManager.this.startTask(downloadTask, antiHijackErrorCode, z3);
                        }

                        @Override
                        public void onPositive() {
                            DownloadLogger.debug(AppDownloadManager.TAG, StringDecoder.decode("", "") + str);
                            AppDownloadManager.this.startTask(downloadTask, antiHijackErrorCode, z3);
                        }
                    });
                } else {
                    DownloadLogger.debug(TAG, StringDecoder.decode("", "") + title);
                    startTask(downloadTask, antiHijackErrorCode, savePathRedirected);
                    downloadTask.getDownloadInfo();
                }
            }
            // The ID is returned even when the start is still waiting on the dialog, so the task
            // may not be running yet.
            return downloadId;
        } catch (Throwable th3) {
            // Any failure while building the task is reported as a 1003 monitor event and gives 0,
            // the same result as invalid input.
            DownloadEventLogger.monitorEvent(downloadRequestBuilder.getMonitorDepend(), null, new BaseException(1003, DownloadUtils.getErrorMessage(th3, StringDecoder.decode("", ""))), 0);
            DownloadLogger.error(TAG, String.format(StringDecoder.decode("", ""), th3));
            return 0;
        }
    }

    private void startTask(DownloadTask downloadTask, int antiHijackErrorCode, boolean savePathRedirected) {
        if (downloadTask == null) {
            return;
        }
        // download() runs first so the task has a DownloadInfo to update below.
        downloadTask.download();
        DownloadInfo downloadInfo = downloadTask.getDownloadInfo();
        if (downloadInfo != null) {
            // The anti-hijack code is always recorded, but the redirected flag is only set when
            // true and never cleared to false.
            downloadInfo.setAntiHijackErrorCode(antiHijackErrorCode);
        }
        if (downloadInfo != null && savePathRedirected) {
            downloadInfo.setSavePathRedirected(savePathRedirected);
        }
    }

    // Copies the valid headers and adds the default header when it is missing.
    private List<HttpHeader> ensureHeaders(List<HttpHeader> list) {
        // Tracks whether the caller already supplied the default header name, so it is not added
        // twice.
        boolean z = false;
        ArrayList<HttpHeader> arrayList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (HttpHeader httpHeader : list) {
                if (httpHeader != null) {
                    // Headers with an empty name or value are dropped and the rest are copied into
                    // new HttpHeader objects.
                    if (!TextUtils.isEmpty(httpHeader.getName()) && !TextUtils.isEmpty(httpHeader.getValue())) {
                        if (httpHeader.getName().equals(StringDecoder.decode("", ""))) {
                            z = true;
                        }
                        arrayList.add(new HttpHeader(httpHeader.getName(), httpHeader.getValue()));
                    }
                }
            }
        }
        if (!z) {
            // Appended last; for example input [A:1, a header with an empty name] becomes [A:1,
            // default header].
            arrayList.add(new HttpHeader(StringDecoder.decode("", ""), DeviceInfo.defaultHeaderValue));
        }
        return arrayList;
    }

    public String resolveMimeType(String fileName, String savedMimeType) {
        // Returns savedMimeType unless fileName is non-empty, ends with the suffix and the saved
        // type is not an expected one, in which case the fixed replacement type is returned.
        return (TextUtils.isEmpty(fileName) || !fileName.endsWith(StringDecoder.decode("", "")) || AppDownloadUtils.isExpectedMimeType(savedMimeType)) ? savedMimeType : StringDecoder.decode("", "");
    }

    private IDownloadCallback createDownloadListener(final ListenerCallback listener) {
        // A null listener gives a null callback, which is then passed on to the task builder.
        if (listener == null) {
            return null;
        }
        return new IDownloadCallback() {
            @Override
            public void onNotificationEvent(int type, DownloadInfo info, String event, String extra) {
                // Types 1, 3, 5, 6 and 7 fall through to onStatusEvent, 8 goes to onPackageEvent,
                // 9 to onContextEvent, 10 to onDownloadInfoEvent, and any other type is ignored;
                // every routed type except 9 reads info, so info must not be null for those.
                if (type != 1 && type != 3) {
                    switch (type) {
                        case 5:
                        case 6:
                        case 7:
                            break;
                        case 8:
                            listener.onPackageEvent(type, info.getPackageName(), event, extra);
                            return;
                        case 9:
                            listener.onContextEvent(DownloadRuntime.getAppContext(), event);
                            return;
                        case 10:
                            listener.onDownloadInfoEvent(info);
                            return;
                        default:
                            return;
                    }
                }
                listener.onStatusEvent(type, event, info.getStatus(), info.getDownloadTime());
            }

            @Override
            public boolean isNotificationEventEnabled(boolean enabled) {
                return listener.isNotificationEventEnabled(enabled);
            }

            @Override
            public String getNotificationEventName() {
                return listener.getNotificationEventName();
            }
        };
    }

    public DownloadInfo findDownloadInfo(Context context, String dirPath) {
        // An empty dirPath or a null context gives null without searching.
        if (TextUtils.isEmpty(dirPath) || context == null) {
            return null;
        }
        try {
            // dirPath is handed to the three-argument overload as its downloadUrl and looked up in
            // the global save directory, then app external downloads, then public downloads, then
            // internal files, stopping at the first hit.
            DownloadInfo downloadInfo = findDownloadInfo(context, dirPath, getGlobalSaveDir());
            if (downloadInfo == null) {
                // getExternalFilesDir can return null when external storage is unavailable; the
                // overload turns a null directory into null, so the search moves on.
                downloadInfo = findDownloadInfo(context, dirPath, context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS));
            }
            if (downloadInfo == null) {
                downloadInfo = findDownloadInfo(context, dirPath, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
            }
            if (downloadInfo == null) {
                downloadInfo = findDownloadInfo(context, dirPath, context.getFilesDir());
            }
            boolean z = DownloadSettings.getDefault().getBoolean(StringDecoder.decode("", ""));
            // The redirected-save-path search runs only when nothing was found and this setting
            // flag is on.
            if (downloadInfo != null || !z) {
                return downloadInfo;
            }
            return findNewSavePathDownloadInfo(context, dirPath);
        } catch (Throwable th) {
            // Any failure during the search is logged and gives null.
            DownloadLogger.debug(TAG, String.format(StringDecoder.decode("", ""), th.getMessage()));
            return null;
        }
    }

    private DownloadInfo findDownloadInfo(Context context, String downloadUrl, File fileDir) {
        // Any missing argument gives null; otherwise the record is matched by URL and the
        // directory's absolute path.
        if (context == null || TextUtils.isEmpty(downloadUrl) || fileDir == null) {
            return null;
        }
        return Downloader.getInstance(context).getDownloadInfo(downloadUrl, fileDir.getAbsolutePath());
    }

    public List<DownloadInfo> getUncompletedInfos(Context context) {
        // Only uncompleted records with the MIME type given by the decoded argument are returned.
        return Downloader.getInstance(context).getUnCompletedDownloadInfosWithMimeType(StringDecoder.decode("", ""));
    }

    public void setAppDownloadListener(AppDownloadListener listener) {
        this.appDownloadListener = listener;
    }

    public void setReserveWifiListener(ReserveWifiStatusListener onReserveWifiListener) {
        // Not stored here; the listener is set on Downloader, and
        // getDownloadReserveWifiStatusListener reads it back from there.
        Downloader.getInstance(DownloadRuntime.getAppContext()).setReserveWifiStatusListener(onReserveWifiListener);
    }

    public void setDownloadNotifier(DownloadNotifier callback) {
        this.savePathCallback = callback;
    }

    public void setListenerDepend(ListenerDepend callback) {
        this.listenerCallback = callback;
    }

    private void registerJobCallback() {
        // Called once from init; every retry the network retry manager asks for is handed to
        // RetryJobSchedulerService with its delay, Wi-Fi need and failure code.
        NetworkRetryManager.setListener(new NetworkRetryManager.DispatchListener() {
            @Override
            public void onScheduleRetry(DownloadInfo info, long delay, boolean needWifi, int failCode) {
                RetryJobSchedulerService.scheduleRetry(info, delay, needWifi, failCode);
            }
        });
    }

    public DownloadNotifier getDownloadNotifier() {
        return this.savePathCallback;
    }

    public AppDownloadListener getAppDownloadListener() {
        return this.appDownloadListener;
    }

    public DownloadConfig getDownloadConfig() {
        return this.downloadConfig;
    }

    public File getGlobalSaveDir() {
        // Read from the Downloader instance each time, not cached here.
        return Downloader.getInstance(DownloadRuntime.getAppContext()).getGlobalSaveDir();
    }

    public String getBaseSaveDirectory() {
        return this.baseSaveDirectory;
    }

    public String getConfigValue() {
        return this.configValue;
    }

    public ListenerDepend getListenerDepend() {
        return this.listenerCallback;
    }

    public boolean isSettingEnabled() {
        // True when the global settings lack the key, since the default 1 then compares equal to
        // 1.
        return DownloadSettings.getGlobalJson().optInt(StringDecoder.decode("", ""), 1) == 1;
    }

    public DimConfig getDimConfig() {
        return this.dimConfig;
    }

    public ReserveWifiStatusListener getDownloadReserveWifiStatusListener() {
        // Returns whatever setReserveWifiListener last stored on Downloader.
        return Downloader.getInstance(DownloadRuntime.getAppContext()).getReserveWifiStatusListener();
    }

    public FileCallback getRebootRegisterHelper() {
        return this.rebootRegisterHelper;
    }
}
