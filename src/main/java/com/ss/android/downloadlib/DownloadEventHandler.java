/*
 * Tracks ad-driven app downloads from the point where the file is ready, through installation, to
 * later cleanup, and reports each stage as a JSON event. A single instance registers itself for
 * install-result callbacks and for foreground/background changes. handleDownloadReady moves an ad
 * record from status 1 to status 2, starts a background install poll and stores a file MD5.
 * handleAppInstalled, checkAdStatus and DelayedCheckTask match installed packages back to ad
 * records and report the install outcome once, guarded by the record's atomic flags. Foreground
 * and background transitions schedule a throttled sweep that reloads the cached ad records and
 * removes expired or finished ones, while the report builders share fillDownloadInfo and
 * putSizeStats, each gated by a per-download setting.
 */
package com.ss.android.downloadlib;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.ss.android.downloadad.api.AdDownloadEventConfig;
import com.ss.android.downloadad.api.info.AdDownloadInfo;
import com.ss.android.downloadlib.addownload.AdDownloadTask;
import com.ss.android.downloadlib.addownload.DownloadConfigHolder;
import com.ss.android.downloadlib.addownload.cache.AdModelStore;
import com.ss.android.downloadlib.addownload.cache.DownloadModelCache;
import com.ss.android.downloadlib.addownload.cache.InstalledPackageCache;
import com.ss.android.downloadlib.addownload.guide.InstallGuideManager;
import com.ss.android.downloadlib.addownload.maintenance.DownloadStateCache;
import com.ss.android.downloadlib.addownload.monitor.InstallMonitor;
import com.ss.android.downloadlib.callback.AdDownloadHandler;
import com.ss.android.downloadlib.database.DownloadEventLogger;
import com.ss.android.downloadlib.install.BooleanCallback;
import com.ss.android.downloadlib.install.DownloadRouter;
import com.ss.android.downloadlib.install.InstallResumeScheduler;
import com.ss.android.downloadlib.install.InstallStatusHelper;
import com.ss.android.downloadlib.install.LastActiveTimeTracker;
import com.ss.android.downloadlib.install.ResumeResultCallback;
import com.ss.android.downloadlib.install2.DownloadConfigHelper;
import com.ss.android.downloadlib.install2.DownloadJsonReporter;
import com.ss.android.downloadlib.install2.InstallIntentHook;
import com.ss.android.downloadlib.install2.PackageUtils;
import com.ss.android.downloadlib.log.AdLogger;
import com.ss.android.socialbase.appdownloader.AppDownloadUtils;
import com.ss.android.socialbase.appdownloader.ResumeRecord;
import com.ss.android.socialbase.appdownloader.UnknownSourceHelper;
import com.ss.android.socialbase.appdownloader.permission.NotificationPermissionHelper;
import com.ss.android.socialbase.downloader.constants.DownloadStatus;
import com.ss.android.socialbase.downloader.depend.InstallRequestListener;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.lifecycle.ForegroundMonitor;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.network.NetworkQuality;
import com.ss.android.socialbase.downloader.network.NetworkQualityManager;
import com.ss.android.socialbase.downloader.notification.NotificationCache;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import text.StringDecoder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements four callback interfaces so one object receives install results, install requests and
 * app foreground/background changes. Obtain it through getInstance so the registrations made in
 * the constructor happen exactly once per process.
 */
public class DownloadEventHandler implements AdDownloadEventConfig, UnknownSourceHelper.InstallResultCallback, InstallRequestListener, ForegroundMonitor.ForegroundListener {
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a reference
     * to a partly constructed object.
     */
    private static volatile DownloadEventHandler instance;
    /**
     * Wall-clock time of the last sweep scheduled by scheduleCacheClean. It stays zero until the
     * first call, and that zero selects the longer first delay.
     */
    private long lastEventTime;
    /**
     * Used as the tag for every debug log line written here, including from the anonymous
     * callbacks through getLogTag.
     */
    private static String logTag = "";
    /**
     * Most recent task created by scheduleDownloadCheck. cancelPendingTask stamps it with a start
     * time and forgets it, and scheduleDownloadCheck replaces it.
     */
    private DelayedCheckTask pendingTask;

    /**
     * Private so construction goes only through getInstance; registering here means the callbacks
     * point at the shared instance.
     */
    private DownloadEventHandler() {
        UnknownSourceHelper.setInstallCallback(this);
        ForegroundMonitor.getInstance().addListener(this);
    }

    /**
     * Adds free space and package size in MiB, and their ratio, to the given JSON, unless the
     * download's setting returns 0. Null arguments return the JSON unchanged, and a failure while
     * reading space or writing fields is printed and the partly filled JSON is still returned.
     */
    public static JSONObject putSizeStats(JSONObject json, DownloadInfo info) {
        if (json == null || info == null) {
            return json;
        } else {
            DownloadSettings settings = DownloadSettings.getById(info.getId());
            // The default of 1 keeps the statistics on when the setting is absent; only an
            // explicit 0 skips them.
            int enabled = settings.getIntOrDefault(StringDecoder.decode("", ""), 1);
            if (enabled == 0) {
                return json;
            } else {
                try {
                    // Example: 2,147,483,648 free bytes and a 104,857,600-byte package give 2048.0
                    // and 100.0 MiB, and a ratio of 20.48.
                    long availableSpace = PackageUtils.getAvailableSpace(0L);
                    json.put(StringDecoder.decode("", ""), (double) availableSpace / (double) 1048576);
                    long totalBytes = info.getTotalBytes();
                    json.put(StringDecoder.decode("", ""), (double) totalBytes / (double) 1048576);
                    // The ratio is written only when both values are positive, which keeps an
                    // unknown size from producing a division by zero or a negative ratio.
                    if (availableSpace > 0 && totalBytes > 0)
                        json.put(StringDecoder.decode("", ""), (double) availableSpace / (double) totalBytes);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            return json;
        }
    }

    /**
     * Blocks for up to about five minutes, so it must run off the main thread. It waits 20 s, then
     * checks up to 15 times, 20 s apart, whether the ad's package is installed, and hands the
     * first positive result to handleAppInstalled. Example: 20 s before the first check plus 14
     * gaps of 20 s gives 300 s until the last check.
     */
    @WorkerThread
    private void waitAndHandle(AdDownloadInfo adInfo) {
        SystemClock.sleep(20 * 1000);
        int tries = 15;
        while (tries > 0) {
            // The ad's getAdId value serves as the package name here and in handleAppInstalled, as
            // it does throughout this class.
            if (PackageUtils.isAdInstalled(adInfo)) {
                handleAppInstalled(adInfo.getAdId());
                break;
            }
            tries--;
            // Exits right after the fifteenth failed check so no useless final sleep follows it.
            if (tries == 0) {
                break;
            } else {
                SystemClock.sleep(20 * 1000);
            }
        }
    }

    /**
     * Static bridge that lets AdHandleTask reach the private polling method on the given instance.
     */
    public static void retryAdHandle(DownloadEventHandler handler, AdDownloadInfo adInfo) {
        handler.waitAndHandle(adInfo);
    }

    /**
     * Does not remove the task from the thread pool; the task still runs later, but it now carries
     * a start time newer than its creation time, which resolveResultCode reports as a separate
     * result. Synchronized so the read and clear of pendingTask cannot interleave with another
     * caller.
     */
    public synchronized void cancelPendingTask() {
        DelayedCheckTask task = pendingTask;
        if (task != null) {
            DelayedCheckTask.markStart(task);
            pendingTask = null;
        }
    }

    /**
     * Static bridge that lets CacheCleanTask call the private sweep on the given instance.
     */
    public static void cleanExpiredAds(DownloadEventHandler handler, ConcurrentHashMap<Long, AdDownloadInfo> map, int status) {
        handler.cleanExpiredAds(map, status);
    }

    /**
     * Lazily creates the singleton under the class lock; the second null check stops two racing
     * threads from each building an instance.
     */
    public static DownloadEventHandler getInstance() {
        if (instance == null) {
            synchronized (DownloadEventHandler.class) {
                if (instance == null) {
                    instance = new DownloadEventHandler();
                }
            }
        }
        return instance;
    }

    /**
     * Decides whether a status-1 record may be treated as stale: -1 when the feature is off, the
     * download is gone or its real status is -3 or -4; 1 while the record is still young or
     * downloading; 0 once a failure event has been sent. cleanExpiredAds removes a record by age
     * only when this returns 0 or less.
     */
    private int resolveStatus(AdDownloadInfo adInfo) {
        DownloadSettings settings = DownloadSettings.getById(adInfo.getDownloadId());
        double hours = settings.getDoubleOrDefault(StringDecoder.decode("", ""), 48.0);
        if (hours <= 0.0d) {
            return -1;
        }
        // Example: with the default 48 hours the window is 48 × 3,600,000 = 172,800,000 ms, so a
        // record created a day ago returns 1.
        if (System.currentTimeMillis() - adInfo.getCreateTime() < hours * 60.0 * 60.0 * 1000.0) {
            return 1;
        }
        // A failure already reported on an earlier sweep returns 0 at once, so the event is not
        // sent twice.
        if (adInfo.failureReported.get()) {
            return 0;
        }
        DownloadInfo info = Downloader.getInstance(DownloadConfigHolder.getContext()).getDownloadInfo(adInfo.getDownloadId());
        if (info == null) {
            return -1;
        }
        int realStatus = info.getRealStatus();
        switch (realStatus) {
            case -3:
            case -4:
                return -1;
            default:
                if (DownloadStatus.isDownloading(realStatus)) {
                    return 1;
                }
                // The atomic compareAndSet lets only one caller claim the report, even if two
                // sweeps reach the same record together.
                if (adInfo.failureReported.compareAndSet(false, true)) {
                    try {
                        JSONObject json = new JSONObject();
                        fillDownloadInfo(json, info);
                        json.putOpt(StringDecoder.decode("", ""), realStatus);
                        json.putOpt(StringDecoder.decode("", ""), adInfo.getClickCount());
                        json.putOpt(StringDecoder.decode("", ""), adInfo.getErrorMessage());
                        json.put(StringDecoder.decode("", ""), adInfo.getOpenCount());
                        if (info.getTotalBytes() > 0) {
                            json.put(StringDecoder.decode("", ""), (double) info.getCurBytes() / info.getTotalBytes());
                        }
                        json.put(StringDecoder.decode("", ""), adInfo.isAutoDownloaded() ? 1 : 2);
                        DownloadEventLogger.getInstance().sendEventWithLabelAndExtra(adInfo.getPackageName2(), StringDecoder.decode("", ""), json, adInfo);
                        // Saves the record with the reported flag set, so later sweeps see it and
                        // take the early return above.
                        AdModelStore.getInstance().save(adInfo);
                        return 0;
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
        }
        // Reached when the report was claimed by another caller or building the event threw; the
        // record then counts as still active.
        return 1;
    }

    /**
     * Returns the package name read from the downloaded archive when it differs from the one the
     * download recorded, and sends a mismatch event first. A missing file, an unreadable archive
     * or matching names fall back to the recorded name.
     */
    public static String resolveInstalledPackage(@NonNull DownloadInfo info, @NonNull AdDownloadInfo adInfo) {
        String packageName = null;
        File file = new File(info.getSavePath(), info.getName());
        if (file.exists()) {
            try {
                PackageInfo packageInfo = DownloadConfigHolder.getContext().getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), AppDownloadUtils.getInstallFlags());
                if (packageInfo != null) {
                    packageName = packageInfo.packageName;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // An empty archive name counts as no information, so only a real disagreement between the
        // two names is reported.
        if (!TextUtils.isEmpty(packageName) && !packageName.equals(info.getPackageName())) {
            JSONObject json = new JSONObject();
            try {
                json.put(StringDecoder.decode("", ""), packageName);
                json.put(StringDecoder.decode("", ""), info.getPackageName());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            DownloadEventLogger eventLogger = DownloadEventLogger.getInstance();
            eventLogger.sendEventWithLabelAndExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""), json, adInfo);
            return packageName;
        }
        return info.getPackageName();
    }

    /**
     * Runs once a download file is ready, and only for records still in status 1, moving them to
     * status 2. It locks the class object, not the instance, so it does not exclude the
     * instance-synchronized methods. It fixes the package name, saves all records sharing the URL,
     * sends the size report, and for the matching MIME type starts the install poll, MD5 caching,
     * the install guide and the install monitor.
     */
    @WorkerThread
    public synchronized static void handleDownloadReady(DownloadInfo info, AdDownloadInfo adInfo) {
        if (info == null) {
            AdLogger.getInstance().logWarning(StringDecoder.decode("", ""));
            return;
        }
        if (adInfo == null) {
            AdLogger.getInstance().logWarning(StringDecoder.decode("", ""));
            return;
        }
        // Records outside status 1 were already handled or are in another state, so a repeated
        // ready notification changes nothing.
        if (adInfo.getDownloadStatus() != 1) {
            return;
        }
        AdDownloadHandler.getInstance().scheduleConfiguredInstallCheck(adInfo);
        // The resolved name is written to the model cache and to every record for the same URL
        // before this record is saved, so they all agree on it.
        String packageName = resolveInstalledPackage(info, adInfo);
        DownloadModelCache.getInstance().setModelPackageName(info.getUrl(), packageName);
        Map<Long, AdDownloadInfo> map = DownloadModelCache.getInstance().updateAdInfosByUrl(info.getUrl(), packageName);
        // Resetting the create time restarts the age windows that cleanExpiredAds measures from
        // it.
        adInfo.setCreateTime(System.currentTimeMillis());
        adInfo.setDownloadStatus(2);
        adInfo.setPackageName2(packageName);
        // This record is put into the returned map so saveAll persists it together with the other
        // records for the URL.
        map.put(adInfo.getId(), adInfo);
        AdModelStore.getInstance().saveAll(map.values());
        // Must run after the record is saved with status 2, since it reads the stored record back
        // through DownloadModelCache.
        putSizeStatsForAd(adInfo);
        DownloadFailureHandler.getInstance().onInstallRequested(info, packageName);
        // The install follow-up below runs only for downloads whose MIME type equals this one
        // decoded constant.
        if (StringDecoder.decode("", "").equals(info.getMimeType())) {
            getInstance().submitAdTask(adInfo);
            // Caches the file MD5 that checkInstallResult later compares with the installed APK.
            getInstance().saveTargetFilePath(info, adInfo);
            if (adInfo.needInstallGuide()) {
                InstallGuideManager guideManager = InstallGuideManager.getInstance();
                guideManager.saveCacheEntry(info.getId(), adInfo.getId(), adInfo.getWebUrl(), packageName, info.getTitle(), adInfo.getLogExtra(), info.getTargetFilePath());
            }
            InstallMonitor.startMonitor(info, adInfo.getId(), adInfo.getLogExtra(), packageName);
        }
    }

    /**
     * Hashes the downloaded file on a pool thread and stores the MD5 in private preferences under
     * the ad record id. It does nothing when either argument is null, the setting returns 0 or
     * there is no target path; an empty hash is not stored.
     */
    public void saveTargetFilePath(DownloadInfo info, AdDownloadInfo adInfo) {
        if (info == null || adInfo == null) {
            return;
        }
        int enabled = DownloadSettings.getById(info.getId()).getIntOrDefault(StringDecoder.decode("", ""), 1);
        if (enabled == 0) {
            return;
        }
        String filePath = info.getTargetFilePath();
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        DownloadThreadPool.getInstance().execute3(new Runnable() {
            @Override
            public void run() {
                String md5 = InstallIntentHook.getFileMd5(filePath);
                if (TextUtils.isEmpty(md5)) {
                    return;
                }
                // Keyed by the ad record id as a string; checkInstallResult reads the same key and
                // computes the hash again when it finds nothing.
                DownloadConfigHolder.getContext()
                        .getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE)
                        .edit()
                        .putString(String.valueOf(adInfo.getId()), md5)
                        .apply();
            }
        });
    }

    /**
     * Sends the download-finished report for an ad, combining fillDownloadInfo output with the
     * source tag, the notification permission, the length difference, the MD5 check status and the
     * record's flags.
     */
    private static void putSizeStatsForAd(AdDownloadInfo adInfo) {
        if (adInfo == null) {
            return;
        }
        // The source tag is captured before it is cleared and saved on the next two lines, so it
        // appears in only one report.
        String sourceTag = TextUtils.isEmpty(adInfo.getSourceTag()) ? "" : adInfo.getSourceTag();
        DownloadInfo info = Downloader.getInstance(DownloadConfigHolder.getContext()).getDownloadInfo(adInfo.getDownloadId());
        adInfo.setSourceTag("");
        AdModelStore.getInstance().save(adInfo);
        JSONObject json = fillDownloadInfo(new JSONObject(), info);
        try {
            json.putOpt(StringDecoder.decode("", ""), sourceTag);
            json.putOpt(StringDecoder.decode("", ""), info.isDownloadFromReserveWifi() ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reads the stored record for this download rather than the argument, so the counters and
        // flags come from the cache copy.
        AdDownloadInfo storedInfo = DownloadModelCache.getInstance().findByDownloadInfo(info);
        DownloadJsonReporter.putPackageStatus(json, info.getId());
        try {
            json.put(StringDecoder.decode("", ""), storedInfo.getOpenCount());
            json.put(StringDecoder.decode("", ""), NotificationPermissionHelper.isNotificationEnabled() ? 1 : 2);
            // Expected minus actual length, written only when both are known. Example: 105,000,000
            // expected and 104,857,600 downloaded gives 142,400.
            if (info.getExpectFileLength() > 0 && info.getTotalBytes() > 0) {
                json.put(StringDecoder.decode("", ""), info.getExpectFileLength() - info.getTotalBytes());
            }
            json.put(StringDecoder.decode("", ""), info.getTTMd5CheckStatus());
            // The two-valued fields here and elsewhere use 1 for true and 2 for false.
            json.put(StringDecoder.decode("", ""), storedInfo.failureReported.get() ? 1 : 2);
            json.put(StringDecoder.decode("", ""), storedInfo.isAutoDownloaded() ? 1 : 2);
            DownloadJsonReporter.putAdStatusInfo(storedInfo, json);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        DownloadEventLogger.getInstance().sendAdEventWithExtra(StringDecoder.decode("", ""), json, adInfo);
    }

    public static String getLogTag() {
        return logTag;
    }

    /**
     * Requests a sweep with status 6 when the app goes to the background; scheduleCacheClean may
     * drop it because of throttling.
     */
    @Override
    public void onBackground() {
        DownloadLogger.debug(logTag, StringDecoder.decode("", ""));
        scheduleCacheClean(6);
    }

    /**
     * Stamps any pending delayed check before requesting a sweep with status 5, so that check
     * reports that the app returned to the foreground before it ran.
     */
    @Override
    public void onForeground() {
        DownloadLogger.debug(logTag, StringDecoder.decode("", ""));
        cancelPendingTask();
        scheduleCacheClean(5);
    }

    /**
     * Handles an installed package name and must not run on the main thread, since it throws
     * there. Unknown packages are stored for later matching by checkAdStatus. For a known record
     * it notifies the running task, returns early if the install was already reported, and
     * otherwise schedules the resume check, reports the outcome, clears the install guide entry,
     * and updates the notification and download file of the matching finished download.
     */
    @WorkerThread
    public synchronized void handleAppInstalled(final String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        if (PackageUtils.isMainThread()) {
            throw new RuntimeException(StringDecoder.decode("", ""));
        }
        // With no matching ad record the package is kept in InstalledPackageCache, where
        // checkAdStatus can later pair it with a record that installed under another name.
        final AdDownloadInfo adInfo = DownloadModelCache.getInstance().findByPackageName(packageName);
        if (adInfo == null) {
            InstalledPackageCache.getInstance().addPackage(packageName);
            return;
        }
        AdDownloadTask task = DownloadFailureHandler.getInstance().getTask(adInfo.getAdInfoId());
        // The task is notified before the reported check, so it hears of the install even when the
        // event itself was already sent.
        if (task != null) {
            task.notifyInstalled();
        }
        if (adInfo.installReported.get()) {
            return;
        }
        DownloadSettings settings = DownloadSettings.getById(adInfo.getDownloadId());
        // A setting value of exactly 1 dismisses the download notification; any other value keeps
        // it, and the refresh below runs for those instead.
        if (settings.getInt(StringDecoder.decode("", "")) == 1) {
            NotificationCache.getInstance().dismissNotification(adInfo.getDownloadId());
        }
        InstallResumeScheduler scheduler = new InstallResumeScheduler();
        // A setting read from the ad's config, defaulting to 0, is passed through to the resume
        // scheduler unchanged.
        final int resumeConfig = DownloadConfigHelper.getConfigInt(adInfo).getIntOrDefault(StringDecoder.decode("", ""), 0);
        // The callback decides whether the install guide activity is launched. On success it may
        // open it only when the dialog is enabled and progress is 4; on failure it opens it when
        // tryStartDownload returns false and progress is 4.
        scheduler.scheduleResume(adInfo, new ResumeResultCallback() {
            @Override
            public void onResumeResult(boolean success) {
                DownloadLogger.debug(DownloadEventHandler.getLogTag(), StringDecoder.decode("", "") + success);
                if (success) {
                    // openApp is true when the app-install option is off, or when tryStartDownload
                    // returns false.
                    boolean openApp = InstallStatusHelper.isAppInstallEnabled(adInfo) ? !DownloadRouter.tryStartDownload(packageName, adInfo) : true;
                    if (openApp) {
                        boolean hasDialog = InstallStatusHelper.isDialogEnabled(adInfo);
                        if (hasDialog && adInfo.getProgress() == 4) {
                            InstallGuideManager.getInstance().launchDelegateActivity(adInfo);
                        }
                    }
                } else {
                    boolean openApp = DownloadRouter.tryStartDownload(packageName, adInfo);
                    if (!openApp && adInfo.getProgress() == 4) {
                        InstallGuideManager.getInstance().launchDelegateActivity(adInfo);
                    }
                }
            }
        }, resumeConfig);
        AdDownloadHandler.getInstance().scheduleConfiguredRetryCheck(adInfo);
        // reportAdOutcome sets installReported, which makes every later call here return early at
        // the check above.
        reportAdOutcome(packageName, adInfo);
        InstallGuideManager guideManager = InstallGuideManager.getInstance();
        guideManager.resetPendingPackage(packageName);
        Downloader downloader = Downloader.getInstance(DownloadConfigHolder.getContext());
        // Only finished downloads of the install MIME type are searched, first by recorded package
        // name, then by archive contents.
        List<DownloadInfo> list = downloader.getSuccessedDownloadInfosWithMimeType(StringDecoder.decode("", ""));
        DownloadInfo info = findInfoByPackage(list, packageName);
        if (info == null) {
            // Both branches report through DownloadFailureHandler; a null download tells it that
            // no finished download matched the package.
            DownloadFailureHandler.getInstance().onFailure(null, packageName);
        } else {
            if (DownloadSettings.getById(info.getId()).getInt(StringDecoder.decode("", "")) != 1) {
                NotificationCache.getInstance().refreshNotification(info.getId());
            }
            DownloadFailureHandler.getInstance().onFailure(info, packageName);
            // Deleting the file comes last, after every step that may still read it.
            DownloadStateCache.deleteDownloadFile(info);
        }
    }

    /**
     * Sends an install event for a download that belongs to a known ad record and returns its JSON
     * so it can be cached. It returns null when no ad record matches, and the caller then caches
     * nothing.
     */
    private JSONObject buildInstallEvent(@NonNull DownloadInfo info, ResumeRecord record) {
        AdDownloadInfo adInfo = DownloadModelCache.getInstance().findByDownloadInfo(info);
        if (adInfo == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        record.fillJson(json);
        try {
            json.put(StringDecoder.decode("", ""), info.getId());
            json.put(StringDecoder.decode("", ""), info.getName());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        DownloadJsonReporter.putPackageStatus(json, info.getId());
        DownloadEventLogger.getInstance().sendEventWithLabelAndExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""), json, adInfo);
        return json;
    }

    /**
     * Sets up the delayed check that reports why an install has not happened yet. It stamps the
     * previous pending task, stores the current time and a data-directory size on the record, and
     * schedules a new DelayedCheckTask. Status 2000 uses the configured delay; any other status is
     * rechecked after 2 s.
     */
    public void scheduleDownloadCheck(DownloadInfo info, AdDownloadInfo adInfo, int status) {
        if (info == null || adInfo == null) {
            return;
        }
        cancelPendingTask();
        long currentTimeMillis = System.currentTimeMillis();
        // The current time is stored through setTotalBytes; buildAdEvent reads it as the start of
        // the install duration and resolveResultCode compares it with the task's creation time.
        adInfo.setTotalBytes(currentTimeMillis);
        // The data-directory value, -1 when unavailable, is stored through setActionTime;
        // DelayedCheckTask.tryReport compares it with the package size.
        adInfo.setActionTime(PackageUtils.getFileSizeOrDefault(Environment.getDataDirectory(), -1L));
        long delay;
        if (status != 2000) {
            delay = 2000L;
        } else {
            DownloadSettings settings = DownloadSettings.getById(info.getId());
            // Example: with the default 120,000 ms the delay stays 120 s; a configured 10,000 ms
            // is raised to the 30 s floor; a negative value turns the check off and nothing is
            // scheduled.
            long configured = settings.getLongOrDefault(StringDecoder.decode("", ""), 120 * 1000L);
            if (configured < 0) {
                return;
            }
            delay = Math.max(configured, 30 * 1000L);
        }
        // Arguments are the ad record id, the download id, the creation time and the incoming
        // status, which becomes the task's initial result.
        DelayedCheckTask task = new DelayedCheckTask(adInfo.getId(), info.getId(), currentTimeMillis, status);
        DownloadThreadPool.getInstance().scheduleDelayed(task, delay);
        // Stored only after scheduling, so cancelPendingTask can stamp it until a newer call
        // replaces it.
        pendingTask = task;
        AdModelStore.getInstance().save(adInfo);
    }

    /**
     * Schedules a later checkAdStatus for an ad after a configured delay, defaulting to 15 minutes
     * with a 5-minute floor; a negative setting disables it. Example: a configured 60,000 ms
     * becomes 300,000 ms.
     */
    public void scheduleAdStatusCheck(final long adId, int downloadId) {
        long delay;
        DownloadSettings settings = DownloadSettings.getById(downloadId);
        long configured = settings.getLongOrDefault(StringDecoder.decode("", ""), 15 * 60 * 1000L);
        if (configured < 0) {
            return;
        } else {
            delay = Math.max(configured, 5 * 60 * 1000L);
        }

        DownloadThreadPool.getInstance().scheduleDelayed(new Runnable() {
            @Override
            public void run() {
                DownloadEventHandler.getInstance().checkAdStatus(adId);
            }
        }, delay);
    }

    /**
     * Looks for a package that was installed while the ad's own package still is not, and reports
     * it. It tries a typed match first and then a package installed after the record, removing the
     * match so it is reported once. Any error is logged and not rethrown.
     */
    public void checkAdStatus(long adId) {
        try {
            AdDownloadInfo adInfo = DownloadModelCache.getInstance().getAdInfo(adId);
            if (adInfo == null) {
                return;
            }
            // Skipped once the ad's package is installed or the install was reported, since
            // nothing remains to explain.
            if (!PackageUtils.isAdInstalled(adInfo) && !adInfo.installReported.get()) {
                int matchType = -1;
                InstalledPackageCache packageCache = InstalledPackageCache.getInstance();
                Pair<InstalledPackageCache.InstalledPackage, Integer> match = packageCache.findMatch(adInfo);
                InstalledPackageCache.InstalledPackage installedPackage;
                if (match != null) {
                    installedPackage = match.first;
                    matchType = match.second;
                } else {
                    // The fallback carries no match type, so matchType stays -1 and selects the
                    // second event name below.
                    installedPackage = packageCache.findInstalledAfter(adInfo);
                }
                if (installedPackage == null) {
                    return;
                }
                // Removing the package first means a later check for another record cannot report
                // it again.
                packageCache.removePackage(installedPackage.packageName);
                JSONObject json = new JSONObject();
                json.put(StringDecoder.decode("", ""), installedPackage.appLabel);
                json.put(StringDecoder.decode("", ""), installedPackage.packageName);
                if (matchType != -1) {
                    json.put(StringDecoder.decode("", ""), matchType);
                    DownloadJsonReporter.putPackageStatus(json, adInfo.getDownloadId());
                    DownloadEventLogger.getInstance().sendAdEventWithExtra(StringDecoder.decode("", ""), json, adInfo);
                } else {
                    DownloadEventLogger.getInstance().sendAdEventWithExtra(StringDecoder.decode("", ""), json, adInfo);
                }
            }
        } catch (Throwable e) {
            AdLogger.getInstance().logException(e, StringDecoder.decode("", ""));
        }
    }

    /**
     * Reports the install outcome once per record: it needs an installed package, and the atomic
     * compareAndSet on installReported blocks repeats from concurrent callers.
     */
    public void reportAdOutcome(final String packageName, AdDownloadInfo adInfo) {
        if (adInfo == null) {
            return;
        }
        if (!PackageUtils.isAdInstalled(adInfo)) {
            return;
        }
        if (adInfo.installReported.compareAndSet(false, true)) {
            // Status 4 is passed when the record's progress is 4, otherwise 3.
            int status = (adInfo.getProgress() != 4 ? 3 : 4);
            JSONObject json = buildAdEvent(adInfo, packageName, status);
            DownloadEventLogger.getInstance().sendEventWithLabelAndExtra(adInfo.getPackageName2(), StringDecoder.decode("", ""), json, adInfo);
            AdModelStore.getInstance().save(adInfo);
        }
    }

    /**
     * Returns the first non-null download whose recorded package name matches, or whose archive
     * matches the name. An empty list or empty name returns null.
     */
    private static DownloadInfo findInfoByPackage(List<DownloadInfo> list, String packageName) {
        if (list != null && !list.isEmpty()) {
            if (!TextUtils.isEmpty(packageName)) {
                for (DownloadInfo info : list) {
                    if (info == null) {
                        continue;
                    }
                    if (packageName.equals(info.getPackageName())) {
                        return info;
                    }
                    String targetFilePath = info.getTargetFilePath();
                    if (PackageUtils.isArchiveMatch(DownloadConfigHolder.getContext(), targetFilePath, packageName)) {
                        return info;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Copies the download's sizes, timings, retry state, network and connection flags and size
     * statistics into the JSON and returns it. Null arguments or a 0 setting return it untouched;
     * a failure partway keeps the fields already written.
     */
    public static JSONObject fillDownloadInfo(JSONObject json, DownloadInfo info) {
        if (json == null || info == null) {
            return json;
        }
        DownloadSettings settings = DownloadSettings.getById(info.getId());
        int enabled = settings.getIntOrDefault(StringDecoder.decode("", ""), 1);
        if (enabled == 0) {
            return json;
        }
        try {
            json.put(StringDecoder.decode("", ""), info.getId());
            json.put(StringDecoder.decode("", ""), info.getName());
            json.put(StringDecoder.decode("", ""), info.getCurBytes());
            json.put(StringDecoder.decode("", ""), info.getTotalBytes());
            json.put(StringDecoder.decode("", ""), info.getNetworkQuality());
            NetworkQualityManager qualityManager = NetworkQualityManager.getInstance();
            NetworkQuality quality = qualityManager.getCurrentQuality();
            json.put(StringDecoder.decode("", ""), quality.name());
            json.put(StringDecoder.decode("", ""), info.isOnlyWifi() ? 1 : 0);
            json.put(StringDecoder.decode("", ""), info.isNeedHttpsToHttpRetry() ? 1 : 0);
            json.put(StringDecoder.decode("", ""), info.isHttpsToHttpRetryUsed() ? 1 : 0);
            json.put(StringDecoder.decode("", ""), info.getChunkCount());
            json.put(StringDecoder.decode("", ""), info.getRetryCount());
            json.put(StringDecoder.decode("", ""), info.getCurRetryTime());
            json.put(StringDecoder.decode("", ""), info.isNeedRetryDelay() ? 1 : 0);
            json.put(StringDecoder.decode("", ""), info.isBackUpUrlUsed() ? 1 : 0);
            String exceptionMessage = info.getHeadConnectionException() != null ? info.getHeadConnectionException() : "";
            json.put(StringDecoder.decode("", ""), exceptionMessage);
            json.put(StringDecoder.decode("", ""), info.isNeedIndependentProcess() ? 1 : 0);
            json.put(StringDecoder.decode("", ""), info.getTotalRetryCount());
            json.put(StringDecoder.decode("", ""), info.getCurRetryTimeInTotal());
            json.put(StringDecoder.decode("", ""), info.getRealDownloadTime());
            json.put(StringDecoder.decode("", ""), info.getFirstSpeedTime());
            json.put(StringDecoder.decode("", ""), info.getAllConnectTime());
            json.put(StringDecoder.decode("", ""), info.getDownloadPrepareTime());
            // Total time is the sum of the real download, connection and preparation times.
            // Example: 8,000 + 1,500 + 500 gives 10,000 ms.
            json.put(StringDecoder.decode("", ""), info.getRealDownloadTime() + info.getAllConnectTime() + info.getDownloadPrepareTime());
            json.put(StringDecoder.decode("", ""), info.isChunkDowngradeRetryUsed() ? 1 : 0);
            json.put(StringDecoder.decode("", ""), info.isNeedChunkDowngradeRetry() ? 1 : 0);
            json.put(StringDecoder.decode("", ""), info.getFailedResumeCount());
            int preConnectLevel = info.getPreconnectLevel();
            json.put(StringDecoder.decode("", ""), preConnectLevel);
            json.put(StringDecoder.decode("", ""), info.getMd5());
            json.put(StringDecoder.decode("", ""), info.getExpectFileLength());
            json.put(StringDecoder.decode("", ""), info.getRetryScheduleCount());
            json.put(StringDecoder.decode("", ""), info.isRwConcurrent() ? 1 : 0);
            // Average speed in MB per second
            double downloadedMb = (double) info.getCurBytes() / (double) 1048576;
            double downloadSeconds = (double) info.getRealDownloadTime() / 1000;
            // Example: 52,428,800 bytes over 10,000 ms gives 50 MiB / 10 s = 5.0 MiB/s. Zero bytes
            // or zero time leave the field out.
            if (downloadedMb > 0 && downloadSeconds > 0) {
                double speed = downloadedMb / downloadSeconds;
                try {
                    json.put(StringDecoder.decode("", ""), speed);
                } catch (Exception e) {
                }
                DownloadLogger.debug(logTag, StringDecoder.decode("", "") + speed + StringDecoder.decode("", ""));
            }
            // Its own try block keeps a failing foreground-service query from stopping the fields
            // after it.
            try {
                Downloader downloader = Downloader.getInstance(DownloadConfigHolder.getContext());
                boolean inForeground = downloader.isDownloadServiceForeground(info.getId());
                json.put(StringDecoder.decode("", ""), inForeground ? 1 : 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            List<String> backupList = info.getBackUpUrls();
            // The backup count and current index are written only when a backup list exists.
            if (backupList != null) {
                json.put(StringDecoder.decode("", ""), backupList.size());
                json.put(StringDecoder.decode("", ""), info.getCurBackUpUrlIndex());
            }
            json.put(StringDecoder.decode("", ""), DownloadStateCache.getInstance().getCount(info.getUrl()));
            json.put(StringDecoder.decode("", ""), info.getMimeType());
            boolean netConnected = DownloadUtils.isNetworkConnected(DownloadConfigHolder.getContext());
            json.put(StringDecoder.decode("", ""), netConnected ? 1 : 2);
            json.put(StringDecoder.decode("", ""), info.getHttpStatusCode());
            // Size statistics are appended last and check their own setting again.
            putSizeStats(json, info);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Clears one temp-cache entry when the record's status is not 0. When the download's settings
     * hold the configured array, it builds the install event and caches it under a temp-cache key;
     * nothing is cached when no ad record matches.
     */
    @Override
    public void onInstallResult(final DownloadInfo info, final ResumeRecord record) {
        if (info == null || record == null) {
            return;
        }
        DownloadSettings settings = DownloadSettings.getById(info.getId());
        final JSONArray statusList = settings.getJsonArray(StringDecoder.decode("", ""));
        if (record.status != 0) {
            info.getTempCacheData().remove(StringDecoder.decode("", ""));
        }
        if (statusList != null) {
            JSONObject eventModel = buildInstallEvent(info, record);
            if (eventModel == null) {
                return;
            }
            info.getTempCacheData().put(StringDecoder.decode("", ""), eventModel);
        }
    }

    /**
     * Runs only when bit 2 of the download's flag setting is set. Example: 3 passes and 1 returns.
     * After a configured timeout check, it fetches the cached event JSON and, when the app is not
     * installed, launches any stored intent, then sends the event for the matching ad.
     */
    @Override
    public void onInstallRequested(@Nullable final DownloadInfo info, @Nullable String packageName) {
        if (info == null) {
            AdLogger.getInstance().logWarning(StringDecoder.decode("", ""));
            return;
        }
        DownloadSettings settings = DownloadSettings.getByInfo(info);
        int flags = settings.getInt(StringDecoder.decode("", ""));
        if ((flags & 2) == 0) {
            return;
        }
        // Read before the callback is built, so the callback fills and sends this JSON object.
        final JSONObject json = (JSONObject) info.getTempCacheData().get(StringDecoder.decode("", ""));
        BooleanCallback callback = new BooleanCallback() {
            @Override
            public void onResult(boolean installed) {
                // When not installed, the stored intent is removed before being started, so it is
                // launched only once; the field records 1 when it was launched and 2 when none was
                // stored.
                if (!installed) {
                    Intent intent = (Intent) info.getTempCacheData().get(StringDecoder.decode("", ""));
                    if (intent != null) {
                        info.getTempCacheData().remove(StringDecoder.decode("", ""));
                        AppDownloadUtils.startIntentSafely(DownloadConfigHolder.getContext(), intent);
                        PackageUtils.putJsonSafe(json, StringDecoder.decode("", ""), 1);
                    } else {
                        PackageUtils.putJsonSafe(json, StringDecoder.decode("", ""), 2);
                    }
                }

                AdDownloadInfo adInfo = DownloadModelCache.getInstance().findByDownloadInfo(info);
                if (adInfo != null) {
                    // The event name depends on whether the check found the app installed.
                    DownloadEventLogger.getInstance().sendEventWithModel(StringDecoder.decode(installed ? "" : "", installed ? "" : ""), json, adInfo);
                } else {
                    AdLogger.getInstance().logError(StringDecoder.decode("", ""));
                }
                // The extra event with value 1 is sent only for an installed app, after the ad
                // event.
                if (installed) {
                    DownloadConfigHolder.getEventSender().sendEvent(DownloadConfigHolder.getContext(), null, null, null, null, 1);
                }
            }
        };
        LastActiveTimeTracker.getInstance().checkWithConfiguredTimeout(callback);
    }

    /**
     * Runs the install poll on a background pool thread, wrapped so the record is marked as being
     * polled for its duration.
     */
    public void submitAdTask(AdDownloadInfo adInfo) {
        DownloadThreadPool threadPool = DownloadThreadPool.getInstance();
        threadPool.executeBackground(new AdHandleTask(adInfo));
    }

    /**
     * Throttles sweeps to one every 120 s. Example: the first call, with lastEventTime 0, runs
     * after 8 s; a call 50 s later is dropped; one 130 s later runs after 2 s.
     */
    @Override
    public void scheduleCacheClean(int status) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastEventTime < 120 * 1000) {
            return;
        }
        DownloadThreadPool threadPool = DownloadThreadPool.getInstance();
        long delay = lastEventTime > 0 ? 2 * 1000 : 8 * 1000;
        CacheCleanTask task = new CacheCleanTask(status);
        threadPool.scheduleDelayed(task, delay);
        lastEventTime = currentTime;
    }

    /**
     * Collects ids of records to drop and removes them in one call. Reported installs and stale
     * status-1 records go after the age limit; status-2 records being polled are skipped;
     * installed status-2 records are reported and dropped; records in any other status are dropped
     * at once.
     */
    @WorkerThread
    private void cleanExpiredAds(@NonNull ConcurrentHashMap<Long, AdDownloadInfo> map, int status) {
        ArrayList<Long> list = new ArrayList<Long>();
        long currentTime = System.currentTimeMillis();
        for (AdDownloadInfo adInfo : map.values()) {
            if (adInfo.installReported.get()) {
                // Age limit in hours, default 168: 168 × 3,600,000 = 604,800,000 ms, seven days
                // from the create time.
                if (currentTime - adInfo.getCreateTime() >= DownloadSettings.getById(adInfo.getDownloadId()).getIntOrDefault(StringDecoder.decode("", ""), 168) * 60 * 60 * 1000) {
                    list.add(adInfo.getId());
                }
            } else if (adInfo.getDownloadStatus() == 1) {
                // resolveStatus may send a failure event on its own; only a result of 0 or less
                // lets the age test remove the record.
                int resolvedStatus = resolveStatus(adInfo);
                if (resolvedStatus <= 0) {
                    if (currentTime - adInfo.getCreateTime() >= DownloadSettings.getById(adInfo.getDownloadId()).getIntOrDefault(StringDecoder.decode("", ""), 168) * 60 * 60 * 1000) {
                        list.add(adInfo.getId());
                    }
                }
            } else if (adInfo.getDownloadStatus() == 2) {
                // A record under an active AdHandleTask poll is left alone until the poll ends.
                if (adInfo.isInstallRecorded()) {
                    continue;
                }
                if (PackageUtils.isAdInstalled(adInfo)) {
                    // The status stays changed for the remaining entries
                    if (adInfo.getProgress() == 4) {
                        status = adInfo.getProgress();
                    }
                    // Here the record's getAdId serves as the package name, and status is the
                    // sweep code, 5 or 6, unless progress 4 replaced it.
                    JSONObject json = buildAdEvent(adInfo, adInfo.getAdId(), status);
                    DownloadEventLogger.getInstance().sendEventWithJson(json, adInfo);
                    list.add(adInfo.getId());
                    DownloadStateCache.deleteAdFile(adInfo);
                } else if (currentTime - adInfo.getCreateTime() >= DownloadSettings.getById(adInfo.getDownloadId()).getIntOrDefault(StringDecoder.decode("", ""), 168) * 60 * 60 * 1000) {
                    list.add(adInfo.getId());
                } else if (TextUtils.isEmpty(adInfo.getAdId())) {
                    list.add(adInfo.getId());
                }
            } else {
                // Any status other than 1 or 2 is removed without an age check.
                list.add(adInfo.getId());
            }
        }
        // Removal happens after the loop, so the map is not changed while it is being walked.
        DownloadModelCache.getInstance().removeAdInfos(list);
    }

    /**
     * Returns 3010 or 3011 when the installed and downloaded version codes differ, otherwise an
     * MD5 comparison result: 3000 or 3002 from check results 0 or 1, and 3001 when the check is
     * off or gives another value. Example: downloaded version 5 and installed version 7 give 3011;
     * 7 and 5 give 3010.
     */
    private int checkInstallResult(AdDownloadInfo adInfo, DownloadInfo info, String packageName, JSONObject json) {
        int local = AppDownloadUtils.getAppVersionCode(DownloadConfigHolder.getContext(), info);
        int target = PackageUtils.getVersionCode(DownloadConfigHolder.getContext(), packageName);
        if (local > 0 && target > 0 && local != target) {
            return (target > local) ? 3011 : 3010;
        }
        DownloadSettings settings = DownloadSettings.getById(adInfo.getDownloadId());
        int enableMd5 = settings.getIntOrDefault(StringDecoder.decode("", ""), 1);
        if (enableMd5 == 1) {
            // Prefers the MD5 cached by saveTargetFilePath and hashes the target file again only
            // when that is empty.
            String cachedMd5 = DownloadConfigHolder.getContext().getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE).getString(String.valueOf(adInfo.getId()), null);
            if (TextUtils.isEmpty(cachedMd5) && info != null) {
                cachedMd5 = InstallIntentHook.getFileMd5(info.getTargetFilePath());
            }
            String apkPath = InstallIntentHook.getApkPath(packageName);
            int result = InstallIntentHook.checkApkMd5(cachedMd5, apkPath);
            try {
                // The raw check result is written to the JSON before it is mapped, so the report
                // shows it even when the result is 3001.
                json.put(StringDecoder.decode("", ""), result);
            } catch (Throwable e) {
            }
            if (result == 0) {
                return 3000;
            }
            if (result == 1) {
                return 3002;
            }
        }
        return 3001;
    }

    /**
     * Builds the install-outcome JSON from the record, the download, a cached resume record and
     * the install check. Any error returns the JSON as far as it was filled.
     */
    private JSONObject buildAdEvent(AdDownloadInfo adInfo, String packageName, int status) {
        JSONObject json = new JSONObject();
        try {
            Downloader downloader = Downloader.getInstance(DownloadConfigHolder.getContext());
            DownloadInfo info = downloader.getDownloadInfo(adInfo.getDownloadId());
            json.putOpt(StringDecoder.decode("", ""), status);
            DownloadJsonReporter.putPackageStatus(json, adInfo.getDownloadId());
            DownloadJsonReporter.putAdStatusInfo(adInfo, json);
            json.put(StringDecoder.decode("", ""), adInfo.isAutoDownloaded() ? 1 : 2);
            json.put(StringDecoder.decode("", ""), adInfo.isInterceptMobile() ? 1 : 2);
            json.putOpt(StringDecoder.decode("", ""), adInfo.isMarketOpened() ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
            // Download fields, the duration and the resume record are added only when the download
            // still exists; the install check runs either way.
            if (info != null) {
                fillDownloadInfo(json, info);
                try {
                    json.put(StringDecoder.decode("", ""), info.getUninstallResumeCount());
                    if (adInfo.getTotalBytes() > 0) {
                        // Duration since the time that scheduleDownloadCheck stored through
                        // setTotalBytes. Example: against the default 86,400,000 ms, a 90,000,000
                        // ms duration writes 1 and a shorter one writes 0.
                        long duration = System.currentTimeMillis() - adInfo.getTotalBytes();
                        json.put(StringDecoder.decode("", ""), duration);
                        long retentionTime = DownloadSettings.getById(info.getId()).getLongOrDefault(StringDecoder.decode("", ""), 24 * 60 * 60 * 1000L);
                        if (duration > retentionTime) {
                            json.put(StringDecoder.decode("", ""), 1);
                        } else {
                            json.put(StringDecoder.decode("", ""), 0);
                        }
                    }
                } catch (Throwable e) {
                }
                // A resume record cached as a JSON string is parsed and merged in; a missing or
                // unparsable value is skipped.
                String recordJson = DownloadUtils.toStringOrDefault(info.getTempCacheData().get(StringDecoder.decode("", "")), null);
                if (!TextUtils.isEmpty(recordJson)) {
                    ResumeRecord record = ResumeRecord.fromJsonString(recordJson);
                    if (record != null) {
                        record.fillJson(json);
                    }
                }
            }
            int installResult = checkInstallResult(adInfo, info, packageName, json);
            json.put(StringDecoder.decode("", ""), installResult);
            // Maps the install result to a coarse field: 3000 gives 2, 3001 gives 0, and every
            // other code gives 1.
            if (installResult == 3000) {
                json.put(StringDecoder.decode("", ""), 2);
            } else if (installResult == 3001) {
                json.put(StringDecoder.decode("", ""), 0);
            } else {
                json.put(StringDecoder.decode("", ""), 1);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Reports download progress in two segments between three byte marks, with their durations. It
     * returns with a warning when no ad record matches. Example: start 10,485,760, middle
     * 31,457,280 and end 52,428,800 bytes give 10.0 MiB, then 20.0 and 20.0 MiB for the two
     * segments; the end mark itself is written in bytes.
     */
    public void reportDownloadTiming(DownloadInfo info, long startBytes, long middleBytes, long endBytes, long firstDuration, long secondDuration, boolean flag) {
        AdDownloadInfo adInfo = DownloadModelCache.getInstance().findByDownloadInfo(info);
        if (adInfo == null) {
            AdLogger.getInstance().logWarning(StringDecoder.decode("", ""));
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.putOpt(StringDecoder.decode("", ""), (double) startBytes / (double) 1048576);
            json.putOpt(StringDecoder.decode("", ""), (double) (middleBytes - startBytes) / (double) 1048576);
            json.putOpt(StringDecoder.decode("", ""), firstDuration);
            json.putOpt(StringDecoder.decode("", ""), flag ? 1 : 0);
            json.putOpt(StringDecoder.decode("", ""), endBytes);
            json.putOpt(StringDecoder.decode("", ""), (double) (endBytes - middleBytes) / (double) 1048576);
            json.putOpt(StringDecoder.decode("", ""), secondDuration);
            DownloadJsonReporter.putDownloadBaseInfo(info, json);
            DownloadEventLogger.getInstance().sendEventWithModel(StringDecoder.decode("", ""), json, adInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the install poll so the record's installRecorded flag is true while it runs, which
     * makes cleanExpiredAds skip the record.
     */
    public class AdHandleTask implements Runnable {
        private final AdDownloadInfo adInfo;

        public AdHandleTask(AdDownloadInfo adInfo) {
            this.adInfo = adInfo;
        }

        @Override
        public void run() {
            try {
                adInfo.setInstallRecorded(true);
                DownloadEventHandler.retryAdHandle(DownloadEventHandler.this, adInfo);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Cleared in finally so an exception in the poll does not leave the record skipped
                // by every later sweep.
                adInfo.setInstallRecorded(false);
            }
        }
    }

    /**
     * Sweep scheduled by scheduleCacheClean; it reloads records from storage first so it also sees
     * records saved before this process started.
     */
    @WorkerThread
    public class CacheCleanTask implements Runnable {
        private final int statusCode;

        public CacheCleanTask(int status) {
            statusCode = status;
        }

        @Override
        public void run() {
            try {
                DownloadModelCache.getInstance().loadFromStorage();
                ConcurrentHashMap<Long, AdDownloadInfo> map = DownloadModelCache.getInstance().getAllAdInfos();
                // A null or empty map skips the sweep.
                if (map != null && !map.isEmpty()) {
                    DownloadEventHandler.cleanExpiredAds(DownloadEventHandler.this, map, statusCode);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Delayed check that sends one event explaining why an ad's app is not installed yet and,
     * after sending, schedules checkAdStatus.
     */
    public static class DelayedCheckTask implements Runnable {
        /**
         * Holds the ad record id passed by scheduleDownloadCheck and is used to look that record
         * up.
         */
        private long downloadId;
        /**
         * Holds the download id passed by scheduleDownloadCheck and is passed on as the download
         * id for scheduleAdStatusCheck.
         */
        private int type;
        /**
         * Time the task was created; compared with startTime and with the time stored on the
         * record.
         */
        private long createdTime;
        /**
         * Zero until markStart stamps it; a value later than createdTime marks that the check was
         * superseded.
         */
        private long startTime;
        /**
         * Starts as the status given to scheduleDownloadCheck and is replaced by the computed code
         * in tryReport.
         */
        private int result;

        public static void markStart(DelayedCheckTask task) {
            task.recordStartTime();
        }

        private DelayedCheckTask(long id, int type, long createdTime, int result) {
            this.downloadId = id;
            this.type = type;
            this.createdTime = createdTime;
            this.result = result;
        }

        /**
         * Schedules checkAdStatus only when tryReport sent its event, and prints any error instead
         * of throwing it into the pool.
         */
        @Override
        public void run() {
            try {
                if (tryReport()) {
                    DownloadEventHandler.getInstance().scheduleAdStatusCheck(downloadId, type);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        /**
         * Returns false without sending anything when the record or download is gone or the app is
         * installed or reported. Otherwise it computes the result code from MD5, signature, space
         * and install-permission checks, sends it with space figures, and returns true.
         */
        public boolean tryReport() {
            AdDownloadInfo adInfo = DownloadModelCache.getInstance().getAdInfo(downloadId);
            if (adInfo == null) {
                return false;
            }
            if (PackageUtils.isAdInstalled(adInfo) || adInfo.installReported.get()) {
                return false;
            }
            DownloadInfo info = Downloader.getInstance(DownloadConfigHolder.getContext()).getDownloadInfo(adInfo.getDownloadId());
            if (info == null) {
                return false;
            }
            long actionTime = adInfo.getActionTime();
            long totalSpace = PackageUtils.getTotalSpace(Environment.getDataDirectory());
            // Example: a 100 MiB package on a 64 GiB volume uses the 500 MiB reserve, since a
            // tenth of the volume is larger, so the space test needs 2.5 × 100 + 500 = 750 MiB.
            long maxReserve = 524288000;
            long minLowSpace = Math.min(maxReserve, totalSpace / 10);
            long totalBytes = info.getTotalBytes();
            // Space counts as sufficient when unknown or at least 2.5 times the package plus a reserve
            boolean hasSpace = actionTime <= -1L || totalBytes <= -1L || !(actionTime < 2.5d * totalBytes + minLowSpace);
            boolean canInstall = UnknownSourceHelper.canInstallUnknownApps(DownloadConfigHolder.getContext());
            JSONObject json = new JSONObject();
            result = resolveResultCode(hasSpace, adInfo, info, canInstall, json);
            try {
                json.putOpt(StringDecoder.decode("", ""), result);
                // Space figures are written in whole MiB using integer division, so values below 1
                // MiB become 0.
                json.putOpt(StringDecoder.decode("", ""), actionTime / 1024 / 1024);
                json.putOpt(StringDecoder.decode("", ""), totalSpace / 1024 / 1024);
                if (totalBytes > 0)
                    json.putOpt(StringDecoder.decode("", ""), totalBytes / 1024 / 1024);
                int highlightValue = hasSpace ? 1 : 2;
                json.putOpt(StringDecoder.decode("", ""), highlightValue);
                if (actionTime > 0 && totalBytes > 0)
                    json.put(StringDecoder.decode("", ""), (double) actionTime / (double) totalBytes);
                json.putOpt(StringDecoder.decode("", ""), canInstall ? 1 : 2);
                json.put(StringDecoder.decode("", ""), adInfo.isAutoDownloaded() ? 1 : 2);
            } catch (Exception e) {
                e.printStackTrace();
            }
            DownloadEventLogger.getInstance().sendAdEventWithExtra(StringDecoder.decode("", ""), json, adInfo);
            return true;
        }

        /**
         * Picks the result code in priority order: 2005 when the MD5 check is not idle or done;
         * the initial code when it is not 2000; 2006 when the installed package's signatures
         * differ from the archive's; then, with enough space, 2003 or 2004 if the task was
         * superseded, else 2000; without space, 2002.
         */
        private int resolveResultCode(boolean resultHighlight, AdDownloadInfo adInfo, DownloadInfo info, boolean status, JSONObject json) {
            DownloadSettings settings = DownloadSettings.getById(info.getId());
            int checkMd5 = settings.getIntOrDefault(StringDecoder.decode("", ""), 1);
            if (checkMd5 == 1) {
                int md5Status = info.checkMd5Status();
                try {
                    json.put(StringDecoder.decode("", ""), md5Status);
                } catch (Throwable e) {
                }
                if (!DownloadUtils.isIdleOrDone(md5Status)) {
                    return 2005;
                }
            }
            // A status other than 2000 from scheduleDownloadCheck is passed through unchanged once
            // the MD5 check passes.
            if (result != 2000) {
                return result;
            }
            boolean checkSignature = settings.getIntOrDefault(StringDecoder.decode("", ""), 1) == 1;
            // Signatures are compared only when the setting allows it and a package named by
            // getAdId is installed.
            if (checkSignature && PackageUtils.isPackageInstalled(DownloadConfigHolder.getContext(), adInfo.getAdId())) {
                Signature[] installed = PackageUtils.getInstalledSignatures(DownloadConfigHolder.getContext(), adInfo.getAdId());
                Signature[] archive = PackageUtils.getArchiveSignatures(DownloadConfigHolder.getContext(), info.getTargetFilePath());
                if (!PackageUtils.isSignatureEqual(archive, installed)) {
                    return 2006;
                }
            }
            if (resultHighlight) {
                if (startTime > createdTime) {
                    try {
                        json.put(StringDecoder.decode("", ""), startTime - createdTime);
                        json.put(StringDecoder.decode("", ""), adInfo.getTotalBytes() <= createdTime ? 0 : 1);
                    } catch (Throwable e) {
                    }
                    // A superseded check reports 2004 when installing unknown apps is allowed and
                    // 2003 when it is not.
                    return status ? 2004 : 2003;
                } else {
                    return 2000;
                }
            } else {
                return 2002;
            }
        }

        /**
         * Called only through markStart, which cancelPendingTask uses.
         */
        private void recordStartTime() {
            startTime = System.currentTimeMillis();
        }
    }
}
