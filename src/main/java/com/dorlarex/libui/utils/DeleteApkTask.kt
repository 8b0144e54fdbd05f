/*
 * Deletes the MediaStore row for each ApkFile by matching its path, one delete call per file, then
 * posts a completion toast to the UI thread and calls onComplete.
 */
package com.dorlarex.libui.utils

import android.os.Build
import android.provider.MediaStore
import android.widget.Toast

/**
 * 删除 APK 文件任务类：执行真正的删除操作
 */
class DeleteApkTask(
    private val apkFiles: List<ApkFile>,
    private val helper: WeiXinCleanHelper,
    private val onComplete: () -> Unit
) {
    suspend fun run() {
        // An empty list returns at once, so neither the toast nor onComplete runs.
        if (apkFiles.isEmpty()) return

        val resolver = helper.activity.contentResolver
        val results = mutableListOf<Boolean>()

        val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Files.getContentUri(i4.a_2.a("", ""))
        } else {
            MediaStore.Files.getContentUri(i4.a_2.a("", ""))
        }

        for (apk in apkFiles) {
            val selection = i4.a_2.a("", "")
            val selectionArgs = arrayOf(apk.path)
            val deleted = resolver.delete(collection, selection, selectionArgs)
            // delete returns the number of rows removed, so false means no row matched this path.
            results.add(deleted > 0)
        }

        helper.activity.runOnUiThread {
            showDoneToast(helper)
        }
        // Runs on the caller's thread right after the toast is posted, so it may run before the
        // toast appears.
        onComplete()
    }
    private fun showDoneToast(helper: WeiXinCleanHelper) {
        Toast.makeText(helper.activity, i4.a_2.a("", ""), Toast.LENGTH_LONG).show()
    }
}
