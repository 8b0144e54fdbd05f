/*
 * Continues a scan into one subdirectory by calling helper.traverseDirectoryAsync with the shared
 * apkFiles list.
 */
package com.dorlarex.libui.utils

import java.io.File

class ScanDirectoryChildTask(
    private val helper: WeiXinCleanHelper,
    private val file: File,
    private val apkFiles: MutableList<ApkFile>
) {
    suspend fun run() {
        helper.traverseDirectoryAsync(file, apkFiles)
    }
}
