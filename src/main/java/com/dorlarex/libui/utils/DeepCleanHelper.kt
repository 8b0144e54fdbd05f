/*
 * Holds the row types of the deep-clean lists: AudioItem, built by the audio query, and
 * MediaFileEntry, whose name, title, path, duration and uri may be null.
 */
package com.dorlarex.libui.utils

import android.net.Uri

/** The media entries that the deep-clean lists show. */
object DeepCleanHelper {
    data class AudioItem(val id: Long, val displayName: String, val path: String, val size: Long, val duration: Long, val uri: Uri)

    data class MediaFileEntry(
        val id: Long,
        val displayName: String?,
        val title: String?,
        val dateModified: Long,
        val path: String?,
        val size: Long,
        val sizeStr: String,
        val duration: Long?,
        val uri: Uri?
    )
}
