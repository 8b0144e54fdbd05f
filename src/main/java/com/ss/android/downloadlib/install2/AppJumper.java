package com.ss.android.downloadlib.install2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.download.api.util.UriUtils;
import com.ss.android.downloadad.api.download.AdDownloadController;
import com.ss.android.downloadad.api.info.AdDownloadInfo;
import com.ss.android.downloadad.api.info.AdDownloadParams;
import com.ss.android.downloadlib.DownloadFailureHandler;
import com.ss.android.downloadlib.DownloadThreadPool;
import com.ss.android.downloadlib.activity.JumpKllkActivity;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.DownloadConfigHolder;
import com.ss.android.downloadlib.addownload.cache.DownloadModel2;
import com.ss.android.downloadlib.addownload.cache.DownloadModelCache;
import com.ss.android.downloadlib.addownload.cache.OpenResult;
import com.ss.android.downloadlib.database.DownloadEventLogger;
import com.ss.android.downloadlib.log.AdLogger;
import com.ss.android.downloadlib.aidl.DownloadRequest;
import com.ss.android.downloadlib.aidl.DownloadServiceClient;
import com.ss.android.downloadlib.install.DownloadRouter;
import com.ss.android.downloadlib.install.InstallStatusHelper;
import com.ss.android.downloadlib.utils.UriValidator;
import com.ss.android.socialbase.appdownloader.rom.ConfigFilter;
import com.ss.android.socialbase.appdownloader.rom.RomInfo;
import com.ss.android.socialbase.appdownloader.rom.StringMixer;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;

import text.StringDecoder;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppJumper {

    private static void reportDownloadEvent(DownloadModel2 model, JSONObject jsonObject, int errorCode, int type, String message) {
        StringDecoder.decode("", "");
        PackageUtils.putJsonSafe(jsonObject, StringDecoder.decode("", ""), errorCode);
        PackageUtils.putJsonSafe(jsonObject, StringDecoder.decode("", ""), type);
        PackageUtils.putJsonSafe(jsonObject, StringDecoder.decode("", ""), message);
        PackageUtils.putJsonSafe(jsonObject, RomInfo.getRomVersion(), PackageUtils.getVersionCode(DownloadConfigHolder.getContext(), RomInfo.getRomVersion()));
        DownloadEventLogger.getInstance().sendAdEventWithExtra(StringDecoder.decode("", ""), jsonObject, model);
    }

    public static String getRedirectUrl(final String downloadUrl) {
        return parseRedirectUrl(downloadUrl);
    }

    private static String parseRedirectUrl(final String urlStr) {
        Matcher matcher = Pattern.compile(StringDecoder.decode("", "")).matcher(urlStr);
        String redirect = "";
        if (matcher.find()) {
            redirect = matcher.group();
        }
        if (!redirect.equals(null) && redirect.length() > 0) {
            String[] redirectList = redirect.split(StringDecoder.decode("", ""));
            for (final String single : redirectList) {
                if (single.startsWith(StringDecoder.decode("", ""))) {
                    final String[] schemes = single.split(StringDecoder.decode("", ""));
                    for (final String scheme : schemes) {
                        if (scheme.startsWith(StringDecoder.decode("", ""))) {
                            return scheme.substring(7, scheme.length() - 1);
                        }
                    }
                }
            }
        }
        return null;
    }

    public static String getFileName(final String downloadUrl) {
        return getLastPathSegment(downloadUrl);
    }

    private static String getLastPathSegment(final String urlStr) {
        Uri uri = Uri.parse(urlStr);
        List<String> list = uri.getPathSegments();
        if (list.size() > 0) {
            return list.get(list.size() - 1);
        }
        return null;
    }

    public static OpenResult openDeepLink(Context context, final String url) {
        if (TextUtils.isEmpty(url)) {
            return new OpenResult(4, 11);
        }
        if (context == null) {
            context = DownloadConfigHolder.getContext();
        }
        Intent intent = PackageUtils.getLaunchIntent(context, url);
        if (intent == null) {
            return new OpenResult(4, 22);
        }
        intent.putExtra(StringDecoder.decode("", ""), true);
        try {
            context.startActivity(intent);
        }
        catch (Exception e) {
            return new OpenResult(4, 23);
        }
        return new OpenResult(3);
    }

    public static OpenResult openUrl(final String url, final AdDownloadParams downloadParams) {
        return openIntentWithListener(DownloadConfigHolder.getContext(), url, downloadParams);
    }

    public static OpenResult openUrlOrFallback(final Context context, final String deepLink) {
        if (context == null || TextUtils.isEmpty(deepLink)) {
            return new OpenResult(6, 11);
        }
        if (RomInfo.isDirectJumpRom() && PackageUtils.isPackageInstalled(context, StringDecoder.decode("", ""))) {
            return startTargetActivity(context, deepLink);
        }
        return openUriInApp(context, UriUtils.buildUri(deepLink));
    }


    // Picks a ROM-specific way of opening the deep link for ad downloads.
    public static OpenResult openAdUrl(final Context context,
                                       final DownloadModel2 adModel,
                                       final String deepLink) {
        if (context == null || TextUtils.isEmpty(deepLink)) {
            return new OpenResult(6, 11);
        }
        if (RomInfo.isDirectJumpRom() && PackageUtils.isPackageInstalled(context, StringDecoder.decode("", ""))) {
            return startTargetActivity(context, deepLink);
        }

        if (!adModel.model.isAd() || !adModel.controller.enableAM()) {
            return openUriInApp(context, Uri.parse(StringDecoder.decode("", "") + deepLink));
        }

        JSONArray configs;
        JSONObject config = DownloadConfigHolder.getSettings();
        configs = config.optJSONArray(StringDecoder.decode("", ""));
        if (RomInfo.isRomKeyMatch() && ConfigFilter.containsMatchingEntry(configs, StringDecoder.decode("", ""))) {
            return startJumpActivity(context, adModel, deepLink);
        }
        else if (RomInfo.isOnePlusRom() && ConfigFilter.containsMatchingEntry(configs, StringDecoder.decode("", ""))) {
            openAfterDelay(context, adModel, deepLink);
            return new OpenResult(7, StringDecoder.decode("", ""));
        }
        else if (RomInfo.isNubiaRom() && ConfigFilter.containsMatchingEntry(configs, StringDecoder.decode("", ""))) {
            openDeferredScheme(context, adModel, deepLink);
            return new OpenResult(7, StringDecoder.decode("", ""));
        }
        else if (RomInfo.isRomKeyMatch() && ConfigFilter.containsMatchingEntry(configs, StringDecoder.decode("", ""))) {
            if (adModel.controller instanceof AdDownloadController && ((AdDownloadController) adModel.controller).enableOppoAutoDownload()) {
                return startJumpActivityWithCheck(context, adModel, deepLink);
            }
        }
        if (RomInfo.isNubiaRom() && ConfigFilter.containsMatchingEntry(configs, StringDecoder.decode("", ""))) {
            String version = PackageUtils.getVersionName(context, StringDecoder.decode("", ""));
            if (PackageUtils.compareVersion(version, StringDecoder.decode("", "")) >= 0) {
                launchWithDelegateFallback(context, adModel, deepLink);
                return new OpenResult(7, StringDecoder.decode("", ""));
            }
        }
        if (RomInfo.isAnyOldRom() || RomInfo.isEmuiRom()) {
            if (ConfigFilter.containsMatchingEntry(configs, StringDecoder.decode("", ""))) {
                openDeferredUrl(context, adModel, deepLink);
                return new OpenResult(7, StringDecoder.decode("", ""));
            }
            else if (ConfigFilter.containsMatchingEntry(configs, StringDecoder.decode("", ""))) {
                openDelegateActivity(context, adModel, deepLink);
                return new OpenResult(7, StringDecoder.decode("", ""));
            }
        }
        return openUriInApp(context, Uri.parse(StringDecoder.decode("", "") + deepLink));
    }

    private static void launchWithDelegateFallback(final Context context,
                                                   final DownloadModel2 adModel,
                                                   final String deepLink) {
        JSONObject jsonObject = new JSONObject();
        String str = StringDecoder.decode("", "");
        try {
            TTDelegateActivity.startSafeAction(deepLink, adModel.downloadId, str);
        } catch (Exception e) {
            DownloadRouter.handleRouteResult(openUriInApp(context, Uri.parse(StringDecoder.decode("", "") + deepLink)), adModel, true);
            reportDownloadEvent(adModel, jsonObject, 9, 8, androidx.appcompat.view.a_2.a("", "", new StringBuilder(), deepLink));
        }
    }

    public static OpenResult openWithFallbackUrl(@NonNull final AdDownloadInfo downloadInfo, final String adUrl, final String deepLink) {
        OpenResult result = openUrlAndNotify(adUrl, downloadInfo);
        if (!InstallStatusHelper.isOpenInstallEnabled(downloadInfo)) {
            return result;
        }
        if (result.getType() == 2) {
            return openUrl(deepLink, downloadInfo);
        }
        return result;
    }

    public static OpenResult openUrlAndNotify(final String url, @NonNull final AdDownloadParams adDownloadParams) {
        if (TextUtils.isEmpty(url)) {
            return new OpenResult(2, 21);
        }
        Context context = DownloadConfigHolder.getContext();
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(StringDecoder.decode("", ""));
        intent.setData(uri);
        intent.addFlags(268435456);
        intent.putExtra(StringDecoder.decode("", ""), url);
        intent.putExtra(StringDecoder.decode("", ""), true);
        if (DownloadSettings.getDefault().getBoolean(StringDecoder.decode("", ""))) {
            intent.addFlags(67108864);
        }
        boolean canStart = PackageUtils.canResolveIntentDefault(context, intent);
        if (canStart) {
            if (DownloadConfigHolder.getSettings().optInt(StringDecoder.decode("", "")) == 0
                    && DownloadConfigHolder.getDownloadListConfig() != null
                    && DownloadConfigHolder.getDownloadListConfig().isEnabled()
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    && adDownloadParams.enableDelegateOpen()) {
                TTDelegateActivity.startDeepLink(url, adDownloadParams);
            } else {
                try {
                    DownloadConfigHolder.getContext().startActivity(intent);
                } catch (Exception e) {
                    return new OpenResult(2);
                }
            }
            return new OpenResult(1);
        }
        return new OpenResult(2, 24);
    }

    public static OpenResult openUriInApp(Context context, Uri uri) {
        if (!RomInfo.isVivoRom()) {
            boolean valid = context != null && uri != null && StringDecoder.decode("", "").equals(uri.getScheme());
            if (!valid) {
                return new OpenResult(6, 12);
            }
        }

        try {
            String targetPackage = RomInfo.getRomVersion();
            Intent launchIntent;
            if (RomInfo.isSpecialBrand() && (TextUtils.isEmpty(targetPackage) || !PackageUtils.isPackageInstalled(context, targetPackage))) {
                targetPackage = StringDecoder.decode("", "");
                Uri.Builder builder = uri.buildUpon();
                builder.scheme(StringDecoder.decode("", ""));
                launchIntent = new Intent(StringDecoder.decode("", ""), builder.build());
            } else {
                launchIntent = new Intent(StringDecoder.decode("", ""), uri);
            }
            if (!PackageUtils.canResolveIntent(context, launchIntent)) {
                return new OpenResult(6, 13);
            }
            if (PackageUtils.isPackageInstalled(context, targetPackage) && !RomInfo.isDirectJumpRom()) {
                launchIntent.setPackage(targetPackage);
            }
            if (DownloadSettings.getDefault().getBoolean(StringDecoder.decode("", ""))) {
                launchIntent.addFlags(335544320);
            } else if (!(context instanceof Activity))
                launchIntent.addFlags(268435456);
            if (DownloadSettings.getDefault().getInt(StringDecoder.decode("", "")) == 1) {
                AdLogger.getInstance().logWarning(false, StringDecoder.decode("", ""));
                return new OpenResult(6, 25);
            } else {
                launchIntent.putExtra(StringDecoder.decode("", ""), true);
                context.startActivity(launchIntent);
                return new OpenResult(5);
            }
        } catch (Exception e) {
            return new OpenResult(6, 14);
        }
    }

    private static OpenResult startTargetActivity(@NonNull Context context, @NonNull String url) {
        try {
            Uri uri = Uri.parse(StringDecoder.decode("", "") + url);
            Intent intent = new Intent();
            intent.setClassName(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            intent.setData(uri);
            if (!(context instanceof Activity)) {
                intent.addFlags(268435456);
            }
            intent.putExtra(StringDecoder.decode("", ""), true);
            context.startActivity(intent);
            return new OpenResult(5);
        } catch (Exception e) {
            return new OpenResult(6, 14);
        }
    }


    private static OpenResult startJumpActivity(Context context, DownloadModel2 adModel, String deepLink) {
        Intent intent = new Intent(context, JumpKllkActivity.class);
        intent.addFlags(268435456);
        intent.putExtra(StringDecoder.decode("", ""), deepLink);
        intent.putExtra(StringDecoder.decode("", ""), adModel.downloadId);
        intent.putExtra(StringDecoder.decode("", ""), true);
        JSONObject jsonObject = new JSONObject();
        try {
            context.startActivity(intent);
        } catch (Throwable th) {
            reportDownloadEvent(adModel, jsonObject, 1, 3, androidx.appcompat.view.a_2.a("", "", new StringBuilder(), deepLink));
            return openUriInApp(context, Uri.parse(StringDecoder.decode("", "") + deepLink));
        }
        return new OpenResult(7, StringDecoder.decode("", ""));
    }

    private static OpenResult startJumpActivityWithCheck(Context context, DownloadModel2 adModel, String deepLink) {
        Intent intent = new Intent(context, JumpKllkActivity.class);
        intent.addFlags(268435456);
        intent.putExtra(StringDecoder.decode("", ""), true);
        intent.putExtra(StringDecoder.decode("", ""), deepLink);
        intent.putExtra(StringDecoder.decode("", ""), adModel.downloadId);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } else if (PackageUtils.isPackageInstalled(context, StringDecoder.decode("", ""))) {
            intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } else if (PackageUtils.isPackageInstalled(context, StringDecoder.decode("", ""))) {
            intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } else {
            return openUriInApp(context, Uri.parse(StringDecoder.decode("", "") + deepLink));
        }
        intent.putExtra(StringDecoder.decode("", ""), true);
        JSONObject jsonObject = new JSONObject();
        try {
            context.startActivity(intent);
        } catch (Throwable th) {
            reportDownloadEvent(adModel, jsonObject, 1, 3, androidx.appcompat.view.a_2.a("", "", new StringBuilder(), deepLink));
            return openUriInApp(context, Uri.parse(StringDecoder.decode("", "") + deepLink));
        }
        return new OpenResult(7, StringDecoder.decode("", ""));
    }

    // Opens the link, then waits a configured time and hands a request to the download service.
    private static void openAfterDelay(final Context context, final DownloadModel2 adModel, final String deepLink) {
        DownloadThreadPool.getInstance().executeBackground(new Runnable() {
            @Override
            public void run() {
                DownloadRouter.handleRouteResult(openUriInApp(context, Uri.parse(StringDecoder.decode("", "") + deepLink)), adModel, true);
                JSONObject eventJson = new JSONObject();
                try {
                    JSONObject settings = DownloadConfigHolder.getSettings();
                    Thread.sleep(settings.optInt(StringDecoder.decode("", ""), 1000));
                    DownloadServiceClient.getInstance().bind(context, true);
                    DownloadRequest request = new DownloadRequest();
                    request.type = 1;
                    request.code = 0;
                    String defaultConfig = settings.optString(StringDecoder.decode("", ""));
                    String messageFormat = StringMixer.mix(settings.optString(StringDecoder.decode("", "")), defaultConfig);
                    request.message = String.format(messageFormat, deepLink);
                    DownloadServiceClient.getInstance().callService(request, null);
                    DownloadServiceClient.getInstance().unbind();
                    AppJumper.reportResult(adModel, eventJson, -1, 2, String.format(messageFormat, deepLink));
                } catch (Throwable e) {
                    e.printStackTrace();
                    AppJumper.reportResult(adModel, eventJson, 1, 2, StringDecoder.decode("", "") + deepLink);
                }
            }
        });
    }

    private static void openDelegateActivity(final Context context, final DownloadModel2 adModel, final String deepLink) {
        JSONObject errorJson = new JSONObject();
        try {
            TTDelegateActivity.startInstallAction(deepLink, adModel.downloadId);
        } catch (Exception e) {
            DownloadRouter.handleRouteResult(openUriInApp(context, Uri.parse(StringDecoder.decode("", "") + deepLink)), adModel, true);
            reportDownloadEvent(adModel, errorJson, 13, 10, androidx.appcompat.view.a_2.a("", "", new StringBuilder(), deepLink));
        }
    }

    private static void tryDelegateOpen(final Context context,
                                        final DownloadModel2 adModel,
                                        final String deepLink,
                                        final String packageName) {
        JSONObject errorJson = new JSONObject();
        try {
            TTDelegateActivity.startAppOpenAction(deepLink, adModel.downloadId, packageName);
        } catch (Exception e) {
            DownloadRouter.handleRouteResult(openUriInApp(context, Uri.parse(StringDecoder.decode("", "") + deepLink)), adModel, true);
            reportDownloadEvent(adModel, errorJson, 12, 9, androidx.appcompat.view.a_2.a("", "", new StringBuilder(), deepLink));
        }
    }

    private static void openDeferredUrl(final Context context,
                                        final DownloadModel2 adModel,
                                        final String deepLink) {
        DownloadThreadPool.getInstance().executeBackground(new UrlRunnable(deepLink, context, adModel));
    }

    private static void openWithParsedUrl(final Context context,
                                          final String deepLink,
                                          final String jsonStr,
                                          @NonNull final DownloadModel2 adModel,
                                          @NonNull final JSONObject errorJson) {
        PackageUtils.putJsonSafe(errorJson, StringDecoder.decode("", ""), 5);
        String errorMessage;
        try {
            errorMessage = StringMixer.mix(new JSONObject(jsonStr).optString(StringDecoder.decode("", "")));
            if (!TextUtils.isEmpty(errorMessage)) {
                TTDelegateActivity.startEventAction(deepLink, adModel.downloadId, errorMessage, errorJson);
            }
            else {
                DownloadRouter.handleRouteResult(openUriInApp(context, Uri.parse(StringDecoder.decode("", "") + deepLink)), adModel, true);
                reportDownloadEvent(adModel, errorJson, 5, 5, StringDecoder.decode("", "") + deepLink);
            }
        } catch (Exception e) {
            DownloadRouter.handleRouteResult(openUriInApp(context, Uri.parse(StringDecoder.decode("", "") + deepLink)), adModel, true);
            reportDownloadEvent(adModel, errorJson, 6, 5, androidx.appcompat.view.a_2.a("", "", new StringBuilder(), deepLink));
        }
    }

    public static void reportResult(DownloadModel2 adModel, JSONObject json, int code, int type, String message) {
        reportDownloadEvent(adModel, json, code, type, message);
    }

    public static boolean tryStartActivity(@NonNull final Activity activity, final Uri uri) {
        Intent intent = new Intent(StringDecoder.decode("", ""));
        intent.setData(uri);
        intent.putExtra(StringDecoder.decode("", ""), true);
        String packageName = RomInfo.getRomVersion();
        if (PackageUtils.isPackageInstalled(DownloadConfigHolder.getContext(), packageName)) {
            intent.setPackage(packageName);
        }
        if (PackageUtils.canResolveIntent(DownloadConfigHolder.getContext(), intent)) {
            try {
                activity.startActivity(intent);
                return true;
            } catch (Exception e) {
                AdLogger.getInstance().logError(e, StringDecoder.decode("", ""));
                return false;
            }
        } else {
            return false;
        }
    }

    public static void openDownloadPage(Context context, String downloadAppName, long downloadId, boolean isAllowRouteBack) {
        JSONObject eventJsonObject = new JSONObject();
        final DownloadModel2 adModel = DownloadModelCache.getInstance().getDownloadBundle(downloadId);
        try {
            JSONObject configJsonObject = DownloadConfigHolder.getSettings();
            String defaultConfig = configJsonObject.optString(StringDecoder.decode("", ""));
            String intentUrl = StringMixer.mix(configJsonObject.optString(StringDecoder.decode("", "")), defaultConfig);
            String getFnBody = StringMixer.mix(configJsonObject.optString(StringDecoder.decode("", "")), defaultConfig);
            String token = StringMixer.mix(configJsonObject.optString(StringDecoder.decode("", "")), defaultConfig);
            boolean deviceIdFiller = ConfigFilter.injectContextField(configJsonObject, context, token);
            StringBuilder builder = new StringBuilder(String.format(intentUrl, downloadAppName, getFnBody, token));
            Intent intent = new Intent(StringDecoder.decode("", ""));
            String sysPkgName = RomInfo.getRomVersion();
            if (PackageUtils.isPackageInstalled(context, sysPkgName)) {
                intent.setPackage(sysPkgName);
            }
            if (isAllowRouteBack) {
                builder.append(StringMixer.mix(configJsonObject.optString(StringDecoder.decode("", "")), defaultConfig));
            } else {
                intent.addFlags(335544320);
            }
            PackageUtils.putJsonSafe(eventJsonObject, StringDecoder.decode("", ""), deviceIdFiller);
            PackageUtils.putJsonSafe(eventJsonObject, StringDecoder.decode("", ""), isAllowRouteBack);
            intent.setData(Uri.parse(builder.toString()));
            intent.putExtra(StringDecoder.decode("", ""), true);
            context.startActivity(intent);
            DownloadRouter.openAndReport(StringDecoder.decode("", ""), eventJsonObject, adModel, true);
            if (deviceIdFiller) {
                reportDownloadEvent(adModel, eventJsonObject, -1, 3, builder.toString());
            } else {
                reportDownloadEvent(adModel, eventJsonObject, 3, 3, builder.toString());
            }
        } catch (Exception e) {
            DownloadRouter.handleRouteResult(openUriInApp(DownloadConfigHolder.getContext(), Uri.parse(StringDecoder.decode("", "")+ downloadAppName)), adModel, true);
            reportDownloadEvent(adModel, eventJsonObject, 2, 3, androidx.appcompat.view.a_2.a("", "", new StringBuilder(), downloadAppName));
        }
    }

    public static void openDeepLinkWithExtras(@NonNull Activity activity, String deepLinkUrl, long downloadId, String extrasString, String jsonString) {
        JSONObject eventJsonObject;
        try {
            eventJsonObject = new JSONObject(jsonString);
        } catch (JSONException e) {
            eventJsonObject = new JSONObject();
        }
        final DownloadModel2 adModel = DownloadModelCache.getInstance().getDownloadBundle(downloadId);
        try {
            JSONObject configJsonObject = DownloadConfigHolder.getSettings();
            String defaultConfig = configJsonObject.optString(StringDecoder.decode("", ""));
            String deviceIdTag = StringMixer.mix(configJsonObject.optString(StringDecoder.decode("", "")), defaultConfig);
            boolean deviceIdFiller = ConfigFilter.injectContextField(configJsonObject, activity, deviceIdTag);
            JSONObject extrasJson = new JSONObject(extrasString);
            HashMap<String, String> extras = PackageUtils.jsonToMap(extrasJson);
            if (deviceIdFiller && !extras.isEmpty() && startActivityWithExtras(activity, deepLinkUrl, extras)) {
                reportDownloadEvent(adModel, eventJsonObject, -1, 5, StringDecoder.decode("", "") + deepLinkUrl);
                DownloadRouter.openAndReport(StringDecoder.decode("", ""), eventJsonObject, adModel, true);
            } else {
                reportDownloadEvent(adModel, eventJsonObject, deviceIdFiller ? (extras.isEmpty() ? 1 : 2) : 3, 5, StringDecoder.decode("", "") + deepLinkUrl);
                DownloadRouter.handleRouteResult(openUriInApp(activity, Uri.parse(StringDecoder.decode("", "") + deepLinkUrl)), adModel, true);
            }
        } catch (Exception e) {
            DownloadRouter.handleRouteResult(openUriInApp(DownloadConfigHolder.getContext(), Uri.parse(StringDecoder.decode("", "") + deepLinkUrl)), adModel, true);
            reportDownloadEvent(adModel, eventJsonObject, 4, 5, androidx.appcompat.view.a_2.a("", "", new StringBuilder(), deepLinkUrl));
        }
    }

    private static boolean startActivityWithExtras(@NonNull Activity activity, @NonNull String deepLinkUrl,
                                                   @NonNull HashMap<String, String> extras) {
        Intent intent = new Intent(StringDecoder.decode("", ""));
        intent.setData(Uri.parse(StringDecoder.decode("", "") + deepLinkUrl));
        intent.putExtra(StringDecoder.decode("", ""), true);
        intent.putExtra(StringDecoder.decode("", ""), extras);
        String packageName = RomInfo.getRomVersion();
        if (PackageUtils.isPackageInstalled(DownloadConfigHolder.getContext(), packageName)) {
            intent.setPackage(packageName);
        }

        if (PackageUtils.canResolveIntent(DownloadConfigHolder.getContext(), intent)) {
            try {
                activity.startActivity(intent);
                return true;
            } catch (Exception e) {
                AdLogger.getInstance().logError(e, StringDecoder.decode("", ""));
            }
        }
        return false;
    }

    public static boolean openIntentProvider(final Context context, final String url) {
        if (context == null) {
            return false;
        }
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(StringDecoder.decode("", ""));
            intent.setData(uri);
            intent.addFlags(268435456);
            intent.putExtra(StringDecoder.decode("", ""), url);
            intent.putExtra(StringDecoder.decode("", ""), true);
            context.startActivity(intent);
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void openDeepLinkQuick(@NonNull Activity activity, String deepLinkUrl, long downloadId) {
        final DownloadModel2 adModel = DownloadModelCache.getInstance().getDownloadBundle(downloadId);
        JSONObject eventJsonObject = new JSONObject();
        JSONObject configJsonObject = DownloadConfigHolder.getSettings();
        String defaultConfig = configJsonObject.optString(StringDecoder.decode("", ""));
        String applicationId = StringMixer.mix(configJsonObject.optString(StringDecoder.decode("", "")), defaultConfig);
        String activityClass = StringMixer.mix(configJsonObject.optString(StringDecoder.decode("", "")), defaultConfig);
        StringBuilder strBuilder = new StringBuilder(StringDecoder.decode("", ""));
        if (!TextUtils.isEmpty(applicationId) && !TextUtils.isEmpty(activityClass)) {
            strBuilder.append(deepLinkUrl);
            strBuilder.append(StringDecoder.decode("", ""));
            strBuilder.append(applicationId);
            strBuilder.append(StringDecoder.decode("", ""));
            strBuilder.append(activityClass);
        }
        if (tryStartActivity(activity, Uri.parse(strBuilder.toString()))) {
            reportDownloadEvent(adModel, eventJsonObject, -1, 10, androidx.appcompat.view.a_2.a("", "", new StringBuilder(), deepLinkUrl));
            DownloadRouter.openAndReport(StringDecoder.decode("", ""), eventJsonObject, adModel, true);
        } else {
            reportDownloadEvent(adModel, eventJsonObject, 2, 10, androidx.appcompat.view.a_2.a("", "", new StringBuilder(), deepLinkUrl));
            DownloadRouter.handleRouteResult(openUriInApp(activity, Uri.parse(StringDecoder.decode("", "") + deepLinkUrl)), adModel, true);
        }
    }

    public static void openDeepLinkAndReport(Context context, String deepLinkUrl, long downloadId, String packageName, boolean isAllowRouteBack) {
        JSONObject eventJsonObject = new JSONObject();
        final DownloadModel2 adModel = DownloadModelCache.getInstance().getDownloadBundle(downloadId);
        try {
            JSONObject configJsonObject = DownloadConfigHolder.getSettings();
            String defaultConfig = configJsonObject.optString(StringDecoder.decode("", ""));
            String openClass = StringMixer.mix(configJsonObject.optString(StringDecoder.decode("", "")), defaultConfig);
            String flag = StringMixer.mix(configJsonObject.optString(StringDecoder.decode("", "")), defaultConfig);
            String data = StringMixer.mix(configJsonObject.optString(StringDecoder.decode("", "")), defaultConfig);
            String category = StringMixer.mix(configJsonObject.optString(StringDecoder.decode("", "")), defaultConfig);
            String component = StringMixer.mix(configJsonObject.optString(StringDecoder.decode("", "")), defaultConfig);
            String scheme = StringMixer.mix(configJsonObject.optString(StringDecoder.decode("", "")), defaultConfig);
            StringBuilder builder = new StringBuilder(String.format(StringDecoder.decode("", "")));
            builder.append(openClass);
            builder.append(flag);
            builder.append(data);
            builder.append(category);
            builder.append(component);
            builder.append(scheme);
            Intent intent = new Intent(StringDecoder.decode("", ""));
            intent.setPackage(packageName);
            if (isAllowRouteBack) {
                builder.append(StringDecoder.decode("", "") + deepLinkUrl);
                builder.append(StringDecoder.decode("", ""));
            } else {
                intent.addFlags(335544320);
            }
            PackageUtils.putJsonSafe(eventJsonObject, StringDecoder.decode("", ""), isAllowRouteBack);
            intent.setData(Uri.parse(builder.toString()));
            intent.putExtra(StringDecoder.decode("", ""), true);
            long delayTime = DownloadConfigHolder.getSettings().optLong(StringDecoder.decode("", ""), 1000L);
            if (delayTime > 0L) {
                DownloadFailureHandler.getInstance().getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        DownloadConfigHolder.getDownloadAdapter().sendEvent(12, DownloadConfigHolder.getContext(), null, StringDecoder.decode("", ""), null, 0);
                    }
                });
            }

            DownloadThreadPool.getInstance().scheduleDelayed(new Runnable() {
                public void run() {
                    context.startActivity(intent);
                }
            }, delayTime);
            if (adModel.adInfo != null) {
                adModel.adInfo.setRetryEnabled(true);
            }

            DownloadRouter.openAndReport(StringDecoder.decode("", ""), eventJsonObject, adModel, true);
            reportDownloadEvent(adModel, eventJsonObject, -1, 7, builder.toString());
        } catch (Exception e) {
            if (adModel.adInfo != null) {
                adModel.adInfo.setRetryEnabled(false);
            }
            DownloadRouter.handleRouteResult(startActivityDelayed(DownloadConfigHolder.getContext(), Uri.parse(StringDecoder.decode("", "") + deepLinkUrl), adModel), adModel, true);
            reportDownloadEvent(adModel, eventJsonObject, 2, 7, androidx.appcompat.view.a_2.a("", "", new StringBuilder(), deepLinkUrl));
        }
    }

    public static OpenResult startActivityDelayed(final Context context, final Uri uri, final DownloadModel2 model) {
        if (context == null || !UriValidator.isValid(uri)) {
            return new OpenResult(6, 12);
        }
        try {
            Intent intent = new Intent(StringDecoder.decode("", ""), uri);
            if (!PackageUtils.canResolveIntent(context, intent)) {
                return new OpenResult(6, 13);
            } else {
                String targetPackage = RomInfo.getRomVersion();
                if (PackageUtils.isPackageInstalled(context, targetPackage)) {
                    intent.setPackage(targetPackage);
                }
                intent.addFlags(335544320);
                if (DownloadSettings.getDefault().getInt(StringDecoder.decode("", "")) == 1
                        && StringDecoder.decode("", "").equals(DownloadConfigHolder.getDownloadModelDefaults().packageName)) {
                    AdLogger.getInstance().logWarning(false, StringDecoder.decode("", ""));
                    return new OpenResult(6, 25);
                } else {
                    intent.putExtra(StringDecoder.decode("", ""), true);
                    long delay = DownloadConfigHolder.getSettings().optLong(StringDecoder.decode("", ""), 1000L);
                    if (delay > 0L && model != null && model.adInfo != null && !model.adInfo.isRetryEnabled()) {
                        DownloadFailureHandler.getInstance().getHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                DownloadConfigHolder.getDownloadAdapter().sendEvent(8, DownloadConfigHolder.getContext(), null, StringDecoder.decode("", ""), null, 0);
                            }
                        });
                    }
                    DownloadThreadPool.getInstance().scheduleDelayed(new Runnable() {
                        public void run() {
                            context.startActivity(intent);
                        }
                    }, delay);
                    return new OpenResult(5);
                }
            }
        } catch (Exception e) {
            return new OpenResult(6, 14);
        }
    }

    public static void openWithDelegate(Context context, DownloadModel2 adModel, String deepLink, String packageName) {
        tryDelegateOpen(context, adModel, deepLink, packageName);
    }

    public static void openWithDelegateAndReport(Context context, String deepLink, String jsonStr,
                                                 DownloadModel2 adModel, JSONObject errorJson) {
        openWithParsedUrl(context, deepLink, jsonStr, adModel, errorJson);
    }

    public static void openUrlWithQuery(@NonNull Activity activity, String deepLinkUrl, long downloadId, String packageName) {
        final DownloadModel2 adModel = DownloadModelCache.getInstance().getDownloadBundle(downloadId);
        JSONObject eventJsonObject = new JSONObject();
        JSONObject configJsonObject = DownloadConfigHolder.getSettings();
        String defaultConfig = configJsonObject.optString(StringDecoder.decode("", ""));
        String target = StringMixer.mix(configJsonObject.optString(StringDecoder.decode("", "")), defaultConfig);
        Uri.Builder builder = new Uri.Builder();
        builder.scheme(StringDecoder.decode("", ""))
                .authority(StringDecoder.decode("", ""));
        builder.appendQueryParameter(StringDecoder.decode("", ""), deepLinkUrl);
        if (!TextUtils.isEmpty(target))
            builder.appendQueryParameter(target, packageName);

        if (tryStartViewActivity(activity, builder.build())) {
            reportDownloadEvent(adModel, eventJsonObject, -1, 8, androidx.appcompat.view.a_2.a("", "", new StringBuilder(), deepLinkUrl));
            DownloadRouter.openAndReport(StringDecoder.decode("", ""), eventJsonObject, adModel, true);
        } else {
            reportDownloadEvent(adModel, eventJsonObject, 2, 8, androidx.appcompat.view.a_2.a("", "", new StringBuilder(), deepLinkUrl));
            DownloadRouter.handleRouteResult(openUriInApp(activity, Uri.parse(StringDecoder.decode("", "") + deepLinkUrl)), adModel, true);
        }
    }

    private static void openDeferredScheme(final Context context, final DownloadModel2 adModel, final String deepLink) {
        DownloadThreadPool.getInstance().executeBackground(new SchemeRunnable(deepLink, context, adModel));
    }

    public static boolean tryStartViewActivity(@NonNull final Activity activity, final Uri uri) {
        Intent intent = new Intent(StringDecoder.decode("", ""));
        intent.setData(uri);
        intent.putExtra(StringDecoder.decode("", ""), true);
        String packageName = RomInfo.getRomVersion();
        if (PackageUtils.isPackageInstalled(DownloadConfigHolder.getContext(), packageName)) {
            intent.setPackage(packageName);
        }
        if (PackageUtils.canResolveIntent(DownloadConfigHolder.getContext(), intent)) {
            try {
                activity.startActivity(intent);
                return true;
            } catch (Exception e) {
                AdLogger.getInstance().logError(e, StringDecoder.decode("", ""));
                return false;
            }
        } else {
            return false;
        }
    }

    public static boolean tryStartBrowserActivity(@NonNull Activity activity, Uri uri) {
        Intent intent = new Intent(StringDecoder.decode("", ""));
        intent.setData(uri);
        intent.putExtra(StringDecoder.decode("", ""), true);
        String packageName = RomInfo.getRomVersion();
        if (PackageUtils.isPackageInstalled(DownloadConfigHolder.getContext(), packageName)) {
            intent.setPackage(packageName);
        }
        if (PackageUtils.canResolveIntent(DownloadConfigHolder.getContext(), intent)) {
            try {
                activity.startActivity(intent);
                return true;
            } catch (Exception e) {
                AdLogger.getInstance().logError(e, StringDecoder.decode("", ""));
                return false;
            }
        } else {
            return false;
        }
    }

    public static void openLinkInBrowserWithParams(@NonNull Activity activity, String downloadUrl, long downloadId, String downloadPkgName) {
        DownloadModel2 adModel = DownloadModelCache.getInstance().getDownloadBundle(downloadId);
        JSONObject jsonObject = new JSONObject();
        JSONObject configJsonObject = DownloadConfigHolder.getSettings();
        String defaultConfig = configJsonObject.optString(StringDecoder.decode("", ""));
        String pkgName = StringMixer.mix(configJsonObject.optString(StringDecoder.decode("", "")), defaultConfig);
        String deepTarget = StringMixer.mix(configJsonObject.optString(StringDecoder.decode("", "")), defaultConfig);
        String deepUrl = StringMixer.mix(configJsonObject.optString(StringDecoder.decode("", "")), defaultConfig);
        Uri.Builder builder = new Uri.Builder();
        builder.scheme(StringDecoder.decode("", ""))
                .authority(StringDecoder.decode("", ""));
        if (!TextUtils.isEmpty(pkgName))
            builder.appendQueryParameter(pkgName, downloadPkgName);
        if (!TextUtils.isEmpty(deepTarget) && !TextUtils.isEmpty(deepUrl))
            builder.appendQueryParameter(deepTarget, deepUrl);
        if (tryStartBrowserActivity(activity, builder.build())) {
            reportDownloadEvent(adModel, jsonObject, -1, 9, androidx.appcompat.view.a_2.a("", "", new StringBuilder(), downloadUrl));
            DownloadRouter.openAndReport(StringDecoder.decode("", ""), jsonObject, adModel, true);
        } else {
            reportDownloadEvent(adModel, jsonObject, 2, 9, androidx.appcompat.view.a_2.a("", "", new StringBuilder(), downloadUrl));
            DownloadRouter.handleRouteResult(openUriInApp(activity, Uri.parse(StringDecoder.decode("", "") + downloadUrl)), adModel, true);
        }
    }

    public static OpenResult openIntentWithListener(Context context, final String url, final AdDownloadParams adDownloadParams) {
        Intent intent = PackageUtils.getLaunchIntent(context, url);
        if (intent == null) {
            return new OpenResult(4, 22);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && DownloadConfigHolder.getSettings().optInt(StringDecoder.decode("", "")) == 1
                && DownloadConfigHolder.getDownloadListConfig() != null
                && DownloadConfigHolder.getDownloadListConfig().isEnabled()
                && adDownloadParams.enableDelegateOpen()) {
            TTDelegateActivity.launchApp(url, adDownloadParams);
            return new OpenResult(3);
        }
        intent.putExtra(StringDecoder.decode("", ""), true);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            return new OpenResult(4, 23);
        }
        return new OpenResult(3);
    }

    public static boolean openAndReport(Context context, DownloadModel2 adModel, String deepLink, JSONObject jsonObject, boolean isWakeUp, int logId) {
        PackageUtils.putJsonSafe(jsonObject, StringDecoder.decode("", ""), adModel.getEventType());
        DownloadEventLogger.getInstance().sendAdEventWithExtra(StringDecoder.decode("", ""), jsonObject, adModel);
        OpenResult result = openUriInApp(context, Uri.parse(deepLink));
        String openAndReportStr = PackageUtils.concatStrings(new String[]{result.getMessage(), StringDecoder.decode("", "")});
        switch (result.getType()) {
            case 5:
                DownloadRouter.openAndReport(openAndReportStr, jsonObject, adModel, true);
                break;
            case 6:
                PackageUtils.putJsonSafe(jsonObject, StringDecoder.decode("", ""), result.getErrorCode());
                PackageUtils.putJsonSafe(jsonObject, StringDecoder.decode("", ""), adModel.getEventType());
                DownloadEventLogger.getInstance().sendAdEventWithExtra(StringDecoder.decode("", ""), jsonObject, adModel);
                return false;
            case 7:
                break;
            default:
                return false;
        }

        if (isWakeUp) {
            DownloadEventLogger.getInstance().sendClickEvent(adModel.downloadId, logId);
        }

        return true;
    }
}
