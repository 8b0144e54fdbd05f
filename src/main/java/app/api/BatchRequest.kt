package app.api

import java.security.MessageDigest
import org.json.JSONArray
import org.json.JSONObject

/** One upload of events: the device header and the events, signed over the body that is sent. */
class BatchRequest {
    @JvmField
    var header: JSONObject? = null

    @JvmField
    var appId: String? = null

    @JvmField
    var events: List<BaseEvent> = emptyList()

    @JvmField
    var signature: String? = null

    @JvmField
    val body = JSONObject()

    /** The ids of the stored rows this request carries. */
    val rowIds: List<Long>
        get() = events.filter { it.dbId > 0 }.map { it.dbId }

    fun prepare() {
        body.put("app_id", appId)
        body.put("header", header ?: JSONObject())
        val array = JSONArray()
        for (event in events) {
            array.put(event.summary)
        }
        body.put("events", array)
    }

    fun finish() {
        body.put("local_time", System.currentTimeMillis() / 1000)
    }

    fun sign(): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(body.toString().toByteArray(Charsets.UTF_8))
        return PayloadCrypto.toHex(digest)
    }

    fun toJson(): JSONObject {
        body.put("signature", signature)
        return body
    }
}
