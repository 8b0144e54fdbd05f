/*
 * Lists the device's system apps with an estimated storage size, then flags those whose APK hash
 * appears in a read-only SQLite table copied out of this app's assets. getInstalledApps builds one
 * AppInfo per system app in parallel on the IO dispatcher. scanApps takes those records, hashes
 * each APK with getFileMd5 and passes the hash to queryVirusType. queryVirusType calls
 * copyDatabase first, because the database file is only created by that copy.
 */
package com.dorlarex.libui.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteCantOpenDatabaseException
import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import androidx.fragment.app.FragmentActivity
import codec.StringDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

object AppScanner {
    /**
     * simpleName is nullable in Kotlin reflection, hence the String? type.
     */
    val TAG : String? = AppScanner::class.simpleName

    /**
     * isVirus and virusType are var so scanApps can set them on its copy; the other fields are
     * fixed when getInstalledApps builds the record.
     */
    data class AppInfo(
        val appName: String,
        val appIcon: Drawable,
        val totalSize: Long, // 总大小（字节）
        val packageName: String,
        val path: String,
        var isVirus: Boolean = false,
        var virusType: String = "",
        val versionName: String
    )

    /**
     * Copies only when the target file is missing, so an existing file is reused as is. If the
     * asset cannot be opened, it returns without creating the file. IOException during the copy is
     * printed and swallowed.
     */
    private suspend fun copyDatabase(
        context: Context,
        dbUrl: String,
        dispatcher: CoroutineDispatcher
    ) = withContext(dispatcher) {
        val dbFile = File(dbUrl)
        if (!dbFile.exists()) {
            try {
                val inputStream: InputStream? =
                    try {
                        context.assets.open(StringDecoder.decode("", ""))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        println(StringDecoder.decode("", ""))
                        null
                    }
                if (inputStream == null)return@withContext
                Log.e(TAG, StringDecoder.decode("", "") + inputStream)
                // 将输入流写入目标文件
                val outputStream = FileOutputStream(dbFile)
                Log.e(TAG, StringDecoder.decode("", "") + outputStream)
                // Copies in 1024-byte chunks; the loop ends at the first read count that is not
                // positive, which includes -1 at end of stream.
                val buffer = ByteArray(1024)
                var length: Int
                while (inputStream.read(buffer).also { length = it } > 0) {
                    outputStream.write(buffer, 0, length)
                }

                // 刷新并关闭流
                outputStream.flush()
                outputStream.close()
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns the first column of the first matching row. It returns null for a null hash, for no
     * match, or when the database cannot be opened. Other exceptions reach the caller.
     */
    private suspend fun queryVirusType(
        context: Context,
        md5: String?,
        packageName: String,
        dispatcher: CoroutineDispatcher = Dispatchers.IO
    ): String? = withContext(dispatcher) {
        // A null hash means getFileMd5 failed, so the database is never touched.
        if (md5 == null) return@withContext null
        // The path embeds packageName; scanApps passes this app's own package, so every lookup
        // uses the same file.
        val dbUrl = StringDecoder.decode("", "") + packageName + StringDecoder.decode("", "")
        copyDatabase(context, dbUrl, dispatcher)

        var result: String? = null
        try {
            val db = SQLiteDatabase.openDatabase(dbUrl, null, SQLiteDatabase.OPEN_READONLY)
            val query = StringDecoder.decode("", "")
            val cursor = db.rawQuery(query, arrayOf(md5))
            // Only the first row is read; further rows with the same hash are ignored.
            if (cursor.moveToNext()) {
                result = cursor.getString(0)
            }
            cursor.close()
            db.close()
        } catch (e: SQLiteCantOpenDatabaseException) {
            e.printStackTrace()
        }
        result
    }


    // 获取已安装应用信息（异步扫描文件/文件夹）
    suspend fun getInstalledApps(activity: FragmentActivity): List<AppInfo> = withContext(Dispatchers.IO) {
        // Below API 23 the scan returns an empty list without querying the package manager.
        if(Build.VERSION.SDK_INT<  23) return@withContext emptyList()
        val pm = activity.packageManager
        // Every installed application is fetched here and later filtered to those carrying
        // FLAG_SYSTEM.
        val installedPackages = pm.getInstalledApplications(PackageManager.GET_META_DATA)

        // 仅保留系统应用
        val systemApps = installedPackages.filter { it.flags and ApplicationInfo.FLAG_SYSTEM == ApplicationInfo.FLAG_SYSTEM }

        // 并行化处理每个应用信息的异步扫描
        val appInfoDeferred = systemApps.map { packageInfo ->
            async {
                // 获取所有需要扫描的文件路径
                val apkSize = File(packageInfo.sourceDir).length() // APK 文件大小
                // File.length() on a directory reports the directory entry itself, not its
                // contents as calculateDirSize does.
                val dataSize = File(packageInfo.dataDir).length() // 数据目录大小
                // A folder under this activity's cache dir named after the package; a missing
                // folder counts as 0.
                val cacheSize = calculateDirSize(File(activity.cacheDir, packageInfo.packageName)) // 缓存目录大小

                // 扫描数据库文件大小
                val dbSize = activity.getDatabasePath(packageInfo.packageName).parent?.let { File(it) }?.let {
                    // The parent of getDatabasePath is this app's databases directory, so the same
                    // size is added to every app.
                    calculateDirSize(it)
                } ?: 0L

                // A null versionName or any lookup exception falls back to the fixed decoded
                // string.
                val vn = try {
                    pm.getPackageInfo(packageInfo.packageName, 0).versionName
                } catch (e: Exception) { e.printStackTrace();null } ?:   StringDecoder.decode("", "")
                    

                // 扫描本应用数据目录下的文件夹大小
                val extFolderSize = calculateDirSize(File(activity.applicationInfo.dataDir, StringDecoder.decode("", "")))

                // 计算总大小
                val totalSize = apkSize + dataSize + cacheSize + dbSize + extFolderSize

                // 构建 AppInfo 对象
                AppInfo(
                    appName = packageInfo.loadLabel(pm).toString(),
                    appIcon = packageInfo.loadIcon(pm),
                    totalSize = totalSize,
                    packageName = packageInfo.packageName,
                    path = packageInfo.sourceDir,
                    versionName = vn,
                )
            }
        }

        // 等待所有异步任务完成并返回结果
        appInfoDeferred.awaitAll()
    }

    // 计算文件夹大小
    fun calculateDirSize(directory: File): Long {
        // Sums file lengths recursively. Example: files of 100 and 200 bytes plus a subfolder
        // holding a 50-byte file give 350. A missing folder, or listFiles returning null, gives 0.
        var size: Long = 0
        if (directory.exists()) {
            directory.listFiles()?.forEach { file ->
                size += if (file.isDirectory) {
                    calculateDirSize(file)
                } else {
                    file.length()
                }
            }
        }
        return size
    }

    // 获取文件 MD5
    private fun getFileMd5(path: String): String? {
        // Returns a lowercase hex digest, or null if any exception occurs, such as an unreadable
        // file.
        var digest: String? = null
        try {
            val md = StringDecoder.decode("", "")
            val digester = MessageDigest.getInstance(md)
            val file = File(path)
            val input = FileInputStream(file)
            val buffer = ByteArray(1024)
            var len: Int
            while (input.read(buffer).also { len = it } != -1) {
                digester.update(buffer, 0, len)
            }
            val bi = digester.digest()
            val sb = StringBuilder()
            for (b in bi) {
                // Masking with 0xFF maps the signed byte to 0..255: byte -1 becomes "ff", and byte
                // 10 becomes "a", padded below to "0a".
                var hex = Integer.toHexString(b.toInt() and 0xFF)
                if (hex.length == 1) {
                    sb.append("0$hex")
                } else {
                    sb.append(hex)
                }
            }
            digest = sb.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return digest
    }

 /**
  * Each app is hashed and looked up concurrently. The result keeps input order but drops
  * non-matching apps.
  */
 public   suspend fun scanApps(
        context: Context,
        apps: List<AppInfo>,
        dispatcher: CoroutineDispatcher = Dispatchers.IO
    ): List<AppInfo> = withContext(dispatcher) {
        val deferredResults = apps.map { app ->
            async {
                // Mutating the copy leaves the caller's list entries unchanged.
                val updatedApp = app.copy()
                val md5 = getFileMd5(updatedApp.path)
                val packageName = context.packageName
                // A non-null type marks the app as infected and is stored; a null result leaves
                // virusType at its default.
                val virusType = queryVirusType(context, md5, packageName)
                updatedApp.isVirus = virusType != null
                virusType?.let { updatedApp.virusType = it }
                updatedApp
            }
        }
        val results = deferredResults.awaitAll()
        results.filter { it.isVirus }
    }

}
