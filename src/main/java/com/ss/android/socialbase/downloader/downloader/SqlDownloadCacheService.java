/*
 * Hosts the download cache in a service so that clients can bind to it. onBind exposes the
 * runtime's cache as the binder when the cache is one, and unwraps a DownloadInfoManager to reach
 * its delegate. startAndBind both binds and starts the service, so it keeps running after clients
 * unbind. onStartCommand keeps the platform's default start mode unless the runtime asks for
 * not-sticky starts.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.ss.android.socialbase.downloader.impls.DownloadInfoManager;

import text.StringDecoder;

public class SqlDownloadCacheService extends Service {

    private static final String tag;

    static {
        tag = "";
    }

    public SqlDownloadCacheService() {
    }

    /**
     * Binds with BIND_AUTO_CREATE only when a connection is given, then always starts the service.
     * Any failure is logged as a warning and not rethrown.
     */
    public static void startAndBind(Context context, ServiceConnection conn) {
        if (context != null) {
            try {
                Intent cacheService = new Intent(context, SqlDownloadCacheService.class);
                if (conn != null) {
                    context.bindService(cacheService, conn, Context.BIND_AUTO_CREATE);
                }
                context.startService(cacheService);
                return;
            } catch (Throwable throwable) {
                Log.w(tag,
                        StringDecoder.decode("",
                                 ""),
                        throwable);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        DownloadCache cache = null;
        DownloadDbStore dbStore = DownloadRuntime.getDbStore();
        if (dbStore instanceof DownloadInfoManager) {
            cache = ((DownloadInfoManager) dbStore).getDelegate();
        } else if (dbStore instanceof DownloadCache) {
            cache = (DownloadCache) dbStore;
        }

        // When the cache is not a binder, an empty Binder is returned, so the bind still succeeds
        // and clients must not assume the cache interface.
        if (cache instanceof IBinder) {
            return (IBinder) cache;
        }
        return new Binder();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Uses the application context, so the runtime holds no reference to this service
        // instance.
        DownloadRuntime.init(getApplicationContext());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The super result is the platform's default sticky start mode, and it is returned unless
        // the runtime asks for not-sticky starts.
        int result = super.onStartCommand(intent, flags, startId);
        if (DownloadRuntime.isStartNotSticky()) {
            return START_NOT_STICKY;
        }
        return result;
    }
}
