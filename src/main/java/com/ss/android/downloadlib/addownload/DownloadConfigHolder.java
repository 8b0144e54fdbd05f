/*
 * Static registry for the download component's global configuration: the application context, the
 * settings provider, listeners, adapters and callbacks. Setters store what the host supplies. Some
 * getters return their field as stored and may give null. The listener, adapter and callback
 * getters instead build a do-nothing or default implementation on first read, so callers can use
 * them without null checks. getSettings never returns null, so optInt lookups elsewhere fall back
 * to their defaults when no provider is set. A context must be supplied through init or
 * setApplicationContext before getContext or getDownloadDir can succeed, and isConfigured reports
 * whether the five required items are present.
 */
package com.ss.android.downloadlib.addownload;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ss.android.download.api.error.ErrorListener;
import com.ss.android.download.api.config.AdEventCallback;
import com.ss.android.download.api.config.AppUtils;
import com.ss.android.download.api.config.ClientInfo;
import com.ss.android.download.api.config.CryptoUtils;
import com.ss.android.download.api.config.DialogConfigBuilder;
import com.ss.android.download.api.config.DimConfig;
import com.ss.android.downloadlib.addownload.chain.DownloadCallback;
import com.ss.android.download.api.config.DownloadFileConfig;
import com.ss.android.download.api.config.DownloadListConfig;
import com.ss.android.download.api.config.DownloadNetworkConfig;
import com.ss.android.download.api.config.EventListener;
import com.ss.android.download.api.config.EventSender;
import com.ss.android.download.api.config.ExtraEventListener;
import com.ss.android.download.api.config.Logger;
import com.ss.android.download.api.config.SdkConfig;
import com.ss.android.download.api.config.SecurityConfig;
import com.ss.android.download.api.config.SettingsProvider;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.model.DownloadModelDefaults;
import com.ss.android.download.api.impl.DefaultDownloadAdapter;
import com.ss.android.download.api.impl.DefaultDownloadCallback;
import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.appdownloader.depend.DownloadErrorListener;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import text.StringDecoder;

import java.io.File;

import org.json.JSONObject;

public class DownloadConfigHolder {
    /**
     * Always holds the application context derived from the given context, so no Activity instance
     * is kept in this static field.
     */
    private static Context appContext;

    /**
     * Fields read through plain getters below have no fallback, so those getters return null until
     * something assigns them.
     */
    private static AppUtils downloadConfig;
    private static CryptoUtils appInfoConfig;
    private static SdkConfig sdkConfig;
    private static SettingsProvider settingsProvider;
    private static DownloadErrorListener downloadErrorListener;
    private static EventListener eventListener;
    private static EventSender eventSender;
    private static ErrorListener exceptionListener;
    private static ClientInfo downloadPermission;
    private static DownloadModelDefaults downloadModelDefaults;
    private static DimConfig notificationConfig;
    private static SecurityConfig securityConfig;

    private static DownloadListConfig downloadListConfig;
    private static Logger logger;
    private static DownloadNetworkConfig downloadNetworkConfig;
    private static DialogConfigBuilder downloadAdapter;

    private static DownloadFileConfig downloadFileConfig;
    private static DownloadCallback downloadCallback;
    private static AdEventCallback adEventCallback;
    private static ExtraEventListener downloadAnalyticsConfig;

    /**
     * Returned whenever no settings are available; it is one shared instance, so anything put into
     * it would be seen by every later caller.
     */
    public static final JSONObject EMPTY_SETTINGS = new JSONObject();

    /**
     * Set-once: a context that is already stored is kept, and a null context or null application
     * context is ignored without error, unlike init.
     */
    public static void setApplicationContext(Context context) {
        if (appContext != null) {
            return;
        }
        if (context == null || context.getApplicationContext() == null) {
            return;
        }
        appContext = context.getApplicationContext();
    }

    @NonNull
    public static ExtraEventListener getDownloadAnalyticsConfig() {
        // Built lazily as a listener that ignores every event, so callers never get null; the same
        // pattern is used for the other listeners here.
        if (downloadAnalyticsConfig == null) {
            downloadAnalyticsConfig = new ExtraEventListener() {
                @Override
                public void onExtraEvent(String event, int downloadId, JSONObject jsonObject) {

                }
            };
        }
        return downloadAnalyticsConfig;
    }

    /**
     * Picks app-specific or shared external storage based on the device version, the host's target
     * SDK and legacy-storage mode, and returns null on any Throwable, including getContext's
     * exception when no context is set.
     */
    public static String getDownloadDir(){
        // 获取宿主应用程序的目标 SDK 版本
        try {
            int targetSdkVersion = getContext().getApplicationInfo().targetSdkVersion;

            // Scoped storage applies on Android 10+ when the app targets exactly 10 without legacy
            // storage, or targets above 10; for example, target 30 on an Android 11 device takes
            // this branch, while target 28 on the same device uses the shared root below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ((targetSdkVersion == Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) || targetSdkVersion > Build.VERSION_CODES.Q)) {
                return getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            } else {
                // The subfolder name comes from settings, with a built-in default when the key is
                // absent or no provider is set.
                return Environment.getExternalStorageDirectory().getPath() + File.separator + DownloadConfigHolder.getSettings().optString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
        } catch (Throwable e){
            return null;
        }
    }

    public static Context getContext() {
        // Fails fast when neither init nor setApplicationContext has stored a context yet.
        if (appContext == null) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }
        return appContext;
    }

    @NonNull
    public static ErrorListener getExceptionListener() {
        if (exceptionListener == null) {
            exceptionListener = new ErrorListener() {
                @Override
                public void onError(Throwable throwable, String s) {

                }
            };
        }
        return exceptionListener;
    }

    @NonNull
    public static EventSender getEventSender() {
        if (eventSender == null) {
            eventSender = new EventSender() {
                @Override
                public void sendEvent(@Nullable Context context, @NonNull DownloadModel model,
                                      @Nullable DownloadController controller,
                                      @Nullable DownloadEventConfig extra,String event,int downloadId) {

                }
            };
        }
        return eventSender;
    }

    @NonNull
    public static JSONObject getSettings() {
        // Falls back when there is no provider or the provider returns null, which is how the
        // @NonNull contract is kept.
        if (settingsProvider == null || settingsProvider.getSettings() == null) {
            return EMPTY_SETTINGS;
        }
        return settingsProvider.getSettings();
    }

    @NonNull
    public static DownloadModelDefaults getDownloadModelDefaults() {
        if (downloadModelDefaults == null) {
            // With nothing set by the host, the defaults are a Builder built with no options.
            downloadModelDefaults = new DownloadModelDefaults.Builder().build();
        }
        return downloadModelDefaults;
    }

    public static DownloadErrorListener getDownloadErrorListener() {
        if (downloadErrorListener == null) {
            downloadErrorListener = new DownloadErrorListener() {
                @Override
                public void onDownloadError(DownloadInfo downloadInfo, BaseException baseException, int i) {

                }
            };
        }
        return downloadErrorListener;
    }

    @NonNull
    public static DialogConfigBuilder getDownloadAdapter() {
        if (downloadAdapter == null) {
            // DefaultDownloadAdapter is installed on first read; a later setDownloadAdapter call
            // replaces it, and an earlier one means this default is never built.
            downloadAdapter = new DefaultDownloadAdapter();
        }
        return downloadAdapter;
    }

    @NonNull
    public static DownloadCallback getDownloadCallback() {
        if (downloadCallback == null) {
            downloadCallback = new DefaultDownloadCallback();
        }
        return downloadCallback;
    }

    /**
     * 应用上下文初始化
     *
     * @param context 应用上下文
     */
    public static void init(Context context) {
        // Unlike setApplicationContext, this throws on a missing context and replaces any context
        // already stored.
        if (context == null || context.getApplicationContext() == null) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }
        appContext = context.getApplicationContext();
    }

    @NonNull
    public static EventListener getEventListener() {
        if (eventListener == null) {
            eventListener = new EventListener() {
                @Override
                public void onEvent(@Nullable Context context, @NonNull DownloadModel model,
                                    @Nullable DownloadController controller,
                                    @Nullable DownloadEventConfig extra) {

                }

                @Override
                public void onEventWithExtra(@Nullable Context context, @NonNull DownloadModel model,
                                             @Nullable DownloadController controller,
                                             @Nullable DownloadEventConfig extra, String event,
                                             @NonNull String param) {

                }
            };
        }
        return eventListener;
    }

    /**
     * 下载网络配置，{@link DownloadNetworkConfig}
     *
     * @param networkConfig 网络配置类
     */
    public static void setDownloadNetworkConfig(@NonNull DownloadNetworkConfig networkConfig) {
        downloadNetworkConfig = networkConfig;
    }

    public static void setDownloadAdapter(@NonNull DialogConfigBuilder adapter) {
        downloadAdapter = adapter;
    }

    /**
     * 下载日志配置，{@link Logger}
     *
     * @param newLogger 日志打印类
     */
    public static void setLogger(@NonNull Logger newLogger) {
        logger = newLogger;
    }

    public static void setDownloadCallback(@NonNull DownloadCallback downloadCallback) {
        DownloadConfigHolder.downloadCallback = downloadCallback;
    }

    /**
     * 动态配置接口，
     * {@link SettingsProvider}
     */
    public static void setSettingsProvider(@NonNull SettingsProvider settingsProvider) {
        DownloadConfigHolder.settingsProvider = settingsProvider;
    }

    public static void setDownloadModelDefaults(@NonNull DownloadModelDefaults downloadModelDefaults) {
        DownloadConfigHolder.downloadModelDefaults = downloadModelDefaults;
    }

    /**
     * 下载列表配置，{@link DownloadListConfig}
     *
     * @param listConfig download列表配置
     */
    public static void setDownloadListConfig(@NonNull DownloadListConfig listConfig) {
        downloadListConfig = listConfig;
    }

    public static DownloadNetworkConfig getDownloadNetworkConfig() {
        return downloadNetworkConfig;
    }

    /**
     * Its only effect is to pass the path to AppDownloadManager's setSavePath.
     */
    public static void dismissNotification(String path) {
        AppDownloadManager.getInstance().setSavePath(path);
    }


    /**
     * 下载权限配置，{@link ClientInfo}
     *
     * @param permission 下载权限类
     */
    public static void setDownloadPermission(ClientInfo permission) {
        downloadPermission = permission;
    }

    public static void setExceptionListener(ErrorListener exceptionListener) {
        DownloadConfigHolder.exceptionListener = exceptionListener;
    }

    public static AppUtils getDownloadConfig() {
        return downloadConfig;
    }

    public static String getSdkTag() {
        return StringDecoder.decode("", "");
    }

    @Nullable
    public static SecurityConfig getSecurityConfig() {
        return securityConfig;
    }

    public static DimConfig getNotificationConfig() {
        return notificationConfig;
    }

    public static Logger getLogger() {
        return logger;
    }

    @NonNull
    public static ClientInfo getDownloadPermission() {
        return downloadPermission;
    }

    public static DownloadFileConfig getDownloadFileConfig() {
        return downloadFileConfig;
    }

    public static AdEventCallback getAdEventCallback() {
        return adEventCallback;
    }

    public static CryptoUtils getAppInfoConfig() {
        return appInfoConfig;
    }

    @Nullable
    public static DownloadListConfig getDownloadListConfig() {
        return downloadListConfig;
    }

    public static SdkConfig getSdkConfig() {
        return sdkConfig;
    }


    /**
     * 下载组件的相关配置，是否配置完成
     *
     * @return 是否配置完成
     */
    public static boolean isConfigured() {
        // Only these five items count; the adapter, callback and listeners are left out because
        // their getters supply defaults. For example, if everything is set except the logger, this
        // returns false.
        return downloadNetworkConfig != null
                && logger != null
                && settingsProvider != null
                && downloadListConfig != null
                && downloadPermission != null;
    }
}
