package app.api

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** The launch tracker the engine makes when launch tracking is on: its report runs on a thread of its own. */
class DefaultLaunchTracker(@JvmField val dispatcher: EventDispatcher) : LaunchTracker {
    @JvmField
    val scheduler: ExecutorService = Executors.newSingleThreadExecutor()
}
