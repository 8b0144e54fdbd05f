package app.api

/** Posts the device header to the user profile address (ConfigSpec.prefix) once a day. */
class ProfileTask(dispatcher: EventDispatcher) : ScheduledTask(dispatcher) {
    override fun run(): Boolean {
        val url = dispatcher.appInfo?.profileKey()
        val header = dispatcher.deviceState.getCurrentHeader()
        if (url.isNullOrEmpty() || header == null) {
            return false
        }
        return dispatcher.sdkConfig.handlerProvider.requestJson(url, DeviceInfo.copy(header)) != null
    }

    override fun interval(): Long = 24 * 60 * 60 * 1000L
}
