/*
 * Turns download and ad configuration into DownloadSettings and reads flags, numbers and timeouts
 * from it. A DownloadModel's settings are used directly, or merged with the global settings when
 * the model is an ad. Other settings are looked up by download id, and resolveSettings chooses the
 * source for an AdDownloadParams. Most flag helpers compare a stored number with 1 and default to
 * 0, so a missing key reads as off.
 */
package com.ss.android.downloadlib.install2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.downloadad.api.info.AdDownloadParams;
import com.ss.android.downloadlib.addownload.DownloadConfigHolder;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;

import text.StringDecoder;

import org.json.JSONObject;

public class DownloadConfigHelper {
    @NonNull
    public static DownloadSettings getDownloadConfig(DownloadModel downloadModel) {
        // A null model passes a null JSON object here, because getModelSettings returns null for
        // it.
        return DownloadSettings.getByJson(getModelSettings(downloadModel));
    }

    public static boolean isConfigFlagOn(int downloadId) {
        // Only a stored value of exactly 1 counts as on. A missing key yields the default 0, so it
        // reads as off.
        return DownloadSettings.getById(downloadId).getLongOrDefault(StringDecoder.decode("", ""), 0) == 1;
    }

    public static int getConfigMode(@NonNull DownloadModel downloadModel) {
        // Builds the model's settings first, then reads one integer key with a default of 0.
        return getConfigInt(getDownloadConfig(downloadModel));
    }

    public static boolean isConfigFlagSet(int downloadId) {
        return DownloadSettings.getById(downloadId).getLongOrDefault(StringDecoder.decode("", ""), 0) == 1;
    }

    @Nullable
    public static JSONObject getGlobalSettings() {
        // optJSONObject returns null when the key is missing or its value is not an object, so
        // callers must handle null.
        return DownloadConfigHolder.getSettings().optJSONObject(StringDecoder.decode("", ""));
    }

    public static boolean isAdOptionEnabled(AdDownloadParams params) {
        // The setting is checked first, so params.isEnabled() is consulted only when the stored
        // value is 1.
        return resolveSettings(params).getIntOrDefault(StringDecoder.decode("", ""), 0) == 1 && params.isEnabled();
    }

    public static long getDefaultTimeout() {
        // optLong yields 0 for a missing or non-numeric key.
        long timeout = DownloadConfigHolder.getSettings().optLong(StringDecoder.decode("", ""));
        // Zero means "unset", so a stored 0 cannot be configured. It falls back to 60 * 5 * 1000 =
        // 300000 ms, which is five minutes.
        if (timeout == 0) {
            timeout = 60 * 5 * 1000;
        }
        return timeout;
    }

    public static long getDefaultInterval() {
        long interval = DownloadConfigHolder.getSettings().optLong(StringDecoder.decode("", ""));
        // A zero interval falls back to 10 * 1000 = 10000 ms, which is ten seconds.
        if (interval == 0) {
            interval = 10 * 1000;
        }
        return interval;
    }

    public static JSONObject getModelSettings(DownloadModel downloadModel) {
        if (downloadModel == null) {
            return null;
        }
        // For ad models the global settings are passed first and the model's own settings second.
        // Which side wins on a shared key depends on mergeJsons.
        if (downloadModel.isAd()) {
            return PackageUtils.mergeJsons(new JSONObject[]{DownloadConfigHolder.getSettings(), downloadModel.getDownloadSettings()});
        }
        return downloadModel.getDownloadSettings();
    }

    public static boolean isAdSwitchEnabled(AdDownloadParams params) {
        return resolveSettings(params).getIntOrDefault(StringDecoder.decode("", ""), 0) == 1 && params.isEnabled();
    }

    public static long getConfigLong(int downloadId) {
        return DownloadSettings.getById(downloadId).getLongOrDefault(StringDecoder.decode("", ""), 0);
    }

    public static boolean isSettingEnabled(DownloadSettings downloadSettings) {
        boolean isEnabled = false;
        if (downloadSettings == null) return false;
        int intEnabled = downloadSettings.getIntOrDefault(StringDecoder.decode("", ""), 0);
        isEnabled = intEnabled == 1;
        return isEnabled;
    }

    public static long getConfigDelay(int downloadId) {
        // Defaults to 800 when the key is absent, unlike the other id-based readers, which default
        // to 0.
        return DownloadSettings.getById(downloadId).getLongOrDefault(StringDecoder.decode("", ""), 800);
    }

    @NonNull
    public static DownloadSettings resolveSettings(AdDownloadParams params) {
        // Sources are tried in a fixed order: non-null params, then a nonzero download id, then
        // the global flag, then the download info, then the default. Example: id 5 with
        // useGlobalSettings() true still returns the settings for download 5.
        if (params == null) {
            return DownloadSettings.getDefault();
        }

        if (params.getDownloadId() != 0) {
            return DownloadSettings.getById(params.getDownloadId());
        }

        if (params.useGlobalSettings()) {
            return DownloadSettings.getByJson(getGlobalSettings());
        }

        if (params.getDownloadInfo() != null) {
            return DownloadSettings.getByInfo(params.getDownloadInfo());
        }

        return DownloadSettings.getDefault();
    }

    public static boolean isGlobalFlagEnabled() {
        boolean isOpen = false;
        // Reads a boolean from the default settings rather than comparing a number with 1.
        isOpen = DownloadSettings.getDefault().getBoolean(StringDecoder.decode("", ""));
        return isOpen;
    }

    public static boolean isGlobalOptIn() {
        // optInt yields 0 for a missing key, so this is true only for a stored 1.
        return DownloadConfigHolder.getSettings().optInt(StringDecoder.decode("", "")) == 1;
    }

    public static int getConfigInt(@NonNull DownloadSettings downloadSettings) {
        return downloadSettings.getIntOrDefault(StringDecoder.decode("", ""), 0);
    }

    public static double getConfigDouble(int downloadId) {
        return DownloadSettings.getById(downloadId).getDoubleOrDefault(StringDecoder.decode("", ""), 0);
    }

    public static boolean isIntFlagOn(int downloadId) {
        return DownloadSettings.getById(downloadId).getIntOrDefault(StringDecoder.decode("", ""), 0) == 1;
    }

    public static boolean isIntFlagSet(int downloadId) {
        return DownloadSettings.getById(downloadId).getIntOrDefault(StringDecoder.decode("", ""), 0) == 1;
    }
}
