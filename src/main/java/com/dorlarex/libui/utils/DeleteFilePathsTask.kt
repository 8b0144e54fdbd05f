/*
 * Deletes MediaStore rows for a list of paths by starting one DeleteMediaPathAsync per path inside
 * a coroutine scope, waits for all of them, then posts a toast and calls onComplete.
 */
package com.dorlarex.libui.utils

import android.os.Build
import android.provider.MediaStore
import android.widget.Toast
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * 通用媒体删除任务：给定文件路径列表，按路径并发删除 MediaStore 记录
 */
class DeleteFilePathsTask(
    private val filePaths: List<String>,
    private val helper: WeiXinCleanHelper,
    private val onComplete: () -> Unit
) {
    suspend fun run() {
        if (filePaths.isEmpty()) return

        val resolver = helper.activity.contentResolver

        val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Files.getContentUri(i4.a_2.a("", ""))
        } else {
            MediaStore.Files.getContentUri(i4.a_2.a("", ""))
        }

        // If any delete throws, coroutineScope cancels the remaining jobs and rethrows, so the
        // toast and onComplete are skipped.
        coroutineScope {
            val jobs = filePaths.map { path ->
                async {
                    // DeleteMediaPathAsync.run has no suspension point, so on a single-threaded
                    // dispatcher these deletes run one after another.
                    DeleteMediaPathAsync(path, resolver, collection).run()
                }
            }

            jobs.awaitAll()
        }


        helper.activity.runOnUiThread {
            showDoneToast(helper)
        }
        onComplete()
    }
    private fun showDoneToast(helper: WeiXinCleanHelper) {
        Toast.makeText(helper.activity, i4.a_2.a("", ""), Toast.LENGTH_LONG).show()
    }
}
