package app.api

import codec.StringDecoder
import org.json.JSONObject

/**
 * The deep link requests: the deferred link's parameters (queryParams) and the link itself
 * (queryLink), each posted as JSON; the answer's data is read into the model the caller expects.
 */
class NetworkRequester2(@JvmField val config: AppConfig2) {

    class Response(@JvmField val data: JsonEntity?, @JvmField val message: String?)

    fun queryParams(url: String, request: JsonRecord): Response? {
        return post(url, request.toJson(), CachedParams())
    }

    fun queryLink(url: String, payload: RequestPayload, request: JsonRecord?): Response? {
        val body = payload.toJson()
        if (request != null) {
            body.put(StringDecoder.decode("", ""), request.toJson())
        }
        return post(url, body, StoredRecord())
    }

    private fun post(url: String, body: JSONObject, model: JsonEntity): Response? {
        val answer = config.handlerProvider.requestJson(url, body) ?: return null
        val data = answer.optJSONObject(StringDecoder.decode("", ""))
        if (data != null) {
            model.fromJson(data)
        }
        return Response(if (data != null) model else null, answer.optString(StringDecoder.decode("", ""), null))
    }
}
