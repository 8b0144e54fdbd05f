/*
 * A ChainHandler that stops a click on an existing download whose total size is within a
 * configured limit. Instead of proceeding, it shows a confirm dialog with confirm, cancel and
 * delete choices. The outcome is kept in two static slots: pendingAction for confirm and cancel,
 * and pendingCallback for delete. Confirming logs and resumes through the callback, and cancelling
 * only logs. Deleting clears the action, logs and forwards to the caller's DeleteCallback. Every
 * path logs through sendLogEvent with two labels and two megabyte figures.
 */
package com.ss.android.downloadlib.addownload.chain;

import android.text.TextUtils;

import com.ss.android.downloadad.api.info.AdDownloadInfo;
import com.ss.android.downloadad.api.info.AdDownloadParams;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.DownloadConfigHolder;
import com.ss.android.downloadlib.addownload.ProgressScaler;
import com.ss.android.downloadlib.addownload.guide.ActionListener2;
import com.ss.android.downloadlib.addownload.guide.DeleteCallback;
import com.ss.android.downloadlib.database.DownloadEventLogger;
import com.ss.android.downloadlib.DownloadCore;
import com.ss.android.downloadlib.install2.DownloadConfigHelper;
import com.ss.android.downloadlib.install2.PackageUtils;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;

import text.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class SizeConfirmHandler implements ChainHandler {

    /**
     * Static slots shared by every use of this handler; a newer dialog overwrites them.
     */
    private static ActionListener2 pendingAction;
    private static DeleteCallback pendingCallback;



    public static ActionListener2 getPendingAction() {
        return pendingAction;
    }

    public static ActionListener2 setPendingAction(ActionListener2 action) {
        pendingAction = action;
        return action;
    }

    public static DeleteCallback getPendingCallback() {
        return pendingCallback;
    }

    public static void setPendingCallback(DeleteCallback callback) {
        pendingCallback = callback;
    }



    private boolean isSizeDialogEnabled(AdDownloadParams params) {
        return DownloadConfigHelper.getConfigInt(params).getIntOrDefault(StringDecoder.decode("", ""), 0) == 1
                && params.isEnabled();
    }

    /**
     * The setting is in megabytes and is converted to bytes: the default 100 gives 100 × 1024 ×
     * 1024 = 104,857,600.
     */
    private int getSizeLimitBytes(int settingsId) {
        return DownloadSettings.obtain(settingsId).getIntOrDefault(StringDecoder.decode("", ""), 100) * 1024 * 1024;
    }

    /**
     * Builds the extra JSON from two labels and two megabyte figures, then sends one event. If
     * JSON fails, the error is printed and the event is still sent with whatever was already
     * added.
     */
    private void sendLogEvent(int progressMb, int curBytesMb, AdDownloadInfo downloadInfo, String extraStr, String extraDesc) {
        JSONObject extraJson = new JSONObject();
        try {
            extraJson.putOpt(StringDecoder.decode("", ""), extraStr);
            extraJson.putOpt(StringDecoder.decode("", ""), extraDesc);
            extraJson.putOpt(StringDecoder.decode("", ""), progressMb);
            extraJson.putOpt(StringDecoder.decode("", ""), curBytesMb);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        DownloadEventLogger.getInstance().sendEventWithModel(StringDecoder.decode("", ""), extraJson, downloadInfo);
    }

    @Override
    public boolean handle(final AdDownloadInfo downloadInfo, int clickEventType, final DownloadCallback callback, final DeleteCallback cancelCallback) {
        if (downloadInfo == null) {
            return false;
        }

        // Both conditions must hold: the config value must be exactly 1 and the params must be
        // enabled.
        if (!isSizeDialogEnabled(downloadInfo)) {
            return false;
        }

        DownloadInfo info = TextUtils.isEmpty(downloadInfo.getTaskKey2()) ? DownloadCore.getInstance(DownloadConfigHolder.getContext()).getDownloadInfoById(downloadInfo.getDownloadId()) : DownloadCore.getInstance(DownloadConfigHolder.getContext()).getDownloadInfo3(downloadInfo.getTaskKey2(), null, true);
        if (info == null) {
            return false;
        }

        // Current bytes come from ProgressScaler for this id, not straight from the record.
        long curBytes = ProgressScaler.scaleBytes(info.getId(), info.getCurBytes(), info.getTotalBytes());
        long totalBytes = info.getTotalBytes();
        // Zero current bytes is accepted here, unlike in the progress step; only a negative value
        // or a non-positive total declines.
        if (curBytes < 0 || totalBytes <= 0) {
            return false;
        }

        int thresholdBytes = getSizeLimitBytes(downloadInfo.getSettingsId());
        // Only downloads at or under the limit prompt: with the default, an 80 MB file prompts and
        // a 120 MB file passes through.
        if (totalBytes > thresholdBytes) {
            return false;
        }

        // Whole megabytes, truncated: 20.9 MB of progress becomes 20.
        final int curBytesMb = (int) (curBytes / (1024 * 1024));
        final int totalBytesMb = curBytesMb;

        pendingAction = new ActionListener2() {
            @Override
            public void onConfirm() {
                setPendingAction(null);
                sendLogEvent(totalBytesMb, curBytesMb, downloadInfo, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                callback.proceed(downloadInfo);
            }

            @Override
            public void onCancel() {
                setPendingAction(null);
                sendLogEvent(totalBytesMb, curBytesMb, downloadInfo, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
        };

        // The title shows the remaining size: a total of 80 MB with 20 MB done formats as 60 MB.
        String sizeStr = PackageUtils.formatSize(totalBytes - curBytes);
        String title = String.format(StringDecoder.decode("", ""), sizeStr);
        // Delete handling is registered only when the caller supplied a callback to forward to.
        if (cancelCallback != null) {
            setPendingCallback(new DeleteCallback() {
                @Override
                public void delete() {
                    // Clears the confirm/cancel listener, so the dialog's other choices no longer
                    // act once delete is chosen.
                    setPendingAction(null);
                    sendLogEvent(totalBytesMb, curBytesMb, downloadInfo, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    cancelCallback.delete();
                }
            });
        }

        TTDelegateActivity.showConfirmDialogWithDelete(downloadInfo, title, StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));

        // Claims the click; the callback runs later only if the user confirms.
        return true;
    }
}
