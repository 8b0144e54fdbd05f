package com.umeng.commonsdk.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Stand-in for the statistics SDK's utilities (outside SDK, not served): the app key and channel
 * are those given to UMConfigure.init, else the manifest's meta-data; the ids the SDK's server hands out are null (no server here).
 * Only the members com.syraria calls.
 */
public class UMUtils {
    private static String metaData(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get(name);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAppkey(Context context) {
        String key = com.umeng.commonsdk.UMConfigure.getAppKey();
        return key != null ? key : metaData(context, "UMENG_APPKEY");
    }

    public static String getChannel(Context context) {
        String channel = com.umeng.commonsdk.UMConfigure.getChannel();
        return channel != null ? channel : metaData(context, "UMENG_CHANNEL");
    }

    public static String getUMId(Context context) {
        return null;
    }

    public static String[] getActiveUser(Context context) {
        return null;
    }

    public static String getZid(Context context) {
        return null;
    }
}
