/*
 * Orders documents by size, largest first, by comparing b's size against a's.
 */
package com.dorlarex.libui.utils

/** Larger documents first. */
class EntryComparator : Comparator<WeiXinCleanHelper.DocumentEntry> {
    override fun compare(a: WeiXinCleanHelper.DocumentEntry, b: WeiXinCleanHelper.DocumentEntry) = b.size.compareTo(a.size)
}
