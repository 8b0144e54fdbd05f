/*
 * Aggregates recorded values into cached MetricsEntry objects on a background TaskExecutor. Each
 * record call builds a key from the metric name, the types flags, an optional interval bucket and
 * the chosen dimension values in params. It then adds the value to the entry under that key,
 * creating and storing the entry if absent. getOrCreateEntry performs the same lookup-or-build
 * step but never stores the result.
 */
package app.metrics

import org.json.JSONObject
import strings.StringDecoder

class MetricsReporter internal constructor(
    val metricsName: String,
    val types: Int,
    val dimensions: List<String>?,
    val interval: List<Number>?,
    val cache: MetricsCache,
    val worker: TaskExecutor
) : MetricsSink {

    /**
     * Walks the boundaries in list order. intervalMin ends as the last boundary not above the
     * value, and intervalMax as the first boundary above it. For example, with [10, 20, 30] and
     * 15, the loop sets min from 10, then finds 15 < 20, sets max from 20 and stops.
     */
    private fun formatBucket(value: Any?, interval: List<Number>?): String? {
        // bit 0x10 of the types enables bucketing by interval
        val range = types and 0x10
        if (range > 0 && interval != null && !interval.isEmpty() && value is Number) {
            var intervalMax = StringDecoder.decode("", "")
            val valueDouble = value.toDouble()
            var intervalMin = ""
            for (it in interval) {
                val intervalDouble = it.toDouble()
                if (valueDouble < intervalDouble) {
                    intervalMax = String.format(StringDecoder.decode("", ""), intervalDouble)
                    break
                }
                intervalMin = String.format(StringDecoder.decode("", ""), intervalDouble)
            }
            // If the value is at or past every boundary, intervalMax keeps its initial value.
            return "($intervalMin,$intervalMax)"
        }
        return null
    }

    override fun record(value: Any?, params: JSONObject?) {
        // Lookup and update run inside the worker task, so record returns before the value is
        // added.
        worker.submit {
            val intervalBucket = formatBucket(value, interval)
            // A missing params object or key yields null, which joinToString writes as "null".
            val dimensionBucket = dimensions?.map {
                params?.opt(it)
            }?.joinToString(StringDecoder.decode("", ""))
            // Calls with equal name, types, bucket and dimension values share one key and so add
            // to one entry.
            val key = "${metricsName}|${types}|$intervalBucket|${dimensionBucket}"
            val entry = cache[key]
            val exist = entry != null
            // A new entry keeps a copy of the first call's params and its own creation time.
            val newEntry = entry ?: MetricsEntry(
                metricsName,
                key,
                types,
                System.currentTimeMillis(),
                params?.copyJson(),
                intervalBucket
            )
            newEntry.add(value)
            if (exist) {
                cache.replace(key, newEntry)
            } else {
                cache.put(key, newEntry)
            }
        }
    }

    /**
     * Runs on the caller's thread and does not put a newly built entry into the cache.
     */
    fun getOrCreateEntry(
        key: String,
        params: JSONObject?,
        storageBucket: String?
    ): MetricsEntry {
        val entry = cache[key]
        val existEntry =
            entry ?: MetricsEntry(
                metricsName,
                key,
                types,
                System.currentTimeMillis(),
                params?.copyJson(),
                storageBucket
            )
        return existEntry
    }

}
