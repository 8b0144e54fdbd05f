package app.api

/**
 * A job of the engine's worker thread (EventDispatcher message 6): execute() runs it when it is due
 * and returns the time (ms) it wants to run next. A failed run waits longer each time, up to the
 * last of retryIntervals. paused marks it due at once; a cancelled task is skipped.
 */
abstract class ScheduledTask(@JvmField val dispatcher: EventDispatcher) {
    @Volatile
    @JvmField
    var paused = false

    @Volatile
    @JvmField
    var cancelled = false

    @JvmField
    var nextTime = 0L

    @JvmField
    var failures = 0

    fun execute(): Long {
        val now = System.currentTimeMillis()
        if (!paused && now < nextTime) {
            return nextTime
        }
        paused = false
        val done = try {
            run()
        } catch (e: Throwable) {
            dispatcher.sdkConfig.logger.error("task failed", e)
            false
        }
        if (done) {
            failures = 0
            nextTime = now + interval()
        } else {
            val waits = retryIntervals()
            nextTime = now + waits[min(failures, waits.size - 1)]
            failures++
        }
        return nextTime
    }

    private fun min(a: Int, b: Int) = if (a < b) a else b

    /** One run; true when it did its work. */
    abstract fun run(): Boolean

    /** The wait after a run that did its work. */
    abstract fun interval(): Long

    open fun retryIntervals(): LongArray = longArrayOf(10_000L, 30_000L, 60_000L)
}
