/*
 * Routes ad clicks and app-open requests. Each entry point logs an event, asks OpenResultResolver
 * for an OpenResult, and switches on its integer type to choose a reporting helper. Deep-link
 * resolution comes first; a type 2 result is reported when a tag or link was present, then
 * replaced by a package-based resolution. The helpers add fields to a shared JSONObject and send
 * it through DownloadEventLogger. For a fixed set of actions they either notify the event listener
 * directly or wait on LastActiveTimeTracker before notifying the event sender, and openAndReport
 * also caches a fresh AdDownloadInfo.
 */
package com.ss.android.downloadlib.install;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ss.android.download.api.model.DeepLink;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.info.AdDownloadInfo;
import com.ss.android.downloadad.api.info.AdDownloadParams;
import com.ss.android.downloadlib.addownload.DownloadConfigHolder;
import com.ss.android.downloadlib.addownload.DownloadStarter;
import com.ss.android.downloadlib.addownload.cache.DownloadModel2;
import com.ss.android.downloadlib.addownload.cache.DownloadModelCache;
import com.ss.android.downloadlib.addownload.cache.OpenResult;
import com.ss.android.downloadlib.database.DownloadEventLogger;
import com.ss.android.downloadlib.database.RecordStore;
import com.ss.android.downloadlib.install2.DownloadJsonReporter;
import com.ss.android.downloadlib.install2.OpenResultResolver;
import com.ss.android.downloadlib.install2.PackageUtils;
import com.ss.android.downloadlib.log.AdLogger;
import com.ss.android.socialbase.downloader.notification.NotificationCache;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;

import org.json.JSONObject;

import text.StringDecoder;

/**
 * Has only static methods and keeps no state of its own; the state it reads and writes lives in
 * singletons such as DownloadModelCache, RecordStore and DownloadConfigHolder.
 */
public class DownloadRouter {

    /**
     * Null info is ignored. The click tag is read only when an integer setting equals exactly 1;
     * otherwise clickTag stays null and the deep-link step receives null.
     */
    public static void handleAdClick(AdDownloadInfo info) {
        if (info == null) {
            return;
        }
        boolean shouldDispatchClickTag = DownloadSettings.getDefault().getInt(StringDecoder.decode("", "")) == 1;
        String clickTag = null;
        if (shouldDispatchClickTag) {
            clickTag = info.getClickButtonTag();
        }
        JSONObject eventInfo = DownloadJsonReporter.putAppIdentity(new JSONObject(), info);
        PackageUtils.putJsonSafe(eventInfo, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        DownloadEventLogger.getInstance().sendAdEventWithExtra(StringDecoder.decode("", ""), eventInfo, info);
        OpenResult tagResult = OpenResultResolver.resolveDeepLinkResult(clickTag, info);
        // On type 2 the deep-link result is reported only if a tag was actually supplied, then the
        // package name is resolved instead, and that second result drives the switch below.
        if (tagResult.getType() == 2) {
            if (!TextUtils.isEmpty(clickTag)) {
                reportResultAndRoute(StringDecoder.decode("", ""), tagResult, eventInfo, info);
            }
            tagResult = OpenResultResolver.resolvePackageResult(DownloadConfigHolder.getContext(), info.getPackageName(), info);
        }
        // Types 1 and 3 go to the action helpers and 4 is reported with its result code. Anything
        // else, including a type 2 from the package step, only logs an error.
        switch (tagResult.getType()) {
            case 1:
                dispatchAction(StringDecoder.decode("", ""), eventInfo, info);
                break;
            case 3:
                sendActionEvent(StringDecoder.decode("", ""), eventInfo, info);
                break;
            case 4:
                reportRouteResult(StringDecoder.decode("", ""), tagResult, eventInfo, info);
                break;
            default:
                AdLogger.getInstance().logError(StringDecoder.decode("", ""));
                break;
        }
    }

    /**
     * Uses the same two-step resolution as handleAdClick but starts from the model's deep-link
     * open URL; a missing DeepLink gives a null URL. Returns true only when the final type is 1 or
     * 3.
     */
    public static boolean handleDeepLinkClick(@NonNull DownloadModel2 modelInfo) {
        DeepLink deepLink = modelInfo.model.getDeepLink();
        String openUrl = deepLink == null ? null : deepLink.getOpenUrl();
        JSONObject eventInfo = DownloadJsonReporter.putAppIdentity(new JSONObject(), modelInfo);
        PackageUtils.putJsonSafe(eventInfo, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        DownloadEventLogger.getInstance().sendAdEventWithExtra(StringDecoder.decode("", ""), eventInfo, modelInfo);
        OpenResult tagResult = OpenResultResolver.resolveDeepLinkModel(openUrl, modelInfo);
        if (tagResult.getType() == 2) {
            if (!TextUtils.isEmpty(openUrl)) {
                reportResultAndRoute(StringDecoder.decode("", ""), tagResult, eventInfo, modelInfo);
            }
            tagResult = OpenResultResolver.resolvePackageModel(DownloadConfigHolder.getContext(), modelInfo.model.getPackageName(), modelInfo);
        }
        boolean result = false;
        boolean sent = false;

        // If the cache holds no ad info for this download id and a setting equals 1, a click event
        // with value 0 is sent up front, and AdDownloadModel instances get funnel type 4. The sent
        // flag then blocks the later click event, so at most one click event is sent per call.
        if (isDownloadAbsent(modelInfo.downloadId) && DownloadConfigHolder.getSettings().optInt(StringDecoder.decode("", "")) == 1) {
            if (modelInfo.model instanceof AdDownloadModel) {
                ((AdDownloadModel) modelInfo.model).setFunnelType(4);
            }
            DownloadEventLogger.getInstance().sendClickEvent(modelInfo.downloadId, 0);
            sent = true;
        }

        switch (tagResult.getType()) {
            case 1:
                dispatchAction(StringDecoder.decode("", ""), eventInfo, modelInfo);
                result = true;
                break;
            case 3:
                sendActionEvent(StringDecoder.decode("", ""), eventInfo, modelInfo);
                result = true;
                break;
            case 4:
                reportRouteResult(StringDecoder.decode("", ""), tagResult, eventInfo, modelInfo);
                break;
            default:
                AdLogger.getInstance().logError(StringDecoder.decode("", ""));
                break;
        }
        // Example: final type 3 with no early event gives result true and sent false. A click
        // event with value 2 then goes out when flag two is set, or when flag one is set and
        // RecordStore has no record for this id and log extra.
        if (result && !sent) {
            if ((RecordStore.getInstance().isFlagOne() && !RecordStore.getInstance().hasRecord(modelInfo.downloadId, modelInfo.model.getLogExtra())) || RecordStore.getInstance().isFlagTwo()) {
                DownloadEventLogger.getInstance().sendClickEvent(modelInfo.downloadId, 2);
            }
        }
        return result;
    }

    /***
     * 判断下载信息是否缺失
     */
    public static boolean isDownloadAbsent(long downloadId) {
        // Returns true when the cache has no entry for the id; handleDeepLinkClick uses this to
        // pick the early click-event path.
        return DownloadModelCache.getInstance().getAdInfo(downloadId) == null;
    }

    /**
     * Returns false without logging when the link mode is not pending, or when both the info's tag
     * and the given tag are empty. The given clickTag only gates entry; resolution below uses
     * info.getClickButtonTag().
     */
    public static boolean tryStartDownload(String clickTag, @NonNull AdDownloadInfo info) {
        if (!DownloadStarter.isPendingStatus(info.getLinkMode())) {
            return false;
        }
        if (TextUtils.isEmpty(info.getClickButtonTag()) && TextUtils.isEmpty(clickTag)) {
            return false;
        }
        NotificationCache.getInstance().dismissNotification(info.getNotificationId());

        JSONObject eventInfo = new JSONObject();
        DownloadJsonReporter.putAppIdentity(eventInfo, info);
        PackageUtils.putJsonSafe(eventInfo, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // This first event is sent without eventInfo, so the app identity fields reach only the
        // helper calls below.
        DownloadEventLogger.getInstance().sendAdEvent(StringDecoder.decode("", ""), info);

        OpenResult tagResult = OpenResultResolver.resolveAdInfo(info, info.getClickButtonTag(), info.getPackageName());
        // Unlike the click handlers there is no package fallback here: type 2 is reported and
        // false returned. The method returns true only for types 1 and 3.
        switch (tagResult.getType()) {
            case 1:
                dispatchAction(StringDecoder.decode("", ""), eventInfo, info);
                return true;
            case 2:
                reportResultAndRoute(StringDecoder.decode("", ""), tagResult, eventInfo, info);
                return false;
            case 3:
                sendActionEvent(StringDecoder.decode("", ""), eventInfo, info);
                return true;
            case 4:
                reportRouteResult(StringDecoder.decode("", ""), tagResult, eventInfo, info);
                return false;
            default:
                return false;
        }
    }

    /**
     * Records the action and model id and sends an event, then acts further only for four specific
     * action values. eventInfo is the caller's object, changed in place, so fields from earlier
     * steps stay in it and the callback sees whatever it holds when it runs.
     */
    public static void dispatchAction(String action, @NonNull JSONObject eventInfo, @NonNull AdDownloadParams params) {
        PackageUtils.putJsonSafe(eventInfo, StringDecoder.decode("", ""), action);
        PackageUtils.putJsonSafe(eventInfo, StringDecoder.decode("", ""), params.getModelId());
        DownloadEventLogger.getInstance().sendAdEventWithExtra(StringDecoder.decode("", ""), eventInfo, params);
        if (action.equals(StringDecoder.decode("", ""))
                || action.equals(StringDecoder.decode("", ""))
                || action.equals(StringDecoder.decode("", ""))
                || action.equals(StringDecoder.decode("", ""))) {
            // With the lowest bit of this setting set, a flag is written and the
            // LastActiveTimeTracker result picks which of two events is sent; only a true result
            // notifies the event sender, passing 0. With the bit clear, the event listener is told
            // directly and receives the action string.
            if ((DownloadConfigHolder.getSettings().optInt(StringDecoder.decode("", "")) & 0x01) != 0) {
                PackageUtils.putJsonSafe(eventInfo, StringDecoder.decode("", ""), 1);
                LastActiveTimeTracker.getInstance().checkWithDefaultTimeout(new BooleanCallback() {
                    @Override
                    public void onResult(boolean sendEvent) {
                        DownloadEventLogger.getInstance().sendAdEventWithExtra(sendEvent ? StringDecoder.decode("", "") : StringDecoder.decode("", ""), eventInfo, params);
                        if (sendEvent) {
                            DownloadConfigHolder.getEventSender().onOpenApp(DownloadConfigHolder.getContext(), params.getModel(), params.getController(), params.getEventConfig(), params.getPackageName(), 0);
                        }
                    }
                });
            } else {
                DownloadConfigHolder.getEventListener().onOpenApp(DownloadConfigHolder.getContext(), params.getModel(), params.getController(), params.getEventConfig(), params.getPackageName(), action);
            }
        }
    }

    /**
     * Follows the same steps as handleAdClick, but has no null check and always reads the click
     * tag from info instead of gating it on a setting.
     */
    public static void handleAdDownload(@NonNull AdDownloadInfo info) {
        String clickTag = info.getClickButtonTag();
        JSONObject eventInfo = DownloadJsonReporter.putAppIdentity(new JSONObject(), info);
        PackageUtils.putJsonSafe(eventInfo, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        DownloadEventLogger.getInstance().sendAdEventWithExtra(StringDecoder.decode("", ""), eventInfo, info);
        OpenResult tagResult = OpenResultResolver.resolveDeepLinkResult(clickTag, info);
        if (tagResult.getType() == 2) {
            if (!TextUtils.isEmpty(clickTag)) {
                reportResultAndRoute(StringDecoder.decode("", ""), tagResult, eventInfo, info);
            }
            tagResult = OpenResultResolver.resolvePackageResult(DownloadConfigHolder.getContext(), info.getPackageName(), info);
        }
        switch (tagResult.getType()) {
            case 1:
                dispatchAction(StringDecoder.decode("", ""), eventInfo, info);
                break;
            case 3:
                sendActionEvent(StringDecoder.decode("", ""), eventInfo, info);
                break;
            case 4:
                reportRouteResult(StringDecoder.decode("", ""), tagResult, eventInfo, info);
                break;
            default:
                AdLogger.getInstance().logError(StringDecoder.decode("", ""));
                break;
        }
    }


    /**
     * Adds the action, the result's code and the model id, then sends a single event. It does no
     * routing of its own; callers resolve the fallback afterwards.
     */
    public static void reportResultAndRoute(String action, @NonNull OpenResult tagResult, @NonNull JSONObject eventInfo, @NonNull AdDownloadParams params) {
        PackageUtils.putJsonSafe(eventInfo, StringDecoder.decode("", ""), action);
        PackageUtils.putJsonSafe(eventInfo, StringDecoder.decode("", ""), tagResult.getResultCode());
        PackageUtils.putJsonSafe(eventInfo, StringDecoder.decode("", ""), params.getModelId());
        DownloadEventLogger.getInstance().sendAdEventWithExtra(StringDecoder.decode("", ""), eventInfo, params);
    }


    /**
     * Performs the same steps as dispatchAction; callers use it for type 3 results and
     * dispatchAction for type 1.
     */
    public static void sendActionEvent(String action, @NonNull JSONObject eventInfo, @NonNull AdDownloadParams params) {
        PackageUtils.putJsonSafe(eventInfo, StringDecoder.decode("", ""), action);
        PackageUtils.putJsonSafe(eventInfo, StringDecoder.decode("", ""), params.getModelId());
        DownloadEventLogger.getInstance().sendAdEventWithExtra(StringDecoder.decode("", ""), eventInfo, params);
        if (action.equals(StringDecoder.decode("", ""))
                || action.equals(StringDecoder.decode("", ""))
                || action.equals(StringDecoder.decode("", ""))
                || action.equals(StringDecoder.decode("", ""))) {
            if ((DownloadConfigHolder.getSettings().optInt(StringDecoder.decode("", "")) & 0x01) != 0) {
                PackageUtils.putJsonSafe(eventInfo, StringDecoder.decode("", ""), 1);
                LastActiveTimeTracker.getInstance().checkWithDefaultTimeout(new BooleanCallback() {
                    @Override
                    public void onResult(boolean sendEvent) {
                        DownloadEventLogger.getInstance().sendAdEventWithExtra(sendEvent ? StringDecoder.decode("", "") : StringDecoder.decode("", ""), eventInfo, params);
                        if (sendEvent) {
                            DownloadConfigHolder.getEventSender().onOpenApp(DownloadConfigHolder.getContext(), params.getModel(), params.getController(), params.getEventConfig(), params.getPackageName(), 0);
                        }
                    }
                });
            } else {
                DownloadConfigHolder.getEventListener().onOpenApp(DownloadConfigHolder.getContext(), params.getModel(), params.getController(), params.getEventConfig(), params.getPackageName(), action);
            }
        }
    }

    /**
     * Writes the same three fields and sends one event, as reportResultAndRoute does; callers use
     * it for type 4 results.
     */
    public static void reportRouteResult(String action, @NonNull OpenResult tagResult, @NonNull JSONObject eventInfo, @NonNull AdDownloadParams params) {
        PackageUtils.putJsonSafe(eventInfo, StringDecoder.decode("", ""), action);
        PackageUtils.putJsonSafe(eventInfo, StringDecoder.decode("", ""), tagResult.getResultCode());
        PackageUtils.putJsonSafe(eventInfo, StringDecoder.decode("", ""), params.getModelId());
        DownloadEventLogger.getInstance().sendAdEventWithExtra(StringDecoder.decode("", ""), eventInfo, params);
    }

    /**
     * Resolves the package directly, with no deep-link step. Returns true for type 5, after
     * opening and reporting, and for type 7; both send a click event carrying the caller's type.
     * Type 6 only reports its code, and any other type returns false after the first event.
     */
    public static boolean handleFunnelResult(@NonNull DownloadModel2 modelInfo, int type) {
        JSONObject eventInfo = new JSONObject();
        PackageUtils.putJsonSafe(eventInfo, StringDecoder.decode("", ""), modelInfo.getModelId());
        DownloadEventLogger.getInstance().sendAdEventWithExtra(StringDecoder.decode("", ""), eventInfo, modelInfo);
        OpenResult tagResult = OpenResultResolver.resolveModelPackage(DownloadConfigHolder.getContext(), modelInfo, modelInfo.model.getPackageName());
        // resultUri is the result's URL joined to a fixed suffix by PackageUtils.concatStrings.
        String resultUri = PackageUtils.concatStrings(tagResult.getUrl(), StringDecoder.decode("", ""));
        switch (tagResult.getType()) {
            case 5:
                openAndReport(resultUri, eventInfo, modelInfo, true);
                // openAndReport catches its own exceptions, so this click event is still sent if
                // opening fails.
                DownloadEventLogger.getInstance().sendClickEvent(modelInfo.downloadId, type);
                return true;
            case 6:
                PackageUtils.putJsonSafe(eventInfo, StringDecoder.decode("", ""), tagResult.getResultCode());
                PackageUtils.putJsonSafe(eventInfo, StringDecoder.decode("", ""), modelInfo.getModelId());
                DownloadEventLogger.getInstance().sendAdEventWithExtra(StringDecoder.decode("", ""), eventInfo, modelInfo);
                break;
            case 7:
                DownloadEventLogger.getInstance().sendClickEvent(modelInfo.downloadId, type);
                return true;
        }
        return false;
    }

    /**
     * A null eventInfo is replaced with a new object. shouldOpen controls only whether the first
     * event is sent; the remaining steps run either way.
     */
    public static void openAndReport(String resultUri, @Nullable JSONObject eventInfo, DownloadModel2 modelInfo, boolean shouldOpen) {
        try {
            if (eventInfo == null) {
                eventInfo = new JSONObject();
            }
            PackageUtils.putJsonSafe(eventInfo, StringDecoder.decode("", ""), resultUri);
            PackageUtils.putJsonSafe(eventInfo, StringDecoder.decode("", ""), modelInfo.getModelId());

            if (shouldOpen) {
                DownloadEventLogger.getInstance().sendAdEventWithExtra(StringDecoder.decode("", ""), eventInfo, modelInfo);
            }

            // Bit 0x04 of this setting chooses between waiting on LastActiveTimeTracker with the
            // configured timeout and telling the event listener directly with resultUri.
            if ((DownloadConfigHolder.getSettings().optInt(StringDecoder.decode("", "")) & 0x04) != 0) {
                // A final copy is needed because eventInfo is reassigned above, and the anonymous
                // callback can only capture effectively final locals.
                final JSONObject finalEventInfo = eventInfo;
                LastActiveTimeTracker.getInstance().checkWithConfiguredTimeout(new BooleanCallback() {
                    @Override
                    public void onResult(boolean sendEvent) {
                        // When the tracker reports false and resultUri differs from a fixed value,
                        // a second URI is built from a prefix plus the package name, resolved, and
                        // passed to handleRouteResult with shouldOpen false. A type 5 result there
                        // calls openAndReport again, which can request another check.
                        if (!sendEvent && !StringDecoder.decode("", "").equals(resultUri)) {
                            OpenResult result = OpenResultResolver.resolveUri(DownloadConfigHolder.getContext(), Uri.parse(StringDecoder.decode("", "") + modelInfo.getPackageName()));
                            handleRouteResult(result, modelInfo, false);
                        }
                        DownloadEventLogger.getInstance().sendEventWithModel(sendEvent ? StringDecoder.decode("", "") : StringDecoder.decode("", ""), finalEventInfo, modelInfo);
                        if (sendEvent) {
                            // Unlike the action helpers, which pass 0, this path gives the event
                            // sender 2.
                            DownloadConfigHolder.getEventSender().onOpenApp(DownloadConfigHolder.getContext(), modelInfo.model, modelInfo.controller, modelInfo.eventConfig, modelInfo.model.getPackageName(), 2);
                        }
                    }
                });
            } else {
                DownloadConfigHolder.getEventListener().onOpenApp(DownloadConfigHolder.getContext(), modelInfo.model, modelInfo.controller, modelInfo.eventConfig, modelInfo.model.getPackageName(), resultUri);
            }

            // Runs after the check is requested rather than inside its callback, and regardless of
            // the setting bit. It caches a new AdDownloadInfo with status 2, the current time,
            // progress 4 and funnel type 2.
            AdDownloadInfo mAdInfo = new AdDownloadInfo(modelInfo.model, modelInfo.eventConfig, modelInfo.controller);
            mAdInfo.setDownloadStatus(2);
            mAdInfo.setCreateTime(System.currentTimeMillis());
            mAdInfo.setProgress(4);
            mAdInfo.setFunnelType(2);
            DownloadModelCache.getInstance().putAdInfo(mAdInfo);
        } catch (Exception e) {
            AdLogger.getInstance().logException(e, StringDecoder.decode("", ""));
        }
    }

    /***
     * 处理路由结果
     */
    public static void handleRouteResult(OpenResult result, DownloadModel2 modelInfo, boolean shouldOpen) {
        // Builds a fresh JSON object with one fixed field instead of reusing a caller's object, so
        // each route result is reported on its own.
        String intentUri = PackageUtils.concatStrings(result.getUrl(), StringDecoder.decode("", ""));
        JSONObject jsonExtra = new JSONObject();
        PackageUtils.putJsonSafe(jsonExtra, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // Only types 5 and 6 are handled; any other type is ignored with no event or log.
        switch (result.getType()) {
            case 5: {
                openAndReport(intentUri, jsonExtra, modelInfo, shouldOpen);
                break;
            }

            case 6: {
                PackageUtils.putJsonSafe(jsonExtra, StringDecoder.decode("", ""), result.getResultCode());
                PackageUtils.putJsonSafe(jsonExtra, StringDecoder.decode("", ""), modelInfo.getModelId());
                DownloadEventLogger.getInstance().sendAdEventWithExtra(StringDecoder.decode("", ""), jsonExtra, modelInfo);
            }
        }
    }
}
