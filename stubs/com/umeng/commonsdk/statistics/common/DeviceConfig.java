package com.umeng.commonsdk.statistics.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

/** Stand-in for the Umeng statistics SDK's device facts (see com.umeng.commonsdk.UMConfigure): read from Android itself. */
public final class DeviceConfig {
    private DeviceConfig() {
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** No vendor OAID service on this machine. */
    public static String getOaid(Context context) {
        return "";
    }

    /** An iOS advertising id: none on Android. */
    public static String getIdfa(Context context) {
        return "";
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
