/*
 * Fills JSON event-property objects with download, ad, installed-package and device details for
 * reporting. reportDownloadStats is the fullest path: it stops unless an ad model is cached for
 * the download, calls putDownloadBaseInfo, then adds byte, timing and count fields. As a side
 * effect it increments and persists the ad model's click count. putAdDownloadInfo chains
 * putDownloadBaseInfo and putAdStatusInfo. Most yes/no states are written as 1 for yes and 2 for
 * no, but putAdStatusInfo uses 1 and 0. Each method catches its own exceptions and prints them, so
 * a failure leaves the object partly filled instead of propagating.
 */
package com.ss.android.downloadlib.install2;

import androidx.annotation.NonNull;

import com.ss.android.downloadad.api.info.AdDownloadInfo;
import com.ss.android.downloadad.api.info.AdDownloadParams;
import com.ss.android.downloadlib.addownload.DownloadConfigHolder;
import com.ss.android.downloadlib.addownload.cache.AdModelStore;
import com.ss.android.downloadlib.addownload.cache.DownloadModelCache;
import com.ss.android.socialbase.appdownloader.UnknownSourceHelper;
import com.ss.android.socialbase.appdownloader.AppInfo;
import com.ss.android.socialbase.appdownloader.permission.NotificationPermissionHelper;
import com.ss.android.socialbase.appdownloader.rom.ConfigFilter;
import com.ss.android.socialbase.appdownloader.rom.DeviceStateChecker;
import com.ss.android.socialbase.appdownloader.rom.RomInfo;
import com.ss.android.socialbase.downloader.downloader.DownloadRuntime;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.util.DownloadUtils;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;

import text.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadJsonReporter {
    public static void reportDownloadStats(DownloadInfo downloadInfo, JSONObject downloadProperties) {
        if (downloadProperties == null) return;
        // Without a cached ad model for this download nothing is written at all, not even the base
        // info.
        AdDownloadInfo adModel = DownloadModelCache.getInstance().findByDownloadInfo(downloadInfo);
        if (adModel == null) return;
        try {
            // 添加下载基础信息
            putDownloadBaseInfo(downloadInfo, downloadProperties);
            // Milliseconds since the ad model's last recorded click.
            downloadProperties.putOpt(StringDecoder.decode("", ""), System.currentTimeMillis() - adModel.getLastClickTime());
            downloadProperties.putOpt(StringDecoder.decode("", ""), adModel.getPausedDuration());
            //当前下载大小
            downloadProperties.putOpt(StringDecoder.decode("", ""), downloadInfo.getCurBytes());
            //总下载大小
            downloadProperties.putOpt(StringDecoder.decode("", ""), downloadInfo.getTotalBytes());
            //累计点击次数
            adModel.increaseClickCount();
            // The incremented click count is saved before it is written. Every call to this method
            // therefore adds one click to the stored model, so calling it twice for one event
            // counts twice.
            AdModelStore.getInstance().save(adModel);
            downloadProperties.put(StringDecoder.decode("", ""), adModel.getClickCount());
            //当前进度
            long totalBytes = downloadInfo.getTotalBytes();
            long curBytes = downloadInfo.getCurBytes();
            double progress = 0;
            // Division happens only when the total is positive, which avoids dividing by zero.
            // Example: 25 of 100 bytes gives 0.25, while an unknown total of 0 leaves 0.
            if (curBytes >= 0 && totalBytes > 0) {
                progress = (double) curBytes / (double) totalBytes;
            }
            downloadProperties.put(StringDecoder.decode("", ""), progress);
            //当前状态
            downloadProperties.put(StringDecoder.decode("", ""), downloadInfo.getRealStatus());
            // nowTime is taken once so that both age fields below are measured from the same
            // instant.
            long nowTime = System.currentTimeMillis();
            long createTime = adModel.getCreateTime();
            // A zero or negative create time is treated as unset, and the field is omitted rather
            // than filled with the raw current time.
            if (createTime > 0) downloadProperties.put(StringDecoder.decode("", ""), nowTime - createTime);
            long effectiveTime = adModel.getEffectiveTime();
            // The same rule applies to the effective time: only a positive value produces an
            // elapsed-time field.
            if (effectiveTime > 0) downloadProperties.put(StringDecoder.decode("", ""), nowTime - effectiveTime);
            //下载次数
            downloadProperties.putOpt(StringDecoder.decode("", ""), adModel.getDownloadCount());
            //下载失败信息
            downloadProperties.putOpt(StringDecoder.decode("", ""), adModel.getErrorMessage());
            downloadProperties.put(StringDecoder.decode("", ""), adModel.getOpenCount());
            //是否打开通知权限
            downloadProperties.put(StringDecoder.decode("", ""), NotificationPermissionHelper.isNotificationEnabled() ? 1 : 2);
            downloadProperties.put(StringDecoder.decode("", ""), downloadInfo.getFirstSpeedTime());
            downloadProperties.put(StringDecoder.decode("", ""), downloadInfo.getAllConnectTime());
            downloadProperties.put(StringDecoder.decode("", ""), downloadInfo.getDownloadPrepareTime());
            //下载总耗时：连接耗时+准备耗时+down耗时
            downloadProperties.put(StringDecoder.decode("", ""), downloadInfo.getRealDownloadTime()
                    + downloadInfo.getAllConnectTime() + downloadInfo.getDownloadPrepareTime());

        } catch (Throwable e) {
            // Fields written before the failure stay in downloadProperties.
            e.printStackTrace();
        }
    }

    public static void putDownloadBaseInfo(DownloadInfo downloadInfo, JSONObject json) {
        try {
            // A null downloadInfo skips the download fields, but the notification and network
            // fields below are still written.
            if (downloadInfo != null) {
                // 总下载大小
                json.putOpt(StringDecoder.decode("", ""), downloadInfo.getTotalBytes());
                // 当前下载大小
                json.putOpt(StringDecoder.decode("", ""), downloadInfo.getCurBytes());
                // 分段数
                json.putOpt(StringDecoder.decode("", ""), downloadInfo.getChunkCount());
                json.putOpt(StringDecoder.decode("", ""), downloadInfo.getTitle());
                // 网络质量
                json.putOpt(StringDecoder.decode("", ""), downloadInfo.getNetworkQuality());
                json.putOpt(StringDecoder.decode("", ""), downloadInfo.getSavePath());
                json.putOpt(StringDecoder.decode("", ""), downloadInfo.getName());
                // 当前状态
                json.putOpt(StringDecoder.decode("", ""), downloadInfo.getRealStatus());
                // This looks up the ad model by download id, whereas reportDownloadStats looks it
                // up by the download info itself.
                AdDownloadInfo adModel = DownloadModelCache.getInstance().findByDownloadId(downloadInfo.getId());
                if (adModel != null) {
                    // 上次点击时间
                    json.putOpt(StringDecoder.decode("", ""), adModel.getLastClickTime());
                    json.putOpt(StringDecoder.decode("", ""), adModel.getPausedDuration());
                }
            }

            // 是否打开通知权限
            json.putOpt(StringDecoder.decode("", ""), NotificationPermissionHelper.isNotificationEnabled() ? 1 : 2);
            // 是否有网
            json.putOpt(StringDecoder.decode("", ""), DownloadUtils.isNetworkConnected(DownloadConfigHolder.getContext()) ? 1 : 2);
            // Wi-Fi is encoded like the other flags: 1 when connected, 2 when not.
            json.putOpt(StringDecoder.decode("", ""), !DownloadUtils.isWifiConnected(DownloadConfigHolder.getContext()) ? 2 : 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putAdDownloadInfo(DownloadInfo downloadInfo, JSONObject json) {
        try {
            // Base info is written first, so json receives those fields even when no ad model
            // exists.
            putDownloadBaseInfo(downloadInfo, json);
            AdDownloadInfo adDownloadInfo = DownloadModelCache.getInstance().findByDownloadInfo(downloadInfo);
            if (adDownloadInfo == null) return;
            // 1 when the ad download was started automatically, 2 otherwise.
            json.put(StringDecoder.decode("", ""), adDownloadInfo.isAutoDownloaded() ? 1 : 2);
            putAdStatusInfo(adDownloadInfo, json);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void putAdStatusInfo(AdDownloadInfo adDownloadInfo, JSONObject json) {
        if (json == null) return;
        if (adDownloadInfo == null) return;
        try {
            // This flag uses 1 and 0, not the 1 and 2 encoding used elsewhere.
            json.put(StringDecoder.decode("", ""), adDownloadInfo.isPatchApply() ? 1 : 0);
            // 文件类型
            json.put(StringDecoder.decode("", ""), adDownloadInfo.getMimeType());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void putPackageStatus(JSONObject json, int currentAction) {
        if (json == null) return;

        // currentAction is used as a download id to fetch a configured array of package names.
        JSONArray queryAppArray = DownloadSettings.getById(currentAction).getJsonArray(StringDecoder.decode("", ""));

        if (queryAppArray != null) {
            AppInfo appCacheInfo;
            try {
                for (int k = 0; k < queryAppArray.length(); k++) {
                    String packageName = queryAppArray.getString(k);
                    // Packages with no entry from ConfigFilter are skipped silently.
                    appCacheInfo = ConfigFilter.getRuleByName(packageName);
                    if (appCacheInfo != null) {
                        // The key is the package name after a pattern replacement. The value is
                        // the version code and the version name joined by a separator.
                        json.put(packageName.replaceAll(StringDecoder.decode("", ""), StringDecoder.decode("", "")), appCacheInfo.getVersionCode() + StringDecoder.decode("", "") + appCacheInfo.getVersionName());
                    }
                }
            } catch (Throwable e) {
                // One bad entry ends the loop, but the entries written before it remain.
                e.printStackTrace();
            }
        }
        // This is a separate try, so the install-permission field is still written when the
        // package loop failed.
        try {
            // 是否允许未知源安装
            boolean installPermission = UnknownSourceHelper.hasInstallPermission(DownloadRuntime.getAppContext());
            json.put(StringDecoder.decode("", ""), installPermission ? 1 : 2);
        } catch (Throwable e) {
            //ignore
        }
    }

    /**
     * 映射基本设备信息
     */
    public static void putDeviceInfo(@NonNull JSONObject jsonObject) {
        try {
            // putOpt skips null keys and values, so properties that are not cached are simply
            // absent.
            jsonObject.putOpt(StringDecoder.decode("", ""), DeviceStateChecker.getCachedSecondaryProp());
            jsonObject.putOpt(StringDecoder.decode("", ""), DeviceStateChecker.getCachedBrandProp());
            jsonObject.putOpt(StringDecoder.decode("", ""), DeviceStateChecker.getCachedVersionProp());

            // 1 when isAdbSafe returns true, 2 otherwise. The same encoding applies to the
            // following flags.
            jsonObject.putOpt(StringDecoder.decode("", ""), DeviceStateChecker.isAdbSafe(DownloadConfigHolder.getContext()) ? 1 : 2);

            jsonObject.putOpt(StringDecoder.decode("", ""), DeviceStateChecker.isCachedCheckResult() ? 1 : 2);

            // 厂商
            jsonObject.putOpt(StringDecoder.decode("", ""), DeviceStateChecker.getCachedManufacturerProp());

            // 环境是否安全
            jsonObject.putOpt(StringDecoder.decode("", ""), DeviceStateChecker.isEnvironmentSafe(DownloadConfigHolder.getContext()) ? 1 : 2);

            // Written as 1 when isSafeRuntime returns true, 2 when false.
            jsonObject.putOpt(StringDecoder.decode("", ""), !DeviceStateChecker.isSafeRuntime() ? 2 : 1);
        } catch (Exception e) {
            // Only Exception is caught here, so an Error thrown by a checker propagates, unlike
            // the Throwable handlers above.
            e.printStackTrace();
        }
    }

    public static JSONObject putDisplayInfo(@NonNull JSONObject jsonObject, AdDownloadParams params) {
        // The key is built from the ROM version string after a replacement plus a suffix. The
        // value is looked up with that ROM version passed as the package argument.
        PackageUtils.putJsonSafe(jsonObject,
                RomInfo.getRomVersion().replaceAll(StringDecoder.decode("", ""), StringDecoder.decode("", "")) + StringDecoder.decode("", ""),
                PackageUtils.getVersionCode(DownloadConfigHolder.getContext(), RomInfo.getRomVersion()));
        // Same base key with a different suffix, holding the version name instead of the version
        // code.
        PackageUtils.putJsonSafe(jsonObject,
                RomInfo.getRomVersion().replaceAll(StringDecoder.decode("", ""), StringDecoder.decode("", "")) + StringDecoder.decode("", ""),
                PackageUtils.getVersionName(DownloadConfigHolder.getContext(), RomInfo.getRomVersion()));
        return jsonObject;
    }

    public static JSONObject putAppIdentity(@NonNull JSONObject jsonObject, AdDownloadParams params) {
        // params must not be null, because its package name is read directly. The name is joined
        // with a suffix before being stored.
        String packageName = PackageUtils.concatStrings(new String[]{params.getPackageName(), StringDecoder.decode("", "")});
        PackageUtils.putJsonSafe(jsonObject, StringDecoder.decode("", ""), packageName);
        return jsonObject;
    }
}
