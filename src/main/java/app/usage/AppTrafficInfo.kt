/*
 * Holds one app's label, icon and its daily, weekly and monthly traffic totals, with some mutable
 * display fields.
 */
package app.usage

import android.graphics.drawable.Drawable

data class AppTrafficInfo(
    val appName:String,
    val appIcon:Drawable,
    val dailyTraffic:Long,
    val monthlyTraffic:Long,
    val progress:Double = 0.0,
    var progressBytes:String = "",
    var packageName:String = "",
    var weeklyTraffic:Long = 0L
)
