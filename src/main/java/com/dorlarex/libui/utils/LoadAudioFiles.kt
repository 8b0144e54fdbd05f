/*
 * Suspending wrapper that returns helper.getAudioFiles() unchanged.
 */
package com.dorlarex.libui.utils

class LoadAudioFiles(private val helper: WeiXinCleanHelper) {
    suspend fun run(): List<DeepCleanHelper.AudioItem> {
        return helper.getAudioFiles()
    }
}
