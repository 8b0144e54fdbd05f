package app.api

import org.json.JSONObject

/**
 * Pulls the A/B values from their address (ConfigSpec.summary, the queryKey) with the device header
 * and keeps them through HeaderManager.saveHeader; every ten minutes, or when the host asks.
 */
class QueryTask(dispatcher: EventDispatcher) : ScheduledTask(dispatcher) {

    /** Pulls the values now, waiting at most timeout ms for them. */
    @Throws(QueryException::class)
    fun query(timeout: Int): JSONObject {
        val url = dispatcher.appInfo?.queryKey()
        val header = dispatcher.deviceState.getCurrentHeader()
        if (url.isNullOrEmpty() || header == null) {
            throw QueryException()
        }
        val result = dispatcher.sdkConfig.handlerProvider.requestJson(url, DeviceInfo.copy(header))
            ?: throw QueryException()
        dispatcher.deviceState.saveHeader(result)
        return result
    }

    override fun run(): Boolean {
        return try {
            query(60_000)
            true
        } catch (e: QueryException) {
            false
        }
    }

    override fun interval(): Long = 10 * 60 * 1000L
}
