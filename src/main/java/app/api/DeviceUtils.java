/*
 * Reads a package's PackageInfo through PackageManager, turning an unknown package into null, and
 * derives the installed check and this app's version from it.
 */
package app.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** The app's own package facts. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static PackageInfo getPackageInfo(Context context, String packageName, int flags) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        return getPackageInfo(context, packageName, 0) != null;
    }

    public static int readVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context, context.getPackageName(), 0);
        // getLongVersionCode holds versionCodeMajor in its upper 32 bits, so the cast keeps only
        // the plain versionCode; -1 means the package info couldn't be read.
        return info == null ? -1 : (int) info.getLongVersionCode();
    }

    public static String readVersionName(Context context) {
        PackageInfo info = getPackageInfo(context, context.getPackageName(), 0);
        return info == null ? null : info.versionName;
    }
}
