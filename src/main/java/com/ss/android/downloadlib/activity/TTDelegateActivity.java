/*
 * A transparent helper Activity that other download code starts with an Intent carrying an integer
 * action type plus extras. Each static start method builds that Intent, adds extras and a flag,
 * and launches it from the context held by DownloadConfigHolder. handleLaunchIntent then routes
 * the type to a handler, both on create and when a new Intent reaches a running instance. Handlers
 * show dialogs whose listeners come from static holders, request permissions through the download
 * callback, or pass control to another activity and finish. dialogShown and adInfo remember the ad
 * behind the last dialog, so onStop can close the activity once that download's bytes are
 * complete.
 */
package com.ss.android.downloadlib.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.ss.android.download.api.config.PermissionResultListener;
import com.ss.android.download.api.model.DialogBuilder;
import com.ss.android.downloadad.api.info.AdDownloadInfo;
import com.ss.android.downloadad.api.info.AdDownloadParams;
import com.ss.android.downloadlib.DownloadCore;
import com.ss.android.downloadlib.addownload.DownloadConfigHolder;
import com.ss.android.downloadlib.addownload.DownloadPauseManager;
import com.ss.android.downloadlib.addownload.ProgressScaler;
import com.ss.android.downloadlib.addownload.cache.DownloadModelCache;
import com.ss.android.downloadlib.addownload.chain.ProgressPrompt;
import com.ss.android.downloadlib.addownload.chain.ProgressThresholdHandler;
import com.ss.android.downloadlib.addownload.chain.SizeConfirmHandler;
import com.ss.android.downloadlib.addownload.chain.SizePrompt;
import com.ss.android.downloadlib.addownload.compliance.AppInfoDialog;
import com.ss.android.downloadlib.addownload.guide.DownloadDialog;
import com.ss.android.downloadlib.database.DownloadEventLogger;
import com.ss.android.downloadlib.guide.install.InstallGuide;
import com.ss.android.downloadlib.install.DownloadRouter;
import com.ss.android.downloadlib.install2.AppJumper;
import com.ss.android.downloadlib.install2.DownloadEventUtil;
import com.ss.android.downloadlib.install2.PackageUtils;
import com.ss.android.downloadlib.log.AdLogger;
import com.ss.android.socialbase.appdownloader.AppDownloadUtils;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;

import text.StringDecoder;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the compat permission-result callback so permission results delivered to this
 * activity reach onRequestPermissionsResult below.
 */
public class TTDelegateActivity extends Activity implements ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Shared between startCallbackAction, which assigns it, and the type 9 branch of
     * handleLaunchIntent, which calls it. It is only ever assigned, never reset, so a later type 9
     * Intent reuses whichever guide was stored last.
     */
    private static InstallGuide installGuideListener;

    /**
     * Set to true after showDialogFromIntent or showDownloadDialog shows a dialog and never set
     * back to false; onStop reads it to decide whether to check download completion.
     */
    private boolean dialogShown;
    /**
     * Ad whose download onStop inspects; it can be null when the model cache had no entry for the
     * id, and onStop then does nothing.
     */
    private AdDownloadInfo adInfo;
    /**
     * Intent waiting to be dispatched. onCreate and onNewIntent set it, and handleLaunchIntent
     * clears it at the end, so calling handleLaunchIntent again does nothing until a new Intent
     * arrives.
     */
    public Intent launchIntent = null;

    /**
     * Requests action type 11, which makes openDeepLink launch the given package's launch Intent
     * and then finish.
     */
    public static void startDeepLink(String packageName, AdDownloadParams adDownloadParams) {
        Intent intent = createIntent(adDownloadParams);
        intent.addFlags(268435456);
        intent.putExtra(StringDecoder.decode("", ""), 11);
        intent.putExtra(StringDecoder.decode("", ""), packageName);
        // When the holder has no context, the Intent is dropped and nothing is shown.
        if (DownloadConfigHolder.getContext() != null) {
            DownloadConfigHolder.getContext().startActivity(intent);
        }
    }

    /**
     * Builds an explicit Intent for this activity from the holder's context; callers add the flag
     * and the extras themselves.
     */
    private static Intent createIntent(@NonNull AdDownloadParams adDownloadParams) {
        Intent intent = new Intent(DownloadConfigHolder.getContext(), TTDelegateActivity.class);
        return intent;
    }

    /**
     * Requests action type 1, carrying a tag and a permission array that requestPermissions reads
     * back; an empty tag or array makes the activity finish at once.
     */
    public static void startPermissionRequest(String permissionTag, String[] permissions) {
        Intent intent = new Intent(DownloadConfigHolder.getContext(), TTDelegateActivity.class);
        intent.addFlags(268435456);
        intent.putExtra(StringDecoder.decode("", ""), 1);
        intent.putExtra(StringDecoder.decode("", ""), permissionTag);
        intent.putExtra(StringDecoder.decode("", ""), permissions);
        if (DownloadConfigHolder.getContext() != null) {
            DownloadConfigHolder.getContext().startActivity(intent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The window is made transparent before any handler runs, so the activity body never shows
        // behind a dialog.
        makeWindowTransparent();
        launchIntent = getIntent();
        // Passes this activity to DownloadConfigHolder before dispatch, so it is already in place
        // when any handler runs.
        DownloadConfigHolder.setApplicationContext(this);
        handleLaunchIntent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // A running instance receives the new Intent here. It replaces both getIntent() and
        // launchIntent and is dispatched the same way as in onCreate. A dialog still open from the
        // earlier Intent is not dismissed here.
        super.onNewIntent(intent);
        setIntent(intent);
        launchIntent = intent;
        DownloadConfigHolder.setApplicationContext(this);
        handleLaunchIntent();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards requestCode, permissions and results unchanged to the download callback, which
        // is the same object that requestPermissions used to start the request.
        DownloadConfigHolder.getDownloadCallback().dispatchPermissionResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onStop() {
        // When this activity stops after a dialog, the ad's download is looked up by its second
        // task key when one is set, otherwise by its download key. The activity finishes when the
        // download has all its bytes. Example: 10485760 of 10485760 bytes finishes it, while
        // 4194304 of 10485760 leaves it open.
        super.onStop();
        if (dialogShown && adInfo != null) {
            DownloadInfo downloadInfo = null;
            if (!TextUtils.isEmpty(adInfo.getTaskKey2())) {
                downloadInfo = DownloadCore.getInstance(DownloadConfigHolder.getContext()).getDownloadInfo3(adInfo.getTaskKey2(), null, true);
            } else {
                downloadInfo = DownloadCore.getInstance(DownloadConfigHolder.getContext()).getDownloadInfoById(adInfo.getDownloadKey());
            }
            // Close once the download has completed
            if (downloadInfo != null && downloadInfo.getCurBytes() >= downloadInfo.getTotalBytes()) {
                if (!isFinishing()) {
                    finish();
                }
            }
        }
    }

    /**
     * Handles types 7, 8, 20 and 21. It reads the extras that sendIntent wrote, works out progress
     * figures for logging, picks dialog listeners from a static holder chosen by type, and shows
     * the dialog. When the needed listener is missing, it returns without showing anything and
     * without finishing.
     */
    private void showDialogFromIntent() {
        long id = launchIntent.getLongExtra(StringDecoder.decode("", ""), 0L);
        String title = launchIntent.getStringExtra(StringDecoder.decode("", ""));
        String message = launchIntent.getStringExtra(StringDecoder.decode("", ""));
        String positiveText = launchIntent.getStringExtra(StringDecoder.decode("", ""));
        String tip = launchIntent.getStringExtra(StringDecoder.decode("", ""));
        int type = launchIntent.getIntExtra(StringDecoder.decode("", ""), 0);
        int scaleProgress;
        // The id extra is the ad id that sendIntent stored; the cached ad supplies the keys used
        // to find the download.
        AdDownloadInfo cachedInfo = DownloadModelCache.getInstance().getAdInfo(id);
        DownloadInfo downloadInfo;
        int curMb = 0;
        int totalMb = 0;
        // Progress stays -1 when there is no cached ad, no download record, or a byte count that
        // is zero or negative; the MB sizes then stay 0.
        if (cachedInfo == null) {
            scaleProgress = -1;
        } else {
            if (!TextUtils.isEmpty(cachedInfo.getTaskKey2())) {
                downloadInfo = DownloadCore.getInstance(DownloadConfigHolder.getContext()).getDownloadInfo3(cachedInfo.getTaskKey2(), null, true);
            } else {
                downloadInfo = DownloadCore.getInstance(DownloadConfigHolder.getContext()).getDownloadInfoById(cachedInfo.getDownloadKey());
            }
            if (downloadInfo != null) {
                long curBytes = downloadInfo.getCurBytes();
                long totalBytes = downloadInfo.getTotalBytes();
                if (curBytes <= 0 || totalBytes <= 0) {
                    scaleProgress = -1;
                } else {
                    // Sizes in megabytes
                    curMb = (int) (curBytes / 1048576);
                    totalMb = (int) (totalBytes / 1048576);
                    // Percent is computed in long arithmetic and then passed through
                    // ProgressScaler with the download id. Example: 31457280 of 125829120 bytes
                    // gives 3145728000 / 125829120 = 25, with curMb 30 and totalMb 120.
                    scaleProgress = ProgressScaler.scaleProgress(downloadInfo.getId(), (int) ((curBytes * 100) / totalBytes));
                }
            } else {
                scaleProgress = -1;
            }
        }
        // The dialog cannot be cancelled. Title, message and button text can be null because
        // sendIntent leaves out empty strings.
        boolean isCancelable = false;
        DownloadDialog.DownloadDialogBuilder listener = new DownloadDialog.DownloadDialogBuilder(this).setCancelable(isCancelable).setTitle(title).setMessage(message).setPositiveText(positiveText);
        String dialogLabel;
        // Each type needs its own pending listener from a static holder; the label it sets later
        // names the logged event.
        if (type == 7) {
            if (ProgressThresholdHandler.getPendingAction() == null) {
                return;
            }
            listener.setListener(ProgressThresholdHandler.getPendingAction());
            listener.build().show();
            dialogLabel = StringDecoder.decode("", "");
        } else if (type == 8) {
            if (SizePrompt.getPendingCallback() == null) {
                return;
            }
            listener.setListener(SizePrompt.getPendingCallback());
            listener.build().show();
            dialogLabel = StringDecoder.decode("", "");
        } else if (type == 20) {
            if (ProgressPrompt.getPendingCallback() == null || ProgressPrompt.getHandler() == null) {
                return;
            }
            // Types 20 and 21 hand the builder two listeners from their holder together with the
            // tip text, and both listeners must be non-null before anything is shown.
            listener.setListener(ProgressPrompt.getPendingCallback()).setTip(tip).setListener(ProgressPrompt.getHandler());
            listener.build().show();
            dialogLabel = StringDecoder.decode("", "");
        } else if (type == 21) {
            if (SizeConfirmHandler.getPendingAction() == null || SizeConfirmHandler.getPendingCallback() == null) {
                return;
            }
            listener.setListener(SizeConfirmHandler.getPendingAction()).setTip(tip).setListener(SizeConfirmHandler.getPendingCallback());
            listener.build().show();
            dialogLabel = StringDecoder.decode("", "");
        } else {
            // Any other type leaves the label empty, so no state is recorded and no event is sent.
            dialogLabel = "";
        }
        // A non-empty label means a dialog was shown. The ad is stored for onStop, and an event
        // carries the label, scaled progress and MB sizes.
        if (!TextUtils.isEmpty(dialogLabel)) {
            dialogShown = true;
            adInfo = cachedInfo;
            JSONObject eventJson = new JSONObject();
            try {
                eventJson.putOpt(StringDecoder.decode("", ""), dialogLabel);
                eventJson.putOpt(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                eventJson.putOpt(StringDecoder.decode("", ""), scaleProgress);
                eventJson.putOpt(StringDecoder.decode("", ""), curMb);
                eventJson.putOpt(StringDecoder.decode("", ""), totalMb);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The label picks one of two event names, and a label that matches neither pair sends
            // nothing.
            if (TextUtils.equals(dialogLabel, StringDecoder.decode("", "")) || TextUtils.equals(dialogLabel, StringDecoder.decode("", ""))) {
                DownloadEventLogger.getInstance().sendEventWithModel(StringDecoder.decode("", ""), eventJson, cachedInfo);
            } else if (TextUtils.equals(dialogLabel, StringDecoder.decode("", "")) || TextUtils.equals(dialogLabel, StringDecoder.decode("", ""))) {
                DownloadEventLogger.getInstance().sendEventWithModel(StringDecoder.decode("", ""), eventJson, cachedInfo);
            }
        }
    }

    /**
     * Requests action type 14. handleLaunchIntent passes the link, id and param to
     * AppJumper.openLinkInBrowserWithParams and then finishes.
     */
    public static void startAppOpenAction(String link, long id, String param) {
        Intent intent = new Intent(DownloadConfigHolder.getContext(), TTDelegateActivity.class);
        intent.addFlags(268435456);
        intent.putExtra(StringDecoder.decode("", ""), 14);
        intent.putExtra(StringDecoder.decode("", ""), link);
        intent.putExtra(StringDecoder.decode("", ""), id);
        intent.putExtra(StringDecoder.decode("", ""), param);
        if (DownloadConfigHolder.getContext() != null) {
            DownloadConfigHolder.getContext().startActivity(intent);
        }
    }

    /**
     * Requests action type 2, whose URL string openUri turns into an Intent for another activity.
     */
    public static void startOpenUrl(String url, AdDownloadParams adDownloadParams) {
        Intent intent = createIntent(adDownloadParams);
        intent.addFlags(268435456);
        intent.putExtra(StringDecoder.decode("", ""), 2);
        intent.putExtra(StringDecoder.decode("", ""), url);
        if (DownloadConfigHolder.getContext() != null) {
            DownloadConfigHolder.getContext().startActivity(intent);
        }
    }

    /**
     * Requests action type 4 with the ad id, which showDownloadConfirm looks up in the model
     * cache.
     */
    public static void startConfirm(AdDownloadParams adDownloadParams) {
        Intent intent = createIntent(adDownloadParams);
        intent.addFlags(268435456);
        intent.putExtra(StringDecoder.decode("", ""), 4);
        intent.putExtra(StringDecoder.decode("", ""), adDownloadParams.getId());
        if (DownloadConfigHolder.getContext() != null) {
            DownloadConfigHolder.getContext().startActivity(intent);
        }
    }

    /**
     * Type 5 with no texts: showDownloadDialog runs with an empty tip, so only the reserve
     * listener is attached.
     */
    public static void startDownloadPrompt(@NonNull AdDownloadParams adDownloadParams) {
        sendIntent(adDownloadParams, 5, "", "", "", "");
    }

    /**
     * Type 7 text dialog; its listener must already be pending in ProgressThresholdHandler when
     * the Intent is handled.
     */
    public static void startTextDialog(@NonNull AdDownloadParams adDownloadParams, String title, String message, String positiveText) {
        sendIntent(adDownloadParams, 7, title, message, positiveText, "");
    }

    /**
     * Type 20 dialog with a tip; both ProgressPrompt listeners must be pending.
     */
    public static void startTextDialogWithTip(@NonNull AdDownloadParams adDownloadParams, String title, String message, String positiveText, String tip) {
        sendIntent(adDownloadParams, 20, title, message, positiveText, tip);
    }

    // Hides the activity window so only its dialogs are visible
    private void makeWindowTransparent() {
        Window window = getWindow();
        // The attributes object is changed and then written back with setAttributes, which is what
        // applies the new alpha to the window.
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.alpha = 0.0f;
        window.setAttributes(attributes);
    }

    /**
     * Stores the guide in the static field before launching; the type 9 branch calls its onInstall
     * and finishes.
     */
    public static void startCallbackAction(AdDownloadParams adDownloadParams, InstallGuide installGuide) {
        Intent intent = createIntent(adDownloadParams);
        intent.addFlags(268435456);
        intent.putExtra(StringDecoder.decode("", ""), 9);
        installGuideListener = installGuide;
        if (DownloadConfigHolder.getContext() != null) {
            DownloadConfigHolder.getContext().startActivity(intent);
        }
    }

    /**
     * Guard first: a missing tag or an empty or null array finishes the activity without asking
     * for anything. Otherwise every denial path reports the tag, with a reason when one is given,
     * and finishes through the weak reference.
     */
    private void requestPermissions(final String tag, String[] permission) {
        if (TextUtils.isEmpty(tag) || permission == null || permission.length <= 0) {
            AppDownloadUtils.finishActivitySafely(this);
            return;
        }

        PermissionResultListener listener = new PermissionResultListener() {

            // Held weakly so the listener, which the download callback receives, does not keep the
            // activity alive; finishActivitySafely then gets null if it has been collected.
            private WeakReference<Activity> activityRef = new WeakReference<Activity>(TTDelegateActivity.this);

            @Override
            public void onDenied() {
                DownloadEventUtil.reportPermissionEvent(tag);
                AppDownloadUtils.finishActivitySafely(activityRef.get());
            }

            @Override
            public void onDenied(String reason) {
                DownloadEventUtil.reportPermissionEvent(tag, reason);
                AppDownloadUtils.finishActivitySafely(activityRef.get());
            }
        };

        // Runtime permission requests exist only from Android M on, so older versions report a
        // denial at once and never ask.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                DownloadConfigHolder.getDownloadCallback().requestPermissions(this, permission, listener);
            } catch (Exception e) {
                // A failure in the callback is reported and treated as a denial, so the activity
                // still finishes.
                DownloadConfigHolder.getExceptionListener().reportException(e, StringDecoder.decode("", ""));
                listener.onDenied();
            }
        } else {
            listener.onDenied();
        }
    }

    /**
     * Requests action type 10. showComplianceDialog builds an AppInfoDialog for the id.
     */
    public static void startComplianceDialog(long id) {
        Intent intent = new Intent(DownloadConfigHolder.getContext(), TTDelegateActivity.class);
        intent.addFlags(268435456);
        intent.putExtra(StringDecoder.decode("", ""), 10);
        intent.putExtra(StringDecoder.decode("", ""), id);
        if (DownloadConfigHolder.getContext() != null) {
            DownloadConfigHolder.getContext().startActivity(intent);
        }
    }

    /**
     * Looks up the package's launch Intent through PackageUtils. With none, it finishes at once.
     * Otherwise it adds a flag and a boolean extra and starts the Intent, and finally finishes
     * whether or not the start threw.
     */
    private void openDeepLink(String packageName) {
        Intent launchIntent = PackageUtils.getLaunchIntent(this, packageName);
        if (launchIntent == null) {
            AppDownloadUtils.finishActivitySafely(this);
            return;
        }

        try {
            launchIntent.addFlags(268435456);
            launchIntent.putExtra(StringDecoder.decode("", ""), true);
            startActivity(launchIntent);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            AppDownloadUtils.finishActivitySafely(this);
        }
    }

    /**
     * Requests action type 12. The JSON object travels as its toString() text in a string extra,
     * and handleLaunchIntent passes that text on to AppJumper.openDeepLinkWithExtras.
     */
    public static void startEventAction(String link, long id, String param, @NonNull JSONObject extraJson) {
        Intent intent = new Intent(DownloadConfigHolder.getContext(), TTDelegateActivity.class);
        intent.addFlags(268435456);
        intent.putExtra(StringDecoder.decode("", ""), 12);
        intent.putExtra(StringDecoder.decode("", ""), link);
        intent.putExtra(StringDecoder.decode("", ""), id);
        intent.putExtra(StringDecoder.decode("", ""), param);
        intent.putExtra(StringDecoder.decode("", ""), extraJson.toString());
        if (DownloadConfigHolder.getContext() != null) {
            DownloadConfigHolder.getContext().startActivity(intent);
        }
    }

    private void showDownloadConfirm(long id) {
        // A missing cache entry logs a warning and finishes, so no dialog is left waiting.
        final AdDownloadInfo adInfo = DownloadModelCache.getInstance().getAdInfo(id);
        if (adInfo == null) {
            AdLogger.getInstance().logWarning(StringDecoder.decode("", ""));
            AppDownloadUtils.finishActivitySafely(this);
            return;
        }

        // The dialog is shown through the download adapter and cannot be cancelled. Its icon comes
        // from the ad id, and the formatted message uses the app name or a fallback string when
        // the name is empty.
        DownloadConfigHolder.getDownloadAdapter().showDialog(new DialogBuilder.DialogModelBuilder(this)
                .setTitle(StringDecoder.decode("", ""))
                .setMessage(String.format(StringDecoder.decode("", ""), TextUtils.isEmpty(adInfo.getAppName()) ? StringDecoder.decode("", "") : adInfo.getAppName()))
                .setPositiveText(StringDecoder.decode("", ""))
                .setNegativeText(StringDecoder.decode("", ""))
                .setCancelable(false)
                .setIcon(PackageUtils.getAppIcon(this, adInfo.getAdId()))
                .setListener(new DialogBuilder.DialogActionListener() {

                    // Every close path ends by finishing this activity, because the activity
                    // exists only to host the dialog.
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        AppDownloadUtils.finishActivitySafely(TTDelegateActivity.this);
                    }

                    @Override
                    public void onConfirm(DialogInterface dialogInterface) {
                        // The confirm path logs an event and closes the dialog before finishing.
                        DownloadEventLogger.getInstance().sendAdEvent(StringDecoder.decode("", ""), adInfo);

                        if (TTDelegateActivity.this != null && !TTDelegateActivity.this.isFinishing()) {
                            dialogInterface.dismiss();
                        }

                        AppDownloadUtils.finishActivitySafely(TTDelegateActivity.this);
                    }

                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        // The cancel path passes the ad to DownloadRouter.handleAdClick before
                        // closing.
                        DownloadRouter.handleAdClick(adInfo);

                        if (TTDelegateActivity.this != null && !TTDelegateActivity.this.isFinishing()) {
                            dialogInterface.dismiss();
                        }

                        AppDownloadUtils.finishActivitySafely(TTDelegateActivity.this);
                    }
                }).setType(2).build());

        // The show event is sent after the dialog has been handed to the adapter.
        DownloadEventLogger.getInstance().sendAdEvent(StringDecoder.decode("", ""), adInfo);
    }

    /**
     * Requests action type 13. handleLaunchIntent passes the link, id and param to
     * AppJumper.openUrlWithQuery and then finishes.
     */
    public static void startSafeAction(String link, long id, String param) {
        Intent intent = new Intent(DownloadConfigHolder.getContext(), TTDelegateActivity.class);
        intent.addFlags(268435456);
        intent.putExtra(StringDecoder.decode("", ""), 13);
        intent.putExtra(StringDecoder.decode("", ""), link);
        intent.putExtra(StringDecoder.decode("", ""), id);
        intent.putExtra(StringDecoder.decode("", ""), param);
        if (DownloadConfigHolder.getContext() != null) {
            DownloadConfigHolder.getContext().startActivity(intent);
        }
    }

    /**
     * Requests action type 15. handleLaunchIntent passes the link and id to
     * AppJumper.openDeepLinkQuick and then finishes.
     */
    public static void startInstallAction(String link, long id) {
        Intent intent = new Intent(DownloadConfigHolder.getContext(), TTDelegateActivity.class);
        intent.addFlags(268435456);
        intent.putExtra(StringDecoder.decode("", ""), 15);
        intent.putExtra(StringDecoder.decode("", ""), link);
        intent.putExtra(StringDecoder.decode("", ""), id);
        if (DownloadConfigHolder.getContext() != null) {
            DownloadConfigHolder.getContext().startActivity(intent);
        }
    }

    /**
     * Unlike most handlers, this one does not finish the activity itself, and it does not set
     * dialogShown, so onStop leaves the activity open.
     */
    private void showComplianceDialog(long id) {
        new AppInfoDialog(this, id).show();
    }

    /**
     * Type 19: showDownloadDialog runs with this tip, which adds the delete listener and selects
     * the other event call.
     */
    public static void startResumeAction(@NonNull AdDownloadParams adDownloadParams, String tip) {
        sendIntent(adDownloadParams, 19, "", "", "", tip);
    }

    /**
     * Type 8 dialog; its listener must already be pending in SizePrompt.
     */
    public static void startPauseDialog(@NonNull AdDownloadParams adDownloadParams, String title, String message, String positiveText) {
        sendIntent(adDownloadParams, 8, title, message, positiveText, "");
    }

    /**
     * Type 21 dialog with a tip; SizeConfirmHandler must hold both a pending action and a pending
     * callback.
     */
    public static void startContinueDialog(@NonNull AdDownloadParams adDownloadParams, String title, String message, String positiveText, String tip) {
        sendIntent(adDownloadParams, 21, title, message, positiveText, tip);
    }

    /**
     * Common builder for the dialog types. Empty strings are left out, so the receiver reads null
     * for them, while the ad id is always added for the cache lookup.
     */
    private static void sendIntent(@NonNull AdDownloadParams adDownloadParams, int type, String title, String message, String positiveText, String tip) {
        Intent intent = createIntent(adDownloadParams);
        intent.addFlags(268435456);
        intent.putExtra(StringDecoder.decode("", ""), type);
        if (!TextUtils.isEmpty(message)) {
            intent.putExtra(StringDecoder.decode("", ""), message);
        }
        if (!TextUtils.isEmpty(positiveText)) {
            intent.putExtra(StringDecoder.decode("", ""), positiveText);
        }
        if (!TextUtils.isEmpty(tip)) {
            intent.putExtra(StringDecoder.decode("", ""), tip);
        }
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra(StringDecoder.decode("", ""), title);
        }
        intent.putExtra(StringDecoder.decode("", ""), adDownloadParams.getId());
        if (DownloadConfigHolder.getContext() != null) {
            DownloadConfigHolder.getContext().startActivity(intent);
        }
    }

    public void handleLaunchIntent() {
        if (launchIntent == null) {
            return;
        }

        // A missing type extra reads as 0 and falls to the default branch, which finishes.
        // Branches that show a dialog leave the activity open, and the others finish right away.
        int type = launchIntent.getIntExtra(StringDecoder.decode("", ""), 0);
        switch (type) {
            case 1:
                requestPermissions(launchIntent.getStringExtra(StringDecoder.decode("", "")), launchIntent.getStringArrayExtra(StringDecoder.decode("", "")));
                break;
            case 2:
                openUri(launchIntent.getStringExtra(StringDecoder.decode("", "")));
                break;
            case 4:
                showDownloadConfirm(launchIntent.getLongExtra(StringDecoder.decode("", ""), 0L));
                break;
            case 5:
                showDownloadDialog(launchIntent.getLongExtra(StringDecoder.decode("", ""), 0L), "");
                break;
            case 7:
            case 8:
            case 20:
            case 21:
                showDialogFromIntent();
                break;
            case 9:
                // The static guide may be null, and the activity finishes in either case.
                if (installGuideListener != null) {
                    installGuideListener.onInstall();
                }
                AppDownloadUtils.finishActivitySafely(this);
                break;
            case 10:
                showComplianceDialog(launchIntent.getLongExtra(StringDecoder.decode("", ""), 0L));
                break;
            case 11:
                openDeepLink(launchIntent.getStringExtra(StringDecoder.decode("", "")));
                break;
            case 12:
                // The AppJumper calls receive this activity as their context and run before the
                // finish that follows them.
                AppJumper.openDeepLinkWithExtras(this, launchIntent.getStringExtra(StringDecoder.decode("", "")), launchIntent.getLongExtra(StringDecoder.decode("", ""), 0L), launchIntent.getStringExtra(StringDecoder.decode("", "")), launchIntent.getStringExtra(StringDecoder.decode("", "")));
                AppDownloadUtils.finishActivitySafely(this);
                break;
            case 13:
                AppJumper.openUrlWithQuery(this, launchIntent.getStringExtra(StringDecoder.decode("", "")), launchIntent.getLongExtra(StringDecoder.decode("", ""), 0L), launchIntent.getStringExtra(StringDecoder.decode("", "")));
                AppDownloadUtils.finishActivitySafely(this);
                break;
            case 14:
                AppJumper.openLinkInBrowserWithParams(this, launchIntent.getStringExtra(StringDecoder.decode("", "")), launchIntent.getLongExtra(StringDecoder.decode("", ""), 0L), launchIntent.getStringExtra(StringDecoder.decode("", "")));
                AppDownloadUtils.finishActivitySafely(this);
                break;
            case 15:
                AppJumper.openDeepLinkQuick(this, launchIntent.getStringExtra(StringDecoder.decode("", "")), launchIntent.getLongExtra(StringDecoder.decode("", ""), 0L));
                AppDownloadUtils.finishActivitySafely(this);
                break;
            case 19:
                showDownloadDialog(launchIntent.getLongExtra(StringDecoder.decode("", ""), 0L), launchIntent.getStringExtra(StringDecoder.decode("", "")));
                break;
            default:
                AppDownloadUtils.finishActivitySafely(this);
                break;
        }
        // Cleared after dispatch so only the newest Intent is ever handled.
        launchIntent = null;
    }

    /**
     * Needs the reserve listener from DownloadPauseManager and returns early without it. When the
     * ad is cached, it logs an event with timing and byte figures before showing the dialog. It
     * then records dialogShown and the ad, which can be null, for onStop.
     */
    private void showDownloadDialog(long id, String tip) {
        if (DownloadPauseManager.getReserveListener() == null) {
            return;
        }

        AdDownloadInfo info = DownloadModelCache.getInstance().getAdInfo(id);
        if (info != null) {
            // The download is found by the ad's download id through Downloader, not through
            // DownloadCore as in the other handlers.
            DownloadInfo downloadInfo = Downloader.getInstance(DownloadConfigHolder.getContext())
                    .getDownloadInfo(info.getDownloadId());
            JSONObject extraJson = new JSONObject();
            try {
                // Elapsed milliseconds since the ad's last click. Example: a now of 1500000 and a
                // last click of 1200000 give 300000.
                extraJson.putOpt(StringDecoder.decode("", ""), System.currentTimeMillis() - info.getLastClickTime());
                extraJson.putOpt(StringDecoder.decode("", ""), info.getPausedDuration());
                if (downloadInfo != null) {
                    extraJson.putOpt(StringDecoder.decode("", ""), downloadInfo.getCurBytes());
                    extraJson.putOpt(StringDecoder.decode("", ""), downloadInfo.getCurBytes() / downloadInfo.getTotalBytes());
                    extraJson.putOpt(StringDecoder.decode("", ""), downloadInfo.getTotalBytes());
                    // Sizes are truncated to whole MB. Example: 157286400 bytes gives 150.
                    extraJson.putOpt(StringDecoder.decode("", ""), (int) (downloadInfo.getCurBytes() / 1048576));
                    extraJson.putOpt(StringDecoder.decode("", ""), (int) (downloadInfo.getTotalBytes() / 1048576));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A tip selects sendEventWithModel, and no tip selects sendAdEventWithExtra.
            if (!TextUtils.isEmpty(tip)) {
                DownloadEventLogger.getInstance().sendEventWithModel(StringDecoder.decode("", ""), extraJson, info);
            } else {
                DownloadEventLogger.getInstance().sendAdEventWithExtra(StringDecoder.decode("", ""), extraJson, info);
            }
        }
        DownloadDialog.DownloadDialogBuilder builder = new DownloadDialog.DownloadDialogBuilder(this)
                .setCancelable(false)
                .setListener(DownloadPauseManager.getReserveListener());
        // With a tip, the builder also gets the tip text and DownloadPauseManager's delete
        // listener.
        if (!TextUtils.isEmpty(tip)) {
            builder.setTip(tip)
                    .setListener(DownloadPauseManager.getDeleteListener());
        }
        builder.build().show();
        dialogShown = true;
        this.adInfo = info;
    }

    private void openUri(String uriString) {
        // An empty URL finishes at once and starts nothing.
        if (TextUtils.isEmpty(uriString)) {
            AppDownloadUtils.finishActivitySafely(this);
            return;
        }

        try {
            Uri uri = Uri.parse(uriString);
            // The Intent carries the parsed Uri as data, the raw string as an extra, and a flag. A
            // second flag is added only when the default DownloadSettings enable the named key.
            Intent intent = new Intent(StringDecoder.decode("", ""));
            intent.setData(uri);
            intent.putExtra(StringDecoder.decode("", ""), uriString);
            intent.addFlags(268435456);

            if (DownloadSettings.getDefault().getBoolean(StringDecoder.decode("", ""))) {
                intent.addFlags(67108864);
            }

            intent.putExtra(StringDecoder.decode("", ""), true);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after success or after a caught exception, so this activity never stays open
            // after handing off the URL.
            AppDownloadUtils.finishActivitySafely(this);
        }
    }
}
