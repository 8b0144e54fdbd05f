package app.api

import org.json.JSONObject
import text.DictionaryKeysBuilder

/**
 * Device registration: posts the device header to the registration address (ConfigSpec.key) and
 * hands the server's ids to HeaderManager.updateDeviceInfo. Runs again after a day, or at once
 * when paused is set (a new version, a new user).
 */
class Uploader(dispatcher: EventDispatcher) : ScheduledTask(dispatcher) {

    /** Registers the header; true when the server gave the device its ids. */
    fun send(header: JSONObject): Boolean {
        val response = fetchConfig(header) ?: return false
        val deviceState = dispatcher.deviceState
        return deviceState.updateDeviceInfo(
            response,
            deviceState.getUserUniqueId(),
            response.optString(DictionaryKeysBuilder.decode("", ""), ""),
            response.optString(DictionaryKeysBuilder.decode("", ""), ""),
            response.optString(DictionaryKeysBuilder.decode("", ""), ""),
            response.optString(DictionaryKeysBuilder.decode("", ""), ""),
            response.optString(DictionaryKeysBuilder.decode("", ""), "")
        )
    }

    /** Posts the header to the registration address and returns the server's answer. */
    fun fetchConfig(header: JSONObject): JSONObject? {
        val url = dispatcher.appInfo?.key
        if (url.isNullOrEmpty()) {
            return null
        }
        return dispatcher.sdkConfig.handlerProvider.requestJson(url, buildUploadPayload(header))
    }

    fun buildUploadPayload(header: JSONObject): JSONObject {
        return JSONObject()
            .put("header", header)
            .put("local_time", System.currentTimeMillis() / 1000)
    }

    override fun run(): Boolean {
        val header = dispatcher.deviceState.getCurrentHeader() ?: return false
        return send(DeviceInfo.copy(header))
    }

    override fun interval(): Long = 24 * 60 * 60 * 1000L
}
