/*
 * Holds one task's mutable state as plain fields behind accessors, plus checks that combine them.
 * Path helpers build the target and temp file locations from savePath and name. File checks
 * compare the bytes on disk with curBytes and totalBytes. Timing methods add up elapsed
 * milliseconds across start and stop calls, and small JSON and map stores hold extra keyed values.
 * Only a subset of fields is written to and read from a Parcel; the rest come back at their
 * defaults.
 */
package com.ss.android.socialbase.downloader.model;

import android.content.pm.PackageInfo;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ss.android.socialbase.downloader.constants.AsyncHandleStatus;
import com.ss.android.socialbase.downloader.constants.ByteInvalidRetryStatus;
import com.ss.android.socialbase.downloader.constants.EnqueueType;
import com.ss.android.socialbase.downloader.constants.RetryDelayStatus;
import com.ss.android.socialbase.downloader.exception.BaseException;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One download task's state: what to fetch and where, its status (0 new, 1 pending ... 4 downloading,
 * -1 failed, -2 paused, -3 successful, -4 cancelled, 11 successful but still handled), its bytes and its counters.
 */
public class DownloadInfo implements Parcelable {

    /**
     * Atomic so that concurrent increaseCurBytes calls each add their bytes without losing
     * updates; getCurBytes and setCurBytes read and overwrite the same counter.
     */
    private final AtomicLong curBytes = new AtomicLong();
    /**
     * Running total of connection time fed by increaseAllConnectTime; also atomic, and not written
     * to the Parcel.
     */
    private final AtomicLong allConnectTime = new AtomicLong();
    /**
     * Raw status code with the values listed above. It starts at 0 and changes only through
     * setStatus or the Parcel constructor.
     */
    private int status;
    /**
     * When tempPath or tempName is empty, getTempPath and getTempName fall back to savePath and
     * name, so the temp file location is then the target file location.
     */
    private String tempPath;
    private String tempName;
    /**
     * True for every new object, including one rebuilt from a Parcel, since the initializer runs
     * for every constructor.
     */
    private boolean firstDownload = true;
    /**
     * Runtime flag toggled by startPauseReserveOnWifi and stopPauseReserveOnWifi. It is distinct
     * from the configured pauseReserveOnWifi option further down, and both must be true for
     * isPauseReserveWithWifiValid.
     */
    private boolean pauseReservedOnWifi;
    private boolean skipStatusHandler;
    /**
     * Boxed so that an unset value can be told apart from 0; while it is null,
     * getAntiHijackErrorCode returns the caller's default.
     */
    private Integer antiHijackErrorCode;
    /**
     * Starts at 0, so the first canNotifyProgress check passes for any ordinary interval.
     */
    private long lastNotifyProgressTime;
    /**
     * Start of the current timing span for updateDownloadTime; 0 means no span has started yet.
     */
    private long downloadStartTime;
    /**
     * Start of the current span for updateRealDownloadTime; 0 means stopped, and updates then add
     * nothing.
     */
    private long realStartDownloadTime;
    /**
     * Live map handed out by getTempCacheData for callers to fill; as a ConcurrentHashMap it
     * rejects null keys and null values.
     */
    private final Map<String, Object> tempCacheData = new ConcurrentHashMap<>();
    /**
     * Key-value store behind getSpIntVal and setSpValue. Like dbJsonData and tempCacheData, it is
     * not written to the Parcel.
     */
    private final JSONObject spData = new JSONObject();
    /**
     * Key-value store behind getDBJsonString and safePutToDBJsonData.
     */
    private final JSONObject dbJsonData = new JSONObject();

    private boolean addListenerToSameTask;
    private int appVersionCode;
    private AsyncHandleStatus asyncHandleStatus;
    private boolean autoInstall;
    private boolean autoInstallWithoutNotification;
    private boolean autoResumed;
    private int backUpUrlRetryCount;
    private boolean backUpUrlUsed;
    private List<String> backUpUrls;
    private ByteInvalidRetryStatus byteInvalidRetryStatus;
    private long cacheExpiredTime;
    private int chunkCount;
    private boolean chunkDowngradeRetryUsed;
    private int curBackUpUrlIndex;
    private int curRetryTime;
    private int curRetryTimeInTotal;
    private boolean deleteCacheIfCheckFailed;
    private boolean downloadFromReserveWifi;
    private long downloadPrepareTime;
    private String downloadSettingString;
    private long downloadTime;
    private String eTag;
    private EnqueueType enqueueType;
    private String errorBytesLog;
    private int executorGroup;
    private long expectFileLength;
    private String extra;
    private List<HttpHeader> extraHeaders;
    private BaseException failedException;
    private int failedResumeCount;
    private String filePackageName;
    private long firstSpeedTime;
    private boolean firstSuccess;
    private boolean force;
    private boolean forceIgnoreRecommendSize;
    private boolean headConnectionAvailable;
    private String headConnectionException;
    private int httpStatusCode;
    private boolean httpsToHttpRetryUsed;
    private String iconUrl;
    private int id;
    private boolean ignoreDataVerify;
    private long lastDownloadTime;
    private long lastFailedResumeTime;
    private String lastModified;
    private long lastUninstallResumeTime;
    private int linkMode;
    private long maxBytes;
    /**
     * Divides totalBytes in getMinByteIntervalForPostToMainThread; zero or less turns the byte
     * spacing off.
     */
    private int maxProgressCount;
    private String md5;
    private String mimeType;
    /**
     * Minimum milliseconds between progress notifications, checked by canNotifyProgress against
     * lastNotifyProgressTime.
     */
    private int minProgressTimeMsInterval;
    private String name;
    private boolean needChunkDowngradeRetry;
    private boolean needDefaultHttpServiceBackUp;
    private boolean needHttpsToHttpRetry;
    private boolean needIndependentProcess;
    private boolean needPostProgress;
    private boolean needRetryDelay;
    private boolean needReuseFirstConnection;
    private String networkQuality;
    private int notificationVisibility;
    private boolean onlyWifi;
    private long openLimitSpeed;
    private PackageInfo packageInfo;
    private String packageName;
    /**
     * The configured option; it pairs with the runtime flag pauseReservedOnWifi above.
     */
    private boolean pauseReserveOnWifi;
    private int pausedResumeCount;
    private int preconnectLevel;
    private long realDownloadTime;
    private int retryCount;
    private RetryDelayStatus retryDelayStatus;
    private String retryDelayTimeArray;
    private int retryScheduleCount;
    private boolean rwConcurrent;
    private String savePath;
    private boolean savePathRedirected;
    private boolean showNotification;
    private boolean showNotificationForNetworkResumed;
    private int statusAtDbInit;
    private boolean successByCache;
    private int tTMd5CheckStatus;
    private String taskKey;
    private long throttleNetSpeed;
    private String title;
    /**
     * Expected size; 0 or less means unknown, and isDownloaded then accepts any file length.
     */
    private long totalBytes;
    private int totalRetryCount;
    private long ttnetProtectTimeout;
    private int uninstallResumeCount;
    private String url;

    public long getAllConnectTime() {
        return allConnectTime.get();
    }

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public AsyncHandleStatus getAsyncHandleStatus() {
        return asyncHandleStatus;
    }

    public int getBackUpUrlRetryCount() {
        return backUpUrlRetryCount;
    }

    public List<String> getBackUpUrls() {
        return backUpUrls;
    }

    public ByteInvalidRetryStatus getByteInvalidRetryStatus() {
        return byteInvalidRetryStatus;
    }

    public long getCacheExpiredTime() {
        return cacheExpiredTime;
    }

    public int getChunkCount() {
        return chunkCount;
    }

    public int getCurBackUpUrlIndex() {
        return curBackUpUrlIndex;
    }

    public long getCurBytes() {
        return curBytes.get();
    }

    public int getCurRetryTime() {
        return curRetryTime;
    }

    public int getCurRetryTimeInTotal() {
        return curRetryTimeInTotal;
    }

    public long getDownloadPrepareTime() {
        return downloadPrepareTime;
    }

    public String getDownloadSettingString() {
        return downloadSettingString;
    }

    public long getDownloadTime() {
        return downloadTime;
    }

    public EnqueueType getEnqueueType() {
        return enqueueType;
    }

    public String getErrorBytesLog() {
        return errorBytesLog;
    }

    public int getExecutorGroup() {
        return executorGroup;
    }

    public long getExpectFileLength() {
        return expectFileLength;
    }

    public String getExtra() {
        return extra;
    }

    public List<HttpHeader> getExtraHeaders() {
        return extraHeaders;
    }

    public BaseException getFailedException() {
        return failedException;
    }

    public int getFailedResumeCount() {
        return failedResumeCount;
    }

    public String getFilePackageName() {
        return filePackageName;
    }

    public long getFirstSpeedTime() {
        return firstSpeedTime;
    }

    public String getHeadConnectionException() {
        return headConnectionException;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getId() {
        return id;
    }

    public long getLastDownloadTime() {
        return lastDownloadTime;
    }

    public long getLastFailedResumeTime() {
        return lastFailedResumeTime;
    }

    public String getLastModified() {
        return lastModified;
    }

    public long getLastUninstallResumeTime() {
        return lastUninstallResumeTime;
    }

    public int getLinkMode() {
        return linkMode;
    }

    public long getMaxBytes() {
        return maxBytes;
    }

    public int getMaxProgressCount() {
        return maxProgressCount;
    }

    public String getMd5() {
        return md5;
    }

    public String getMimeType() {
        return mimeType;
    }

    public int getMinProgressTimeMsInterval() {
        return minProgressTimeMsInterval;
    }

    public String getName() {
        return name;
    }

    public String getNetworkQuality() {
        return networkQuality;
    }

    public int getNotificationVisibility() {
        return notificationVisibility;
    }

    public long getOpenLimitSpeed() {
        return openLimitSpeed;
    }

    public PackageInfo getPackageInfo() {
        return packageInfo;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getPausedResumeCount() {
        return pausedResumeCount;
    }

    public int getPreconnectLevel() {
        return preconnectLevel;
    }

    public long getRealDownloadTime() {
        return realDownloadTime;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public RetryDelayStatus getRetryDelayStatus() {
        return retryDelayStatus;
    }

    public String getRetryDelayTimeArray() {
        return retryDelayTimeArray;
    }

    public int getRetryScheduleCount() {
        return retryScheduleCount;
    }

    public String getSavePath() {
        return savePath;
    }

    public int getStatusAtDbInit() {
        return statusAtDbInit;
    }

    public int getTTMd5CheckStatus() {
        return tTMd5CheckStatus;
    }

    public String getTaskKey() {
        return taskKey;
    }

    public long getThrottleNetSpeed() {
        return throttleNetSpeed;
    }

    public String getTitle() {
        return title;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public int getTotalRetryCount() {
        return totalRetryCount;
    }

    public long getTtnetProtectTimeout() {
        return ttnetProtectTimeout;
    }

    public int getUninstallResumeCount() {
        return uninstallResumeCount;
    }

    public String getUrl() {
        return url;
    }

    public String geteTag() {
        return eTag;
    }

    public boolean isAddListenerToSameTask() {
        return addListenerToSameTask;
    }

    public boolean isAutoInstall() {
        return autoInstall;
    }

    public boolean isAutoInstallWithoutNotification() {
        return autoInstallWithoutNotification;
    }

    public boolean isBackUpUrlUsed() {
        return backUpUrlUsed;
    }

    public boolean isChunkDowngradeRetryUsed() {
        return chunkDowngradeRetryUsed;
    }

    public boolean isDeleteCacheIfCheckFailed() {
        return deleteCacheIfCheckFailed;
    }

    public boolean isDownloadFromReserveWifi() {
        return downloadFromReserveWifi;
    }

    public boolean isForce() {
        return force;
    }

    public boolean isHeadConnectionAvailable() {
        return headConnectionAvailable;
    }

    public boolean isHttpsToHttpRetryUsed() {
        return httpsToHttpRetryUsed;
    }

    public boolean isIgnoreDataVerify() {
        return ignoreDataVerify;
    }

    public boolean isNeedChunkDowngradeRetry() {
        return needChunkDowngradeRetry;
    }

    public boolean isNeedDefaultHttpServiceBackUp() {
        return needDefaultHttpServiceBackUp;
    }

    public boolean isNeedHttpsToHttpRetry() {
        return needHttpsToHttpRetry;
    }

    public boolean isNeedIndependentProcess() {
        return needIndependentProcess;
    }

    public boolean isNeedPostProgress() {
        return needPostProgress;
    }

    public boolean isNeedRetryDelay() {
        return needRetryDelay;
    }

    public boolean isNeedReuseFirstConnection() {
        return needReuseFirstConnection;
    }

    public boolean isOnlyWifi() {
        return onlyWifi;
    }

    public boolean isPauseReserveOnWifi() {
        return pauseReserveOnWifi;
    }

    public boolean isRwConcurrent() {
        return rwConcurrent;
    }

    public boolean isSavePathRedirected() {
        return savePathRedirected;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public void setAppVersionCode(int appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public void setAsyncHandleStatus(AsyncHandleStatus asyncHandleStatus) {
        this.asyncHandleStatus = asyncHandleStatus;
    }

    public void setAutoResumed(boolean autoResumed) {
        this.autoResumed = autoResumed;
    }

    public void setByteInvalidRetryStatus(ByteInvalidRetryStatus byteInvalidRetryStatus) {
        this.byteInvalidRetryStatus = byteInvalidRetryStatus;
    }

    public void setCurBytes(long curBytes) {
        this.curBytes.set(curBytes);
    }

    public void setDownloadFromReserveWifi(boolean downloadFromReserveWifi) {
        this.downloadFromReserveWifi = downloadFromReserveWifi;
    }

    public void setFailedException(BaseException failedException) {
        this.failedException = failedException;
    }

    public void setFailedResumeCount(int failedResumeCount) {
        this.failedResumeCount = failedResumeCount;
    }

    public void setFilePackageName(String filePackageName) {
        this.filePackageName = filePackageName;
    }

    public void setFirstSpeedTime(long firstSpeedTime) {
        this.firstSpeedTime = firstSpeedTime;
    }

    public void setFirstSuccess(boolean firstSuccess) {
        this.firstSuccess = firstSuccess;
    }

    public void setForceIgnoreRecommendSize(boolean forceIgnoreRecommendSize) {
        this.forceIgnoreRecommendSize = forceIgnoreRecommendSize;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastFailedResumeTime(long lastFailedResumeTime) {
        this.lastFailedResumeTime = lastFailedResumeTime;
    }

    public void setLastUninstallResumeTime(long lastUninstallResumeTime) {
        this.lastUninstallResumeTime = lastUninstallResumeTime;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotificationVisibility(int notificationVisibility) {
        this.notificationVisibility = notificationVisibility;
    }

    public void setOnlyWifi(boolean onlyWifi) {
        this.onlyWifi = onlyWifi;
    }

    public void setPackageInfo(PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPausedResumeCount(int pausedResumeCount) {
        this.pausedResumeCount = pausedResumeCount;
    }

    public void setRetryDelayStatus(RetryDelayStatus retryDelayStatus) {
        this.retryDelayStatus = retryDelayStatus;
    }

    public void setRetryScheduleCount(int retryScheduleCount) {
        this.retryScheduleCount = retryScheduleCount;
    }

    public void setSavePathRedirected(boolean savePathRedirected) {
        this.savePathRedirected = savePathRedirected;
    }

    public void setShowNotificationForNetworkResumed(boolean showNotificationForNetworkResumed) {
        this.showNotificationForNetworkResumed = showNotificationForNetworkResumed;
    }

    public void setStatusAtDbInit(int statusAtDbInit) {
        this.statusAtDbInit = statusAtDbInit;
    }

    public void setSuccessByCache(boolean successByCache) {
        this.successByCache = successByCache;
    }

    public void setTTMd5CheckStatus(int tTMd5CheckStatus) {
        this.tTMd5CheckStatus = tTMd5CheckStatus;
    }

    public void setThrottleNetSpeed(long throttleNetSpeed) {
        this.throttleNetSpeed = throttleNetSpeed;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public void setUninstallResumeCount(int uninstallResumeCount) {
        this.uninstallResumeCount = uninstallResumeCount;
    }

    public void seteTag(String eTag) {
        this.eTag = eTag;
    }

    public DownloadInfo() {
    }

    /**
     * Returns the absolute path of name inside savePath, or null when either is empty; for
     * example, savePath /data/dl and name app.apk give /data/dl/app.apk.
     */
    public String getTargetFilePath() {
        if (TextUtils.isEmpty(getSavePath()) || TextUtils.isEmpty(getName())) {
            return null;
        }
        return new File(getSavePath(), getName()).getAbsolutePath();
    }

    public String getTempPath() {
        // Falls back to savePath while tempPath is empty, so a directory is returned whenever
        // savePath is set.
        return TextUtils.isEmpty(tempPath) ? getSavePath() : tempPath;
    }

    public String getTempName() {
        return TextUtils.isEmpty(tempName) ? getName() : tempName;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns the same raw field as getStatus; no status is translated here.
     */
    public int getRealStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Adds to the shared atomic counter, so several threads may report bytes at once; a negative
     * value lowers the count.
     */
    public void increaseCurBytes(long bytes) {
        curBytes.addAndGet(bytes);
    }

    /**
     * Accumulates rather than overwrites; reset does not clear this total.
     */
    public void increaseAllConnectTime(long time) {
        allConnectTime.addAndGet(time);
    }

    /**
     * Returns defaultCode while no code has been set. After setAntiHijackErrorCode(0) it returns
     * 0, whatever default is passed.
     */
    public int getAntiHijackErrorCode(int defaultCode) {
        return antiHijackErrorCode == null ? defaultCode : antiHijackErrorCode;
    }

    public void setAntiHijackErrorCode(int code) {
        this.antiHijackErrorCode = code;
    }

    /**
     * optInt yields 0 for a missing key and coerces numeric strings. After setSpValue(k, "12")
     * this returns 12, while a stored value of "abc" gives 0.
     */
    public int getSpIntVal(String key) {
        return spData.optInt(key);
    }

    public void setSpValue(String key, String value) {
        // Any exception from put, such as one for a null key, is swallowed and spData stays as it
        // was; a null value removes the key.
        try {
            spData.put(key, value);
        } catch (Exception ignored) {
        }
    }

    public String getDBJsonString(String key) {
        // Returns null for a missing key; a stored non-string value comes back as its text, so a
        // stored 5 is returned as the string 5.
        return dbJsonData.optString(key, null);
    }

    public void safePutToDBJsonData(String key, Object value) {
        // Swallows any exception from put, such as one for a NaN or infinite double, so the key
        // keeps its earlier value; a null value removes the key.
        try {
            dbJsonData.put(key, value);
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns the live map itself, so a change made by any caller is seen by all others.
     */
    public Map<String, Object> getTempCacheData() {
        return tempCacheData;
    }

    /**
     * Splits totalBytes into maxProgressCount equal steps with integer division. For example,
     * 5,000,000 bytes and a count of 100 give 50,000, and 1,000 bytes over 3 give 333. A count of
     * zero or less returns 0 instead of dividing by zero.
     */
    public long getMinByteIntervalForPostToMainThread(long totalBytes) {
        int count = getMaxProgressCount();
        return count <= 0 ? 0 : totalBytes / count;
    }

    public boolean getIsFirstDownload() {
        return firstDownload;
    }

    /**
     * Returns the same flag as getIsFirstDownload.
     */
    public boolean isFirstDownload() {
        return firstDownload;
    }

    public void setFirstDownload(boolean firstDownload) {
        this.firstDownload = firstDownload;
    }

    public boolean isDownloadOverStatus() {
        // True for failed (-1), successful (-3) and cancelled (-4). Paused (-2) and status 11 are
        // not included, so this method does not report those tasks as over.
        return status == -1 || status == -3 || status == -4;
    }

    public boolean statusInPause() {
        return status == -2;
    }

    public boolean canShowNotification() {
        // Reports only the showNotification option; no other condition is checked.
        return isShowNotification();
    }

    public boolean isDownloaded() {
        String path = getTargetFilePath();
        // Requires that the target file exists. The size check is skipped when totalBytes is 0 or
        // less, so an existing file of unknown expected size counts as downloaded. With totalBytes
        // 1,048,576, a 1,000,000-byte file fails.
        return path != null && new File(path).exists()
                && (getTotalBytes() <= 0 || new File(path).length() == getTotalBytes());
    }

    public boolean isEntityInvalid() {
        // Invalid when id is still 0 or the url, save path or name is empty. An info straight from
        // Builder has id 0 and no save path, so it is invalid as built.
        return getId() == 0 || TextUtils.isEmpty(getUrl()) || TextUtils.isEmpty(getSavePath()) || TextUtils.isEmpty(getName());
    }

    public boolean isFileDataValid() {
        // Uses the temp location, which falls back to the target location; both parts must be
        // non-empty.
        if (TextUtils.isEmpty(getTempPath()) || TextUtils.isEmpty(getTempName())) {
            return false;
        }
        File file = new File(getTempPath(), getTempName());
        // The file may be longer than curBytes but not shorter. For example, curBytes 4,096 with a
        // 4,000-byte file fails, because the saved progress is not backed by data on disk.
        return file.exists() && file.length() >= getCurBytes();
    }

    public boolean isBreakpointAvailable() {
        // Needs some recorded progress as well as valid file data; with curBytes 0 it is false
        // even if a file exists.
        return getCurBytes() > 0 && isFileDataValid();
    }

    public boolean isChunkBreakpointAvailable() {
        // Adds the requirement of more than one chunk, so a single-chunk task with a valid
        // breakpoint returns false here.
        return getChunkCount() > 1 && isBreakpointAvailable();
    }

    public boolean isCanResumeFromBreakPointStatus() {
        // Only failed (-1) and paused (-2) tasks qualify.
        return status == -1 || status == -2;
    }

    public void reset() {
        // Clears progress, size, and the eTag and lastModified validators. The id, paths, status,
        // counters and recorded failure are kept.
        curBytes.set(0);
        setTotalBytes(0);
        seteTag(null);
        lastModified = null;
    }

    public void erase() {
        // Runs reset and also drops the recorded failure, so getFailedException returns null
        // afterwards.
        reset();
        setFailedException(null);
    }

    public boolean canNotifyProgress() {
        // For example, with an interval of 500, a last notification at 10,000 ms and a current
        // time of 10,400, only 400 ms have passed and this returns false; at 10,500 it returns
        // true. An interval of zero or less always passes.
        return System.currentTimeMillis() - lastNotifyProgressTime >= getMinProgressTimeMsInterval();
    }

    public void setLastNotifyProgressTime() {
        // Call after each notification, since canNotifyProgress measures from this moment.
        lastNotifyProgressTime = System.currentTimeMillis();
    }

    public void updateDownloadTime() {
        // Each call closes the previous span and opens a new one. The first call only records the
        // start, because downloadStartTime is 0. Calls at 1,000 and then 4,000 add 3,000 to
        // downloadTime, and the next span starts at 4,000.
        long now = System.currentTimeMillis();
        if (downloadStartTime > 0) {
            downloadTime += now - downloadStartTime;
        }
        downloadStartTime = now;
    }

    public void updateRealStartDownloadTime() {
        // Opens a span for updateRealDownloadTime; calling it again before an update discards the
        // time since the previous start.
        realStartDownloadTime = System.currentTimeMillis();
    }

    public void updateRealDownloadTime(boolean finished) {
        // Adds time only while a span is open. For example, with a start of 2,000, a call with
        // false at 5,000 adds 3,000 and restarts from 5,000; a later call with true at 6,000 adds
        // 1,000.
        if (realStartDownloadTime > 0) {
            long now = System.currentTimeMillis();
            realDownloadTime += now - realStartDownloadTime;
            // finished true closes the span, so later updates add nothing until
            // updateRealStartDownloadTime runs again; false starts a new span from now.
            realStartDownloadTime = finished ? 0 : now;
        }
    }

    public void startPauseReserveOnWifi() {
        pauseReservedOnWifi = true;
    }

    public void stopPauseReserveOnWifi() {
        pauseReservedOnWifi = false;
    }

    public boolean hasPauseReservedOnWifi() {
        return pauseReservedOnWifi;
    }

    public boolean isPauseReserveWithWifiValid() {
        // Needs both the configured option and the runtime flag; for example, the option set but
        // the flag cleared by stopPauseReserveOnWifi gives false.
        return isPauseReserveOnWifi() && pauseReservedOnWifi;
    }

    public boolean isDownloadWithWifiValid() {
        // True when the task is limited to Wi-Fi, or when a Wi-Fi pause reservation is both
        // configured and active.
        return isOnlyWifi() || isPauseReserveWithWifiValid();
    }

    public void setIsRwConcurrent(boolean rwConcurrent) {
        this.rwConcurrent = rwConcurrent;
    }

    public boolean canSkipStatusHandler() {
        return skipStatusHandler;
    }

    public void changeSkipStatus() {
        // Only ever clears the flag, after which canSkipStatusHandler returns false.
        skipStatusHandler = false;
    }

    public boolean canReStartAsyncTask() {
        // True only at ASYNC_HANDLE_DONE; null or any other status gives false.
        return getAsyncHandleStatus() == AsyncHandleStatus.ASYNC_HANDLE_DONE;
    }

    public boolean canStartRetryDelayTask() {
        // True only at DELAY_RETRY_DONE; null, NONE or DELAY_RETRY_PENDING give false.
        return getRetryDelayStatus() == RetryDelayStatus.DELAY_RETRY_DONE;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so any change to one side
     * must be mirrored on the other, or later values are read from the wrong offsets. Fields not
     * listed here keep their initializer or default values, so counters, timings, headers and the
     * JSON stores do not survive the trip.
     */
    protected DownloadInfo(Parcel in) {
        id = in.readInt();
        url = in.readString();
        name = in.readString();
        title = in.readString();
        savePath = in.readString();
        tempPath = in.readString();
        tempName = in.readString();
        mimeType = in.readString();
        packageName = in.readString();
        md5 = in.readString();
        extra = in.readString();
        status = in.readInt();
        curBytes.set(in.readLong());
        totalBytes = in.readLong();
        chunkCount = in.readInt();
        retryCount = in.readInt();
        // Booleans travel as one byte each: 1 for true, 0 for false.
        onlyWifi = in.readByte() != 0;
        showNotification = in.readByte() != 0;
        force = in.readByte() != 0;
        autoInstall = in.readByte() != 0;
        needIndependentProcess = in.readByte() != 0;
        // A list written as null comes back as null, not as an empty list.
        backUpUrls = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must keep the order that the Parcel constructor reads.
        dest.writeInt(id);
        dest.writeString(url);
        dest.writeString(name);
        dest.writeString(title);
        dest.writeString(savePath);
        dest.writeString(tempPath);
        dest.writeString(tempName);
        dest.writeString(mimeType);
        dest.writeString(packageName);
        dest.writeString(md5);
        dest.writeString(extra);
        dest.writeInt(status);
        dest.writeLong(curBytes.get());
        dest.writeLong(totalBytes);
        dest.writeInt(chunkCount);
        dest.writeInt(retryCount);
        dest.writeByte((byte) (onlyWifi ? 1 : 0));
        dest.writeByte((byte) (showNotification ? 1 : 0));
        dest.writeByte((byte) (force ? 1 : 0));
        dest.writeByte((byte) (autoInstall ? 1 : 0));
        dest.writeByte((byte) (needIndependentProcess ? 1 : 0));
        dest.writeStringList(backUpUrls);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    /**
     * Required by Parcelable: it rebuilds an info through the Parcel constructor and creates empty
     * typed arrays on request.
     */
    public static final Creator<DownloadInfo> CREATOR = new Creator<DownloadInfo>() {
        @Override
        public DownloadInfo createFromParcel(Parcel in) {
            return new DownloadInfo(in);
        }

        @Override
        public DownloadInfo[] newArray(int size) {
            return new DownloadInfo[size];
        }
    };

    /** Starts a task's info from its url; DownloadTask's builder fills in the rest. */
    public static class Builder {
        /**
         * Each Builder owns one info that build returns as is, so calling build twice gives the
         * same object.
         */
        private final DownloadInfo info = new DownloadInfo();

        public Builder(String url) {
            // Sets the url field directly, since the class has no url setter.
            info.url = url;
        }

        public DownloadInfo build() {
            return info;
        }
    }
}
