/*
 * Shows a confirmation dialog for the download whose id comes in the launching intent, over an
 * activity that is itself invisible, and acts on the user's choice. onResume reads the current
 * intent and showDeleteDialog builds the dialog once into dialogHandle. onResume then shows it, or
 * finishes when nothing could be built. A per-download setting decides whether the dialog offers
 * deletion or offers to restrict an unfinished download to Wi-Fi. Deletion goes through
 * performDelete into deleteDownload, which notifies listeners and then cancels the task; every
 * button and cancel path ends by finishing the activity.
 */
package com.ss.android.socialbase.appdownloader.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.appdownloader.ResourceIdLookup;
import com.ss.android.socialbase.appdownloader.depend.AlertDialogBuilder;
import com.ss.android.socialbase.appdownloader.depend.DialogHandle;
import com.ss.android.socialbase.appdownloader.depend.DownloadPermissionChecker;
import com.ss.android.socialbase.appdownloader.depend.DownloadStatusListener;
import com.ss.android.socialbase.appdownloader.reserve.DefaultDialogBuilder;
import com.ss.android.socialbase.downloader.depend.IDownloadCallback;
import com.ss.android.socialbase.downloader.downloader.DownloadRuntime;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import text.StringDecoder;

public class DownloadTaskDeleteActivity extends Activity {

    /**
     * Built at most once per instance; while it is set, later resumes only re-show it, so a newer
     * intent does not rebuild the message.
     */
    private DialogHandle dialogHandle;

    private Intent intent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so the onResume that follows reads its extras instead of the old
        // ones.
        setIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        intent = getIntent();
        // Leaves dialogHandle null when the download is missing, its title is empty, or building
        // throws.
        showDeleteDialog();

        if (dialogHandle != null && !dialogHandle.isShowing()) {
            dialogHandle.show();
        } else if (dialogHandle == null) {
            // There is nothing to show, so the invisible activity must close.
            finish();
        }
    }

    private void showDeleteDialog() {
        if (dialogHandle == null) {
            if (intent != null) {
                try {
                    // A missing extra gives id 0, which is looked up like any other id; a null
                    // DownloadInfo returns without a dialog.
                    final int id = intent.getIntExtra(StringDecoder.decode("", ""), 0);
                    final DownloadInfo info = Downloader.getInstance(getApplicationContext()).getDownloadInfo(id);
                    if (info == null) {
                        return;
                    }
                    String appName = info.getTitle();

                    // The title is formatted into the message, so an empty title logs a warning
                    // and stops here.
                    if (TextUtils.isEmpty(appName)) {
                        Log.w(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        return;
                    }

                    String message = String.format(getString(ResourceIdLookup.findIdWithContext(this, StringDecoder.decode("", ""))), appName);

                    AlertDialogBuilder builder = null;

                    // A builder from the configured checker is preferred; DefaultDialogBuilder is
                    // used when there is no checker or it returns null.
                    DownloadPermissionChecker permissionChecker = AppDownloadManager.getInstance().getAppDownloadConfig();
                    if (permissionChecker != null) {
                        builder =  permissionChecker.createBuilder(this);
                    }
                    if (builder == null) {
                        builder = new DefaultDialogBuilder(this);
                    }

                    int titleId = ResourceIdLookup.findIdWithContext(DownloadTaskDeleteActivity.this, StringDecoder.decode("", ""));
                    int positiveBtnId = ResourceIdLookup.findIdWithContext(DownloadTaskDeleteActivity.this, StringDecoder.decode("", ""));
                    int negativeBtnId = ResourceIdLookup.findIdWithContext(DownloadTaskDeleteActivity.this, StringDecoder.decode("", ""));

                    DownloadSettings settings = DownloadSettings.getById(info.getId());

                    // Wi-Fi pause mode needs all three: the per-download flag equal to 1, a usable
                    // network, and an unfinished transfer. For example, flag 1 with 40 of 100
                    // bytes done selects it, while 100 of 100 bytes keeps the plain delete prompt.
                    boolean isSettingWifiPauseTask = settings.getIntOrDefault(StringDecoder.decode("", ""), 0) == 1
                            && DownloadUtils.isNetworkUsable()
                            && info.getCurBytes() != info.getTotalBytes();

                    boolean finalIsSettingWifiPauseTask = isSettingWifiPauseTask;
                    // In this mode the labels and message are replaced, discarding the title-based
                    // message built above.
                    if (isSettingWifiPauseTask) {
                        positiveBtnId = ResourceIdLookup.findIdWithContext(this, StringDecoder.decode("", ""));
                        negativeBtnId = ResourceIdLookup.findIdWithContext(this, StringDecoder.decode("", ""));
                        message = getResources().getString(ResourceIdLookup.findIdWithContext(this, StringDecoder.decode("", "")));
                    }

                    builder.setTitle(titleId)
                            .setMessage(message)
                            .setPositiveButton(positiveBtnId,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (finalIsSettingWifiPauseTask) {
                                                // Restart the task so that it continues on Wi-Fi only
                                                info.setOnlyWifi(true);
                                                // The resume is posted 100 ms later on the main
                                                // looper, so it runs after finish() below has
                                                // already been called; the pause and resume both use
                                                // the task id.
                                                Downloader.getInstance(DownloadTaskDeleteActivity.this).pause(info.getId());
                                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Downloader.getInstance(DownloadTaskDeleteActivity.this).resume(info.getId());
                                                    }
                                                }, 100);

                                            } else {
                                                // In the plain prompt the positive button deletes.
                                                performDelete(DownloadTaskDeleteActivity.this, info, id);
                                            }
                                            finish();
                                        }
                                    })
                            .setNegativeButton(negativeBtnId,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Wifi暂停提示下补加删除
                                            if (finalIsSettingWifiPauseTask) {
                                                // Reached only in Wi-Fi pause mode; in the plain
                                                // prompt the negative button only closes the
                                                // activity.
                                                performDelete(DownloadTaskDeleteActivity.this, info, id);
                                            }
                                            finish();
                                        }
                                    })
                            .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    // Cancelling leaves the download untouched and only closes the
                                    // activity.
                                    finish();
                                }
                            });

                    dialogHandle = builder.create();
                } catch (Exception e) {
                    // Any failure while building leaves dialogHandle null, so onResume finishes
                    // the activity.
                    e.printStackTrace();
                }
            }
        }
    }

    public static void performDelete(final DownloadTaskDeleteActivity downloadTaskDeleteActivity, final DownloadInfo info, final int id) {
        downloadTaskDeleteActivity.deleteDownload(info, id);
    }

    /**
     * Sets this window's alpha to 0 so the activity draws nothing visible behind the dialog;
     * onCreate calls it before any dialog exists.
     */
    private void setTransparent() {
        final Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 0.0f;
        window.setAttributes(params);
    }

    /**
     * The app-level callback hears of the request first. The per-task notification listener then
     * gets status code 10 with empty strings, and only then is the task cancelled. The cancel is
     * skipped when the runtime has no application context, but both notifications still fire.
     */
    private void deleteDownload(final DownloadInfo info, final int id) {
        DownloadStatusListener appDownloadCallback = AppDownloadManager.getInstance().getAppDownloadCallback();
        if (appDownloadCallback != null) {
            appDownloadCallback.onDeleteRequested(info);
        }
        IDownloadCallback downloadExtraListener = Downloader.getInstance(DownloadRuntime.getAppContext()).getDownloadNotificationEventListener(id);
        if (downloadExtraListener != null){
            downloadExtraListener.notifyStatus(10,info,"","");
        }
        if (DownloadRuntime.getAppContext() != null) {
            Downloader.getInstance(DownloadRuntime.getAppContext()).cancel(id);
        }
    }
}
