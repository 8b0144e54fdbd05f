/*
 * Keeps SQLite records of an id and an md5 with their insertion time, shared through one lazily
 * created instance. The constructor opens the database once. If that fails, the field stays null,
 * hasRecord returns false and inserts are dropped. insertRecord and hasRecord both take the md5
 * from a JSON string, and each insert is followed by a delete built from the same 14-day cutoff,
 * id and md5 arguments that hasRecord queries with. The flag checks read integer download settings
 * that default to 0.
 */
package com.ss.android.downloadlib.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.ss.android.downloadlib.addownload.DownloadConfigHolder;
import com.ss.android.downloadlib.log.AdLogger;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;

import strings.StringDecoder;

import org.json.JSONObject;

public class RecordStore {

    /**
     * Null when opening failed, so every record method checks it and isOpen before use.
     */
    private SQLiteDatabase database;
    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private volatile static RecordStore instance = null;

    private RecordStore() {
        SQLiteOpenHelper helper = new DatabaseHelper(DownloadConfigHolder.getContext());
        try {
            database = helper.getWritableDatabase();
        } catch (Throwable throwable) {
            // The failure is only logged; the instance is still created and cached with a null
            // database.
            AdLogger.getInstance().logError(throwable, StringDecoder.decode("", ""));
        }
    }

    public static RecordStore getInstance() {
        if (instance == null) {
            synchronized (RecordStore.class) {
                if (instance == null) {
                    instance = new RecordStore();
                }
            }
        }
        return instance;
    }

    /**
     * True only when the setting is exactly 1; a missing setting reads as 0, which leaves both
     * flags false.
     */
    public boolean isFlagOne() {
        return DownloadSettings.getDefault().getIntOrDefault(StringDecoder.decode("", ""), 0) == 1;
    }

    public boolean isFlagTwo() {
        return DownloadSettings.getDefault().getIntOrDefault(StringDecoder.decode("", ""), 0) == 2;
    }

    /**
     * Called from insertRecord after the insert; bad JSON or a missing md5 skips the delete
     * without error.
     */
    private void deleteOldRecords(long id, String value) {
        if (database == null || !database.isOpen() || id <= 0 || TextUtils.isEmpty(value)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(value);
            String md5 = jsonObject.optString(StringDecoder.decode("", ""));
            if (TextUtils.isEmpty(md5)) {
                return;
            }
            String selection = StringDecoder.decode("", "");
            // cutoff is 14 days before now
            String[] selectionArgs = new String[]{String.valueOf(System.currentTimeMillis() - 1209600000L), String.valueOf(id), md5};
            database.delete(StringDecoder.decode("", ""), selection, selectionArgs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean hasRecord(long id, String value) {
        if (database == null || !database.isOpen() || id <= 0 || TextUtils.isEmpty(value)) {
            return false;
        }
        Cursor cursor = null;
        try {
            JSONObject jsonObject = new JSONObject(value);
            String md5 = jsonObject.optString(StringDecoder.decode("", ""));
            if (TextUtils.isEmpty(md5)) {
                return false;
            }
            String selection = StringDecoder.decode("", "");
            // cutoff is 14 days before now
            String[] selectionArgs = new String[]{String.valueOf(System.currentTimeMillis() - 1209600000L), String.valueOf(id), md5};
            cursor = database.query(StringDecoder.decode("", ""), DatabaseHelper.columns, selection, selectionArgs, null, null, null, null);
            // Any matching row makes this true; the finally block closes the cursor on both the
            // return and the exception path.
            return cursor.getCount() > 0;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }

    public void insertRecord(long id, String value) {
        if (database == null || !database.isOpen() || id <= 0 || TextUtils.isEmpty(value)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(value);
            String md5 = jsonObject.optString(StringDecoder.decode("", ""));
            if (TextUtils.isEmpty(md5)) {
                return;
            }
            ContentValues values = new ContentValues();
            // The stored time is the current time in milliseconds, the same base that the 14-day
            // cutoff subtracts from.
            values.put(StringDecoder.decode("", ""), id);
            values.put(StringDecoder.decode("", ""), md5);
            values.put(StringDecoder.decode("", ""), System.currentTimeMillis());
            database.insert(StringDecoder.decode("", ""), null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sits outside the try, so it runs even when parsing or the insert threw, and it parses
        // value again itself.
        deleteOldRecords(id, value);
    }
}
