/*
 * Suspending wrapper returning helper.getWeiXinMedia with all its default arguments.
 */
package com.dorlarex.libui.utils

class LoadWeiXinImages(private val helper: WeiXinCleanHelper) {
    suspend fun run(): List<DeepCleanHelper.MediaFileEntry> {
        return helper.getWeiXinMedia()
    }
}
