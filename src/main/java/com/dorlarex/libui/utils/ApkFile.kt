/*
 * One APK the directory scan collects, with its size also as text.
 */
package com.dorlarex.libui.utils

data class ApkFile(val name: String, val size: Long, val path: String, val dateModified: Long, val sizeStr: String)
