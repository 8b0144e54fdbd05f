/*
 * Opens the SQLite database used by RecordStore at schema version 1, building the schema with one
 * statement and, on upgrade, running another statement before rebuilding through onCreate.
 */
package com.ss.android.downloadlib.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import strings.StringDecoder;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Projection passed to the query in RecordStore.hasRecord, which reads only the row count of
     * the result.
     */
    public static final String[] columns = new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")};
    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL(StringDecoder.decode("", ""));
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        database.execSQL(StringDecoder.decode("", ""));
        onCreate(database);
    }

    public DatabaseHelper(@Nullable Context context) {
        super(context, StringDecoder.decode("", ""), null, 1);
    }
}
