/*
 * Null-tolerant org.json helpers: a shallow key-by-key merge and copy, where nested values are
 * shared rather than cloned, and string parsing that returns null on malformed input.
 */
package app.metrics

import org.json.JSONArray
import org.json.JSONObject

fun JSONObject.mergeJson(from: JSONObject?): JSONObject {
    try {
        // Keys from `from` overwrite the same keys in this object. A null `from` leaves it
        // unchanged.
        from?.keys()?.forEach { this.put(it, from.opt(it)) }
    } catch (e: Throwable) {
        // The error is printed and swallowed, so keys put before the failure stay merged.
        e.printStackTrace()
    }
    return this
}

fun JSONObject.copyJson(): JSONObject {
    val newObj = JSONObject()
    try {
        this.keys().forEach { newObj.put(it, this.opt(it)) }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    return newObj
}

fun String.toJsonObjectOrNull() = try {
    JSONObject(this)
} catch (e: Exception) {
    null
}

fun String.toJsonArrayOrNull() = try {
    JSONArray(this)
} catch (e: Exception) {
    null
}
