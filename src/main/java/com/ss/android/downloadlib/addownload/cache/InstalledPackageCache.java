/*
 * Remembers recently installed packages for thirty minutes and matches an AdDownloadInfo against
 * them by app label, package name, version name and version code. addPackage queries
 * PackageManager and appends an entry stamped with the current time. Because entries arrive in
 * time order, evictExpired only has to drop from the head. findMatch ranks candidates in six tiers
 * and returns the best one paired with its code from matchTypeCodes. The list is guarded by
 * synchronizing on itself, and every method that reads or changes it evicts expired entries first.
 */
package com.ss.android.downloadlib.addownload.cache;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Pair;

import com.ss.android.downloadad.api.info.AdDownloadInfo;
import com.ss.android.downloadlib.addownload.DownloadConfigHolder;
import com.ss.android.downloadlib.install2.PackageUtils;

import text.StringDecoder;

import java.util.Iterator;
import java.util.LinkedList;

public class InstalledPackageCache {

    /**
     * Ordered oldest first by addedTime, because entries are only appended, each stamped with the
     * current time.
     */
    private final LinkedList<InstalledPackage> installedPackages = new LinkedList<>();
    /**
     * Segments that isNameMatch never counts as evidence of a match.
     */
    private static final String[] noiseWords = new String[]{
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
    };

    /**
     * Indexed like the tier array in findMatch, so slot i reports code matchTypeCodes[i]. For
     * example, a match on version code alone returns 3203.
     */
    private static final int[] matchTypeCodes = new int[]{3101, 3102, 3103, 3201, 3202, 3203};

    private static volatile InstalledPackageCache sInstance;

    private InstalledPackageCache() {
    }

    /**
     * Returns null when the package is not installed, since getPackageInfo then throws, or when
     * the lookup fails in any other way. The InstalledPackage constructor lower-cases the version
     * name and label.
     */
    private InstalledPackage queryPackage(String pkg) {
        try {
            PackageManager packageManager = DownloadConfigHolder.getContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(pkg, 0);
            if (packageInfo != null) {
                return new InstalledPackage(
                        pkg,
                        packageInfo.versionCode,
                        packageInfo.versionName,
                        (String) packageManager.getApplicationLabel(packageInfo.applicationInfo),
                        System.currentTimeMillis()
                );
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public static InstalledPackageCache getInstance() {
        if (sInstance == null) {
            synchronized (InstalledPackageCache.class) {
                if (sInstance == null) {
                    sInstance = new InstalledPackageCache();
                }
            }
        }
        return sInstance;
    }

    /**
     * Removes only the first entry with this name, so duplicates left by repeated addPackage calls
     * stay.
     */
    public void removePackage(String pkg) {
        evictExpired();
        if (TextUtils.isEmpty(pkg)) {
            return;
        }
        synchronized (installedPackages) {
            Iterator<InstalledPackage> iterator = installedPackages.iterator();
            while (iterator.hasNext()) {
                if (pkg.equals(iterator.next().packageName)) {
                    iterator.remove();
                    break;
                }
            }
        }
    }

    /**
     * There is no duplicate check, so adding the same package twice keeps two entries, each with
     * its own timestamp.
     */
    public void addPackage(String pkg) {
        evictExpired();
        if (TextUtils.isEmpty(pkg)) {
            return;
        }
        InstalledPackage pair = queryPackage(pkg);
        if (pair == null) {
            return;
        }
        synchronized (installedPackages) {
            installedPackages.add(pair);
        }
    }

    /**
     * Returns null for null input, an empty cache, no match in any tier, or any exception.
     */
    public Pair<InstalledPackage, Integer> findMatch(AdDownloadInfo adDownloadInfo) {
        if (adDownloadInfo == null) {
            return null;
        }
        try {
            evictExpired();
            if (installedPackages.isEmpty()) {
                return null;
            }
            String label = adDownloadInfo.getAppName();
            String pkg = adDownloadInfo.getPackageName();
            String versionName = adDownloadInfo.getVersionName();
            int versionCode = adDownloadInfo.getVersionCode();
            final int cacheLength = matchTypeCodes.length;
            // 按优先级记录匹配结果：名称相同、名称包含、包名包含、包名分段匹配、版本名相同、版本号相同
            final InstalledPackage[] cacheInfo = new InstalledPackage[cacheLength];
            // Fetched the first time one of the ad's fields is empty and then reused. A null
            // result means it is fetched again on the next attempt.
            PackageInfo downloadPackageInfo = null;
            synchronized (installedPackages) {
                for (InstalledPackage pkgInfo : installedPackages) {
                    if (pkgInfo.addedTime < adDownloadInfo.getTotalBytes()) {
                        continue;
                    }
                    if (TextUtils.isEmpty(label)) {
                        if (downloadPackageInfo == null) {
                            downloadPackageInfo = PackageUtils.getDownloadPackageInfo(adDownloadInfo);
                        }
                        if (downloadPackageInfo != null) {
                            try {
                                label = (String) DownloadConfigHolder.getContext().getPackageManager()
                                        .getApplicationLabel(downloadPackageInfo.applicationInfo);
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                    // The ad's label is lower-cased because stored labels are. Tiers 0 to 2 end
                    // the scan at the first hit. Tiers 3 to 5 only record the first entry that
                    // matches and keep scanning, in case a stronger tier appears later.
                    if (!TextUtils.isEmpty(label) && !TextUtils.isEmpty(pkgInfo.appLabel)) {
                        label = label.toLowerCase();
                        if (label.equals(pkgInfo.appLabel)) {
                            cacheInfo[0] = pkgInfo;
                            break;
                        }
                        if (label.contains(pkgInfo.appLabel)
                                || pkgInfo.appLabel.contains(label)) {
                            cacheInfo[1] = pkgInfo;
                            break;
                        }
                    }
                    if (TextUtils.isEmpty(pkg)) {
                        if (downloadPackageInfo == null) {
                            downloadPackageInfo = PackageUtils.getDownloadPackageInfo(adDownloadInfo);
                        }
                        if (downloadPackageInfo != null) {
                            pkg = downloadPackageInfo.packageName;
                        }
                    }
                    if (!TextUtils.isEmpty(pkg) && !TextUtils.isEmpty(pkgInfo.packageName)) {
                        pkg = pkg.toLowerCase();
                        if (pkg.contains(pkgInfo.packageName)
                                || pkgInfo.packageName.contains(pkg)) {
                            cacheInfo[2] = pkgInfo;
                            break;
                        }
                        // Once tier 3 is filled, each later entry skips the rest of the
                        // package-name, version-name and version-code checks.
                        if (cacheInfo[3] != null) {
                            continue;
                        }
                        if (isNameMatch(pkg, pkgInfo.packageName)) {
                            cacheInfo[3] = pkgInfo;
                            continue;
                        }
                    }
                    // Once tier 4 is filled, each later entry skips the version checks; the
                    // version-name and version-code lookups then run only for entries that come
                    // before it.
                    if (cacheInfo[4] != null) {
                        continue;
                    }
                    if (TextUtils.isEmpty(versionName)) {
                        if (downloadPackageInfo == null) {
                            downloadPackageInfo = PackageUtils.getDownloadPackageInfo(adDownloadInfo);
                        }
                        if (downloadPackageInfo != null) {
                            versionName = downloadPackageInfo.versionName;
                        }
                    }
                    if (!TextUtils.isEmpty(versionName) && !TextUtils.isEmpty(pkgInfo.versionName)) {
                        versionName = versionName.toLowerCase();
                        if (versionName.equals(pkgInfo.versionName)) {
                            cacheInfo[4] = pkgInfo;
                            continue;
                        }
                    }
                    if (cacheInfo[5] != null) {
                        continue;
                    }
                    if (versionCode <= 0) {
                        if (downloadPackageInfo == null) {
                            downloadPackageInfo = PackageUtils.getDownloadPackageInfo(adDownloadInfo);
                        }
                        if (downloadPackageInfo != null) {
                            versionCode = downloadPackageInfo.versionCode;
                        }
                    }
                    if (versionCode == pkgInfo.versionCode) {
                        cacheInfo[5] = pkgInfo;
                    }
                }
            }
            // The lowest filled index wins. Example: entry A matches only by version code and
            // fills tier 5, then entry B has a label containing the ad's label and fills tier 1. B
            // is returned with code 3102.
            for (int i = 0; i < cacheLength; i++) {
                if (cacheInfo[i] != null) {
                    return Pair.create(cacheInfo[i], matchTypeCodes[i]);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the oldest entry that passes the comparison below, or null if none does.
     */
    public InstalledPackage findInstalledAfter(AdDownloadInfo adDownloadInfo) {
        if (adDownloadInfo == null) {
            return null;
        }
        evictExpired();
        synchronized (installedPackages) {
            for (InstalledPackage pkgInfo : installedPackages) {
                if (pkgInfo.addedTime > adDownloadInfo.getTotalBytes()) {
                    return pkgInfo;
                }
            }
        }
        return null;
    }

    // 拆分后逐段比较，跳过 noiseWords 中的词，至少两段相同即视为匹配
    private static boolean isNameMatch(String pkg0, String pkg1) {
        try {
            // Both names are split with the same decoded pattern, and an empty split on either
            // side means no match.
            String[] split = pkg0.split(StringDecoder.decode("", ""));
            String[] split1 = pkg1.split(StringDecoder.decode("", ""));
            if (split.length == 0 || split1.length == 0) {
                return false;
            }
            // matchEnd marks how far split1 has been used in order. Each segment is only searched
            // from matchEnd on, and matchEnd moves past a hit only when the hit sits exactly at
            // matchEnd. Example with no noise words, comparing [a,b,c] with [x,b,c]: a finds
            // nothing. b hits index 1, so the count becomes 1 and matchEnd stays 0. c hits index
            // 2, so the count reaches 2 and the result is true.
            int sameCount = 0;
            int matchEnd = 0;
            for (String word : split) {
                boolean isNoise = false;
                for (final String noiseWord : noiseWords) {
                    if (noiseWord.equals(word)) {
                        // A noise segment is never counted. If split1 holds the same noise word at
                        // matchEnd, both sides step past it together.
                        if (matchEnd < split1.length && noiseWord.equals(split1[matchEnd])) {
                            matchEnd++;
                        }
                        isNoise = true;
                        break;
                    }
                }
                if (!isNoise) {
                    int nextEnd = matchEnd;
                    for (int sameIndex = matchEnd; sameIndex < split1.length; sameIndex++) {
                        if (word.equals(split1[sameIndex])) {
                            if (sameIndex == nextEnd) {
                                nextEnd++;
                            }
                            sameCount++;
                            if (sameCount >= 2) {
                                return true;
                            }
                        }
                    }
                    matchEnd = nextEnd;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Relies on the oldest-first order and stops at the first entry younger than the limit. The
     * limit is thirty minutes in milliseconds, the same unit as System.currentTimeMillis.
     */
    private void evictExpired() {
        //30分钟
        long whichTime = System.currentTimeMillis();
        synchronized (installedPackages) {
            Iterator<InstalledPackage> iterator = installedPackages.iterator();
            while (iterator.hasNext()
                    && whichTime - iterator.next().addedTime > 30 * 60 * 1000) {
                iterator.remove();
            }
        }
    }


    /**
     * Immutable snapshot of one installed package. versionName and appLabel are stored lower-case,
     * so findMatch can compare them with lower-cased ad fields using equals and contains.
     */
    public static class InstalledPackage {
        public final String packageName;
        public final int versionCode;
        public final String versionName;
        public final String appLabel;
        public final long addedTime;

        private InstalledPackage(String pkgName, int code, String version, String label, long addedTime) {
            this.packageName = pkgName;
            this.versionCode = code;
            this.versionName = version != null ? version.toLowerCase() : null;
            this.appLabel = label != null ? label.toLowerCase() : null;
            this.addedTime = addedTime;
        }
    }

}
