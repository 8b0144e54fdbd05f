/*
 * Looks up installed packages through the PackageManager of the download runtime's application
 * context. getAppInfo fetches a PackageInfo and hands it to buildAppInfo, which copies the label,
 * icon, source path, version name, version code and system flag into an AppInfo value object.
 * getVersionCode reads only the version code. A missing package is logged and turned into null or
 * -1 rather than thrown.
 */
package com.ss.android.socialbase.appdownloader;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.ss.android.socialbase.downloader.downloader.DownloadRuntime;

import text.StringDecoder;

public final class PackageUtils {

    /**
     * Mutable holder for the package details gathered by buildAppInfo; the constructor routes
     * every value through its setter.
     */
    public static class AppInfo {
        private String appName;
        private String sourceDir;
        private int versionCode;
        private String versionName;
        private Drawable icon;
        private boolean systemApp;
        private String packageName;

        public AppInfo(String packageName, String appName, Drawable icon, String sourceDir, String versionName,
                       int versionCode, boolean systemApp) {
            this.setAppName(appName);
            this.setIcon(icon);
            this.setPackageName(packageName);
            this.setSourceDir(sourceDir);
            this.setVersionName(versionName);
            this.setVersionCode(versionCode);
            this.setSystemApp(systemApp);
        }

        public boolean isSystemApp() {
            return systemApp;
        }

        public String getAppName() {
            return appName;
        }

        public String getPackageName() {
            return packageName;
        }

        @Override
        public String toString() {
            // Joins every field, each preceded by a decoded label, and ends with one more decoded
            // string; the icon contributes the Drawable's own toString.
            return StringDecoder.decode("", "") + getPackageName()
                    + StringDecoder.decode("", "") + getIcon()
                    + StringDecoder.decode("", "") + getAppName()
                    + StringDecoder.decode("", "") + getSourceDir()
                    + StringDecoder.decode("", "") + getVersionName()
                    + StringDecoder.decode("", "") + getVersionCode()
                    + StringDecoder.decode("", "") + isSystemApp()
                    + StringDecoder.decode("", "");
        }

        public Drawable getIcon() {
            return icon;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public void setSourceDir(String sourceDir) {
            this.sourceDir = sourceDir;
        }

        public void setIcon(Drawable icon) {
            this.icon = icon;
        }

        public void setSystemApp(boolean systemApp) {
            this.systemApp = systemApp;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public String getSourceDir() {
            return sourceDir;
        }

        public String getVersionName() {
            return versionName;
        }
    }

    /**
     * Returns null when the package manager is null or the package is not installed;
     * NameNotFoundException is caught and logged, not rethrown. Flags 0 requests the PackageInfo
     * without any optional component lists.
     */
    public static AppInfo getAppInfo(String packageName) {
        try {
            PackageManager pm = DownloadRuntime.getAppContext().getPackageManager();
            if (pm == null)
                return null;

            return buildAppInfo(pm, pm.getPackageInfo(packageName, 0));
        } catch (
                PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * True for null, empty or all-whitespace input; for example "  " gives true, while " a" gives
     * false when the loop reaches index 1.
     */
    private static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        int strLen = str.length();
        for (int i = 0; i < strLen; i++) {
            if ((!Character.isWhitespace(str.charAt(i)))) {
                return false;
            }
        }
        return true;
    }

    /**
     * -1 is the answer for a blank name, a missing package and a null PackageInfo alike, so
     * callers cannot tell these cases apart from the result.
     */
    public static int getVersionCode(String packageName) {
        if (isBlank(packageName)) {
            return -1;
        }
        try {
            PackageInfo packageInfo = DownloadRuntime.getAppContext().getPackageManager().getPackageInfo(packageName, 0);
            return packageInfo != null ? packageInfo.versionCode : -1;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * A null PackageInfo yields null.
     */
    private static AppInfo buildAppInfo(PackageManager pm, PackageInfo pi) {
        if (pi == null)
            return null;

        ApplicationInfo ai = pi.applicationInfo;
        String packageName = pi.packageName;
        String appName = "";
        Drawable icon = null;
        // appName stays "" when there is no ApplicationInfo or its label is null; when present,
        // the label is loaded a second time to get the string.
        if (ai != null && ai.loadLabel(pm) != null) {
            appName = ai.loadLabel(pm).toString();
        }

        // Any exception while loading the icon is swallowed, leaving icon null.
        try {
            icon = ai.loadIcon(pm);
        } catch (Exception ignored) {
        }
        String sourceDir = ai.sourceDir;
        String versionName = pi.versionName;
        int versionCode = pi.versionCode;
        // systemApp is true when the FLAG_SYSTEM bit is set in the application flags.
        boolean systemApp = (ai.flags & ApplicationInfo.FLAG_SYSTEM) != 0;

        AppInfo appInfo = new AppInfo(packageName, appName, icon, sourceDir, versionName, versionCode, systemApp);
        return appInfo;
    }
}
