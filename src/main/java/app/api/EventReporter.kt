package app.api

import android.os.SystemClock

/** Reports the engine's own measurements to its SessionState. */
object EventReporter {
    /** A call that began at startTime (elapsed realtime ms) took until now. */
    @JvmStatic
    fun report(state: SessionState?, name: String, detail: String?, startTime: Long) {
        if (state == null) {
            return
        }
        val timing = TimingEvent()
        timing.name = name
        timing.label = detail
        timing.duration = SystemClock.elapsedRealtime() - startTime
        state.report(timing)
    }

    /** count events of the session went another way (code tells why). */
    @JvmStatic
    fun report(state: SessionState?, count: Long, sessionId: String?, code: Int) {
        if (state == null) {
            return
        }
        val counter = CounterEvent(System.currentTimeMillis(), sessionId ?: "", count)
        counter.state = code
        state.report(counter)
    }
}
