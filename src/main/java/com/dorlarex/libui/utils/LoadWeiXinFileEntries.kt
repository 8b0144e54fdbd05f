/*
 * Suspending wrapper that returns helper.getWeiXinFiles called with its default arguments.
 */
package com.dorlarex.libui.utils

class LoadWeiXinFileEntries(private val helper: WeiXinCleanHelper) {
    suspend fun run(): List<WeiXinCleanHelper.DocumentEntry> {
        return helper.getWeiXinFiles()
    }
}
