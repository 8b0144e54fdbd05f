package app.api

import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The engine's SQLite store of events that wait for their upload: one row an event, its kind and
 * fields as BaseEvent.asJson keeps them, read back by BaseEvent.fromString. Rows are removed once
 * the server accepts them.
 */
class ApkModels(@JvmField val dispatcher: EventDispatcher, name: String) {
    @JvmField
    val dbHelper: SQLiteOpenHelper = object : SQLiteOpenHelper(dispatcher.context, name, null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "app_id TEXT, body TEXT, retries INTEGER DEFAULT 0)"
            )
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    @JvmField
    val uploadQueue = UploadQueue()

    fun queryCount(db: SQLiteDatabase, table: String, selection: String, args: Array<String>): Long {
        return DatabaseUtils.queryNumEntries(db, table, selection, args)
    }

    /** The stored events of the app, oldest first, at most limit. */
    fun load(appId: String, limit: Int): List<BaseEvent> {
        val events = ArrayList<BaseEvent>()
        dbHelper.readableDatabase.query(
            "events", arrayOf("_id", "body"), "app_id = ?", arrayOf(appId),
            null, null, "_id", limit.toString()
        ).use { cursor ->
            while (cursor.moveToNext()) {
                val event = BaseEvent.fromString(cursor.getString(1)) ?: continue
                event.dbId = cursor.getLong(0)
                events.add(event)
            }
        }
        return events
    }

    fun delete(ids: List<Long>) {
        val db = dbHelper.writableDatabase
        for (id in ids) {
            db.delete("events", "_id = ?", arrayOf(id.toString()))
        }
    }

    fun markFailed(ids: List<Long>) {
        val db = dbHelper.writableDatabase
        for (id in ids) {
            db.execSQL("UPDATE events SET retries = retries + 1 WHERE _id = ?", arrayOf<Any>(id))
        }
    }

    /** Closes the database, so that what was written is on disk; the next use opens it again. */
    fun flush() {
        dbHelper.close()
    }

    inner class UploadQueue {
        /** Stores the events (null and already stored ones are skipped). */
        fun saveAll(events: List<BaseEvent?>) {
            val db = dbHelper.writableDatabase
            for (event in events) {
                if (event == null || event.dbId > 0) {
                    continue
                }
                val values = ContentValues()
                values.put("app_id", event.appId ?: dispatcher.sdkConfig.appId)
                values.put("body", event.asJson().toString())
                event.dbId = db.insert("events", null, values)
            }
        }

        /** The events were uploaded directly: the rows of those that were stored go. */
        fun enqueue(events: List<BaseEvent?>) {
            delete(events.mapNotNull { it?.dbId }.filter { it > 0 })
        }
    }
}
