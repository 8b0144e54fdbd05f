/*
 * Bundles an app's identity, its Wi-Fi and mobile usage, its time-used text and its open events.
 */
package app.usage

import android.graphics.drawable.Drawable
import app.usage2.AppOpenEvent

data class AppUsageDetail(
    val appName: String,
    val appIcon: Drawable,
    val packageName: String,
    val wifiUsage: Long,
    val mobileUsage: Long,
    val totalTimeUsed: String,
    val events: List<AppOpenEvent>
)
