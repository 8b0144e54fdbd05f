package app.api

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import org.json.JSONObject

/**
 * Sends the host's profile, crash, event, page view and login records to the sender address
 * (ConfigSpec.fallback) on a thread of its own. Records wait until the engine has its addresses
 * (message 106), then each goes with the device header.
 */
class Sender(@JvmField val dispatcher: EventDispatcher) : Handler.Callback {
    @JvmField
    val handler: Handler

    private val waiting = ArrayList<JSONObject>()

    private var ready = false

    init {
        val thread = HandlerThread("sender")
        thread.start()
        handler = Handler(thread.looper, this)
    }

    fun sendUserProfile(json: JSONObject) = post("profile", json)

    fun sendCrashInfo(json: JSONObject) = post("crash", json)

    fun sendEvent(json: JSONObject) = post("event", json)

    fun sendPageView(json: JSONObject) = post("page", json)

    fun sendLoginInfo(json: JSONObject) = post("login", json)

    private fun post(type: String, json: JSONObject) {
        handler.obtainMessage(107, JSONObject().put("type", type).put("data", json)).sendToTarget()
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            106 -> {
                ready = true
                val records = ArrayList(waiting)
                waiting.clear()
                for (record in records) {
                    send(record)
                }
            }
            107 -> if (ready) send(msg.obj as JSONObject) else waiting.add(msg.obj as JSONObject)
        }
        return true
    }

    private fun send(record: JSONObject) {
        val url = dispatcher.appInfo?.senderKey()
        if (url.isNullOrEmpty()) {
            return
        }
        record.put("header", DeviceInfo.copy(dispatcher.deviceState.getCurrentHeader()))
        if (dispatcher.sdkConfig.handlerProvider.requestJson(url, record) == null) {
            waiting.add(record)
        }
    }
}
