/*
 * Static queries about the hosting app. The package lookups and the storage fallback take an
 * explicit Context, while the debug and foreground checks read the context stored by GtcProvider
 * and return false when none is set yet.
 */
package com.getui.gtc.base.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.getui.gtc.base.GtcProvider;

import java.io.File;
import java.util.List;

/** Package, process and storage facts about the app that hosts the SDK. */
public final class CommonUtil {
    private CommonUtil() {
    }

    public static ApplicationInfo getAppInfoForSelf(Context context) throws PackageManager.NameNotFoundException {
        // GET_META_DATA fills ApplicationInfo.metaData with the manifest's meta-data entries.
        return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
    }

    public static PackageInfo getPackageInfoForSelf(Context context) throws PackageManager.NameNotFoundException {
        // GET_SERVICES fills PackageInfo.services with the services the app declares.
        return context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
    }

    public static File getExternalFilesDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable; internal storage is
        // used in that case.
        return dir != null ? dir : context.getFilesDir();
    }

    public static String getProcessName() {
        // Application.getProcessName exists only from API level 28.
        return Application.getProcessName();
    }

    public static boolean isAppDebugEnable() {
        Context context = GtcProvider.context();
        // FLAG_DEBUGGABLE mirrors the host app's debuggable setting.
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isAppForeground() {
        Context context = GtcProvider.context();
        if (context == null) {
            return false;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A null manager or a null process list both lead to false.
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        String name = getProcessName();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.processName.equals(name)) {
                // Only IMPORTANCE_FOREGROUND counts; visible or foreground-service importance
                // returns false.
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        // No entry matched the current process name.
        return false;
    }
}
