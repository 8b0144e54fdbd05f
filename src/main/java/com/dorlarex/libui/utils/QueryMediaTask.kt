/*
 * Queries the MediaStore Files collection with a MIME argument chosen by isVideo, optionally
 * narrowed by isWeiXinOnly, and maps each row to a MediaFileEntry with a content URI in the Images
 * or Video collection. Video rows also get a duration, one helper call per row, and the list is
 * sorted with MediaComparator before return.
 */
package com.dorlarex.libui.utils

import android.content.ContentUris
import android.os.Build
import android.provider.MediaStore
import android.util.Log

class QueryMediaTask(
    private val isVideo: Boolean,
    private val isWeiXinOnly: Boolean,
    private val helper: WeiXinCleanHelper
) {

    suspend fun run(): List<DeepCleanHelper.MediaFileEntry> {
        val mediaList = mutableListOf<DeepCleanHelper.MediaFileEntry>()

        val projection = arrayOf(
            i4.a_2.a("", ""),
            i4.a_2.a("", ""),
            i4.a_2.a("", ""),
            i4.a_2.a("", ""),
            i4.a_2.a("", ""),
            i4.a_2.a("", "")
        )

        // Starts empty, so the one clause appended below is the whole selection.
        val selectionBuilder = StringBuilder()
        val mimeType = if (isVideo) i4.a_2.a("", "") else i4.a_2.a("", "")
        // The MIME argument is always first; isWeiXinOnly adds a second, giving 2 arguments in
        // that case and 1 otherwise.
        val selectionArgs = mutableListOf(mimeType)

        if (isWeiXinOnly) {
            selectionBuilder.append(i4.a_2.a("", ""))
            selectionArgs.add(i4.a_2.a("", ""))
        } else {
            // This branch appends text but no argument, leaving the MIME type as the only bound
            // value.
            selectionBuilder.append(i4.a_2.a("", ""))
        }

        val sortOrder = i4.a_2.a("", "")
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Files.getContentUri(i4.a_2.a("", ""))
        } else {
            MediaStore.Files.getContentUri(i4.a_2.a("", ""))
        }

        val cursor = helper.activity.contentResolver.query(
            uri,
            projection,
            selectionBuilder.toString(),
            selectionArgs.toTypedArray(),
            sortOrder
        )

        // A null cursor logs a message and the method returns an empty list.
        cursor?.use {
            val idColumn = it.getColumnIndexOrThrow(i4.a_2.a("", ""))
            // displayName and fileTitle hold column indexes; their values are read into title and
            // fileTts below.
            val displayName = it.getColumnIndexOrThrow(i4.a_2.a("", ""))
            val fileTitle = it.getColumnIndexOrThrow(i4.a_2.a("", ""))
            val dateColumn = it.getColumnIndexOrThrow(i4.a_2.a("", ""))
            val pathColumn = it.getColumnIndexOrThrow(i4.a_2.a("", ""))
            val sizeColumn = it.getColumnIndexOrThrow(i4.a_2.a("", ""))

            while (it.moveToNext()) {
                val id = it.getLong(idColumn)
                val title = it.getString(displayName)
                val fileTts = it.getString(fileTitle)
                val dateModified = it.getLong(dateColumn)
                val filePath = it.getString(pathColumn)
                val fileSize = it.getLong(sizeColumn)
                val fileSizeStr = CalendarUtils.formatFileSize(fileSize)
                // Only video rows look up a duration, one helper call per row; image entries keep
                // null.
                val duration = if (isVideo) helper.getVideoDuration(id) else null
                val contentUri = ContentUris.withAppendedId(
                    if (isVideo) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    id
                )

                mediaList.add(
                    DeepCleanHelper.MediaFileEntry(
                        id = id,
                        displayName = title,
                        title = fileTts,
                        dateModified = dateModified,
                        path = filePath,
                        size = fileSize,
                        sizeStr = fileSizeStr,
                        duration = duration,
                        uri = contentUri
                    )
                )
            }
        } ?: run { Log.d(i4.a_2.a("", ""), i4.a_2.a("", "")) }

        // sortedWith is stable, so rows that MediaComparator ranks equal keep the order from
        // sortOrder.
        return mediaList.sortedWith(MediaComparator()).filter {
            it.uri != null
        }
    }
}
