package app.api

import android.os.Process
import android.os.SystemClock

/** Reports how long the process took from its start to the engine's, as an event of the engine. */
class LaunchReportTask(@JvmField val tracker: DefaultLaunchTracker) : Runnable {
    override fun run() {
        val launch = TimingEvent()
        launch.name = "launch"
        launch.duration = SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime()
        tracker.dispatcher.sdkConfig.enqueueEvent(launch)
    }
}
