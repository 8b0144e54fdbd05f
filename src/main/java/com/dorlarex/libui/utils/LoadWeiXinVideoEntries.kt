/*
 * Suspending wrapper returning helper.getWeiXinMedia with isVideo true and isWeiXinOnly at its
 * default.
 */
package com.dorlarex.libui.utils

class LoadWeiXinVideoEntries(private val helper: WeiXinCleanHelper) {
    suspend fun run(): List<DeepCleanHelper.MediaFileEntry> {
        return helper.getWeiXinMedia(isVideo = true)
    }
}
