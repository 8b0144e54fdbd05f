/*
 * Turns selected system broadcasts into starts of DownloadNotificationService. The received action
 * is passed on unchanged as the service intent's action. One action is delayed by 2000 ms and only
 * starts the service while downloading is enabled. Four others start it right away on the
 * runtime's task executor. Every start runs off the broadcast call, and its failures are printed
 * rather than thrown.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.notification.DownloadNotificationService;

import text.StringDecoder;

import java.util.concurrent.TimeUnit;

public class DownloadReceiver extends BroadcastReceiver {

    private static final String logTag;

    static {
        logTag = "";
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        // Broadcasts with no context, no intent or an empty action are ignored.
        if (context == null || intent == null) {
            return;
        }

        final String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }

        if (action.equals(StringDecoder.decode("",
                ""))) {
            if (DownloadLogger.isDebugEnabled()) {
                DownloadLogger.verbose(logTag,
                        StringDecoder.decode("",
                                                ""));
            }

            startServiceDelayed(context, action);

        } else if (action.equals(StringDecoder.decode("",
                "")) || action.equals(
                StringDecoder.decode("",
                        "")) || action.equals(
                StringDecoder.decode("",
                        "")) || action.equals(
                StringDecoder.decode("",
                        ""))) {

            startService(context, action);
        }
    }

    /**
     * Exits without scheduling anything when downloading is disabled, so the enabled state is read
     * when the broadcast arrives, not when the delay ends.
     */
    private void startServiceDelayed(final Context context, final String action) {
        if (!DownloadRuntime.isDownloadEnabled()) {
            return;
        }

        DownloadRuntime.runDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    Intent service = new Intent(context,
                            DownloadNotificationService.class);
                    service.setAction(action);
                    context.startService(service);

                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }

            }
        }, 2000, TimeUnit.MILLISECONDS);
    }

    /**
     * Has no enabled check, unlike startServiceDelayed.
     */
    private void startService(final Context context, final String action) {
        DownloadRuntime.runTask(new Runnable() {
            @Override
            public void run() {
                try {
                    Intent service = new Intent(context,
                            DownloadNotificationService.class);
                    service.setAction(action);
                    context.startService(service);

                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }

            }
        });
    }


}
