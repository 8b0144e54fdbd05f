/*
 * Shows a dialog about installing from unknown sources over an invisible activity and reports the
 * user's choice through UnknownSourceHelper. It uses a target intent, a caller id and a JSON
 * payload carried by the launching intent. The activity registers itself with
 * UnknownSourceDispatcher on create and on every new intent. onResume reads the extras, finishes
 * when no payload is available, and otherwise builds the dialog once and shows it. The click
 * listeners read the stored fields through the static getters at click time, then finish the
 * activity.
 */
package com.ss.android.socialbase.appdownloader.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.appdownloader.AppDownloadUtils;
import com.ss.android.socialbase.appdownloader.ResourceIdLookup;
import com.ss.android.socialbase.appdownloader.UnknownSourceDispatcher;
import com.ss.android.socialbase.appdownloader.UnknownSourceHelper;
import com.ss.android.socialbase.appdownloader.depend.AlertDialogBuilder;
import com.ss.android.socialbase.appdownloader.depend.DialogHandle;
import com.ss.android.socialbase.appdownloader.depend.DownloadPermissionChecker;
import com.ss.android.socialbase.appdownloader.reserve.DefaultDialogBuilder;

import text.StringDecoder;

import org.json.JSONObject;

public class JumpUnknownSourceActivity extends Activity {

    /**
     * Built once per instance; later resumes re-show the same dialog, so its message stays the one
     * taken from the first payload.
     */
    private DialogHandle dialogHandle;

    private Intent intent;

    /**
     * Intent launched after the choice; it may be null, which the negative and cancel paths check
     * for.
     */
    @Nullable
    private Intent targetIntent;

    /**
     * Caller id from the intent, -1 when the extra is missing; it is passed back with every result
     * report.
     */
    private int callerId;

    /**
     * Parsed from a string extra on each resume and never cleared, so a failed parse keeps the
     * value stored by an earlier resume.
     */
    private JSONObject payload;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        // Registers this instance with the dispatcher; onNewIntent repeats it.
        UnknownSourceDispatcher.getInstance().setActivity(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        UnknownSourceDispatcher.getInstance().setActivity(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        intent = getIntent();
        if (intent != null) {
            targetIntent = intent.getParcelableExtra(StringDecoder.decode("", ""));
            callerId = intent.getIntExtra(StringDecoder.decode("", ""), -1);

            try {
                // A missing or malformed string makes the JSONObject constructor throw; the
                // exception is printed and payload keeps its previous value.
                payload = new JSONObject(intent.getStringExtra(StringDecoder.decode("", "")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Without a payload there is nothing to show or report, so the activity closes without a
        // dialog.
        if (payload == null) {
            AppDownloadUtils.finishActivitySafely(this);
            return;
        }

        showDialog();
        if (dialogHandle != null && !dialogHandle.isShowing()) {
            dialogHandle.show();
        } else if (dialogHandle == null) {
            // Building failed, so the invisible activity closes instead of staying open.
            finish();
        }
    }

    private void showDialog() {
        if (dialogHandle == null) {
            if (intent != null) {
                try {
                    AlertDialogBuilder builder = null;

                    // A builder from the configured checker is preferred; DefaultDialogBuilder is
                    // the fallback when the checker is absent or returns null.
                    DownloadPermissionChecker permissionChecker = AppDownloadManager.getInstance().getAppDownloadConfig();
                    if (permissionChecker != null) {
                        builder =  permissionChecker.createBuilder(this);
                    }
                    if (builder == null) {
                        builder = new DefaultDialogBuilder(this);
                    }

                    int titleId = ResourceIdLookup.findIdWithContext(JumpUnknownSourceActivity.this, StringDecoder.decode("", ""));
                    int positiveBtnId = ResourceIdLookup.findIdWithContext(JumpUnknownSourceActivity.this, StringDecoder.decode("", ""));
                    int negativeBtnId = ResourceIdLookup.findIdWithContext(JumpUnknownSourceActivity.this, StringDecoder.decode("", ""));

                    // The payload's own text wins; an empty or absent value falls back to a string
                    // resource.
                    String content = payload.optString(StringDecoder.decode("", ""));
                    if (TextUtils.isEmpty(content)) {
                        content = getString(ResourceIdLookup.findIdWithContext(this, StringDecoder.decode("", "")));
                    }

                    builder.setTitle(titleId)
                            .setMessage(content
                            )
                            .setPositiveButton(positiveBtnId,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // installWithFallback gets the first try. When it
                                            // returns false the target intent is started directly,
                                            // and when it returns true the permission result is
                                            // sent. Either way the install result code is sent
                                            // afterwards.
                                            boolean feedback = UnknownSourceHelper.installWithFallback(JumpUnknownSourceActivity.this, getTargetIntent(JumpUnknownSourceActivity.this), getCallerId(JumpUnknownSourceActivity.this), getPayload(JumpUnknownSourceActivity.this));
                                            if (!feedback) {
                                                UnknownSourceHelper.startActivitySafely(JumpUnknownSourceActivity.this, getTargetIntent(JumpUnknownSourceActivity.this), true);
                                            } else {
                                                UnknownSourceHelper.sendInstallPermissionResult(JumpUnknownSourceActivity.getCallerId(JumpUnknownSourceActivity.this), JumpUnknownSourceActivity.getPayload(JumpUnknownSourceActivity.this));
                                            }
                                            UnknownSourceHelper.sendInstallResultCode(JumpUnknownSourceActivity.getCallerId(JumpUnknownSourceActivity.this), JumpUnknownSourceActivity.getPayload(JumpUnknownSourceActivity.this));
                                            finish();
                                        }
                                    })
                            .setNegativeButton(negativeBtnId,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Declining still starts the target intent when there
                                            // is one, then reports the setting result.
                                            if (getTargetIntent(JumpUnknownSourceActivity.this) != null) {
                                                UnknownSourceHelper.startActivitySafely(JumpUnknownSourceActivity.this, getTargetIntent(JumpUnknownSourceActivity.this), true);
                                            }
                                            UnknownSourceHelper.sendSettingResult(JumpUnknownSourceActivity.getCallerId(JumpUnknownSourceActivity.this), JumpUnknownSourceActivity.getPayload(JumpUnknownSourceActivity.this));
                                            finish();
                                        }
                                    })
                            .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    // Does the same as the negative button, so a cancel is
                                    // reported like declining; the dialog is also marked not
                                    // cancelable below.
                                    if (getTargetIntent(JumpUnknownSourceActivity.this) != null) {
                                        UnknownSourceHelper.startActivitySafely(JumpUnknownSourceActivity.this, getTargetIntent(JumpUnknownSourceActivity.this), true);
                                    }
                                    UnknownSourceHelper.sendSettingResult(JumpUnknownSourceActivity.getCallerId(JumpUnknownSourceActivity.this), JumpUnknownSourceActivity.getPayload(JumpUnknownSourceActivity.this));
                                    finish();
                                }
                            }).setCancelable(false);

                    dialogHandle = builder.create();
                } catch (Exception e) {
                    // Any exception while building leaves dialogHandle null, which makes onResume
                    // finish.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Sets this window's alpha to 0 so only the dialog is visible.
     */
    private void setTransparent() {
        final Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 0.0f;
        window.setAttributes(params);
    }

    /**
     * The getters read the fields at call time, so the listeners see values from the most recent
     * resume, not from when the dialog was built.
     */
    public static int getCallerId(JumpUnknownSourceActivity activity) {
        return activity.callerId;
    }

    public static Intent getTargetIntent(JumpUnknownSourceActivity activity) {
        return activity.targetIntent;
    }

    public static JSONObject getPayload(JumpUnknownSourceActivity activity) {
        return activity.payload;
    }

}
