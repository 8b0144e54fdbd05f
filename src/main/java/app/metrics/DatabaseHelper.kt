/*
 * Opens a SQLite database at schema version 1, running one statement from StringDecoder on
 * creation. On upgrade it runs another such statement and then repeats the creation step.
 */
package app.metrics

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import strings.StringDecoder

class DatabaseHelper(context: Context, databaseName: String) :
    SQLiteOpenHelper(context, databaseName, null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        val createMetricsTable = StringDecoder.decode("", "")
        db.execSQL(createMetricsTable)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL(StringDecoder.decode("", ""))
        // Runs after the upgrade statement, so the upgrade statement always runs before the
        // creation statement.
        onCreate(db)
    }
}
