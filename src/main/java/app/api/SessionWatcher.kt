package app.api

/** Hands the pages that LifecycleMonitor sees to its engine, as events of the session. */
class SessionWatcher(@JvmField val dispatcher: EventDispatcher) : LifecycleMonitor.PageListener {
    init {
        LifecycleMonitor.listeners.add(this)
    }

    override fun onPage(page: PageEvent) {
        if (dispatcher.globalState.hostSettings.isAutoTrackEnabled) {
            dispatcher.sdkConfig.enqueueEvent(page)
        }
    }
}
