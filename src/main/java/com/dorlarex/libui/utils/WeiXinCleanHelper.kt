/*
 * Gathers file lists for the cleaner through the activity's ContentResolver and the file tree. The
 * media, document and APK lookups are suspend calls that hand off to QueryMediaTask,
 * QueryDocumentsTask and ScanDirectoryTask, each given this helper; the audio list and a single
 * video's duration are queried here directly. The companion's checks gate all-files access on
 * Android 11 (API level 30) and above.
 */
package com.dorlarex.libui.utils

import android.app.Activity
import android.content.ContentUris
import android.os.Build
import android.provider.MediaStore
import java.io.File

/** The cleaner's queries over MediaStore and the file tree, for the Load, Scan and Delete tasks. */
class WeiXinCleanHelper(val activity: Activity) {

    data class DocumentEntry(val id: Long, val displayName: String, val path: String, val size: Long, val sizeString: String)

    /** The document MIME types that the document queries ask for. */
    val DOCUMENT_MIME_TYPES = listOf(
        "application/pdf", "application/msword", "application/vnd.ms-excel", "application/vnd.ms-powerpoint", "text/plain",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        "application/vnd.openxmlformats-officedocument.presentationml.presentation"
    )

    suspend fun getWeiXinMedia(isVideo: Boolean = false, isWeiXinOnly: Boolean = true): List<DeepCleanHelper.MediaFileEntry> =
        QueryMediaTask(isVideo, isWeiXinOnly, this).run()

    suspend fun getWeiXinFiles(isDocument: Boolean = false, isWeiXinOnly: Boolean = true): List<DocumentEntry> =
        QueryDocumentsTask(isDocument, this, isWeiXinOnly).run()

    suspend fun traverseDirectoryAsync(directory: File, apkFiles: MutableList<ApkFile>) =
        ScanDirectoryTask(directory, apkFiles, this).run()

    fun getAudioFiles(): List<DeepCleanHelper.AudioItem> {
        val audios = mutableListOf<DeepCleanHelper.AudioItem>()
        val projection = arrayOf(
            MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.SIZE, MediaStore.Audio.Media.DURATION
        )
        /**
         * query may return null when the provider gives no cursor, and then the list comes back
         * empty; use closes the cursor even if a read throws.
         */
        activity.contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, null, null, null)?.use {
            while (it.moveToNext()) {
                // Columns are read by position, so indexes 0 to 4 must follow the projection's
                // order; a null name or path becomes an empty string.
                val id = it.getLong(0)
                audios.add(
                    DeepCleanHelper.AudioItem(
                        id, it.getString(1) ?: "", it.getString(2) ?: "", it.getLong(3), it.getLong(4),
                        ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id)
                    )
                )
            }
        }
        return audios
    }

    /**
     * Null when the query gives no cursor or no row for this id; otherwise the first row's
     * duration.
     */
    fun getVideoDuration(id: Long): Long? =
        activity.contentResolver.query(
            ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id),
            arrayOf(MediaStore.Video.Media.DURATION), null, null, null
        )?.use { if (it.moveToFirst()) it.getLong(0) else null }

    companion object {
        /** All-files access (Android 11 and above) is what the file lists need. */
        @JvmStatic
        fun needsAllFilesAccess(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

        /**
         * The same test as needsAllFilesAccess: true from API level 30 up.
         */
        @JvmStatic
        fun isAndroid11OrAbove(): Boolean = needsAllFilesAccess()
    }
}
