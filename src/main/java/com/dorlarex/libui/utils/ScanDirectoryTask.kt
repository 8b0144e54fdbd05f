/*
 * Lists one directory, adds each file whose name ends with the given suffix to apkFiles as an
 * ApkFile, and launches a child scan per subdirectory through ScanDirectoryChildTask.
 */
package com.dorlarex.libui.utils

import java.io.File
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * 扫描目录任务类：用于处理文件和子目录扫描
 */
class ScanDirectoryTask(
    private val directory: File,
    private val apkFiles: MutableList<ApkFile>,
    private val helper: WeiXinCleanHelper
) {

    suspend fun run() {
        // listFiles gives null for a non-directory or an I/O error, and then nothing is scanned.
        val listFiles = directory.listFiles() ?: return

        // coroutineScope suspends until every child launched here has finished, so run returns
        // only after them.
        coroutineScope {
            for (f in listFiles) {
                if (f.isFile && f.name.endsWith(i4.a_2.a("", ""))) {
                    val size = f.length()
                    val fileSizeStr = CalendarUtils.formatFileSize(size)
                    val filePath = f.absolutePath
                    val dateModified = f.lastModified()
                    apkFiles.add(
                        ApkFile(
                            name = f.name,
                            size = size,
                            path = filePath,
                            dateModified = dateModified,
                            sizeStr = fileSizeStr
                        )
                    )
                } else if (f.isDirectory) {
                    // Each subdirectory is scanned in its own child coroutine, all appending to
                    // the same apkFiles list.
                    launch { ScanDirectoryChildTask(helper, f, apkFiles).run() }
                }
            }
        }
    }
}
