package app.api

import android.app.Application

/** Reads the app's package info once the engine runs, so that the header's later reads find it ready. */
class WarmUpTask(@JvmField val application: Application) : Runnable {
    override fun run() {
        DeviceUtils.getPackageInfo(application, application.packageName, 0)
    }
}
