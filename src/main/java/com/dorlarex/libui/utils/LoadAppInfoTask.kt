/*
 * Builds an AppScanner.AppInfo for one installed package by summing five file and directory sizes
 * and reading its label, icon and version name through PackageManager.
 */
package com.dorlarex.libui.utils

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import java.io.File

class LoadAppInfoTask(
    private val appInfo: ApplicationInfo,
    private val helper: WeiXinCleanHelper,
    private val packageManager: PackageManager
) {
    suspend fun run(): AppScanner.AppInfo {
        // File.length gives 0 for a path that does not exist, so a missing file adds nothing to
        // the total.
        val apkSize = File(appInfo.sourceDir).length()
        val appDataSize = File(appInfo.dataDir).length()

        val appCacheDir = File(helper.activity.cacheDir, appInfo.packageName)
        val appCacheSize = AppScanner.calculateDirSize(appCacheDir)

        // getDatabasePath gives a file inside the activity's own database directory; its parent is
        // that directory, and a null parent counts as 0.
        val dbDir = helper.activity.getDatabasePath(appInfo.packageName).parent?.let { File(it) }
        val appDbSize = dbDir?.let { AppScanner.calculateDirSize(it) } ?: 0L
        var version: String? = null
        val packageInfo = try {
            packageManager.getPackageInfo(appInfo.packageName, 0)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        packageInfo?.let{
             version= it.versionName
        }

        val appExternalCacheSize = AppScanner.calculateDirSize(File(helper.activity.applicationInfo.dataDir, i4.a_2.a("", "")))
        // Example: a 5,000,000-byte APK with 200,000 bytes of cache and the other three sizes at 0
        // gives 5,200,000.
        val totalSize = apkSize + appDataSize + appCacheSize + appDbSize + appExternalCacheSize
        return AppScanner.AppInfo(
            appName = appInfo.loadLabel(packageManager).toString(),
            appIcon = appInfo.loadIcon(packageManager),
            totalSize = totalSize,
            packageName = appInfo.packageName,
            path = appInfo.sourceDir,
            versionName = version ?: i4.a_2.a("", "")
        )
    }
}
