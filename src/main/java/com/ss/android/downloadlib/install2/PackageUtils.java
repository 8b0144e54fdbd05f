/*
 * Static helpers that ask PackageManager about installed apps and about APK archives on disk
 * (signatures, icons, version codes and names) and decide whether a package counts as installed,
 * outdated or matching a downloaded archive. checkPackageStatus is the central install check:
 * isAdInstalled and isModelInstalled pass it a package name and target version, and it calls
 * isVersionSatisfied and compareVersion only when the config object from DownloadConfigHolder is
 * enabled. Several methods take the application Context from DownloadConfigHolder rather than a
 * parameter, so that holder must be set up before they run. The rest are small wrappers for JSON,
 * storage space, size formatting and UI work, and many of them swallow exceptions and return
 * false, null, -1 or a default instead of throwing.
 */
package com.ss.android.downloadlib.install2;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.StatFs;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.ss.android.download.api.config.CryptoUtils;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.util.CommonUtils;
import com.ss.android.downloadad.api.info.AdDownloadInfo;
import com.ss.android.downloadlib.addownload.DownloadConfigHolder;
import com.ss.android.downloadlib.addownload.cache.PackageStatus;
import com.ss.android.socialbase.appdownloader.AppDownloadUtils;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import decoder.StringDecoder;

import java.io.File;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PackageUtils {
    /**
     * Returns false for a null or empty path without touching the file system; otherwise the
     * result is File.exists.
     */
    public static boolean fileExists(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        if (file.exists()) {
            return true;
        } else
            return false;
    }

    /**
     * Any failure is caught and turned into null, including an unknown package or a null context,
     * so callers cannot tell an absent package from an error.
     */
    public static Signature[] getInstalledSignatures(Context context, String packageName) {

        try {
            PackageManager pm = context.getPackageManager();
            // The signatures field of PackageInfo is only filled when GET_SIGNATURES is requested;
            // with flag 0 it would stay null.
            @SuppressLint("PackageManagerGetSignatures") PackageInfo info = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (info != null) {
                return info.signatures;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Only NameNotFoundException is caught here, so other runtime failures from PackageManager
     * reach the caller.
     */
    public static Drawable getAppIcon(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return null;
        }
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            return info.loadIcon(pm);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Same lookup as getInstalledSignatures, but PackageManager parses the APK file at the given
     * path instead of reading an installed package.
     */
    public static Signature[] getArchiveSignatures(Context context, String archiveFilePath) {

        try {
            PackageManager pm = context.getPackageManager();
            @SuppressLint("PackageManagerGetSignatures") PackageInfo packageInfo = pm.getPackageArchiveInfo(archiveFilePath, PackageManager.GET_SIGNATURES);
            if (packageInfo != null) {
                return packageInfo.signatures;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public static File getExternalFile(Context context, String name) {
        // Walks two levels up from the app's external files directory; with the usual layout that
        // directory is Android/data/<own package>/files, so the result lands at
        // Android/data/<name>.
        File f = context.getExternalFilesDir(null).getParentFile();
        String parent = f == null ? null : f.getParent();
        File res = new File(parent + File.separator + name);
        DownloadLogger.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + res.toString());
        return res;
    }

    /**
     * True only when the archive exists and parses, its package is installed, and the archive
     * versionCode is at most the installed one. Example: archive 120 with installed 120 gives
     * true, with installed 110 gives false, and with nothing installed gives false.
     */
    public static boolean isArchiveNotNewer(Context context, String archivePath) {
        if (context == null || archivePath == null || TextUtils.isEmpty(archivePath)) {
            return false;
        }
        try {
            File f = new File(archivePath);
            if (f.exists()) {
                PackageManager pm = context.getPackageManager();
                PackageInfo pInfo = pm.getPackageArchiveInfo(f.getAbsolutePath(), 0);
                if (pInfo == null) {
                    return false;
                }

                String packageName = pInfo.packageName;
                int versionCode = pInfo.versionCode;
                PackageInfo installedInfo = null;
                try {
                    // A missing package leaves installedInfo null, which makes the result false
                    // rather than an error.
                    installedInfo = pm.getPackageInfo(packageName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                }

                return installedInfo != null && versionCode <= installedInfo.versionCode;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    /**
     * Returns an empty string for a null context, an empty name or a package that is not
     * installed, so callers can compare the result without checking for that case.
     */
    public static String getVersionName(Context context, String packageName) {
        if (context != null && !TextUtils.isEmpty(packageName)) {
            try {
                PackageInfo pi = context.getPackageManager().getPackageInfo(packageName, 0);
                return pi != null ? pi.versionName : "";
            } catch (PackageManager.NameNotFoundException ignore) {
            }
        }

        return "";
    }

    /**
     * A null context falls back to the holder's context. Any exception from the lookup counts as
     * not installed.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        if (context == null) {
            context = DownloadConfigHolder.getContext();
        }
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }

        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            return (info != null);
        } catch (Exception ignore) {
            return false;
        }
    }

    public static Intent getLaunchIntent(Context context, String packageName) {
        Intent resolveIntent;

        // Returns null when the package has no launchable activity, so callers must check before
        // starting it.
        resolveIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (resolveIntent == null) {
            return null;
        }

        // The category named by the decoded string is added only if the intent does not already
        // carry it, which avoids duplicating it.
        if (!resolveIntent.hasCategory(StringDecoder.decode("", ""))) {
            resolveIntent.addCategory(StringDecoder.decode("", ""));
        }
        // The component set by getLaunchIntentForPackage stays in place, so the intent still
        // targets that activity after its package is cleared.
        resolveIntent.setPackage(null);
        resolveIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // FLAG_ACTIVITY_NEW_TASK is needed whenever the intent is started from a Context that is
        // not an Activity.
        resolveIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return resolveIntent;
    }

    /**
     * Same check as fileExists: false for a null or empty string, otherwise File.exists.
     */
    public static boolean isLocalFileExists(String uri) {
        if (!TextUtils.isEmpty(uri)) {
            File file = new File(uri);
            return file.exists();
        }
        return false;
    }

    /**
     * Returns -1 for a null context, an empty name or a package that is not installed.
     */
    public static int getVersionCode(Context context, String packageName) {
        if (context != null && !TextUtils.isEmpty(packageName)) {
            try {
                PackageInfo pi = context.getPackageManager().getPackageInfo(packageName, 0);
                return pi != null ? pi.versionCode : -1;
            } catch (PackageManager.NameNotFoundException ignore) {
            }
        }

        return -1;
    }

    public static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static long optLong(JSONObject obj, String key) {
        return CommonUtils.optLong(obj, key);
    }

    @WorkerThread
    public static boolean isInstallOutdated(String pkgName) {
        Context context = DownloadConfigHolder.getContext();
        if (!TextUtils.isEmpty(pkgName) && isPackageInstalled(context, pkgName)) {
            int targetVersion = context.getApplicationInfo().targetSdkVersion;
            // Setting value 0 enables the shortcut below: it applies on API 29 or later when this
            // app either targets 29 without legacy external storage or targets a later level.
            int strategy = DownloadConfigHolder.getSettings().optInt(StringDecoder.decode("", ""));
            // 分区存储生效时直接返回 true
            if (strategy == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                    ((targetVersion == Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) ||
                            (targetVersion > Build.VERSION_CODES.Q))) {
                return true;
            }
            try {
                File f;
                // With the second setting equal to 1 on API 29 or later and a target of 29 or
                // later, the marker is the Android/data/<pkgName> path from getExternalFile;
                // otherwise it is a file under the external storage root named by a decoded prefix
                // plus the package name.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                        context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q &&
                        DownloadConfigHolder.getSettings().optInt(StringDecoder.decode("", "")) == 1) {
                    f = getExternalFile(context, pkgName);
                } else {
                    f = new File(Environment.getExternalStorageDirectory().getPath(),
                            StringDecoder.decode("", "") + pkgName);
                }
                if (f.exists()) {
                    long fileLastModify = FileTimeUtils.getLastModifiedTime(f);
                    PackageInfo pi = context.getPackageManager().getPackageInfo(pkgName, 0);
                    // Outdated means the marker changed after the app was last installed or
                    // updated. Example: lastUpdateTime 1000 and marker time 2000 give true, while
                    // marker time 500 gives false.
                    return pi != null && pi.lastUpdateTime < fileLastModify;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A failure here counts as outdated, the opposite of the false returned when the
                // package is missing.
                return true;
            }
        }

        return false;
    }

    public static JSONObject mergeJson(JSONObject target, JSONObject source) {
        return CommonUtils.mergeJson(target, source);
    }

    @NonNull
    public static JSONObject copyJson(JSONObject source) {
        return CommonUtils.copyJson(source);
    }

    @NonNull
    public static JSONObject mergeJsons(JSONObject... objs) {
        return CommonUtils.mergeJsons(objs);
    }

    public static boolean isAdInstalled(AdDownloadInfo downloadInfo) {
        // The result depends on PackageStatus.isInstalled for the status that checkPackageStatus
        // computes from the ad's package name, version code and version name.
        if (downloadInfo == null) {
            return false;
        }

        return checkPackageStatus(downloadInfo.getPackageName(), downloadInfo.getVersionCode(), downloadInfo.getVersionName())
                .isInstalled();
    }

    /**
     * MATCH_DEFAULT_ONLY limits the match to activities that declare the default category. Any
     * exception, including a null context, yields false.
     */
    public static boolean canResolveIntent(Context context, Intent intent) {
        try {
            PackageManager packageManager = context.getPackageManager();
            List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            return resolveInfoList != null && !resolveInfoList.isEmpty();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Unlike canResolveIntent, a null context falls back to the holder's context, and exceptions
     * from the query are not caught.
     */
    public static boolean canResolveIntentDefault(Context context, Intent intent) {
        if (intent == null) {
            return false;
        }

        if (context == null) {
            context = DownloadConfigHolder.getContext();
        }
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return resolveInfoList != null && resolveInfoList.size() > 0;
    }

    /**
     * Gigabyte and megabyte sizes use integer division, so 1610612736 bytes becomes 1 plus a
     * decoded suffix. Smaller sizes are given as a fraction of a megabyte through the
     * DecimalFormat pattern: 524288 bytes is 0.5 before formatting.
     */
    public static String formatSize(long fileSize) {
        String sizeStr = "";
        DecimalFormat df = new DecimalFormat(StringDecoder.decode("", ""));
        if (fileSize >= 1024 * 1024 * 1024) {
            sizeStr = (fileSize / (1024 * 1024 * 1024)) + StringDecoder.decode("", "");
        } else if (fileSize >= 1024 * 1024) {
            sizeStr = (fileSize / (1024 * 1024)) + StringDecoder.decode("", "");
        } else {
            float size = fileSize / (1024.0f * 1024.0f);
            // sizeStr is still empty at this point, so only the formatted number is returned.
            sizeStr = df.format(size) + sizeStr;
        }
        return sizeStr;
    }


    private static Object[] EMPTY_ARGS = new Object[0];
    private static Object[] objectPool = new Object[73];
    private static String cachedString = null;

    /**
     * Reports the free space of the external storage root through getFileSizeOrDefault, returning
     * emitSize if that root cannot be read or any step throws.
     */
    public static long getAvailableSpace(long emitSize) {
        try {
            return getFileSizeOrDefault(Environment.getExternalStorageDirectory(), emitSize);
        } catch (Exception e) {
            e.printStackTrace();
            return emitSize;
        }
    }

    public static boolean isMainThread() {
        // On a thread without a Looper, myLooper returns null, so the result is false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @NonNull
    public static HashMap<String, String> jsonToMap(JSONObject json) {
        HashMap<String, String> map = new HashMap<>();
        if (json != null) {
            try {
                // Values go through optString, so every value is stored as a string; if iteration
                // fails, the entries read so far are kept.
                for (Iterator<String> iterator = json.keys(); iterator.hasNext(); ) {
                    String key = iterator.next();
                    map.put(key, json.optString(key));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return map;
    }

    @SuppressLint("MissingPermission")
    public static void bringAppToFront() {

        try {
            // Returns quietly when the download callback reports that the permission named by the
            // decoded string is missing.
            if (!DownloadConfigHolder.getDownloadCallback()
                    .hasPermission(DownloadConfigHolder.getContext(), StringDecoder.decode("", ""))) {
                return;
            }

            ActivityManager am = (ActivityManager) DownloadConfigHolder.getContext()
                    .getSystemService(StringDecoder.decode("", ""));
            // At most 20 running tasks are inspected; MOVE_TASK_WITH_HOME also brings the home
            // screen behind the moved task.
            List<ActivityManager.RunningTaskInfo> l = am.getRunningTasks(20);

            // 只把第一个属于本应用的任务移到前台
            for (ActivityManager.RunningTaskInfo ti : l) {
                if (DownloadConfigHolder.getContext().getPackageName()
                        .equals(ti.topActivity.getPackageName())) {
                    am.moveTaskToFront(ti.id, ActivityManager.MOVE_TASK_WITH_HOME);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the downloader record by download id and parses package info from its saved path and
     * file name. A missing record or any throwable during parsing yields null.
     */
    public static PackageInfo getDownloadPackageInfo(AdDownloadInfo downloadInfo) {
        if (downloadInfo == null) {
            return null;
        }
        DownloadInfo info = Downloader.getInstance(DownloadConfigHolder.getContext())
                .getDownloadInfo(downloadInfo.getDownloadId());
        if (info == null) {
            return null;
        }
        try {
            String path = info.getSavePath();
            String name = info.getName();
            return AppDownloadUtils.getPackageInfoFromFile(DownloadConfigHolder.getContext(),
                    info, path, name);
        } catch (Throwable throwable) {
        }
        return null;
    }

    public static Drawable getArchiveIcon(Context context, String archiveFilePath) {
        if (context == null || TextUtils.isEmpty(archiveFilePath)) {
            return null;
        }
        PackageManager packageManager = context.getPackageManager();
        // An archive that cannot be parsed yields a null icon.
        PackageInfo packageInfo = packageManager.getPackageArchiveInfo(archiveFilePath, 0);
        if (packageInfo != null) {
            final ApplicationInfo appInfo = packageInfo.applicationInfo;
            // getPackageArchiveInfo leaves these source paths unset, and pointing them at the APK
            // lets loadIcon read the icon resource from the file itself.
            appInfo.sourceDir = archiveFilePath;
            appInfo.publicSourceDir = archiveFilePath;
            try {
                return appInfo.loadIcon(packageManager);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * A fresh PackageStatus is returned untouched for an empty name or a package that is not
     * installed, since the lookup exception is caught. An installed package records its
     * versionCode and is marked installed, and only an enabled app-info config can downgrade that
     * to STATUS_VERSION_TOO_LOW. Example: installed code 300, target 350 and an empty target name
     * make compareVersion return -2, so the status becomes too low.
     */
    public static PackageStatus checkPackageStatus(String packageName, int targetVersion, String targetVersionName) {
        PackageStatus status = new PackageStatus();
        if (TextUtils.isEmpty(packageName)) {
            return status;
        }

        try {
            Context context = DownloadConfigHolder.getContext();
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                status.setVersionCode(packageInfo.versionCode);
                status.setStatus(PackageStatus.STATUS_INSTALLED);
                CryptoUtils cryptoUtils = DownloadConfigHolder.getAppInfoConfig();
                if (cryptoUtils != null && cryptoUtils.isEnabled()) {
                    // compare version
                    if (!isVersionSatisfied(packageInfo.versionCode, targetVersion, packageInfo.versionName, targetVersionName)) {
                        status.setStatus(PackageStatus.STATUS_VERSION_TOO_LOW);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return status;
    }

    /**
     * 检查已安装的versionCode和versionName是否满足要求
     *
     * @param installedVersionCode 已安装的版本号
     * @param targetVersionCode    目标版本号
     * @param installedVersionName 已安装的版本名称
     * @param targetVersionName    目标版本名称
     */
    private static boolean isVersionSatisfied(int installedVersionCode, int targetVersionCode, String installedVersionName, String targetVersionName) {
        // versionCode 和 versionName 都未指定时视为满足
        if (targetVersionCode == 0 && TextUtils.isEmpty(targetVersionName)) {
            return true;
        }

        // 判断版本号
        if (targetVersionCode > 0 && installedVersionCode >= targetVersionCode) {
            // A positive target code that the installed code reaches is enough, whatever the names
            // say. Otherwise the names decide, and the -2 that compareVersion returns for empty or
            // non-numeric names counts as not satisfied; a target code of -1 skips straight to the
            // name comparison.
            return true;
        }

        // 判断版本名称
        return compareVersion(installedVersionName, targetVersionName) >= 0;
    }

    /**
     * Same install check as isAdInstalled, taking the package name and target version from a
     * DownloadModel.
     */
    public static boolean isModelInstalled(DownloadModel model) {
        if (model == null) {
            return false;
        }
        return checkPackageStatus(model.getPackageName(), model.getVersionCode(), model.getVersionName())
                .isInstalled();
    }

    /**
     * Stricter than isArchiveNotNewer: the archive's package name must equal packageName and its
     * versionCode must equal the installed one exactly. A missing, unparsable or uninstalled
     * package gives false.
     */
    public static boolean isArchiveMatch(Context context, String archivePath, String packageName) {
        if (context == null || TextUtils.isEmpty(archivePath) || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            File f = new File(archivePath);
            if (f.exists()) {
                PackageManager pm = context.getPackageManager();
                PackageInfo pInfo = pm.getPackageArchiveInfo(f.getAbsolutePath(), 0);
                if (pInfo == null) {
                    return false;
                }

                if (!pInfo.packageName.equals(packageName)) {
                    return false;
                }
                int versionCode = pInfo.versionCode;
                PackageInfo installedInfo = null;
                try {
                    installedInfo = pm.getPackageInfo(packageName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                }
                return installedInfo != null && versionCode == installedInfo.versionCode;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    public static boolean isSignatureEqual(Signature[] a, Signature[] b) {
        // The same reference, including two nulls, counts as equal.
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        if (a.length != b.length) {
            return false;
        }

        // The comparison is order-sensitive, so [s1, s2] and [s2, s1] differ. Two null entries at
        // the same index match, while a null and a non-null entry do not.
        for (int i = 0; i < a.length; i++) {
            if (a[i] == null && b[i] != null) {
                return false;
            }
            if (a[i] != null && !a[i].equals(b[i])) {
                return false;
            }
        }
        return true;
    }


    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the truncating cast rounds to the nearest pixel: 10 dp at density 2.75
        // gives 27.5 + 0.5, which becomes 28.
        return (int) (dp * density + 0.5f);
    }

    public static String truncateString(String str, int maxLength) {
        // A maxLength of 0 returns an empty string even for null input; a null or empty str is
        // otherwise returned as is. Example: "abcdef" with 3 gives "abc".
        if (maxLength == 0) return "";
        if (!TextUtils.isEmpty(str) && str.length() > maxLength) {
            return str.substring(0, maxLength);
        }
        return str;
    }

    /**
     * Returns 1, 0 or -1 like a comparator, and -2 when either string is empty or a compared part
     * is not an integer (the NumberFormatException is caught). Equal strings return 0 before any
     * parsing.
     */
    public static int compareVersion(String version1, String version2) {
        try {
            if (!TextUtils.isEmpty(version1) && !TextUtils.isEmpty(version2)) {
                if (version1.equals(version2)) {
                    return 0;
                }

                // split treats the decoded separator as a regular expression, and both strings are
                // cut with the same one.
                String[] parts1 = version1.split(StringDecoder.decode("", ""));
                String[] parts2 = version2.split(StringDecoder.decode("", ""));
                int minLength = Math.min(parts1.length, parts2.length);

                int index = 0;
                int diff = 0;
                // The first differing part decides, and the index is left at that part or at
                // minLength.
                for (; index < minLength; index++) {
                    diff = Integer.parseInt(parts1[index]) - Integer.parseInt(parts2[index]);
                    if (diff != 0) {
                        break;
                    }
                }

                // Common parts are all equal here, so extra trailing parts matter only if one is
                // positive: parts 1, 2, 0 against 1, 2 give 0, while 1, 2, 1 against 1, 2 give 1.
                if (diff == 0) {
                    for (int i = index; i < parts1.length; i++) {
                        if (Integer.parseInt(parts1[i]) > 0) {
                            return 1;
                        }
                    }

                    while (index < parts2.length) {
                        if (Integer.parseInt(parts2[index]) > 0) {
                            return -1;
                        }

                        ++index;
                    }
                    return 0;
                }

                return diff > 0 ? 1 : -1;
            }
        } catch (Exception e) {
        }

        return -2;
    }

    /**
     * 链接字符串
     */
    public static String concatStrings(String... strings) {
        return CommonUtils.concatStrings(strings);
    }

    /**
     * 获取给定集合里非空的一个元素
     */
    @NonNull
    public static <T> T firstNonNull(T... objs) {
        // A null array, an empty array and an array of nulls all throw IllegalArgumentException,
        // so callers must supply at least one non-null value.
        if (objs == null) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }
        for (T obj : objs) {
            if (obj != null) {
                return obj;
            }
        }

        throw new IllegalArgumentException(StringDecoder.decode("", ""));
    }

    public static boolean isTargetSdk33() {
        try {
            PackageInfo packageInfo = DownloadConfigHolder.getContext().getPackageManager()
                    .getPackageInfo(DownloadConfigHolder.getContext().getPackageName(), 0);
            int targetSDKVersion = packageInfo.applicationInfo.targetSdkVersion;
            // Both this app's targetSdkVersion and the device API level must be exactly 33; a
            // device on API 34 returns false.
            if (targetSDKVersion == 33 && Build.VERSION.SDK_INT == 33) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns the free space that DownloadUtils reports for the file's path, or def when the file
     * is null or that call throws.
     */
    public static long getFileSizeOrDefault(File file, long def) {
        if (file == null)
            return def;

        try {
            def = DownloadUtils.getAvailableSpace(file.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return def;
    }

    /**
     * StatFs reports the total bytes of the file system that holds the path; a null file or any
     * throwable, such as an invalid path, gives -1.
     */
    public static long getTotalSpace(File file) {
        if (file == null)
            return -1;

        try {
            StatFs statFs = new StatFs(file.getAbsolutePath());
            return statFs.getTotalBytes();
        } catch (Throwable e) {
            e.printStackTrace();
            return -1;
        }

    }

    public static void putJsonSafe(JSONObject object, String key, Object value) {
        // A null object or empty key is ignored. putOpt leaves the object unchanged for a null
        // value, and a JSONException, such as one for a NaN double, is printed and dropped.
        if (object == null || TextUtils.isEmpty(key)) {
            return;
        }
        try {
            object.putOpt(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
