/*
 * Suspending wrapper returning helper.getWeiXinMedia with isWeiXinOnly false and other arguments
 * at their defaults.
 */
package com.dorlarex.libui.utils

class LoadWeiXinImageEntries(private val helper: WeiXinCleanHelper) {
    suspend fun run(): List<DeepCleanHelper.MediaFileEntry> {
        return helper.getWeiXinMedia( isWeiXinOnly = false)
    }
}
