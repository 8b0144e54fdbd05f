/*
 * Suspending wrapper returning helper.getWeiXinMedia with isVideo true and isWeiXinOnly false.
 */
package com.dorlarex.libui.utils

class LoadWeiXinVideos(private val helper: WeiXinCleanHelper) {
    suspend fun run(): List<DeepCleanHelper.MediaFileEntry> {
        return helper.getWeiXinMedia(isVideo = true, isWeiXinOnly = false)
    }
}
