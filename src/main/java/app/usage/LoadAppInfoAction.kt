/*
 * Builds an AppTrafficInfo for one installed app. It loads the label and icon through the
 * PackageManager, then asks the repository for the uid's traffic from the month, day and week
 * start times.
 */
package app.usage

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

private fun loadAppInfoAction(
    appTrafficRepository: AppTrafficRepository,
    appInfo: ApplicationInfo,
    packageManager: PackageManager
): AppTrafficInfo {
    val appName = appInfo.loadLabel(packageManager).toString()
    val appIcon = appInfo.loadIcon(packageManager)
    // Each query passes the same uid, so the three totals differ only by the start time the
    // repository returns.
    val monthTraffic = appTrafficRepository.getUidTraffic(
        timeInMillis = appTrafficRepository.getMonthStart(),
        uid = appInfo.uid
    )
    val dailyTraffic = appTrafficRepository.getUidTraffic(
        timeInMillis = appTrafficRepository.getDayStart(),
        uid = appInfo.uid
    )
    val weeklyTraffic = appTrafficRepository.getUidTraffic(
        timeInMillis = appTrafficRepository.getWeekStart(),
        uid = appInfo.uid
    )

    val packageName = appInfo.packageName

    // The progress and progressBytes fields keep their defaults here.
    val appHistory = AppTrafficInfo(
        appName = appName,
        appIcon = appIcon,
        dailyTraffic = dailyTraffic,
        monthlyTraffic = monthTraffic,
        packageName = packageName,
        weeklyTraffic = weeklyTraffic
    )
    return appHistory
}
