/*
 * Routes download-core operations either to a remote IDownloadManager bound over Binder or to an
 * in-process DownloadCoreImpl. The service holder from DownloadRuntime starts and notifies the
 * remote service. The remote handle lives in remoteService: onServiceConnected sets it and
 * onServiceDisconnected clears it. While it is null, each method either delegates to
 * localDownloader, returns a fixed default, or does nothing; which one depends on the method.
 * While it is set, calls cross the process boundary, and a RemoteException is printed and turned
 * into the same kind of default (null, false, 0 or -1) instead of being thrown. Task start and
 * enqueue always go through the service holder, whatever the connection state.
 */
package com.ss.android.socialbase.downloader.impls;

import android.app.Notification;
import android.os.IBinder;
import android.os.RemoteException;

import com.ss.android.socialbase.downloader.constants.DownloadListenerType;
import com.ss.android.socialbase.downloader.depend.IDownloadCallback;
import com.ss.android.socialbase.downloader.depend.IDownloadChunkReader;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.depend.IDownloadStatusListener;
import com.ss.android.socialbase.downloader.downloader.DownloadDispatcher;
import com.ss.android.socialbase.downloader.downloader.DownloadRuntime;
import com.ss.android.socialbase.downloader.downloader.DownloadServiceHolder;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.IDownloadCore;
import com.ss.android.socialbase.downloader.downloader.IDownloadManager;
import com.ss.android.socialbase.downloader.downloader.IDownloadService;
import com.ss.android.socialbase.downloader.downloader.IndependentProcessDownloadService;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.model.DownloadChunk;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadTask;
import com.ss.android.socialbase.downloader.util.AidlConverter;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import text.StringDecoder;

import java.util.List;

public class RemoteDownloaderProxy implements IDownloadService, IDownloadCore {
    /**
     * Log tag passed to every DownloadLogger call in this class.
     */
    private static final String TAG = "";
    /**
     * In-process fallback used by the data and chunk methods while no remote service is bound;
     * created in the constructor.
     */
    private IDownloadCore localDownloader;
    /**
     * Null means not connected. It is volatile because the Binder connection callbacks write it
     * while download calls on other threads read it.
     */
    private volatile IDownloadManager remoteService;
    /**
     * Source of service start, notify, startDownload and enqueueDownload calls; taken from
     * DownloadRuntime in the constructor.
     */
    private DownloadServiceHolder<IndependentProcessDownloadService> serviceHolder;

    @Override
    public boolean isServiceConnected() {
        // True only between onServiceConnected and onServiceDisconnected.
        return remoteService != null;
    }

    @Override
    public void syncDownloadInfos() {
        // Does nothing when disconnected; there is no local fallback for this sync.
        if (this.remoteService == null) {
            return;
        }
        try {
            this.remoteService.syncDownloadInfos();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Intentionally empty: download info is not pushed from this side.
     */
    @Override
    public void notifyDownloadInfo(DownloadInfo downloadInfo) {
    }

    @Override
    public boolean syncDownloadInfo(DownloadInfo downloadInfo) {
        // Returns the local result when disconnected. On the remote path it always returns false,
        // whether or not the remote call succeeded.
        if (this.remoteService == null) {
            return this.localDownloader.syncDownloadInfo(downloadInfo);
        }
        try {
            this.remoteService.syncDownloadInfo(downloadInfo);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void resetDownloadData(int id, boolean flag) {
        // Falls back to the local core when disconnected; a remote failure is only printed.
        if (this.remoteService == null) {
            this.localDownloader.resetDownloadData(id, flag);
            return;
        }
        try {
            this.remoteService.resetDownloadData(id, flag);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancel(int id, boolean flag) {
        // Cancel has no local fallback, so it does nothing unless the remote service is bound.
        if (this.remoteService != null) {
            try {
                this.remoteService.cancel(id, flag);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void restartFailedTasks(List<String> list) {
        // The list is passed unchanged to whichever core is active.
        if (this.remoteService == null) {
            this.localDownloader.restartFailedTasks(list);
        } else {
            try {
                this.remoteService.restartFailedTasks(list);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void restartPausedTasks(List<String> list) {
        if (this.remoteService == null) {
            this.localDownloader.restartPausedTasks(list);
        } else {
            try {
                this.remoteService.restartPausedTasks(list);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void removeDownloadListener(int id, int listenerId, IDownloadListener listener, DownloadListenerType listenerType, boolean flag) {
        // Non-MAIN listener types are converted with the second flag set to true. The type crosses
        // the process boundary as its enum ordinal, so reordering DownloadListenerType changes
        // what the remote side receives.
        if (this.remoteService != null) {
            try {
                this.remoteService.removeDownloadListener(id, listenerId, AidlConverter.toAidlListener(listener, listenerType != DownloadListenerType.MAIN), listenerType.ordinal(), flag);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addDownloadListener(int id, int listenerId, IDownloadListener listener, DownloadListenerType listenerType, boolean flag) {
        if (this.remoteService != null) {
            try {
                // Same conversion and ordinal encoding as removeDownloadListener; remote only.
                this.remoteService.addDownloadListener(id, listenerId, AidlConverter.toAidlListener(listener, listenerType != DownloadListenerType.MAIN), listenerType.ordinal(), flag);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addDownloadListener(int id, int listenerId, IDownloadListener listener, DownloadListenerType listenerType, boolean flag, boolean extraFlag) {
        if (this.remoteService != null) {
            try {
                // Variant that also forwards extraFlag to the remote overload; remote only.
                this.remoteService.addDownloadListener(id, listenerId, AidlConverter.toAidlListener(listener, listenerType != DownloadListenerType.MAIN), listenerType.ordinal(), flag, extraFlag);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void pause(int id) {
        // Pause is remote only and does nothing when disconnected.
        if (this.remoteService != null) {
            try {
                this.remoteService.pause(id);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void removeDownloadInfo(int id) {
        if (this.remoteService == null) {
            // Deletes from the local store when disconnected, otherwise from the remote one.
            this.localDownloader.removeDownloadInfo(id);
            return;
        }
        try {
            this.remoteService.removeDownloadInfo(id);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void stopForeground(boolean flag, boolean removeNotification) {
        // Only removeNotification is forwarded; the flag parameter is not used. When disconnected,
        // it logs a warning and does nothing.
        if (this.remoteService == null) {
            DownloadLogger.warn(TAG, StringDecoder.decode("", ""));
        } else {
            DownloadLogger.info(TAG, StringDecoder.decode("", ""));
            try {
                this.remoteService.stopForeground(removeNotification);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean isDownloadFailed(int id) {
        // Returns false when disconnected, so a failed task looks not-failed until the service
        // binds.
        if (this.remoteService == null) {
            return false;
        }
        try {
            return this.remoteService.isDownloadFailed(id);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public List<DownloadInfo> getAllDownloadInfo() {
        // Local list when disconnected; null on RemoteException, so callers must handle null.
        if (this.remoteService == null) {
            return this.localDownloader.getAllDownloadInfo();
        }
        try {
            return this.remoteService.getAllDownloadInfo();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void pauseAll() {
        if (this.remoteService == null) {
            this.localDownloader.pauseAll();
            return;
        }
        try {
            this.remoteService.pauseAll();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getDownloadId(String url, String savePath) {
        // Computed in process from url and savePath, without IPC, so the id is the same whether or
        // not the service is connected.
        return DownloadRuntime.getDownloadId(url, savePath);
    }

    @Override
    public DownloadInfo getDownloadInfo(String url, String savePath) {
        // Goes through getDownloadInfo(int), so it follows that method's remote-or-local choice.
        return getDownloadInfo(getDownloadId(url, savePath));
    }

    @Override
    public List<DownloadInfo> getSuccessfulDownloadInfos(String filter) {
        if (this.remoteService == null) {
            return this.localDownloader.getSuccessfulDownloadInfos(filter);
        }
        try {
            return this.remoteService.getSuccessfulDownloadInfos(filter);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public List<DownloadInfo> getDownloadingDownloadInfos(String filter) {
        // Returns null when disconnected, unlike the other list queries, which fall back to the
        // local core.
        if (this.remoteService != null) {
            try {
                return this.remoteService.getDownloadingDownloadInfos(filter);
            } catch (RemoteException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    @Override
    public List<DownloadInfo> getFailedDownloadInfos(String filter) {
        if (this.remoteService == null) {
            return this.localDownloader.getFailedDownloadInfos(filter);
        }
        try {
            return this.remoteService.getFailedDownloadInfos(filter);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public List<DownloadInfo> getDownloadInfoList(String url) {
        if (this.remoteService == null) {
            return this.localDownloader.getDownloadInfoList(url);
        }
        try {
            return this.remoteService.getDownloadInfoList(url);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean updateDownloadInfo(DownloadInfo downloadInfo) {
        // Local result when disconnected; false on RemoteException.
        if (this.remoteService == null) {
            return this.localDownloader.updateDownloadInfo(downloadInfo);
        }
        try {
            return this.remoteService.updateDownloadInfo(downloadInfo);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean isCacheReady() {
        // Reports the local cache state when disconnected, otherwise the remote one.
        if (this.remoteService == null) {
            return this.localDownloader.isCacheReady();
        }
        try {
            return this.remoteService.isCacheReady();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public List<DownloadInfo> getUnfinishedDownloadInfos(String filter) {
        if (this.remoteService == null) {
            return this.localDownloader.getUnfinishedDownloadInfos(filter);
        }
        try {
            return this.remoteService.getUnfinishedDownloadInfos(filter);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void setAutoRetry(int id, boolean flag) {
        // Remote only; the retry flag is dropped when disconnected.
        if (this.remoteService == null) {
            return;
        }
        try {
            this.remoteService.setAutoRetry(id, flag);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void resume(int id) {
        // Remote only; resume does nothing while disconnected.
        if (this.remoteService == null) {
            return;
        }
        try {
            this.remoteService.resume(id);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startDownload(DownloadTask downloadTask) {
        // Goes through the service holder rather than remoteService, so it does not depend on the
        // Binder being connected. Null tasks are ignored.
        if (downloadTask != null && this.serviceHolder != null) {
            this.serviceHolder.startDownload(downloadTask);
        }
    }

    @Override
    public void enqueueDownload(DownloadTask downloadTask) {
        // Same routing as startDownload, using the holder's enqueue path.
        if (downloadTask != null && this.serviceHolder != null) {
            this.serviceHolder.enqueueDownload(downloadTask);
        }
    }

    @Override
    public void setStatusListener(IDownloadStatusListener statusListener) {
        // The listener is wrapped by AidlConverter so it can be called back across processes; it
        // is not registered when disconnected.
        if (this.remoteService != null) {
            try {
                this.remoteService.setStatusListener(AidlConverter.toAidlStatusListener(statusListener));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setDownloadStatus(int id, int status) {
        if (this.remoteService != null) {
            try {
                this.remoteService.setDownloadStatus(id, status);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setDownloadCallback(int id, IDownloadCallback downloadCallback) {
        // The callback is converted to its AIDL form before it is sent; dropped when disconnected.
        if (this.remoteService != null) {
            try {
                this.remoteService.setDownloadCallback(id, AidlConverter.toAidlCallback(downloadCallback));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void syncDownloadChunks(int id, List<DownloadChunk> list) {
        // Remote only: when disconnected, the chunk list is not stored anywhere.
        if (this.remoteService == null) {
            return;
        }
        try {
            this.remoteService.syncDownloadChunks(id, list);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addDownloadChunks(int id, List<DownloadChunk> list) {
        // Stores the chunks in the local core when disconnected.
        if (this.remoteService == null) {
            this.localDownloader.addDownloadChunks(id, list);
            return;
        }
        try {
            this.remoteService.addDownloadChunks(id, list);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public IDownloadFileUriProvider getFileUriProvider(int id) {
        // The remote AIDL provider is converted back to the local interface. Null is returned when
        // disconnected or on RemoteException.
        if (this.remoteService != null) {
            try {
                return AidlConverter.toFileUriProvider(this.remoteService.getFileUriProvider(id));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public DownloadInfo getDownloadInfo(int id) {
        if (this.remoteService == null) {
            return this.localDownloader.getDownloadInfo(id);
        }
        try {
            return this.remoteService.getDownloadInfo(id);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public List<DownloadChunk> getDownloadChunks(int id) {
        if (this.remoteService == null) {
            // Local chunks when disconnected; null on RemoteException.
            return this.localDownloader.getDownloadChunks(id);
        }
        try {
            return this.remoteService.getDownloadChunks(id);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public IDownloadChunkReader getChunkReader(int id) {
        if (this.remoteService != null) {
            try {
                // Same conversion pattern as getFileUriProvider; null when disconnected or on
                // failure.
                return AidlConverter.toChunkReader(this.remoteService.getChunkReader(id));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public IDownloadCallback getDownloadCallback(int id) {
        if (this.remoteService != null) {
            try {
                // Converts the remote callback back to the local interface; null when unavailable.
                return AidlConverter.toDownloadCallback(this.remoteService.getDownloadCallback(id));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void addDownloadChunk(DownloadChunk downloadChunk) {
        if (this.remoteService == null) {
            // Single-chunk insert, routed the same way as addDownloadChunks.
            this.localDownloader.addDownloadChunk(downloadChunk);
            return;
        }
        try {
            this.remoteService.addDownloadChunk(downloadChunk);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateSubDownloadChunkIndex(int id, int chunkIndex, int subIndex, int newIndex) {
        // Updates the index of a sub-chunk inside chunk chunkIndex, locally or remotely depending
        // on the connection.
        if (this.remoteService == null) {
            this.localDownloader.updateSubDownloadChunkIndex(id, chunkIndex, subIndex, newIndex);
            return;
        }
        try {
            this.remoteService.updateSubDownloadChunkIndex(id, chunkIndex, subIndex, newIndex);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateSubDownloadChunk(int id, int chunkIndex, int subIndex, long offset) {
        // Records the new offset of a sub-chunk through whichever core is active.
        if (this.remoteService == null) {
            this.localDownloader.updateSubDownloadChunk(id, chunkIndex, subIndex, offset);
            return;
        }
        try {
            this.remoteService.updateSubDownloadChunk(id, chunkIndex, subIndex, offset);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateDownloadChunk(int id, int chunkIndex, long offset) {
        // Records the new offset of a top-level chunk through whichever core is active.
        if (this.remoteService == null) {
            this.localDownloader.updateDownloadChunk(id, chunkIndex, offset);
            return;
        }
        try {
            this.remoteService.updateDownloadChunk(id, chunkIndex, offset);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setSpeedLimit(int id, long limit) {
        // Remote only; the limit is dropped when disconnected.
        if (this.remoteService == null) {
            return;
        }
        try {
            this.remoteService.setSpeedLimit(id, limit);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getStatus(int id) {
        if (this.remoteService == null) {
            // Asks the in-process DownloadDispatcher when disconnected; -1 on RemoteException.
            return DownloadDispatcher.getInstance().getStatus(id);
        }
        try {
            return this.remoteService.getStatus(id);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public boolean isRuntimeReady() {
        // Checks in process only: it reports whether DownloadRuntime is initialized, not whether
        // the service is bound.
        return DownloadRuntime.isInitialized();
    }

    @Override
    public int getChunkCount(int id) {
        // Returns 0 when disconnected or when the remote call fails.
        if (this.remoteService == null) {
            return 0;
        }
        try {
            return this.remoteService.getChunkCount(id);
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public boolean isDownloading(int id) {
        // False when disconnected, even if a task is running locally.
        if (this.remoteService == null) {
            return false;
        }
        try {
            return this.remoteService.isDownloading(id);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean isDownloadSuccess(int id) {
        // False when disconnected or on RemoteException.
        if (this.remoteService == null) {
            return false;
        }
        try {
            return this.remoteService.isDownloadSuccess(id);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean canResume(int id) {
        // Local answer when disconnected; false on RemoteException.
        if (this.remoteService == null) {
            return this.localDownloader.canResume(id);
        }
        try {
            return this.remoteService.canResume(id);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean isDownloadCached(int id) {
        // Local answer when disconnected; false on RemoteException.
        if (this.remoteService == null) {
            return this.localDownloader.isDownloadCached(id);
        }
        try {
            return this.remoteService.isDownloadCached(id);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void startForeground(int id, Notification notification) {
        // Cannot start foreground without the service, so it only logs a warning. When connected,
        // it logs with the id appended and forwards the notification.
        if (this.remoteService == null) {
            DownloadLogger.warn(TAG, StringDecoder.decode("", ""));
        } else {
            DownloadLogger.info(TAG, StringDecoder.decode("", "") + id);
            try {
                this.remoteService.startForeground(id, notification);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void removeDownloadChunks(int id) {
        // Removes local chunks when disconnected, otherwise remote ones.
        if (this.remoteService == null) {
            this.localDownloader.removeDownloadChunks(id);
            return;
        }
        try {
            this.remoteService.removeDownloadChunks(id);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public long getCurrentBytes(int id) {
        // Returns 0 bytes when disconnected or on RemoteException.
        if (this.remoteService == null) {
            return 0;
        }
        try {
            return this.remoteService.getCurrentBytes(id);
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * The local core is created before anything else, so the fallback path is ready before any
     * connection event. Registering this proxy as the holder's service callback is what lets the
     * holder report connection changes to this object.
     */
    public RemoteDownloaderProxy() {
        this.localDownloader = new DownloadCoreImpl();
        this.serviceHolder = DownloadRuntime.getServiceHolder();
        this.serviceHolder.setServiceCallback(this);
    }

    @Override
    public void startService() {
        // Starting the service is what eventually leads to onServiceConnected.
        if (this.serviceHolder != null) {
            this.serviceHolder.startService();
        }
    }

    @Override
    public void notifyService(int value) {
        if (this.serviceHolder != null) {
            // Passes the value straight to the service holder.
            this.serviceHolder.notifyService(value);
        }
    }

    @Override
    public boolean isServiceForeground() {
        // False when disconnected, with a warning logged; false also on RemoteException.
        if (this.remoteService == null) {
            DownloadLogger.warn(TAG, StringDecoder.decode("", ""));
            return false;
        }
        DownloadLogger.info(TAG, StringDecoder.decode("", ""));
        try {
            return this.remoteService.isServiceForeground();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void restart(int id) {
        // Remote only; restart does nothing while disconnected.
        if (this.remoteService == null) {
            return;
        }
        try {
            this.remoteService.restart(id);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServiceDisconnected() {
        // From here on, methods with a local fallback use localDownloader again, and the rest do
        // nothing or return defaults.
        this.remoteService = null;
    }

    @Override
    public void onServiceConnected(IBinder binder) {
        // The Binder is wrapped with the AIDL proxy, and every later call goes through it. The
        // status listener is registered only when DownloadUtils.isMainProcessSafe() returns true.
        this.remoteService = IDownloadManager.Stub.asInterface(binder);
        if (DownloadUtils.isMainProcessSafe()) {
            // status 1 pauses the task and hands its merged chunks to the other process, status 2 cancels it
            setStatusListener(new IDownloadStatusListener() {
                @Override
                public void onStatusChanged(int id, int status) {
                    // The task is paused before its chunks are read, so the list is taken after
                    // the local download has been told to stop. Its chunk tree is merged and
                    // pushed to the core from getDownloadCore(true). A null chunk list skips the
                    // push.
                    if (status == 1) {
                        Downloader instance = Downloader.getInstance(DownloadRuntime.getAppContext());
                        instance.pause(id);
                        List<DownloadChunk> chunks = CallbackRegistry.getDownloadCore(false).getDownloadChunks(id);
                        if (chunks != null) {
                            List<DownloadChunk> mergeChunkTree = DownloadUtils.mergeChunkTree(chunks);
                            CallbackRegistry.getDownloadCore(true).syncDownloadChunks(id, mergeChunkTree);
                        }
                    } else if (status == 2) {
                        // Any status other than 1 or 2 is ignored.
                        Downloader.getInstance(DownloadRuntime.getAppContext()).cancel(id);
                    }
                }
            });
        }
    }
}
