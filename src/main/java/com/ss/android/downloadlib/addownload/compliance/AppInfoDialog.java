/*
 * Shows a dialog describing the app tied to a download task and lets the user open its detail or
 * privacy pages, give up, or resume the download. The constructor looks up the task's
 * DownloadAppInfo in DownloadInfoStore. onCreate dismisses at once if no model is found; otherwise
 * it builds the views, fills them from the model and starts an asynchronous icon load from
 * BitmapCache. Each user action reports an event through ComplianceEventSender keyed by the
 * model's id, and every dismissal also finishes the host activity.
 */
package com.ss.android.downloadlib.addownload.compliance;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.R;
import com.ss.android.downloadlib.addownload.DownloadConfigHolder;
import com.ss.android.downloadlib.addownload.cache.DownloadAppInfo;
import com.ss.android.downloadlib.guide.install.ClipImageView;
import com.ss.android.downloadlib.install2.PackageUtils;
import com.ss.android.socialbase.appdownloader.AppDownloadUtils;

import text.StringDecoder;

public class AppInfoDialog extends Dialog {

    /**
     * Key used to fetch the model, request the icon and start the detail and privacy pages; events
     * use appId instead.
     */
    private final long taskId;

    /**
     * Host activity: it is finished on every dismiss and handed to ComplianceManager before the
     * detail or privacy pages open.
     */
    private Activity activity;
    private TextView nameView;
    private TextView versionView;
    private TextView developerView;
    private TextView detailView;
    private TextView privacyView;
    private TextView giveUpView;
    private ClipImageView iconView;
    private LinearLayout downloadLayout;

    /**
     * Null when the store has no entry for taskId; onCreate checks this before any view work.
     */
    private final DownloadAppInfo downloadModel;

    /**
     * Copied from downloadModel.id in onCreate, so it is 0 until then; every event and
     * resumeDownload read this value.
     */
    private long appId;

    public AppInfoDialog(@NonNull Activity context, long taskId) {
        super(context);
        this.activity = context;
        this.taskId = taskId;
        // The store is consulted only here, at construction.
        this.downloadModel = DownloadInfoStore.getInstance().get(taskId);
    }

    /**
     * Closes the dialog and then finishes the host activity, so the give-up, download and
     * missing-model paths all end the activity as well.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        AppDownloadUtils.finishActivitySafely(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no model there is nothing to show, and returning before setContentView keeps
        // initViews from running on views that were never inflated.
        if (downloadModel == null) {
            dismiss();
            return;
        }
        // Android requires requestWindowFeature to run before setContentView, or it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ttdownloader_dialog_appinfo);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.ttdownloader_bg_transparent);
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // Must be set before initViews and the open event, because both read appId.
        this.appId = downloadModel.id;
        initViews();
        ComplianceEventSender.sendEventById(StringDecoder.decode("", ""), appId);

        // Back press and outside touch are both enabled above, and either one sends this refer
        // event.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                ComplianceEventSender.sendReferEvent(StringDecoder.decode("", ""), getAppId(AppInfoDialog.this));
            }
        });
    }

    /**
     * Relies on setContentView having run: it binds the layout's views, fills the text, starts the
     * icon load and wires the four click handlers.
     */
    private void initViews() {
        nameView = (TextView) findViewById(R.id.tv_app_name);
        versionView = (TextView) findViewById(R.id.tv_app_version);
        developerView = (TextView) findViewById(R.id.tv_app_developer);
        detailView = (TextView) findViewById(R.id.tv_app_detail);
        privacyView = (TextView) findViewById(R.id.tv_app_privacy);
        giveUpView = (TextView) findViewById(R.id.tv_give_up);
        iconView = (ClipImageView) findViewById(R.id.iv_app_icon);
        downloadLayout = (LinearLayout) findViewById(R.id.ll_download);

        // Each model value is combined with a decoded second argument by
        // PackageUtils.concatStrings; the version and developer lines also get a decoded prefix.
        nameView.setText(PackageUtils.concatStrings(downloadModel.appName, StringDecoder.decode("", "")));
        versionView.setText(StringDecoder.decode("", "") + PackageUtils.concatStrings(downloadModel.versionName, StringDecoder.decode("", "")));
        developerView.setText(StringDecoder.decode("", "") + PackageUtils.concatStrings(downloadModel.developer, StringDecoder.decode("", "")));

        iconView.setRoundRadius(PackageUtils.dpToPx(DownloadConfigHolder.getContext(), 8f));
        iconView.setBackgroundColor(Color.parseColor(StringDecoder.decode("", "")));
        // The callback may arrive after the dialog is shown. A null bitmap leaves the background
        // color in place and sends code event 8.
        BitmapCache.getInstance().requestBitmap(taskId, new BitmapCache.BitmapCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                if (bitmap != null) {
                    getIconView(AppInfoDialog.this).setImageBitmap(bitmap);
                } else {
                    ComplianceEventSender.sendCodeEventById(8, getAppId(AppInfoDialog.this));
                }
            }
        });
        detailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The host activity is registered with ComplianceManager before the detail page
                // starts for this task.
                ComplianceManager.getInstance().setActivity(getActivity(AppInfoDialog.this));
                AppDetailInfoActivity.start(getActivity(AppInfoDialog.this), getTaskId(AppInfoDialog.this));
                ComplianceEventSender.sendReferEvent(StringDecoder.decode("", ""), getAppId(AppInfoDialog.this));
            }
        });

        privacyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ComplianceManager.getInstance().setActivity(getActivity(AppInfoDialog.this));
                AppPrivacyPolicyActivity.start(getActivity(AppInfoDialog.this), getTaskId(AppInfoDialog.this));
                ComplianceEventSender.sendReferEvent(StringDecoder.decode("", ""), getAppId(AppInfoDialog.this));
            }
        });

        giveUpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first also finishes the activity; the refer event is sent afterwards.
                dismiss();
                ComplianceEventSender.sendReferEvent(StringDecoder.decode("", ""), getAppId(AppInfoDialog.this));
            }
        });

        downloadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs the refer event, then resumes the download keyed by appId, not taskId, and
                // only then closes.
                ComplianceEventSender.sendReferEvent(StringDecoder.decode("", ""), getAppId(AppInfoDialog.this));
                ComplianceManager.getInstance().resumeDownload(getAppId(AppInfoDialog.this));
                dismiss();
            }
        });
    }

    /**
     * These static accessors let the anonymous listeners read private fields through an explicit
     * dialog reference.
     */
    public static long getAppId(AppInfoDialog appInfoDialog) {
        return appInfoDialog.appId;
    }

    public static long getTaskId(AppInfoDialog appInfoDialog) {
        return appInfoDialog.taskId;
    }

    public static Activity getActivity(AppInfoDialog appInfoDialog) {
        return appInfoDialog.activity;
    }

    public static ClipImageView getIconView(AppInfoDialog appInfoDialog) {
        return appInfoDialog.iconView;
    }
}
