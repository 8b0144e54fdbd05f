/*
 * Holds one app's usage summary: name, icon, usage time as text and number, open events, and a
 * mutable progress value.
 */
package app.usage2

import android.graphics.drawable.Drawable

data class AppUsageInfo(
    val appName: String,
    val appIcon: Drawable,
    val timeUsageStr: String,
    val timeUsage: Long,
    var progress: Int,
    val lastUsedTime: String = "",
    val totalOpenCount: Int = 0, // Total number of times
    val packageName: String,
    val openEventList: List<AppOpenEvent>
)
