/*
 * Orders media entries by dateModified, newest first, by comparing b's date against a's.
 */
package com.dorlarex.libui.utils

/** Newest media first. */
class MediaComparator : Comparator<DeepCleanHelper.MediaFileEntry> {
    override fun compare(a: DeepCleanHelper.MediaFileEntry, b: DeepCleanHelper.MediaFileEntry) =
        b.dateModified.compareTo(a.dateModified)
}
