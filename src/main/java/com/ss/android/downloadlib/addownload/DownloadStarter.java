/*
 * Helpers that build and submit an app download request for an ad model, plus small checks on
 * models and result codes. startAdDownload first runs prepareDownloadPath to choose a download
 * directory and a status code, stores that code as the builder's retry delay, and adds the task to
 * AppDownloadManager. It then caches an AdDownloadInfo for the returned id and either hands off to
 * tryLaunchInstalledApp or shows a start toast. The path and launch steps read their settings from
 * the builder's extras JSON through DownloadSettings.getByJson.
 */
package com.ss.android.downloadlib.addownload;

import android.content.pm.PackageInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.download.api.config.IDownloadButtonClickListener;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.info.AdDownloadInfo;
import com.ss.android.downloadlib.addownload.cache.DownloadModel2;
import com.ss.android.downloadlib.addownload.cache.DownloadModelCache;
import com.ss.android.downloadlib.callback.DefaultDownloadHandler;
import com.ss.android.downloadlib.callback.DownloadFileHandler;
import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.appdownloader.AppDownloadUtils;
import com.ss.android.socialbase.appdownloader.DownloadRequestBuilder;
import com.ss.android.socialbase.appdownloader.ResumeRecord;
import com.ss.android.socialbase.appdownloader.UnknownSourceHelper;
import com.ss.android.socialbase.appdownloader.rom.ConfigFilter;
import com.ss.android.socialbase.downloader.downloader.DownloadRuntime;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;

import text.StringDecoder;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadStarter {

    /**
     * 是否是广告的downloadModel
     */
    public static boolean isAdModel(DownloadModel downloadModel) {
        // All three must hold: the ad flag, the AdDownloadModel subtype and model type 1.
        if (downloadModel.isAd() && downloadModel instanceof AdDownloadModel &&
                downloadModel.getModelType() == 1) {
            return true;
        }

        return false;
    }

    public static boolean isAdClickable(DownloadModel model, IDownloadButtonClickListener clickListener) {
        return model.isAd() && clickListener != null;
    }

    /**
     * Returns 0 without adding a task when the builder, its download key or its context is
     * missing; otherwise returns the id from addDownloadTask.
     */
    public static int startAdDownload(@NonNull DownloadModel2 model, boolean retry,
                                      DownloadRequestBuilder builder) {
        if (builder == null || TextUtils.isEmpty(builder.getDownloadKey()) ||
                builder.getContext() == null) {
            return 0;
        }

        int path_status;

        try {
            // Any Throwable from path preparation becomes status 4 and is reported, so the
            // download is still added.
            path_status = prepareDownloadPath(builder, builder.getDownloadKey());
        } catch (Throwable e) {
            path_status = 4;
            DownloadConfigHolder.getExceptionListener().reportException(e, StringDecoder.decode("", ""));
        }
        // The path status code is stored as the retry delay value, including -1, 8 and 9.
        builder.setRetryDelay(path_status);

        // Only status 0, a chosen or redirected directory, gets the file URI handler.
        if (path_status == 0) {
            builder.setUriProvider(new DownloadFileHandler());
        }

        if (!builder.isOverwrite()) {
            builder.setDefaultHandler(new DefaultDownloadHandler());
        }

        DownloadSettings tmpSettings;

        int downLoadId = AppDownloadManager.getInstance().addDownloadTask(builder);

        AdDownloadInfo adInfo = createDownloadModel(model, downLoadId);

        DownloadModelCache.getInstance().putAdInfo(adInfo);

        adInfo.setAdStatus(downLoadId);
        adInfo.setLastClickTime(System.currentTimeMillis());
        adInfo.setPausedDuration(0);

        // Read again after prepareDownloadPath, which may have replaced the builder's extras with
        // saved settings.
        tmpSettings = DownloadSettings.getByJson(builder.getExtras());

        // A toast is shown only when the launch attempt returns false and the model asks for one.
        // The text comes from the model's start toast, then the settings string, then one of two
        // decoded strings chosen by retry.
        if (!tryLaunchInstalledApp(builder, tmpSettings, downLoadId)) {
            if (model.downloadModel.isShowToast()) {

                String toastMsg = model.downloadModel.getStartToast();

                if (TextUtils.isEmpty(toastMsg)) {
                    toastMsg = tmpSettings.getString(StringDecoder.decode("", ""));
                }

                if (TextUtils.isEmpty(toastMsg)) {
                    toastMsg = retry ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
                }

                DownloadConfigHolder.getDownloadAdapter().showToast(2,
                        builder.getContext(), model.downloadModel, toastMsg, null, 0);
            }
        }

        return downLoadId;
    }

    /**
     * When the setting exceeds its default of 1, marks the info as auto-downloaded if the package
     * is installed. getPackageInfo throws when the package is not found; that is swallowed and the
     * flag is left as it was.
     */
    private static AdDownloadInfo createDownloadModel(DownloadModel2 model, int downLoadId) {
        AdDownloadInfo adInfo = new AdDownloadInfo(model.downloadModel, model.eventConfig, model.controller, downLoadId);

        DownloadSettings settings = DownloadSettings.getById(downLoadId);

        if (settings.getIntOrDefault(StringDecoder.decode("", ""), 1) > 1) {
            try {
                String pkg = model.downloadModel.getPackageName();
                if (!TextUtils.isEmpty(pkg)) {
                    PackageInfo piReal = DownloadConfigHolder.getContext().getPackageManager().
                            getPackageInfo(pkg, 0);
                    adInfo.setAutoDownloaded(piReal != null);
                }
            } catch (Throwable t) {
                //ignore
            }
        }
        return adInfo;
    }

    /**
     * Scans the config array in order. Entries that neither carry the one decoded name nor pass
     * ConfigFilter are skipped, and some names stop the scan. Returns the launch result only when
     * the remembered settings entry has its int field equal to 1; otherwise returns false.
     */
    private static boolean tryLaunchInstalledApp(DownloadRequestBuilder builder, @NonNull DownloadSettings settings, int downLoadId) {
        JSONArray ja = settings.getJsonArray(StringDecoder.decode("", ""));

        if (ja == null || ja.length() == 0) {
            return false;
        }

        JSONObject settingObj = null;
        for (int i = 0, count = ja.length(); i < count; i++) {
            JSONObject subObj = ja.optJSONObject(i);
            if (subObj == null) {
                continue;
            }

            String callName = subObj.optString(StringDecoder.decode("", ""));
            if (!StringDecoder.decode("", "").equals(callName) && !ConfigFilter.isAllowedConfig(subObj)) {
                continue;
            }

            // 满足条件时停止遍历
            if (callName.equals(StringDecoder.decode("", ""))
                    || callName.equals(StringDecoder.decode("", ""))
                    || callName.equals(StringDecoder.decode("", ""))
                    || callName.equals(StringDecoder.decode("", ""))) {
                // Stops only when the primary check returns code 0; otherwise scanning continues.
                if (UnknownSourceHelper.checkPrimaryConfig(subObj, settings).code == 0) {
                    break;
                }
            } else if (callName.equals(StringDecoder.decode("", ""))
                    || callName.equals(StringDecoder.decode("", ""))) {
                // These names stop the scan unconditionally, with no check.
                break;
            } else if (callName.equals(StringDecoder.decode("", ""))) {
                if (UnknownSourceHelper.checkSecondaryConfig(subObj, settings).code == 0) {
                    break;
                }
            } else if (callName.equals(StringDecoder.decode("", ""))) {
                // Later matching entries overwrite earlier ones, but only those seen before the
                // scan stops count.
                settingObj = subObj;
            }

        }

        if(settingObj != null && settingObj.optInt(StringDecoder.decode("","")) == 1) {
            return UnknownSourceHelper.launchSettingWithCooldown(DownloadRuntime.getAppContext(), null, settingObj, downLoadId, new ResumeRecord());
        }

        return false;
    }

    /**
     * Returns null for null info, an empty extra, unparsable JSON or a missing key, since
     * optString falls back to null.
     */
    public static String getExtraString(DownloadInfo downloadInfo) {
        if (downloadInfo == null) {
            return null;
        }

        String result = null;
        try{
            String extra = downloadInfo.getExtra();
            if(!TextUtils.isEmpty(extra)){
                JSONObject obj = new JSONObject(extra);
                return obj.optString(StringDecoder.decode("", ""), null);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Return codes: -1 when the config object or its field is missing; 0 when an existing record
     * has a redirected save path; getInstallErrorCode's result when there is no record and
     * checkFileState matches the decoded string; 8 when a record exists that is not redirected; 9
     * otherwise.
     */
    private static int prepareDownloadPath(DownloadRequestBuilder builder, String downloadKey) {

        DownloadSettings tmpSettings = DownloadSettings.getByJson(builder.getExtras());

        JSONObject amaConfig = tmpSettings.getJsonObject(StringDecoder.decode("", ""));
        if (amaConfig == null || TextUtils.isEmpty(amaConfig.optString(StringDecoder.decode("","")))) {
            return -1;
        }

        String savePath = builder.getSavePath();
        String title = builder.getTitle(), fileName;

        if (TextUtils.isEmpty(savePath)) {
            savePath = AppDownloadUtils.getFileName(downloadKey,
                    title, builder.getUserAgent(), true);
        }

        // Keeps the last 255 characters; for example, a 300-character path becomes substring(45).
        if (savePath.length() > 255) {
            savePath = savePath.substring(savePath.length() - 255);
        }
        // The title is preferred; the save path serves as the name only when the title is empty.
        fileName = TextUtils.isEmpty(title) ? savePath : title;

        settings:
        {
            String dirPath = builder.getDownloadDir(), pathName;

            if (TextUtils.isEmpty(dirPath)) {
                dirPath = AppDownloadUtils.getDownloadPath();
            }

            // Only used when no record exists and the error code is 0.
            pathName = dirPath + File.separator
                    + AppDownloadUtils.getNameFromConfig(fileName, tmpSettings);

            DownloadInfo incomp_info = AppDownloadManager.getInstance().getDownloadInfo(
                    builder.getContext(), downloadKey);

            // For a redirected record, the builder reuses its saved directory and settings;
            // unparsable settings leave the builder's extras unchanged.
            if (incomp_info != null && incomp_info.isSavePathRedirected()) {

                // savePath已重定向
                String tmpDir = incomp_info.getSavePath();
                builder.setDownloadDir(tmpDir);

                try {
                    JSONObject downloadSetting = new JSONObject(
                            incomp_info.getDownloadSettingString());
                    builder.setExtras(downloadSetting);
                } catch (Throwable e) {
                    //ignored
                }

                return 0;
            } else {

                if (incomp_info == null) {
                    String existedPath = AppDownloadManager.getInstance().checkFileState(
                            savePath, builder.getUserAgent());

                    // The directory is set only when the error code is 0, but the code is returned
                    // either way.
                    if (StringDecoder.decode("", "").equalsIgnoreCase(existedPath)) {
                        int code = UnknownSourceHelper.getInstallErrorCode(tmpSettings);
                        if(code == 0){
                            builder.setDownloadDir(pathName);
                        }
                        return code;
                    }
                } else {

                    return 8;
                }
            }
        }
        return 9;
    }

    public static boolean isCodeOneOrTwo(int i) {
        return i == 2 || i == 1;
    }

    public static boolean isModelTypeTwo(DownloadModel mDownloadModel) {
        return mDownloadModel!=null && mDownloadModel.getModelType() == 2;
    }

    public static boolean isCodeZeroOrOne(int code) {
        return code == 0 || code == 1;
    }
}
