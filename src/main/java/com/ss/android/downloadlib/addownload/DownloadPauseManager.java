/*
 * Decides whether to offer pausing a download until Wi-Fi is available, and routes the user's
 * answer back. reserveWifiDownload first logs an event carrying whether the option is enabled for
 * the ad. It then offers the prompt only when the feature is enabled, the status is reservable,
 * the device is not on Wi-Fi, and either switch mode is on or the download is not already
 * reserved. To make the offer it stores an ActionListener2, and in switch mode possibly a
 * DeleteCallback, in static fields, then starts a TTDelegateActivity prompt. The listener's
 * handlers clear the reserve listener, update the download's Wi-Fi reservation, log, and call the
 * caller's callback.
 */
package com.ss.android.downloadlib.addownload;

import com.ss.android.downloadad.api.info.AdDownloadInfo;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.chain.DownloadCallback;
import com.ss.android.downloadlib.addownload.guide.ActionListener2;
import com.ss.android.downloadlib.addownload.guide.DeleteCallback;
import com.ss.android.downloadlib.database.DownloadEventLogger;
import com.ss.android.downloadlib.install2.DownloadConfigHelper;
import com.ss.android.downloadlib.log.AdLogger;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.impls.NetworkRetryManager;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import text.StringDecoder;

import org.json.JSONObject;

public class DownloadPauseManager {
    /**
     * Handlers for the current prompt; each new offer overwrites them, so only one pending
     * prompt's answer is routed at a time.
     */
    private static DeleteCallback deleteListener;
    private static ActionListener2 reserveListener;

    public static ActionListener2 getReserveListener() {
        return reserveListener;
    }

    public static void setReserveListener(ActionListener2 actionListener2) {
        reserveListener = actionListener2;
    }

    public static void setDeleteListener(DeleteCallback deleteCallback) {
        deleteListener = deleteCallback;
    }

    /**
     * Returns true only when a prompt was started. i is the download status that is checked
     * against isReservableStatus.
     */
    public static boolean reserveWifiDownload(final AdDownloadInfo adInfo, DownloadInfo info, int i, final DownloadCallback downloadCallback, final boolean isSwitchMode, final DeleteCallback deleteCallback) {
        if (adInfo == null) {
            AdLogger.getInstance().logWarning(StringDecoder.decode("", ""));
            return false;
        } else if (info == null) {
            AdLogger.getInstance().logWarning(StringDecoder.decode("", ""));
            return false;
        } else {
            final int downloadId = info.getId();
            // Switch mode and option mode read different per-ad switches, and they also log under
            // different events below.
            boolean enable = isSwitchMode ? DownloadConfigHelper.isAdSwitchEnabled(adInfo) : DownloadConfigHelper.isAdOptionEnabled(adInfo);
            JSONObject object = new JSONObject();
            try {
                // The enabled flag is logged before the remaining checks, so the event fires even
                // when no prompt follows.
                object.putOpt(StringDecoder.decode("", ""), enable ? 1 : 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (isSwitchMode) {
                DownloadEventLogger.getInstance().sendEventWithModel(StringDecoder.decode("", ""), object, adInfo);
            } else {
                DownloadEventLogger.getInstance().sendEventWithModel(StringDecoder.decode("", ""), object, adInfo);
            }
            if (!enable) {
                return false;
            }
            // No offer is made for a status outside the reservable set, or when Wi-Fi is already
            // connected.
            if (!isReservableStatus(i) || DownloadUtils.isWifiConnected(DownloadConfigHolder.getContext())) {
                return false;
            }
            // Outside switch mode, a download that already has a Wi-Fi reservation is not offered
            // again and gets false.
            if (isSwitchMode || !info.hasPauseReservedOnWifi()) {
                setReserveListener(new ActionListener2() {
                    @Override
                    public void onCancel() {
                        DownloadPauseManager.setReserveListener(null);
                        // Re-reads the record by id so the downloader's current record is changed;
                        // it is null if the download has since been removed, and then only the
                        // logging and callback run.
                        DownloadInfo info2 = Downloader.getInstance(DownloadConfigHolder.getContext()).getDownloadInfo(downloadId);
                        if (info2 != null) {
                            info2.stopPauseReserveOnWifi();
                        }
                        if (isSwitchMode) {
                            DownloadEventLogger.getInstance().sendEventByModel(StringDecoder.decode("", ""), adInfo);
                        } else {
                            DownloadEventLogger.getInstance().sendAdEvent(StringDecoder.decode("", ""), adInfo);
                        }
                        // The caller's callback runs whether or not the record was still found.
                        downloadCallback.onComplete(adInfo);
                    }

                    @Override
                    public void onConfirm() {
                        DownloadPauseManager.setReserveListener(null);
                        DownloadInfo info2 = Downloader.getInstance(DownloadConfigHolder.getContext()).getDownloadInfo(downloadId);
                        if (info2 != null) {
                            info2.startPauseReserveOnWifi();
                            // After marking the reservation, the record is handed to
                            // NetworkRetryManager.
                            NetworkRetryManager.getInstance().onDownloadTask(info2);
                            if (isSwitchMode) {
                                DownloadEventLogger.getInstance().sendEventByModel(StringDecoder.decode("", ""), adInfo);
                            } else {
                                DownloadEventLogger.getInstance().sendAdEvent(StringDecoder.decode("", ""), adInfo);
                            }
                        }
                        downloadCallback.onComplete(adInfo);
                    }
                });
                // The caller's delete callback is wrapped so that each delete is logged first.
                if (isSwitchMode && deleteCallback != null) {
                    setDeleteListener(new DeleteCallback() {
                        @Override
                        public void delete() {
                            DownloadEventLogger.getInstance().sendEventByModel(StringDecoder.decode("", ""), adInfo);
                            deleteCallback.delete();
                        }
                    });
                }
                if (isSwitchMode) {
                    TTDelegateActivity.startResumeAction(adInfo, StringDecoder.decode("", ""));
                } else {
                    TTDelegateActivity.startDownloadPrompt(adInfo);
                }
                return true;
            }
            return false;
        }
    }

    public static DeleteCallback getDeleteListener() {
        return deleteListener;
    }

    public static boolean isReservableStatus(int i) {
        // Only these seven statuses allow an offer; for example, 0 or 6 returns false and no
        // prompt is shown.
        return i == 1 || i == 2 || i == 3 || i == 4 || i == 5 || i == 7 || i == 8;
    }
}
