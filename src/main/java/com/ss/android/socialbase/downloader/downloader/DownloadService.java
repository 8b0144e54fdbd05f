/*
 * Acts as a thin platform shell for a DownloadServiceHolder that does the real work. onCreate
 * initializes the runtime, creates the holder and gives it a weak reference to this service.
 * Binding and start commands are forwarded to the holder, and start commands run on the runtime's
 * service executor rather than the main thread. onDestroy resets the holder's started state and
 * drops it, so commands still queued then find no holder and are skipped.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ss.android.socialbase.downloader.logger.DownloadLogger;

import text.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public class DownloadService extends Service {

    private static final String tag;

    static {
        tag = "";
    }

    public DownloadServiceHolder serviceImpl;

    @Override
    public IBinder onBind(Intent intent) {
        DownloadLogger.debug(tag,
                StringDecoder.decode("",
                        "")
                                        + (serviceImpl != null));

        // A local copy is taken so a concurrent onDestroy cannot null the field between the check
        // and the call. Returns null when there is no holder.
        DownloadServiceHolder serviceImpl = this.serviceImpl;
        if (serviceImpl != null) {
            return serviceImpl.onBind(intent);
        }

        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        DownloadRuntime.init(this);

        serviceImpl = DownloadRuntime.createServiceHolder();

        // A weak reference lets the holder keep its link to this service without keeping the
        // service alive after destroy.
        serviceImpl.setServiceRef(new WeakReference<Service>(this));
    }

    @Override
    public void onDestroy() {
        if (DownloadLogger.isDebugEnabled()) {
            DownloadLogger.debug(tag,
                    StringDecoder.decode("",
                            ""));
        }

        DownloadServiceHolder serviceImpl = this.serviceImpl;
        if (serviceImpl != null) {
            serviceImpl.resetStarted();
            this.serviceImpl = null;
        }

        super.onDestroy();
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {

        if (DownloadLogger.isDebugEnabled()) {
            DownloadLogger.debug(tag,
                    StringDecoder.decode("",
                            ""));
        }

        // The holder is marked started before its command runs, even when no executor is available
        // and the command is never forwarded.
        serviceImpl.markStarted();

        Executor executor = DownloadRuntime.getServiceExecutor();

        if (executor != null) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // Reads the field at run time so that work queued before onDestroy sees null
                    // and does nothing.
                    DownloadServiceHolder impl = serviceImpl;
                    if (impl != null) {
                        impl.onStartCommand(intent, flags, startId);
                    }
                }
            });
        }

        // START_REDELIVER_INTENT asks the system to restart the service and deliver the last
        // intent again after the process is killed; NOT_STICKY disables that restart.
        if (DownloadRuntime.isStartNotSticky()) {
            return START_NOT_STICKY;

        } else {
            return START_REDELIVER_INTENT;
        }
    }


}
