/*
 * Implements the download core by handing each call to one of three shared runtime objects. Task
 * control, listeners and live download state go to the task scheduler. Stored records and chunks
 * go to the database store. Foreground state and task handoff go to a service holder, which is
 * picked once in the constructor as either the normal one or the independent-process one. Every
 * scheduler call is guarded against a null scheduler and then does nothing or returns 0, null or
 * false, while most store calls use the store without a check.
 */
package com.ss.android.socialbase.downloader.impls;

import android.app.Notification;

import com.ss.android.socialbase.downloader.constants.DownloadListenerType;
import com.ss.android.socialbase.downloader.depend.IDownloadCallback;
import com.ss.android.socialbase.downloader.depend.IDownloadChunkReader;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.depend.IDownloadStatusListener;
import com.ss.android.socialbase.downloader.downloader.DownloadDbStore;
import com.ss.android.socialbase.downloader.downloader.DownloadDispatcher;
import com.ss.android.socialbase.downloader.downloader.DownloadRuntime;
import com.ss.android.socialbase.downloader.downloader.DownloadServiceHolder;
import com.ss.android.socialbase.downloader.downloader.IDownloadCore;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.model.DownloadChunk;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadTask;
import com.ss.android.socialbase.downloader.monitor.DownloadEventLogger;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;
import com.ss.android.socialbase.downloader.utils.DownloadFlags;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import text.StringDecoder;

import java.util.List;

/**
 * One instance takes its scheduler, store, holder and setting once at construction, so later
 * changes in DownloadRuntime are not seen by an existing instance.
 */
public class DownloadCoreImpl implements IDownloadCore {

    /**
     * Read once from settings, with false as the default; while false, isServiceAlive reports
     * false no matter what the holder says.
     */
    private final boolean multiProcessEnabled;
    /**
     * May be null if the runtime supplies no holder; each use checks for null first, and
     * tryDownload takes its error path in that case.
     */
    private final DownloadServiceHolder multiProcessDownloader;
    private final DownloadDbStore downloadStore;
    /**
     * Every method that uses this checks it for null first.
     */
    private final DownloadTaskScheduler taskManager;

    public DownloadCoreImpl() {
        // The no-argument form uses the normal service holder rather than the independent-process
        // one.
        this(false);
    }

    public DownloadCoreImpl(boolean isMultiProcess) {
        taskManager = DownloadRuntime.getTaskManager();
        downloadStore = DownloadRuntime.getDownloadStore();
        // The flag chooses only which holder is used; the scheduler and store are the same shared
        // runtime instances either way.
        if (!isMultiProcess) {
            multiProcessDownloader = DownloadRuntime.getDownloadServiceHolder();
        } else {
            multiProcessDownloader = DownloadRuntime.getIndependentServiceHolder();
        }

        multiProcessEnabled = DownloadSettings.getDefault().getBooleanOrDefault(StringDecoder.decode("", ""), false);

    }

    @Override
    public void startService() {
    }

    @Override
    public boolean isServiceAlive() {
        // All three conditions must hold; a live holder is ignored when the setting is off.
        return multiProcessEnabled && multiProcessDownloader != null && multiProcessDownloader.isServiceAlive();
    }

    @Override
    public void clearDownloadData(int downloadId, boolean isDeleteDownloadedFile) {
        DownloadDispatcher.getInstance().clearDownloadData(downloadId, isDeleteDownloadedFile);
    }

    /**
     * Not part of the interface; checkFileMissing uses it when the synchronous clear is not
     * selected.
     */
    public void clearTaskAsync(int downloadId, boolean isClearTaskData) {
        if (taskManager != null) {
            taskManager.clearTaskAsync(downloadId, isClearTaskData);
        }
    }

    @Override
    public DownloadInfo getDownloadInfo(final String url, final String savePath) {
        // The id is derived from url and savePath, and the lookup then goes through the scheduler,
        // not the store, so this returns null when there is no scheduler.
        return getDownloadInfo(DownloadRuntime.getDownloadId(url, savePath));
    }

    @Override
    public int getDownloadId(final String url, final String savePath) {
        return DownloadRuntime.getDownloadId(url, savePath);
    }

    @Override
    public boolean isInit() {
        return DownloadRuntime.isInit();
    }

    @Override
    public boolean removeDownloadInfo(int downloadId) {
        return downloadStore.removeDownloadInfo(downloadId);
    }

    @Override
    public void dispatchStatusChanged(int downloadId, int networkQuality) {
        // The listener collection is fetched twice, once for the null check and once to iterate;
        // null entries are skipped.
        if (DownloadRuntime.getStatusListeners() != null) {
            for (IDownloadStatusListener statusListener : DownloadRuntime.getStatusListeners()) {
                if (statusListener != null) {
                    // The listener receives networkQuality first and downloadId second, the
                    // reverse of this method's parameter order.
                    statusListener.onStatusChanged(networkQuality, downloadId);
                }
            }
        }
    }

    @Override
    public void stopForeground(boolean ignoreDBCache, boolean isSpeedUpEnable) {
        if (multiProcessDownloader != null) {
            multiProcessDownloader.stopForeground(isSpeedUpEnable);
        }
    }

    @Override
    public int getDownloadProcessType(int downloadId) {
        return DownloadDispatcher.getInstance().getDownloadProcessType(downloadId);
    }

    @Override
    public boolean removeDownloadTaskData(int id) {
        return downloadStore.removeDownloadTaskData(id);
    }

    @Override
    public void removeAllDownloadChunks(int id) {
        downloadStore.removeAllDownloadChunks(id);
    }

    @Override
    public void clearData() {
        downloadStore.clearData();
    }

    @Override
    public void startForeground(int downloadId, Notification notification) {
        if (multiProcessDownloader != null) {
            multiProcessDownloader.startForeground(downloadId, notification);
        }
    }

    @Override
    public void tryDownload(DownloadTask downloadTask) {
        // With a holder present the task is handed off and the method returns, so the error report
        // below runs only when there is no holder.
        if (multiProcessDownloader != null) {
            multiProcessDownloader.handleTask(downloadTask);
            return;
        }

        if (downloadTask != null) {
            // Without a holder the task is not run; instead an error with code 1003 is reported,
            // and a null task means nothing happens at all.
            BaseException error = new BaseException(1003, StringDecoder.decode("", ""));
            // The status falls back to 0 when the task has no DownloadInfo, so the report never
            // dereferences a null info.
            DownloadEventLogger.reportError(downloadTask.getMonitorDepend(), downloadTask.getDownloadInfo(), error, downloadTask.getDownloadInfo() != null ? downloadTask.getDownloadInfo().getStatus() : 0);
        }
    }

    @Override
    public void dispatchTask(DownloadTask downloadTask) {
        // Passes the task to the holder's onTaskRemoved, and does nothing without a holder.
        if (multiProcessDownloader != null) {
            multiProcessDownloader.onTaskRemoved(downloadTask);
        }
    }

    @Override
    public void setLogLevel(int level) {
        DownloadLogger.setLogLevel(level);
    }

    @Override
    public void addStatusListener(final IDownloadStatusListener listener) {
        DownloadRuntime.addStatusListener(listener);
    }

    @Override
    public void setSpeedLimit(int downloadId, long speedBytes) {
        if (taskManager != null) {
            taskManager.setSpeedLimit(downloadId, speedBytes);
        }
    }


    @Override
    public int getStatus(int downloadId) {
        // Returns 0 both when there is no scheduler and when the id is unknown, so callers cannot
        // tell these apart from a real status of 0.
        if (taskManager == null) {
            return 0;
        }
        DownloadInfo downloadInfo = taskManager.getDownloadInfo(downloadId);
        if (downloadInfo == null) {
            return 0;
        }
        return downloadInfo.getStatus();
    }

    @Override
    public DownloadInfo getDownloadInfo(int downloadId) {
        if (taskManager != null) {
            return taskManager.getDownloadInfo(downloadId);
        }
        return null;
    }

    @Override
    public List<DownloadInfo> getDownloadInfosByUrl(final String url) {
        if (taskManager != null) {
            return taskManager.getDownloadInfosByUrl(url);
        }
        return null;
    }

    @Override
    public List<DownloadInfo> getDownloadInfosByMimeType(String mimeType) {
        if (taskManager != null) {
            return taskManager.getDownloadInfosByMimeType(mimeType);
        }
        return null;
    }

    @Override
    public List<DownloadInfo> getDownloadInfoListByUrl(final String url) {
        if (downloadStore != null) {
            return downloadStore.getDownloadInfoListByUrl(url);
        }
        return null;
    }

    @Override
    public List<DownloadInfo> getDownloadInfoListByName(String name) {
        if (downloadStore != null) {
            return downloadStore.getDownloadInfoListByName(name);
        }
        return null;
    }

    @Override
    public List<DownloadInfo> getDownloadInfoListByPath(String path) {
        if (downloadStore != null) {
            return downloadStore.getDownloadInfoListByPath(path);
        }
        return null;
    }

    @Override
    public boolean checkFileMissing(final DownloadInfo info) {
        // A null info counts as not missing and triggers no cleanup.
        if (info == null) {
            return false;
        }
        boolean isMissing = DownloadUtils.isFileMissing(info.getStatus(), info.getSavePath(), info.getName());
        // A missing file clears the task together with its data (the true argument) before the
        // result is returned.
        if (isMissing) {
            // With the flag value 33554432 enabled the clear runs on this thread, so the task is
            // gone when this returns; otherwise the clear is asynchronous and may still be
            // running.
            if (DownloadFlags.isEnabled(33554432)) {
                clearTask(info.getId(), true);
            } else {
                clearTaskAsync(info.getId(), true);
            }
        }
        return isMissing;
    }

    @Override
    public IDownloadCallback getNotificationEventListener(int downloadId) {
        if (taskManager != null) {
            return taskManager.getNotificationEventListener(downloadId);
        }
        return null;
    }

    @Override
    public boolean updateDownloadInfo(DownloadInfo info) {
        return downloadStore.updateDownloadInfo(info);
    }

    @Override
    public void syncDownloadInfo(DownloadInfo info) {
        downloadStore.syncDownloadInfo(info);
    }

    @Override
    public boolean isCacheReady() {
        return downloadStore.isCacheReady();
    }

    @Override
    public void updateDownloadChunks(int downloadId, List<DownloadChunk> chunks) {
        downloadStore.updateDownloadChunks(downloadId, chunks);
    }

    @Override
    public void addDownloadChunk(DownloadChunk chunk) {
        downloadStore.addDownloadChunk(chunk);
    }

    @Override
    public void updateDownloadChunk(int downloadId, int chunkIndex, long currentOffset) {
        downloadStore.updateDownloadChunk(downloadId, chunkIndex, currentOffset);
    }

    @Override
    public void updateSubDownloadChunk(int downloadId, int chunkIndex, int retryCount, long offset) {
        downloadStore.updateSubDownloadChunk(downloadId, chunkIndex, retryCount, offset);
    }

    @Override
    public void updateChunkInfo(int downloadId, int chunkCount, int responseCode, int responseContentLength) {
        downloadStore.updateChunkInfo(downloadId, chunkCount, responseCode, responseContentLength);
    }

    @Override
    public void syncDownloadChunks(int downloadId, List<DownloadChunk> chunks) {
        downloadStore.syncDownloadChunks(downloadId, chunks);
    }

    @Override
    public List<DownloadChunk> getDownloadChunks(int downloadId) {
        return downloadStore.getDownloadChunks(downloadId);
    }

    @Override
    public long getCurBytes(int downloadId) {
        long finalCurBytes = 0;
        if (downloadStore == null) {
            return finalCurBytes;
        }
        DownloadInfo downloadInfo = downloadStore.getDownloadInfo(downloadId);
        if (downloadInfo == null) {
            return finalCurBytes;
        }
        int chunkCount = downloadInfo.getChunkCount();
        // A count of 0 or 1 is treated as a single-chunk download, and the record's own byte count
        // is used.
        if (chunkCount <= 1) {
            finalCurBytes = downloadInfo.getCurBytes();
        } else {
            List<DownloadChunk> chunks = downloadStore.getDownloadChunks(downloadId);
            // The chunk sum is used only when the stored list has exactly chunkCount entries; for
            // example, with chunkCount 3 and only 2 chunks stored, the result is 0 rather than a
            // partial sum.
            if (chunks != null && chunks.size() == chunkCount) {
                finalCurBytes = DownloadUtils.sumChunkBytes(chunks);
            }
        }
        return finalCurBytes;
    }

    @Override
    public IDownloadFileUriProvider getFileUriProvider(int downloadId) {
        if (taskManager != null) {
            return taskManager.getFileUriProvider(downloadId);
        }
        return null;
    }

    @Override
    public void setDownloadFlag(int id, boolean needPin) {
        if (taskManager != null) {
            taskManager.setDownloadFlag(id, needPin);
        }
    }

    @Override
    public void clearTask(int downloadId, boolean isClearTaskData) {
        if (taskManager != null) {
            taskManager.clearTask(downloadId, isClearTaskData);
        }
    }

    @Override
    public void setNotificationEventListener(int downloadId, IDownloadCallback callback) {
        if (taskManager != null) {
            taskManager.setNotificationEventListener(downloadId, callback);
        }
    }

    @Override
    public IDownloadChunkReader getNotificationClickCallback(int downloadId) {
        IDownloadChunkReader originNotificationClickCallback = null;
        if (taskManager != null) {
            originNotificationClickCallback = taskManager.getNotificationClickCallback(downloadId);
        }
        if (originNotificationClickCallback == null) {
            return DownloadRuntime.getDefaultChunkReader();
        }
        return originNotificationClickCallback;
    }

    @Override
    public List<DownloadInfo> getAllDownloadInfo() {
        if (downloadStore != null) {
            return downloadStore.getAllDownloadInfo();
        }
        return null;
    }

    @Override
    public boolean isTaskActive(int downloadId) {
        if (taskManager != null) {
            return taskManager.isTaskActive(downloadId);
        }
        return false;
    }

    @Override
    public boolean isTaskRecorded(int downloadId) {
        if (taskManager != null) {
            return taskManager.isTaskRecorded(downloadId);
        }
        return false;
    }

    @Override
    public void forceRestartTask(int downloadId) {
        if (taskManager != null) {
            taskManager.forceRestartTask(downloadId);
        }
    }

    @Override
    public void restartTask(int downloadId) {
        if (taskManager != null) {
            taskManager.restartTask(downloadId);
        }
    }

    @Override
    public void restartFailedTask(int downloadId) {
        if (taskManager != null) {
            taskManager.restartFailedTask(downloadId);
        }
    }

    @Override
    public void resumeWifiPausedByMimeType(List<String> mimeTypeList) {
        if (taskManager != null) {
            taskManager.resumeWifiPausedByMimeType(mimeTypeList);
        }
    }

    @Override
    public void resumeWifiFailedByMimeType(List<String> mimeTypeList) {
        if (taskManager != null) {
            taskManager.resumeWifiFailedByMimeType(mimeTypeList);
        }
    }

    @Override
    public void addListenerAndNotify(int downloadId, int updateInterval, IDownloadListener listener, DownloadListenerType listenerType, boolean isBackgroundThread, boolean isRemoteCallback) {
        if (taskManager != null) {
            taskManager.addListenerAndNotify(downloadId, updateInterval, listener, listenerType, isBackgroundThread, isRemoteCallback);
        }
    }

    @Override
    public void addDownloadListener(int downloadId, int updateInterval, IDownloadListener listener, DownloadListenerType listenerType, boolean isBackgroundThread) {
        if (taskManager != null) {
            taskManager.addDownloadListener(downloadId, updateInterval, listener, listenerType, isBackgroundThread);
        }
    }

    @Override
    public void removeDownloadListener(int downloadId, int updateInterval, IDownloadListener listener, DownloadListenerType listenerType, boolean isBackgroundThread) {
        if (taskManager != null) {
            taskManager.removeDownloadListener(downloadId, updateInterval, listener, listenerType, isBackgroundThread);
        }
    }

    @Override
    public void stopAllTasks() {
        if (taskManager != null) {
            taskManager.stopAllTasks();
        }
    }

    @Override
    public void stopTask(int downloadId) {
        if (taskManager != null) {
            taskManager.stopTask(downloadId);
        }
    }

    @Override
    public boolean resumeRetryDelayTask(int downloadId) {
        if (taskManager != null) {
            return taskManager.resumeRetryDelayTask(downloadId);
        }
        return false;
    }

    @Override
    public boolean isServiceStarted() {
        // Without a holder the service is reported as not started.
        if (multiProcessDownloader != null) {
            return multiProcessDownloader.isServiceStarted();
        }
        return false;
    }
}
