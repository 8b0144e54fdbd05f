/*
 * An Android service that acts on start intents for a single download. On creation it gives itself
 * to the runtime as the context. Each intent must carry an action and a non-zero download id; the
 * action then selects a restart on the runtime executor, a retry on the calling thread, or the
 * runtime's generic action handler. The service cannot be bound and is not restarted by the system
 * after it is killed.
 */
package com.ss.android.socialbase.downloader.impls;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.ss.android.socialbase.downloader.downloader.DownloadDispatcher;
import com.ss.android.socialbase.downloader.downloader.DownloadRuntime;

import text.StringDecoder;

public class DownloadHandleService extends Service {

    private final static String TAG = "";

    @Override
    public void onCreate() {
        super.onCreate();
        // Sets the runtime context before any onStartCommand can use runtime objects.
        DownloadRuntime.setContext(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        handleIntent(intent);
        // START_NOT_STICKY means the system does not recreate the service with a null intent after
        // killing it.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }

        final int downloadId = intent.getIntExtra(StringDecoder.decode("", ""), 0);
        // A missing extra reads as 0, so intents without a download id are ignored.
        if (downloadId == 0) {
            return;
        }
        if (action.equals(StringDecoder.decode("", ""))) {
            // The restart runs off the main thread, and its exceptions are printed so they do not
            // reach the executor.
            DownloadRuntime.getThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        DownloadDispatcher.getInstance().restartDownload(downloadId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else if (action.equals(StringDecoder.decode("", ""))) {
            // Unlike the restart, the retry runs synchronously on the thread that called
            // onStartCommand.
            DownloadDispatcher.getInstance().retryDownload(downloadId);
        } else if (action.equals(StringDecoder.decode("", ""))) {
            DownloadRuntime.handleAction();
        }
    }
}
