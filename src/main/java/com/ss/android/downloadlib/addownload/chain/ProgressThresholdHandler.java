/*
 * A chain step that interrupts a click once the existing download has passed a progress
 * percentage, showing a confirm dialog instead of proceeding. It prompts at most once per
 * AdDownloadInfo, tracked by the shown flag, and only when the per-ad config enables it. The
 * dialog's outcome is held in the static pendingAction. Confirming logs an event and resumes the
 * download through the callback; cancelling logs an event and leaves the download where it is.
 */
package com.ss.android.downloadlib.addownload.chain;

import android.text.TextUtils;

import com.ss.android.downloadad.api.info.AdDownloadInfo;
import com.ss.android.downloadad.api.info.AdDownloadParams;
import com.ss.android.downloadlib.DownloadCore;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.DownloadConfigHolder;
import com.ss.android.downloadlib.addownload.ProgressScaler;
import com.ss.android.downloadlib.addownload.guide.ActionListener2;
import com.ss.android.downloadlib.database.DownloadEventLogger;
import com.ss.android.downloadlib.install2.DownloadConfigHelper;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;

import text.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class ProgressThresholdHandler implements ChainStep {



    /**
     * Static, so there is only one pending dialog action at a time; a newer dialog replaces the
     * older listener.
     */
    private static ActionListener2 pendingAction;



    /**
     * Percentage threshold read from settings; it defaults to 50 when unset.
     */
    private int getProgressThreshold(int settingsId) {
        return DownloadSettings.obtain(settingsId).getIntOrDefault(StringDecoder.decode("", ""), 50);
    }

    public static ActionListener2 getPendingAction() {
        return pendingAction;
    }

    /**
     * Returns the value it stored, so callers can assign and use it in one expression.
     */
    public static ActionListener2 setPendingAction(ActionListener2 action) {
        pendingAction = action;
        return action;
    }


    /**
     * Both conditions must hold: the config value must be exactly 1 and the params themselves must
     * be enabled.
     */
    private boolean isProgressDialogEnabled(AdDownloadParams params) {
        return DownloadConfigHelper.getConfigInt(params).getIntOrDefault(StringDecoder.decode("", ""), 0) == 1
                && params.isEnabled();
    }

    @Override
    public boolean handle(final AdDownloadInfo downloadInfo, int clickEventType, final DownloadCallback callback) {
        if (downloadInfo == null) {
            return false;
        }

        // Already prompted for this info, so the click goes through instead of prompting again.
        if (downloadInfo.isShown()) {
            return false;
        }

        if (!isProgressDialogEnabled(downloadInfo)) {
            return false;
        }

        DownloadInfo info = TextUtils.isEmpty(downloadInfo.getTaskKey2()) ? DownloadCore.getInstance(DownloadConfigHolder.getContext()).getDownloadInfoById(downloadInfo.getDownloadId()) : DownloadCore.getInstance(DownloadConfigHolder.getContext()).getDownloadInfo3(downloadInfo.getTaskKey2(), null, true);
        if (info == null) {
            return false;
        }

        long curBytes = info.getCurBytes();
        long totalBytes = info.getTotalBytes();
        // With no bytes yet or an unknown total there is no meaningful percentage, so the step
        // declines.
        if (curBytes <= 0 || totalBytes <= 0) {
            return false;
        }

        // The integer percentage truncates: 37 MB of 60 MB gives 3700 / 60 = 61. ProgressScaler
        // then adjusts it for this download id before the comparison.
        int progress = (int) (curBytes * 100 / totalBytes);
        progress = ProgressScaler.scaleProgress(info.getId(), progress);
        int threshold = getProgressThreshold(downloadInfo.getSettingsId());
        // Only progress strictly above the threshold prompts: with the default 50, a progress of
        // 50 passes through and 51 shows the dialog.
        if (progress <= threshold) {
            return false;
        }

        pendingAction = new ActionListener2() {
            @Override
            public void onConfirm() {
                // Clears the static slot first, so a stale listener is not left behind after the
                // choice is made.
                setPendingAction(null);
                JSONObject extraJson = new JSONObject();
                try {
                    extraJson.putOpt(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    extraJson.putOpt(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                DownloadEventLogger.getInstance().sendEventWithModel(StringDecoder.decode("", ""), extraJson, downloadInfo);
                // Only the confirm path resumes the download; onCancel returns without calling
                // proceed.
                callback.proceed(downloadInfo);
            }

            @Override
            public void onCancel() {
                setPendingAction(null);
                JSONObject extraJson = new JSONObject();
                try {
                    extraJson.putOpt(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    extraJson.putOpt(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                DownloadEventLogger.getInstance().sendEventWithModel(StringDecoder.decode("", ""), extraJson, downloadInfo);
            }
        };

        // The scaled percentage is formatted into the dialog title.
        String title = String.format(StringDecoder.decode("", ""), progress);
        TTDelegateActivity.showConfirmDialog(downloadInfo, title, StringDecoder.decode("", ""), StringDecoder.decode("", ""));

        // Set after the dialog is requested, so later clicks on the same info skip this step.
        downloadInfo.setHasShown(true);
        // Claims the click; the callback now runs only through onConfirm.
        return true;
    }
}
