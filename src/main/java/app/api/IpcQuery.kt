package app.api

import android.os.Handler
import app.query.LoadListener
import org.json.JSONObject

/**
 * Sends the host's batch query (kind 0, to the A/B address) or pending record (kind 1, to the user
 * profile address) with the device header, on the worker thread.
 */
object IpcQuery {
    @JvmStatic
    fun send(dispatcher: EventDispatcher, kind: Int, data: JSONObject?, listener: LoadListener?, handler: Handler?, now: Boolean) {
        val task = Runnable {
            val spec = dispatcher.appInfo
            val url = if (kind == 0) spec?.queryKey() else spec?.profileKey()
            if (!url.isNullOrEmpty()) {
                val body = JSONObject()
                body.put("header", DeviceInfo.copy(dispatcher.deviceState.getCurrentHeader()))
                body.put("data", data)
                dispatcher.sdkConfig.handlerProvider.requestJson(url, body)
            }
        }
        if (now || handler == null) task.run() else handler.post(task)
    }
}
