package app.metrics

import android.util.Log

/**
 * The metric buckets between flushes; flush() writes them to the metrics table through
 * DatabaseHelper (whose table SQL is hidden) and keeps those that could not be written.
 */
class MetricsCache(private val helper: DatabaseHelper) {
    private val entries = LinkedHashMap<String, MetricsEntry>()

    @Synchronized
    operator fun get(key: String): MetricsEntry? = entries[key]

    @Synchronized
    fun put(key: String, entry: MetricsEntry) {
        entries[key] = entry
    }

    @Synchronized
    fun replace(key: String, entry: MetricsEntry) {
        entries.replace(key, entry)
    }

    @Synchronized
    fun flush(): Int {
        var written = 0
        try {
            val db = helper.writableDatabase
            val it = entries.values.iterator()
            while (it.hasNext()) {
                if (db.insert(TABLE, null, it.next().toContentValues()) == -1L) continue
                it.remove()
                written++
            }
        } catch (e: Exception) {
            Log.w(TABLE, "flush failed", e)
        }
        return written
    }

    companion object {
        const val TABLE = "metrics"
    }
}
