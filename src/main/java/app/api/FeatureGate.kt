package app.api

/**
 * The live view of events that setPageFlag turns on: every event is also sent to the target
 * (EventDispatcher.dispatchEvent); the task tells the target every minute that the device is there.
 */
class FeatureGate(dispatcher: EventDispatcher, @JvmField val target: String) : ScheduledTask(dispatcher) {
    override fun run(): Boolean {
        val header = dispatcher.deviceState.getCurrentHeader() ?: return false
        return dispatcher.sdkConfig.handlerProvider.requestJson(target, DeviceInfo.copy(header)) != null
    }

    override fun interval(): Long = 60_000L
}
