/*
 * Builds analytics events for ad-driven app downloads and hands them to the host app's network
 * config. Each public method either looks up ad state by download id or `DownloadInfo` in
 * `DownloadModelCache`, or takes an `AdDownloadParams` directly. It fills a `JSONObject` with
 * action-specific fields and then funnels into `dispatchEvent`. `dispatchEvent` drops null or
 * invalid params, merges in the common fields from `buildEventParams`, and builds an `AdEvent`.
 * `dispatchToAdManager` then routes that event to the primary or normal callback. Some paths also
 * update the cached `AdDownloadInfo` and persist it through `AdModelStore` after sending.
 */
package com.ss.android.downloadlib.database;

import android.os.Build;

import androidx.annotation.NonNull;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.model.AdEvent;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.info.AdDownloadInfo;
import com.ss.android.downloadad.api.info.AdDownloadParams;
import com.ss.android.downloadlib.DownloadEventHandler;
import com.ss.android.downloadlib.addownload.DownloadConfigHolder;
import com.ss.android.downloadlib.addownload.cache.AdModelStore;
import com.ss.android.downloadlib.addownload.cache.DownloadBundle;
import com.ss.android.downloadlib.addownload.cache.DownloadModelCache;
import com.ss.android.downloadlib.log.AdLogger;
import com.ss.android.downloadlib.install2.DownloadJsonReporter;
import com.ss.android.downloadlib.install2.PackageUtils;
import com.ss.android.socialbase.appdownloader.permission.NotificationPermissionHelper;
import com.ss.android.socialbase.appdownloader.rom.RomUtils;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import text.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide singleton; the private constructor means the only instance is the one held by
 * `InstanceHolder`.
 */
public class DownloadEventLogger {
    public static DownloadEventLogger getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Same as `sendActionEventWithInfo` with no `DownloadInfo`, so action 5 skips its package and
     * size stats.
     */
    public void sendActionEvent(long id, int actionType) {
        sendActionEventWithInfo(id, actionType, null);
    }

    /**
     * Holder idiom: the instance is created when this nested class is first loaded, that is, on
     * the first `getInstance` call, with the JVM's class-init locking guarding creation.
     */
    public static class InstanceHolder {
        private static DownloadEventLogger instance = new DownloadEventLogger();

        public static DownloadEventLogger getInstance() {
            return instance;
        }
    }

    private DownloadEventLogger() {
    }

    /**
     * Reports a finished or failed download at most while the cached ad info's `trackedFlag` is
     * unset; a set flag makes the call a silent no-op.
     */
    public void sendDownloadFinishEvent(DownloadInfo downloadInfo, BaseException baseException) {
        if (downloadInfo == null) {
            return;
        }
        AdDownloadInfo findByDownloadInfo = DownloadModelCache.getInstance().findByDownloadInfo(downloadInfo);
        // No matching ad info means the download was not started through an ad model, so there is
        // nothing to attribute the event to.
        if (findByDownloadInfo == null) {
            AdLogger.getInstance().logWarning(StringDecoder.decode("", ""));
        } else if (findByDownloadInfo.trackedFlag.get()) {
        } else {
            JSONObject jSONObject = new JSONObject();
            try {
                DownloadJsonReporter.putDownloadBaseInfo(downloadInfo, jSONObject);
                DownloadEventHandler.fillDownloadInfo(jSONObject, downloadInfo);
                if (baseException != null) {
                    jSONObject.putOpt(StringDecoder.decode("", ""), Integer.valueOf(baseException.getErrorCode()));
                    jSONObject.putOpt(StringDecoder.decode("", ""), baseException.getErrorMessage());
                    // The error code and message are stored on the ad info so that
                    // `sendDownloadStatusEvent` can report them later through `getDownloadCount`
                    // and `getErrorMessage`.
                    findByDownloadInfo.setDownloadCount(baseException.getErrorCode());
                    findByDownloadInfo.setErrorMessage(baseException.getErrorMessage());
                }
                // The counter is bumped before it is written, so the first call reports the value
                // after one increment.
                findByDownloadInfo.increaseOpenCount();
                jSONObject.put(StringDecoder.decode("", ""), findByDownloadInfo.getOpenCount());
                // The guard avoids dividing by a zero or unknown total. Multiplying by 1.0d forces
                // floating-point division; for example, 512 of 1024 bytes gives 0.5 rather than
                // the long result 0.
                if (downloadInfo.getTotalBytes() > 0) {
                    jSONObject.put(StringDecoder.decode("", ""), (downloadInfo.getCurBytes() * 1.0d) / downloadInfo.getTotalBytes());
                }
                // Booleans in these payloads are encoded as 1 for true and 2 for false.
                jSONObject.put(StringDecoder.decode("", ""), findByDownloadInfo.finishedFlag.get() ? 1 : 2);
                DownloadJsonReporter.putAdStatusInfo(findByDownloadInfo, jSONObject);
                jSONObject.put(StringDecoder.decode("", ""), !findByDownloadInfo.isAutoDownloaded() ? 2 : 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sendEventWithLabelAndExtra(findByDownloadInfo.getDownloadUrl(), StringDecoder.decode("", ""), jSONObject, findByDownloadInfo);
            // The ad info is persisted after sending so the incremented count and error details
            // survive a restart.
            AdModelStore.getInstance().save(findByDownloadInfo);
        }
    }

    /**
     * Returns silently when the bundle's event config disables click events; an invalid bundle
     * only logs a warning.
     */
    public void sendClickEvent(long id, int clickType) {
        DownloadBundle downloadBundle = DownloadModelCache.getInstance().getDownloadBundle(id);
        if (downloadBundle.isInvalid()) {
            AdLogger.getInstance().logWarning(StringDecoder.decode("", ""));
        } else if (!downloadBundle.eventConfig.isEnableClickEvent()) {
        } else {
            DownloadEventConfig downloadEventConfig = downloadBundle.eventConfig;
            // A `clickType` of 1 selects the item tag; every other value selects the button tag.
            String clickItemTag = clickType == 1 ? downloadEventConfig.getClickItemTag() : downloadEventConfig.getClickButtonTag();
            String concatStrings = PackageUtils.concatStrings(new String[]{downloadBundle.eventConfig.getClickLabel(), StringDecoder.decode("", "")});
            JSONObject jSONObject = new JSONObject();
            int networkState = 1;
            try {
                jSONObject.putOpt(StringDecoder.decode("", ""), Integer.valueOf(clickType));
                jSONObject.putOpt(StringDecoder.decode("", ""), Integer.valueOf(NotificationPermissionHelper.isNotificationEnabled() ? 1 : 2));
                // Network state uses the same 1/2 encoding: 1 when connected, 2 otherwise.
                jSONObject.putOpt(StringDecoder.decode("", ""), !DownloadUtils.isNetworkConnected(DownloadConfigHolder.getContext()) ? 2 : networkState);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sendEventWithLabelAndExtra(clickItemTag, concatStrings, jSONObject, downloadBundle);
            // For one specific label, and only when a model exists, the model's log extra is also
            // stored in `RecordStore` under this id.
            if (StringDecoder.decode("", "").equals(concatStrings) && downloadBundle.model != null) {
                RecordStore.getInstance().insertRecord(id, downloadBundle.model.getLogExtra());
            }
        }
    }

    /**
     * Maps `actionType` to a label: 1 storage deny, 2 start, 3 pause, 4 continue, 5 install. Any
     * other value leaves the label null but still dispatches the scene field.
     */
    public void sendActionEventWithInfo(long id, int actionType, DownloadInfo downloadInfo) {
        DownloadBundle downloadBundle = DownloadModelCache.getInstance().getDownloadBundle(id);
        if (downloadBundle.isInvalid()) {
            AdLogger.getInstance().logWarning(StringDecoder.decode("", ""));
            return;
        }
        JSONObject jSONObject = new JSONObject();
        PackageUtils.putJsonSafe(jSONObject, StringDecoder.decode("", ""), Integer.valueOf(downloadBundle.getDownloadScene()));
        String label = null;
        if (actionType != 1) {
            if (actionType != 2) {
                if (actionType != 3) {
                    if (actionType != 4) {
                        if (actionType == 5) {
                            // Failures while adding package status or size stats are swallowed, so
                            // the install event is still sent without those fields.
                            if (downloadInfo != null) {
                                try {
                                    DownloadJsonReporter.putPackageStatus(jSONObject, downloadInfo.getId());
                                    DownloadEventHandler.putSizeStats(jSONObject, downloadInfo);
                                } catch (Throwable unused) {
                                }
                            }
                            label = PackageUtils.concatStrings(new String[]{downloadBundle.eventConfig.getClickInstallLabel(), StringDecoder.decode("", "")});
                        }
                    } else {
                        label = PackageUtils.concatStrings(new String[]{downloadBundle.eventConfig.getClickContinueLabel(), StringDecoder.decode("", "")});
                        DownloadJsonReporter.putDownloadBaseInfo(downloadInfo, jSONObject);
                    }
                } else {
                    label = PackageUtils.concatStrings(new String[]{downloadBundle.eventConfig.getClickPauseLabel(), StringDecoder.decode("", "")});
                    DownloadJsonReporter.reportDownloadStats(downloadInfo, jSONObject);
                }
            } else {
                label = PackageUtils.concatStrings(new String[]{downloadBundle.eventConfig.getClickStartLabel(), StringDecoder.decode("", "")});
                DownloadJsonReporter.putAdDownloadInfo(downloadInfo, jSONObject);
            }
        } else {
            label = PackageUtils.concatStrings(new String[]{downloadBundle.eventConfig.getStorageDenyLabel(), StringDecoder.decode("", "")});
        }
        // Passes event source 1. The wrapper methods pass 0, which `dispatchEvent` turns into 2,
        // so receivers can tell this path apart.
        dispatchEvent(null, label, jSONObject, 0L, 1, downloadBundle);
    }

    public void sendAdEvent(String label, AdDownloadParams adDownloadParams) {
        sendEventWithLabel(null, label, adDownloadParams);
    }

    public void sendAdEventWithExtra(String label, JSONObject jSONObject, AdDownloadParams adDownloadParams) {
        sendEventWithLabelAndExtra(null, label, jSONObject, adDownloadParams);
    }

    /**
     * Unlike the other wrappers, this one forwards a caller-supplied ext value, which overrides
     * the params' own value when it is positive.
     */
    public void sendEventWithType(String label, int extValue, DownloadBundle downloadBundle) {
        dispatchEvent(null, label, null, extValue, 0, downloadBundle);
    }

    /**
     * Does nothing when the bundle's model has no quick-app model. `success` picks one of two
     * fixed labels, and `type` is sent as an extra field.
     */
    public void sendQuickAppEvent(long id, boolean success, int type) {
        DownloadBundle downloadBundle = DownloadModelCache.getInstance().getDownloadBundle(id);
        if (downloadBundle.isInvalid()) {
            AdLogger.getInstance().logWarning(StringDecoder.decode("", ""));
        } else if (downloadBundle.model.getQuickAppModel() == null) {
        } else {
            DownloadModel downloadModel = downloadBundle.model;
            // The funnel type is set on the model before sending so that `dispatchEvent` sees it
            // through `getDownloadModel`.
            if (downloadModel instanceof AdDownloadModel) {
                ((AdDownloadModel) downloadModel).setFunnelType(3);
            }
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.putOpt(StringDecoder.decode("", ""), Integer.valueOf(type));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sendAdEventWithExtra(success ? StringDecoder.decode("", "") : StringDecoder.decode("", ""), jSONObject, downloadBundle);
        }
    }

    /**
     * This method does not check bundle validity itself; an invalid bundle is caught and logged in
     * `dispatchEvent`.
     */
    public void sendFailedEvent(long id, BaseException baseException) {
        DownloadBundle downloadBundle = DownloadModelCache.getInstance().getDownloadBundle(id);
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.putOpt(StringDecoder.decode("", ""), 0);
            if (baseException != null) {
                jSONObject.putOpt(StringDecoder.decode("", ""), Integer.valueOf(baseException.getErrorCode()));
                jSONObject.putOpt(StringDecoder.decode("", ""), baseException.getErrorMessage());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendAdEventWithExtra(StringDecoder.decode("", ""), jSONObject, downloadBundle);
    }

    /**
     * Stamps the cached ad info with the current time, reports it, and saves it. Any `Throwable`
     * along the way is printed and swallowed.
     */
    public void sendDownloadEvent(DownloadInfo downloadInfo) {
        AdDownloadInfo findByDownloadInfo = DownloadModelCache.getInstance().findByDownloadInfo(downloadInfo);
        if (findByDownloadInfo == null) {
            return;
        }
        try {
            JSONObject jSONObject = new JSONObject();
            DownloadJsonReporter.putDownloadBaseInfo(downloadInfo, jSONObject);
            findByDownloadInfo.setOverrideTime(System.currentTimeMillis());
            sendEventWithLabelAndExtra(findByDownloadInfo.getDownloadUrl(), StringDecoder.decode("", ""), jSONObject, findByDownloadInfo);
            AdModelStore.getInstance().save(findByDownloadInfo);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public void sendEventWithJson(JSONObject jSONObject, @NonNull AdDownloadInfo adDownloadInfo) {
        sendEventWithLabelAndExtra(adDownloadInfo.getDownloadUrl(), StringDecoder.decode("", ""), jSONObject, adDownloadInfo);
    }

    /**
     * Snapshot of a download's state, sent only for downloads with cached ad info whose
     * `trackedFlag` is unset; it reads back the error fields stored by `sendDownloadFinishEvent`.
     */
    public void sendDownloadStatusEvent(DownloadInfo downloadInfo, BaseException baseException) {
        AdDownloadInfo findByDownloadInfo;
        if (downloadInfo == null || (findByDownloadInfo = DownloadModelCache.getInstance().findByDownloadInfo(downloadInfo)) == null || findByDownloadInfo.trackedFlag.get()) {
            return;
        }
        JSONObject jSONObject = new JSONObject();
        try {
            DownloadEventHandler.fillDownloadInfo(jSONObject, downloadInfo);
            jSONObject.putOpt(StringDecoder.decode("", ""), findByDownloadInfo.getDownloadCount());
            jSONObject.putOpt(StringDecoder.decode("", ""), findByDownloadInfo.getErrorMessage());
            jSONObject.put(StringDecoder.decode("", ""), findByDownloadInfo.getOpenCount());
            if (downloadInfo.getTotalBytes() > 0) {
                jSONObject.put(StringDecoder.decode("", ""), (downloadInfo.getCurBytes() * 1.0d) / downloadInfo.getTotalBytes());
            }
            jSONObject.put(StringDecoder.decode("", ""), downloadInfo.getRealStatus());
            long currentTimeMillis = System.currentTimeMillis();
            // Elapsed times are written only for timestamps that were set (greater than 0). For
            // example, a create time of 1,000 and a current time of 61,000 give 60,000 ms.
            if (findByDownloadInfo.getCreateTime() > 0) {
                jSONObject.put(StringDecoder.decode("", ""), currentTimeMillis - findByDownloadInfo.getCreateTime());
            }
            if (findByDownloadInfo.getEffectiveTime() > 0) {
                jSONObject.put(StringDecoder.decode("", ""), currentTimeMillis - findByDownloadInfo.getEffectiveTime());
            }
            jSONObject.put(StringDecoder.decode("", ""), findByDownloadInfo.isAutoDownloaded() ? 1 : 2);
            jSONObject.put(StringDecoder.decode("", ""), NotificationPermissionHelper.isNotificationEnabled() ? 1 : 2);
            jSONObject.put(StringDecoder.decode("", ""), !findByDownloadInfo.finishedFlag.get() ? 2 : 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendEventWithLabelAndExtra(findByDownloadInfo.getDownloadUrl(), StringDecoder.decode("", ""), jSONObject, findByDownloadInfo);
    }

    public void sendEventByModel(String eventName, AdDownloadParams adDownloadParams) {
        sendEventWithModel(eventName, (JSONObject) null, adDownloadParams);
    }

    /**
     * Prefers cached `AdDownloadInfo` for the id and falls back to the download bundle, warning
     * when neither is usable.
     */
    public void sendEventById(String eventName, JSONObject jSONObject, long id) {
        AdDownloadInfo adInfo = DownloadModelCache.getInstance().getAdInfo(id);
        if (adInfo != null) {
            sendEventWithModel(eventName, jSONObject, adInfo);
            return;
        }
        DownloadBundle downloadBundle = DownloadModelCache.getInstance().getDownloadBundle(id);
        if (downloadBundle.isInvalid()) {
            AdLogger.getInstance().logWarning(StringDecoder.decode("", ""));
        } else {
            sendEventWithModel(eventName, jSONObject, downloadBundle);
        }
    }

    /**
     * The event name is carried inside the extra JSON, combined with the caller's JSON, while the
     * tag and label are fixed values.
     */
    public void sendEventWithModel(String eventName, JSONObject jSONObject, AdDownloadParams adDownloadParams) {
        JSONObject eventJson = new JSONObject();
        PackageUtils.putJsonSafe(eventJson, StringDecoder.decode("", ""), eventName);
        sendEventWithLabelAndExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""), PackageUtils.mergeJson(jSONObject, eventJson), adDownloadParams);
    }

    /**
     * Wraps loose model, config and controller objects into a bundle keyed by the model's id, so
     * the generic params path can be used.
     */
    public void sendDownloadModelEvent(String label, @NonNull DownloadModel downloadModel, @NonNull DownloadEventConfig downloadEventConfig, @NonNull DownloadController downloadController) {
        sendAdEvent(label, new DownloadBundle(downloadModel.getId(), downloadModel, downloadEventConfig, downloadController));
    }

    /**
     * Same lookup order as `sendEventById`; an invalid fallback bundle is rejected later by
     * `dispatchEvent`.
     */
    public void sendEventForId(String label, long id) {
        AdDownloadInfo adInfo = DownloadModelCache.getInstance().getAdInfo(id);
        if (adInfo != null) {
            sendAdEvent(label, adInfo);
        } else {
            sendAdEvent(label, DownloadModelCache.getInstance().getDownloadBundle(id));
        }
    }

    public void sendEventWithLabel(String tag, String label, AdDownloadParams adDownloadParams) {
        sendEventWithLabelAndExtra(tag, label, null, adDownloadParams);
    }

    public void sendEventWithLabelAndExtra(String tag, String label, JSONObject jSONObject, AdDownloadParams adDownloadParams) {
        dispatchEvent(tag, label, jSONObject, 0L, 0, adDownloadParams);
    }

    /**
     * Common sink for every event in this class; exceptions while building or dispatching are
     * logged, not propagated to callers.
     */
    private void dispatchEvent(String tag, String label, JSONObject jSONObject, long extValue, int eventSource, AdDownloadParams adDownloadParams) {
        if (adDownloadParams == null) {
            AdLogger.getInstance().logWarning(StringDecoder.decode("", ""));
        } else if ((adDownloadParams instanceof DownloadBundle) && ((DownloadBundle) adDownloadParams).isInvalid()) {
            AdLogger.getInstance().logWarning(StringDecoder.decode("", ""));
        } else {
            try {
                // A positive `extValue` overrides the params' value; for example,
                // `sendEventWithType` with 5 sends 5, while 0 uses `getExtValue()`. An
                // `eventSource` of 0 or less becomes 2. The ext JSON combines the common fields
                // from `buildEventParams` with the caller's JSON.
                dispatchToAdManager(new AdEvent.Builder().setTag(PackageUtils.concatStrings(new String[]{tag, adDownloadParams.getDownloadUrl(), StringDecoder.decode("", "")})).setLabel(label).setIsAd(adDownloadParams.isAd()).setAdId(adDownloadParams.getAdId()).setLogExtra(adDownloadParams.getLogExtra()).setExtValue(extValue <= 0 ? adDownloadParams.getExtValue() : extValue).setExtraData(adDownloadParams.getExtraData()).setClickTrackUrls(adDownloadParams.getClickTrackUrls()).setExtJson(PackageUtils.mergeJsons(new JSONObject[]{buildEventParams(adDownloadParams), jSONObject})).setParamsJson(adDownloadParams.getParamsJson()).setModel(adDownloadParams.getDownloadModel()).setEventSource(eventSource <= 0 ? 2 : eventSource).setPrimary(adDownloadParams.isPrimaryEvent()).build());
            } catch (Exception e) {
                AdLogger.getInstance().logException(e, StringDecoder.decode("", ""));
            }
        }
    }

    /**
     * Collects fields shared by all events. A failure partway through is passed to the exception
     * listener, and the fields added so far are still returned.
     */
    private JSONObject buildEventParams(AdDownloadParams adDownloadParams) {
        JSONObject jSONObject = new JSONObject();
        try {
            // The params' extra and download JSON are merged in first; the fixed keys below are
            // added after them.
            PackageUtils.mergeJson(adDownloadParams.getExtraJson(), jSONObject);
            PackageUtils.mergeJson(adDownloadParams.getDownloadJson(), jSONObject);
            jSONObject.putOpt(StringDecoder.decode("", ""), adDownloadParams.getId());
            jSONObject.putOpt(StringDecoder.decode("", ""), adDownloadParams.getModelType());
            jSONObject.putOpt(StringDecoder.decode("", ""), Integer.valueOf(Build.VERSION.SDK_INT));
            jSONObject.putOpt(StringDecoder.decode("", ""), RomUtils.getRomType());
            jSONObject.putOpt(StringDecoder.decode("", ""), RomUtils.getRomVersion());
            jSONObject.putOpt(StringDecoder.decode("", ""), 1);
            jSONObject.putOpt(StringDecoder.decode("", ""), adDownloadParams.getDownloadMode());
            // Display info is added only for download mode 2.
            if (adDownloadParams.getDownloadMode() == 2) {
                DownloadJsonReporter.putDisplayInfo(jSONObject, adDownloadParams);
            }
            // Device info is attached only when `RomUtils` says the current ROM should report it.
            if (RomUtils.shouldReportDeviceInfo()) {
                DownloadJsonReporter.putDeviceInfo(jSONObject);
            }
        } catch (Exception e) {
            DownloadConfigHolder.getExceptionListener().handleException(e, StringDecoder.decode("", ""));
        }
        return jSONObject;
    }

    /**
     * Events are silently dropped while no network config is registered; otherwise the primary
     * flag picks `onPrimaryEvent` or `onEvent`.
     */
    private void dispatchToAdManager(AdEvent event) {
        if (DownloadConfigHolder.getDownloadNetworkConfig() == null) {
            return;
        }
        if (event.isPrimary()) {
            DownloadConfigHolder.getDownloadNetworkConfig().onPrimaryEvent(event);
        } else {
            DownloadConfigHolder.getDownloadNetworkConfig().onEvent(event);
        }
    }
}
