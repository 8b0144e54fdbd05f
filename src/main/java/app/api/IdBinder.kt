package app.api

import com.bytedance.applog.oneid.IDBindCallback
import org.json.JSONObject

/** Binds the host's own ids to the device: posts them with the header to the user profile address. */
class IdBinder(@JvmField val dispatcher: EventDispatcher) {
    fun bind(ids: Map<String, String>, callback: IDBindCallback?) {
        ThreadPool.executor.execute {
            val url = dispatcher.appInfo?.profileKey()
            val body = JSONObject()
            body.put("header", DeviceInfo.copy(dispatcher.deviceState.getCurrentHeader()))
            body.put("ids", JSONObject(ids))
            val answer = if (url.isNullOrEmpty()) null else dispatcher.sdkConfig.handlerProvider.requestJson(url, body)
            if (answer == null) {
                callback?.onFail(-1, "no answer")
            }
        }
    }
}
