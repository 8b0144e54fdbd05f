/*
 * Suspending wrapper that returns helper.getWeiXinFiles with isDocument set to true.
 */
package com.dorlarex.libui.utils

class LoadWeiXinDocumentFiles(private val helper: WeiXinCleanHelper) {
    suspend fun run(): List<WeiXinCleanHelper.DocumentEntry> {
        return helper.getWeiXinFiles(isDocument = true)
    }
}
