/*
 * Deletes the MediaStore rows in collection that match one path and reports true when at least one
 * row was removed.
 */
package com.dorlarex.libui.utils

import android.content.ContentResolver
import android.net.Uri

/**
 * 协程任务：删除单个媒体文件（按路径）
 */
class DeleteMediaPathAsync(
    private val path: String,
    private val contentResolver: ContentResolver,
    private val collection: Uri
) {

    suspend fun run(): Boolean {
        val selection = i4.a_2.a("", "")
        val args = arrayOf(path)
        // Exceptions from the resolver are not caught here and reach the caller.
        val deleted = contentResolver.delete(collection, selection, args)
        return deleted > 0
    }
}
