/*
 * Offers a one-time prompt for a small, partly downloaded ad download. showSizePrompt rejects null
 * ads, ads already marked isLinkOpened and ads that fail the config check. It then finds the
 * DownloadInfo by task key or id, and needs positive byte counts and a total no larger than a
 * per-model limit. On success it stores an ActionListener2 in the static pendingCallback, opens
 * the pause dialog through TTDelegateActivity with the remaining size, and marks the ad so later
 * calls return false.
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
import com.ss.android.downloadlib.install2.SizeFormatter;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;

import text.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class SizePrompt implements ChainStep {

    /**
     * Listener for the most recent prompt; each of its two callbacks resets it to null.
     */
    private static ActionListener2 pendingCallback;

    @Override
    public boolean showSizePrompt(final AdDownloadInfo adInfo, int model, final DownloadCallback callback) {
        if (adInfo == null) return false;
        
        // This guard, together with setLinkOpened(true) below, limits the prompt to once per ad.
        if (adInfo.isLinkOpened()) return false;

        if (!isAutoInstallEnabled(adInfo)) return false;

        DownloadInfo info = null;
        if (!TextUtils.isEmpty(adInfo.getTaskKey2())) {
            info = DownloadCore.getInstance(DownloadConfigHolder.getContext()).getDownloadInfo3(adInfo.getTaskKey2(), null, true);
        } else {
            info = DownloadCore.getInstance(DownloadConfigHolder.getContext()).getDownloadInfoById(adInfo.getId());
        }

        if (info == null) return false;

        // curMB and totalMB hold byte counts: the downloaded bytes after scaling by download id,
        // and the raw total.
        long curMB = ProgressScaler.scaleBytes(info.getId(), info.getCurBytes(), info.getTotalBytes());
        long totalMB = info.getTotalBytes();
        // A scaled value of zero means no progress to report, so the prompt is skipped.
        if (curMB <= 0 || totalMB <= 0) {
            return false;
        }

        int threshold = getSizeThresholdBytes(adInfo.getModelType());

        // Only downloads at or below the limit are prompted; with the default of 100 the limit is
        // 104,857,600 bytes, so a 150 MiB file returns false.
        if (totalMB > threshold) return false;


        pendingCallback = new ActionListener2() {
            @Override
            public void onConfirm() {
                SizePrompt.setPendingCallback(null);
                JSONObject extJson = new JSONObject();
                try {
                    extJson.putOpt(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    extJson.putOpt(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                DownloadEventLogger.getInstance().sendEventWithModel(StringDecoder.decode("", ""), extJson, adInfo);
                // Only confirm forwards to the caller; cancel just logs the event.
                callback.onAction(adInfo);
            }

            @Override
            public void onCancel() {
                SizePrompt.setPendingCallback(null);
                JSONObject extJson = new JSONObject();
                try {
                    extJson.putOpt(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    extJson.putOpt(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                DownloadEventLogger.getInstance().sendEventWithModel(StringDecoder.decode("", ""), extJson, adInfo);
            }
        };
        // Remaining size is total minus scaled current; for example, 80 MiB total with 20 MiB
        // scaled formats 62,914,560 bytes.
        String sizeText = SizeFormatter.formatSize(totalMB - curMB);
        String text = String.format(StringDecoder.decode("", ""), sizeText);
        TTDelegateActivity.startPauseDialog(adInfo, text,  StringDecoder.decode("", ""),StringDecoder.decode("", ""));
        // The flag is set after the dialog request, so any repeat call stops at the isLinkOpened
        // check.
        adInfo.setLinkOpened(true);
        return true;
    }

    /**
     * Reads the limit in MiB (default 100) for this model type and returns it in bytes by
     * multiplying by 1024 * 1024.
     */
    private int getSizeThresholdBytes(int modelType) {
        DownloadSettings setting = DownloadSettings.getById(modelType);

        //noinspection UnnecessaryLocalVariable
        int defaultThreshold = 100;
        int threshold =  setting.getIntOrDefault(StringDecoder.decode("", ""),defaultThreshold);
        return threshold * 1024 * 1024;
    }

    public static ActionListener2 setPendingCallback(ActionListener2 pendingCallback) {
        SizePrompt.pendingCallback = pendingCallback;
        return pendingCallback;
    }

    /**
     * Both conditions must hold: the config value must equal 1 (a missing value counts as 0) and
     * the ad must be enabled.
     */
    private boolean isAutoInstallEnabled(AdDownloadParams params) {
        return DownloadConfigHelper.getConfigInt(params).getIntOrDefault(StringDecoder.decode("", ""),0) == 1
                && params.isEnabled();
    }

    public static ActionListener2 getPendingCallback() {
        return pendingCallback;
    }

}
