/*
 * Starts an APK scan at rootDirectory by passing it and the caller's list to
 * helper.traverseDirectoryAsync; run returns nothing.
 */
package com.dorlarex.libui.utils

import java.io.File

/**
 * 扫描 APK 目录任务类
 */
class ScanApkDirectoryTask(
    private val helper: WeiXinCleanHelper,
    private val rootDirectory: File,
    private val apkFiles: MutableList<ApkFile>
) {
    suspend fun run() {
        helper.traverseDirectoryAsync(rootDirectory, apkFiles)
    }

}
