/*
 * Accumulates one metric bucket's count, sum, least and greatest value, and turns them into a row
 * of the metrics table.
 */
package app.metrics

import android.content.ContentValues
import org.json.JSONObject

/** One bucket of a metric: how many values came in, their sum, least and greatest. */
class MetricsEntry(
    val name: String,
    val key: String,
    val types: Int,
    val time: Long,
    val params: JSONObject?,
    val bucket: String?
) {
    var count = 0L
    var sum = 0.0
    var min: Double? = null
    var max: Double? = null

    /**
     * Every call counts, but only numbers feed sum, min and max: add(3), add("x") and add(1) leave
     * count 3, sum 4.0, min 1.0 and max 3.0.
     */
    fun add(value: Any?) {
        count++
        if (value is Number) {
            val d = value.toDouble()
            sum += d
            min = if (min == null) d else minOf(min!!, d)
            max = if (max == null) d else maxOf(max!!, d)
        }
    }

    /**
     * min and max go in as null while no number has been added.
     */
    fun toContentValues() = ContentValues().apply {
        put("name", name)
        put("metrics_key", key)
        put("types", types)
        put("time", time)
        put("params", params?.toString())
        put("bucket", bucket)
        put("count", count)
        put("sum", sum)
        put("min", min)
        put("max", max)
    }
}
