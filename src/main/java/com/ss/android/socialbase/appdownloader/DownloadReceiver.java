/*
 * Receives system and app broadcasts and turns them into download work. Two actions, the first
 * allowed only by the configured permission checker, are forwarded two seconds later to
 * DownloadHandlerService with the same action. A second pair of actions carries a package name.
 * That name is matched against successful downloads of one mime type, and the first matching task
 * gets a listener event, a notification update, an optional install hook and a delayed cleanup of
 * its redirected save path. The main-looper handler only supplies the delay; the work itself runs
 * on DownloadRuntime's executor.
 */
package com.ss.android.socialbase.appdownloader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ss.android.socialbase.appdownloader.depend.DownloadPermissionChecker;
import com.ss.android.socialbase.appdownloader.depend.DownloadStatusListener;
import com.ss.android.socialbase.downloader.depend.IDownloadCallback;
import com.ss.android.socialbase.downloader.downloader.DownloadRuntime;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.BaseNotification;
import com.ss.android.socialbase.downloader.notification.NotificationCache;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import text.StringDecoder;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class DownloadReceiver extends BroadcastReceiver {
    private static final String TAG = "";
    /**
     * The handler is bound to the main looper, so postDelayed callbacks run on the main thread;
     * they only hand work on to the executor.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * A static accessor through which the nested anonymous runnable reaches the outer receiver's
     * handler.
     */
    public static Handler getHandler(DownloadReceiver receiver) {
        return receiver.handler;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (context != null && intent != null) {
            final String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            DownloadPermissionChecker downloadPermissionChecker = AppDownloadManager.getInstance().getAppDownloadConfig();
            // A null checker counts as permission granted for this action.
            if (action.equals(StringDecoder.decode("", ""))
                    && (downloadPermissionChecker == null || downloadPermissionChecker.isAllowed())) {
                if (DownloadLogger.isDebugEnabled()) {
                    DownloadLogger.verbose(TAG, StringDecoder.decode("", ""));
                }
                startHandlerServiceDelayed(context, action);
            } else if (action.equals(StringDecoder.decode("", ""))) {
                if (DownloadLogger.isDebugEnabled()) {
                    DownloadLogger.verbose(TAG, StringDecoder.decode("", ""));
                }
                startHandlerServiceDelayed(context, action);
            } else if (action.equals(StringDecoder.decode("", "")) || action.equals(StringDecoder.decode("", ""))) {
                // onReceive returns at once while matching runs on the executor; context and
                // intent are captured as finals for that later use.
                DownloadRuntime.getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        Uri data = intent.getData();
                        if (data == null) {
                            return;
                        }
                        // The scheme-specific part of the data URI is taken as the package name.
                        String packageName = data.getSchemeSpecificPart();
                        DownloadStatusListener appDownloadCallback = AppDownloadManager.getInstance().getAppDownloadCallback();
                        if (appDownloadCallback != null) {
                            // The app callback hears about the package before any matching, even
                            // if no download matches it.
                            appDownloadCallback.onPackageInstalled(context, packageName);
                        }
                        List<DownloadInfo> successedDownloadInfos = Downloader.getInstance(context)
                                .getSuccessedDownloadInfosWithMimeType(StringDecoder.decode("", ""));
                        if (successedDownloadInfos != null) {
                            for (final DownloadInfo info : successedDownloadInfos) {
                                if (info != null && AppDownloadUtils.isSamePackage(info, packageName)) {
                                    IDownloadCallback notificationEventListener = Downloader.getInstance(context)
                                            .getDownloadNotificationEventListener(info.getId());
                                    // The event is delivered only when the listener's name matches
                                    // the current process.
                                    if (notificationEventListener != null
                                            && DownloadUtils.isCurrentProcess(notificationEventListener.getName())) {
                                        notificationEventListener.onEvent(9, info, packageName, "");
                                    }
                                    BaseNotification entry = NotificationCache.getInstance().getEntry(info.getId());
                                    if (entry != null) {
                                        entry.update(null, false);
                                    }
                                    // The install hook runs only when this per-task setting
                                    // (default 0) is exactly 1.
                                    if (DownloadSettings.getById(info.getId())
                                            .getIntOrDefault(StringDecoder.decode("", ""), 0) == 1) {
                                        AppInstallHandler.getInstance().onAppInstalled(info, packageName);
                                    }
                                    // Clean up a redirected save path a second after the install was seen.
                                    DownloadReceiver.getHandler(DownloadReceiver.this).postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            DownloadRuntime.getExecutor().execute(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        // The redirect check runs on the executor a second
                                                        // after the install is seen. A Throwable is printed
                                                        // and does not affect the receiver.
                                                        if (info.isSavePathRedirected()) {
                                                            DownloadUtils.clearSavePathRedirect(info);
                                                        }
                                                    } catch (Throwable e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });
                                        }
                                    }, 1000L);
                                    // Only the first matching task is handled per broadcast; any
                                    // later matches in the list are skipped.
                                    return;
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Does nothing when DownloadRuntime is not ready, so the broadcast is dropped rather than
     * queued. Otherwise the service is started 2000 ms later, and any Throwable from startService
     * is printed.
     */
    private void startHandlerServiceDelayed(final Context context, final String action) {
        if (DownloadRuntime.isReady()) {
            DownloadRuntime.schedule(new Runnable() {
                @Override
                public void run() {
                    try {
                        Intent intent = new Intent(context, DownloadHandlerService.class);
                        intent.setAction(action);
                        context.startService(intent);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }, 2000L, TimeUnit.MILLISECONDS);
        }
    }
}
