package app.api

/**
 * Uploads the stored events: up to 200 a request to the upload addresses (ConfigSpec.items, the next
 * on failure). The rows go once the server accepts them; a refused request keeps them for the next
 * run, which waits longer after each failure.
 */
class BatchUploader(dispatcher: EventDispatcher) : ScheduledTask(dispatcher) {
    @JvmField
    val appLog: AppConfig2 = dispatcher.sdkConfig

    /** Sends the request; true when the server accepted it. */
    fun upload(request: BatchRequest): Boolean {
        val urls = dispatcher.appInfo?.items
        if (urls == null || urls.isEmpty()) {
            return false
        }
        return appLog.handlerProvider.postWithFallback(urls, request.toJson(), dispatcher.globalState) == 200
    }

    override fun run(): Boolean {
        val storage = dispatcher.storage!!
        while (true) {
            val events = storage.load(appLog.appId, 200)
            if (events.isEmpty()) {
                return true
            }
            val request = BatchRequest()
            request.header = DeviceInfo.copy(dispatcher.deviceState.getCurrentHeader())
            request.appId = appLog.appId
            request.events = events
            request.prepare()
            request.finish()
            request.signature = request.sign()
            if (!upload(request)) {
                storage.markFailed(request.rowIds)
                return false
            }
            storage.delete(request.rowIds)
            if (events.size < 200) {
                return true
            }
        }
    }

    override fun interval(): Long = dispatcher.flushInterval.let { if (it > 0) it else 60_000L }
}
