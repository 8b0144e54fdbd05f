/*
 * Manages the link to a download service in a separate process and sends it work through the
 * IDownloadManager AIDL proxy. While no proxy is connected, tasks go into the inherited
 * pendingTasks queue and the service is bound and started. When the connection arrives, the
 * connection is marked started, any stored log level is sent, and the queue is flushed.
 * Disconnects clear the proxy, and the listener registered through onAction is told of both
 * connects and disconnects. onBind supplies the binder the service side returns to clients.
 */
package com.ss.android.socialbase.downloader.impls;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.downloader.AbsDownloadServiceHandler;
import com.ss.android.socialbase.downloader.downloader.DownloadDispatcher;
import com.ss.android.socialbase.downloader.downloader.DownloadRuntime;
import com.ss.android.socialbase.downloader.downloader.IDownloadManager;
import com.ss.android.socialbase.downloader.downloader.IDownloadService;
import com.ss.android.socialbase.downloader.downloader.IndependentProcessDownloadService;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.model.DownloadTask;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;
import com.ss.android.socialbase.downloader.utils.AidlTaskConverter;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import text.StringDecoder;

import java.util.List;

public class IndependentProcessConnection extends AbsDownloadServiceHandler implements ServiceConnection {

    private static final String TAG = "";
    /**
     * Holds the value given to setLogLevel while no proxy is connected, and onServiceConnected
     * sends it once connected; -1 means nothing is stored.
     */
    private int pendingDownloadId = -1;
    /**
     * Set through onAction and notified on connect and disconnect; it may stay null.
     */
    private IDownloadService connectionListener;
    /**
     * Null until onServiceConnected gets a proxy and again after a disconnect; handleTask and
     * setLogLevel decide between queuing and a direct remote call from this.
     */
    private IDownloadManager remoteService;

    @Override
    public void startService(Context context, ServiceConnection serviceConnection) {
        try {
            DownloadLogger.debug(TAG, StringDecoder.decode("", ""));
            Intent serviceIntent = new Intent(context, IndependentProcessDownloadService.class);
            // The settings-based extra is added only when this runs in the main process.
            if (DownloadUtils.isMainProcessSafe()) {
                serviceIntent.putExtra(StringDecoder.decode("", ""),
                        DownloadSettings.getDefault().getBoolean(StringDecoder.decode("", "")));
            }
            if (serviceConnection != null) {
                context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
            }
            context.startService(serviceIntent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void stopService(Context context, ServiceConnection serviceConnection) {
        DownloadLogger.debug(TAG, StringDecoder.decode("", ""));
        // The started flag is cleared before unbinding and stopping, so the handler counts as not
        // started even while the service winds down.
        started = false;
        Intent serviceIntent = new Intent(context, IndependentProcessDownloadService.class);
        if (serviceConnection != null) {
            context.unbindService(serviceConnection);
        }
        context.stopService(serviceIntent);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        DownloadLogger.debug(TAG, StringDecoder.decode("", ""));
        // asInterface yields the AIDL proxy for the binder, or null for a null binder, and the
        // rest of this method depends on that result.
        remoteService = IDownloadManager.Stub.asInterface(service);
        if (connectionListener != null) {
            connectionListener.onServiceConnect(service);
        }
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("", ""));
        androidx.appcompat.app.c_2.a(builder, remoteService != null, "", "");
        DownloadLogger.debug(TAG, builder.append(pendingTasks.size()).toString());
        // Only a non-null proxy marks the connection started and clears startScheduled.
        if (remoteService != null) {
            DownloadDispatcher.getInstance().onIndependentServiceConnected();
            started = true;
            startScheduled = false;
            // The stored log level is sent before the queue is flushed; a RemoteException here is
            // printed and the flush still runs.
            if (pendingDownloadId != -1) {
                try {
                    IDownloadManager downloadManager = remoteService;
                    downloadManager.setLogLevel(pendingDownloadId);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            if (remoteService != null) {
                flushPendingTasks();
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        DownloadLogger.debug(TAG, StringDecoder.decode("", ""));
        // Queued tasks are kept; the next handleTask will queue again and request the service.
        started = false;
        remoteService = null;
        if (connectionListener != null) {
            connectionListener.onServiceDisconnect();
        }
    }

    @Override
    public void onBindingDied(ComponentName name) {
        // Unlike onServiceDisconnected, this clears only the proxy and leaves the started flag
        // unchanged.
        remoteService = null;
        if (connectionListener != null) {
            connectionListener.onServiceDisconnect();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // When the intent carries the flag extra, a settings override is written before the binder
        // is created.
        if (intent != null && intent.getBooleanExtra(StringDecoder.decode("", ""), false)) {
            Log.w(TAG, StringDecoder.decode("", ""));
            DownloadSettings.putBooleanOverride(StringDecoder.decode("", ""), true);
        }
        DownloadLogger.debug(TAG, StringDecoder.decode("", ""));
        return new DimConfig();
    }

    @Override
    public void onAction(IDownloadService downloadService) {
        this.connectionListener = downloadService;
    }

    @Override
    public void handleTask(DownloadTask downloadTask) {
        // Null tasks are ignored before any connection work.
        if (downloadTask == null) {
            return;
        }

        DownloadLogger.debug(TAG, StringDecoder.decode("", "") + (remoteService == null));
        if (remoteService == null) {
            // The task is queued first and the service is then requested with this object as the
            // connection, so onServiceConnected will flush it.
            addPendingTask(downloadTask);
            startService(DownloadRuntime.getAppContext(), this);
        } else {
            // Earlier queued tasks are sent before this one, so tasks reach the remote side in
            // submission order.
            flushPendingTasks();
            try {
                IDownloadManager downloadManager = remoteService;
                downloadManager.tryDownload(AidlTaskConverter.toAidlTask(downloadTask));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onTaskRemoved(DownloadTask downloadTask) {
        if (downloadTask == null) {
            return;
        }
        // Clears the download's data, including its file (the true argument), and then starts the
        // task through the scheduler in this process rather than in the remote one.
        DownloadDispatcher.getInstance().clearDownloadData(downloadTask.getDownloadId(), true);
        DownloadTaskScheduler taskManager = DownloadRuntime.getTaskManager();
        if (taskManager != null) {
            taskManager.startTask(downloadTask);
        }
    }

    @Override
    public void setLogLevel(int logLevel) {
        if (remoteService == null) {
            // While disconnected the value is only stored, and onServiceConnected sends it later.
            pendingDownloadId = logLevel;
        } else {
            try {
                remoteService.setLogLevel(logLevel);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    private void flushPendingTasks() {
        try {
            SparseArray<List<DownloadTask>> sparseArray;
            // The queue is copied and emptied under its lock, so the remote calls below run
            // without holding it and tasks added meanwhile land in the fresh queue.
            synchronized (pendingTasks) {
                sparseArray = pendingTasks.clone();
                pendingTasks.clear();
            }
            if (sparseArray != null && sparseArray.size() > 0) {
                if (DownloadRuntime.getTaskManager() == null) {
                    return;
                }
                // SparseArray is walked by index with keyAt; a RemoteException on one task is
                // printed and the remaining tasks are still sent, while any other Throwable ends
                // the flush and is logged.
                for (int id = 0; id < sparseArray.size(); id++) {
                    List<DownloadTask> taskList = sparseArray.get(sparseArray.keyAt(id));
                    if (taskList != null) {
                        for (DownloadTask task : taskList) {
                            try {
                                IDownloadManager downloadManager = remoteService;
                                downloadManager.tryDownload(AidlTaskConverter.toAidlTask(task));
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            DownloadLogger.errorWithThrowable(TAG, StringDecoder.decode("", ""), e);
        }
    }

    @Override
    public void startService() {
        // Does nothing while a proxy is connected, which avoids binding a second time.
        if (remoteService == null) {
            startService(DownloadRuntime.getAppContext(), this);
        }
    }
}
