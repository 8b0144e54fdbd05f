/*
 * Decides whether to show a download-progress dialog for an ad download and prepares the listeners
 * it needs. showProgressPrompt checks the ad and a config flag, then looks up the live
 * DownloadInfo by task key when there is one, otherwise by id. It computes a scaled percentage and
 * the size text, stores an ActionListener2 in the static pendingCallback and, when a delete
 * callback is given, a DeleteCallback in the static handler, and then asks TTDelegateActivity to
 * show the dialog. Every listener clears pendingCallback and logs an event through sendEvent
 * before it forwards to the caller's callbacks.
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
import com.ss.android.downloadlib.addownload.guide.DeleteCallback;
import com.ss.android.downloadlib.database.DownloadEventLogger;
import com.ss.android.downloadlib.install2.DownloadConfigHelper;
import com.ss.android.downloadlib.install2.SizeFormatter;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;

import text.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Apart from the two static fields this class holds no state, so all instances share one pending
 * prompt and each new prompt overwrites the last.
 */
public class ProgressPrompt implements ChainHandler {

    /**
     * Listener for the most recent prompt; set by showProgressPrompt and reset to null by confirm,
     * cancel or the delete wrapper.
     */
    private static ActionListener2 pendingCallback;

    /**
     * Delete wrapper for the most recent prompt; it is replaced only when a non-null
     * deleteCallback is passed, so otherwise an earlier value stays in place.
     */
    private static DeleteCallback handler;

    /**
     * 显示进度提示弹窗
     * @param adInfo 广告信息
     */
    @Override
    public boolean showProgressPrompt(final AdDownloadInfo adInfo, int model, final DownloadCallback downloadCallback,
                                             final DeleteCallback deleteCallback) {
        // These early exits return false before any static field is touched.
        if (adInfo == null) return false;

        if (!isAutoInstallEnabled(adInfo)) return false;

        DownloadInfo info = null;
        if (!TextUtils.isEmpty(adInfo.getTaskKey2())) {
            info = DownloadCore.getInstance(DownloadConfigHolder.getContext()).getDownloadInfo3(adInfo.getTaskKey2(), null, true);
        } else {
            info = DownloadCore.getInstance(DownloadConfigHolder.getContext()).getDownloadInfoById(adInfo.getId());
        }

        if (info == null) return false;

        long curBytes = info.getCurBytes();
        long totalBytes = info.getTotalBytes();

        // A zero total would divide by zero in the percentage, and a negative current size has no
        // meaning, so both cases return false.
        if (curBytes < 0 || totalBytes <= 0) {
            return false;
        }
        // 100 * curBytes is computed as a long before the division; for example, 30 MiB of 120 MiB
        // gives 25, which ProgressScaler then adjusts by download id.
        final int percent = ProgressScaler.scaleProgress(info.getId(), (int) (100 * curBytes / totalBytes));
        // Truncates to whole mebibytes, so 1.9 MiB becomes 1.
        final int curMb = (int) (curBytes / (1024 * 1024));

        // The test is strictly greater than the threshold (default 50), so exactly 50 percent
        // takes the shorter single-value text.
        boolean showPercent  = percent > getPercentThreshold(adInfo.getModelType());

        pendingCallback = new ActionListener2() {
            @Override
            public void onConfirm() {
                // Clearing the field first means the listener cannot be reused after it has fired
                // once.
                setPendingCallback(null);
                sendEventFrom(ProgressPrompt.this, percent, curMb, curMb, adInfo, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                downloadCallback.onAction(adInfo);
            }

            @Override
            public void onCancel() {
                setPendingCallback(null);
                sendEventFrom(ProgressPrompt.this, percent, curMb, curMb, adInfo, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
        };

        // The shown size is the byte count after scaling by model type, not the raw curBytes.
        String sizeText = SizeFormatter.formatSize(ProgressScaler.scaleBytes(adInfo.getModelType(), curBytes, totalBytes));
        String text;

        if (showPercent)
        {
            // The remaining size uses the raw byte counts, not the scaled ones.
            String remainMBText = SizeFormatter.formatSize(totalBytes - curBytes);
            text = String.format(StringDecoder.decode("", ""), sizeText, remainMBText);
        }
        else
        {
            text = String.format(StringDecoder.decode("", ""), sizeText);
        }

        if (deleteCallback != null) {
            // The caller's delete callback is wrapped so that a delete also clears the pending
            // listener and logs an event first.
            setHandler(new DeleteCallback() {
                @Override
                public void delete() {
                    setPendingCallback(null);
                    sendEventFrom(ProgressPrompt.this, percent, curMb, curMb, adInfo, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    deleteCallback.delete();
                }
            });
        }
        TTDelegateActivity.showDownloadProgressDialog(adInfo, text,  StringDecoder.decode("", ""),StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // true is returned only after all listeners are in place and the dialog has been
        // requested.
        return true;
    }

    /**
     * Reads the percentage threshold from the settings for this model type and falls back to 50
     * when the key is missing.
     */
    private int getPercentThreshold(int modelType) {
        DownloadSettings setting = DownloadSettings.getById(modelType);

        //noinspection UnnecessaryLocalVariable
        int defaultValue = 50;
        return setting.getIntOrDefault(StringDecoder.decode("", ""),defaultValue);
    }

    public static ActionListener2 setPendingCallback(ActionListener2 pendingCallback) {
        ProgressPrompt.pendingCallback = pendingCallback;
        return pendingCallback;
    }

    /**
     * Both conditions must hold: the config value must equal 1 (a missing value counts as 0) and
     * params.isEnabled() must be true.
     */
    private boolean isAutoInstallEnabled(AdDownloadParams params) {
        return DownloadConfigHelper.getConfigInt(params).getIntOrDefault(StringDecoder.decode("", ""),0) == 1
                && params.isEnabled();
    }

    /**
     * putOpt leaves out a null tag or label; a JSONException is only printed, and the event is
     * still sent with the fields added so far.
     */
    private void sendEvent(int percent, int curMb,int mode ,AdDownloadInfo adInfo, String tag, String label) {
        JSONObject extJson = new JSONObject();
        try {
            extJson.putOpt(StringDecoder.decode("", ""), tag);
            extJson.putOpt(StringDecoder.decode("", ""), label);
            extJson.putOpt(StringDecoder.decode("", ""), percent);
            extJson.putOpt(StringDecoder.decode("", ""), curMb);
            extJson.putOpt(StringDecoder.decode("", ""), mode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DownloadEventLogger.getInstance().sendEventWithModel(StringDecoder.decode("", ""), extJson, adInfo);
    }


    /**
     * A static entry point through which the anonymous listeners reach this instance's sendEvent.
     */
    public static void sendEventFrom(ProgressPrompt progressPrompt, int percent, int curMb, int mode , AdDownloadInfo adInfo, String tag,
                              String label) {
        progressPrompt.sendEvent(percent,curMb,mode,adInfo,tag,label);
    }

    public static ActionListener2 getPendingCallback() {
        return pendingCallback;
    }

    public static void setHandler(DeleteCallback handler) {
        ProgressPrompt.handler = handler;
    }
    public static DeleteCallback getHandler() {
        return handler;
    }


}
