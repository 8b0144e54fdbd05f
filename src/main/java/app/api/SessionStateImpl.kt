package app.api

/** Keeps the engine's last 100 measurements (timings and counters of its own calls). */
class SessionStateImpl(@JvmField val dispatcher: EventDispatcher) : SessionState {
    @JvmField
    val reports = ArrayDeque<BaseEvent>()

    @Synchronized
    override fun report(event: BaseEvent) {
        event.appId = dispatcher.sdkConfig.appId
        reports.addLast(event)
        if (reports.size > 100) {
            reports.removeFirst()
        }
    }
}
