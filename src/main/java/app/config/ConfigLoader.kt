/*
 * Keeps one cached TaskRecord for each loader and fills it from SharedPreferences or from a
 * network fetch that a subclass supplies. It refreshes the record once it is older than the
 * configured timeout. loadResult is the entry point: under the object's lock it decides between an
 * empty record, a restore from preferences, a fresh fetch or the cached value. fetchAndCache then
 * stores the fetched record, persists it under the subclass prefix and notifies every registered
 * listener.
 */
package app.config

import android.content.Context
import android.content.SharedPreferences
import android.net.Network
import android.text.TextUtils
import carrier.CarrierInfo
import listener.LoadListener
import text.StringDecoder

abstract class ConfigLoader(val config: ProbeConfig) {
    /**
     * Taken once from config.timeout and compared with differences of System.currentTimeMillis, so
     * it is read as milliseconds.
     */
    val cacheDuration: Long
    var result: TaskRecord
    /**
     * Plain list with no locking, so adding or removing a listener while fetchAndCache iterates
     * can fail.
     */
    val listeners: ArrayList<LoadListener>

    init {
        cacheDuration = config.timeout
        result = TaskRecord(StringDecoder.decode("", ""))
        listeners = ArrayList()
    }

    abstract val prefix: String
    abstract fun fetchRemote(
        context: Context,
        network: Network?
    ): TaskRecord

    fun addListener(l: LoadListener) {
        listeners.add(l)
    }

    fun removeListener(l: LoadListener) {
        listeners.remove(l)
    }

    open fun cacheTimeout(): Long {
        return cacheDuration
    }

    open fun currentResult(): TaskRecord {
        return result
    }

    open fun updateResult(record: TaskRecord) {
        result = record
    }

    /**
     * The whole decision runs inside synchronized(this), so concurrent callers on one loader wait
     * instead of each starting a fetch.
     */
    fun loadResult(context: Context, network: Network?): TaskRecord {
        synchronized(this) {
            if (!config.isEnable) {
                return TaskRecord(StringDecoder.decode("", ""))
            }
            // Preferences are consulted only while the in-memory key still equals this decoded
            // constant, so a record that has already been filled is never overwritten from disk
            // here.
            if (currentResult().key == StringDecoder.decode("", "")) {
                restoreFromPrefs(context)
            }
            // Stale when the age exceeds the timeout: with a 60000 ms timeout, a record stamped
            // 70000 ms ago is refetched, while one stamped 10000 ms ago is returned unless its
            // subtitle is empty.
            if (System.currentTimeMillis() - currentResult().timestamp > cacheTimeout() || TextUtils.isEmpty(
                    currentResult().subtitle
                )
            ) {
                return fetchAndCache(context, network)
            }
            return currentResult()
        }
    }

    /**
     * Not locked itself, so a direct call bypasses the serialization that loadResult provides.
     */
    fun fetchAndCache(context: Context, network: Network?): TaskRecord {
        val record = fetchRemote(context, network)
        updateResult(record)
        saveToPrefs(context, record)
        for (l in listeners) {
            // Listeners receive currentResult(), which an override of updateResult may make differ
            // from record; the flag is true when its key equals the decoded constant.
            l.onLoaded(currentResult(), currentResult().key == StringDecoder.decode("", ""))
        }
        return record
    }

    /**
     * The preference file name joins a decoded string with the current carrier status, so each
     * status keeps its own cache.
     */
    fun restoreFromPrefs(context: Context) {
        val status: Int = CarrierInfo.getStatus(context)
        val prefs: SharedPreferences = context.getSharedPreferences(
            StringDecoder.decode("", "") + status,
            Context.MODE_PRIVATE
        )
        val timestamp: Long = prefs.getLong(
            this.prefix + StringDecoder.decode("", ""),
            0L
        )
        // A stored timestamp of 0 means nothing was saved for this prefix, so the record is left
        // untouched.
        if (timestamp == 0L) {
            return
        }
        if (System.currentTimeMillis() - timestamp < cacheTimeout()) {
            // Each read falls back to the record's current field, so a missing entry supplies the
            // in-memory value.
            val title: String? = prefs.getString(
                this.prefix + StringDecoder.decode("", ""),
                currentResult().description
            )
            val ms: String? = prefs.getString(
                this.prefix + StringDecoder.decode("", ""),
                currentResult().title
            )
            val contents: String? = prefs.getString(
                this.prefix + StringDecoder.decode("", ""),
                currentResult().key
            )
            val channelNumber: String? =
                prefs.getString(
                    this.prefix + StringDecoder.decode("", ""),
                    currentResult().subtitle
                )
            currentResult().update(ms, contents, channelNumber, title, status, timestamp)
        }
    }

    /**
     * The file is chosen by result.status, not by a fresh CarrierInfo lookup, and the stored
     * timestamp is the save time rather than result.timestamp.
     */
    fun saveToPrefs(context: Context, result: TaskRecord) {
        val prefs: SharedPreferences = context.getSharedPreferences(
            StringDecoder.decode("", "") + result.status,
            Context.MODE_PRIVATE
        )
        prefs.edit().putString(
            this.prefix + StringDecoder.decode("", ""),
            result.description
        ).putString(
            this.prefix + StringDecoder.decode("", ""),
            result.title
        ).putString(
            this.prefix + StringDecoder.decode("", ""),
            result.key
        ).putString(
            this.prefix + StringDecoder.decode("", ""),
            result.subtitle
        ).putLong(
            this.prefix + StringDecoder.decode("", ""),
            System.currentTimeMillis()
        ).apply()
    }
}
