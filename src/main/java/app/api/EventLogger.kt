/*
 * Checks event names and parameter values only to write warnings; nothing is removed or changed,
 * so the event goes on as given.
 */
package app.api

import log.Logger
import org.json.JSONArray
import org.json.JSONObject

/** Warns in the log about event parameters of a type the server does not take. */
object EventLogger {
    private fun isAccepted(value: Any?): Boolean {
        // JSON null, text, numbers, booleans and nested JSON arrays or objects pass; a
        // java.util.Date or a List, for example, draws a warning.
        return value == null || value == JSONObject.NULL || value is String || value is Number ||
            value is Boolean || value is JSONArray || value is JSONObject
    }

    @JvmStatic
    fun addJsonParams(logger: Logger, json: JSONObject?) {
        if (json == null) {
            return
        }
        for (key in json.keys()) {
            if (!isAccepted(json.opt(key))) {
                logger.warn("parameter of an unsupported type: $key")
            }
        }
    }

    @JvmStatic
    fun addParams(logger: Logger, map: Map<String, Any?>?) {
        if (map == null) {
            return
        }
        for ((key, value) in map) {
            if (!isAccepted(value)) {
                logger.warn("parameter of an unsupported type: $key")
            }
        }
    }

    @JvmStatic
    fun addEvent(logger: Logger, name: String?, json: JSONObject?) {
        // A missing name is warned about but does not stop the parameter check below.
        if (name.isNullOrEmpty()) {
            logger.warn("event without a name")
        }
        addJsonParams(logger, json)
    }
}
