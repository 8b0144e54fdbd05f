/*
 * Reads one blob from a local SQLite database, but only if the database file already exists. It
 * turns the blob into a string through CryptoHelper, keyed with the MD5 hex of the package name.
 * The helper is created lazily and kept in a static field, and its create and upgrade hooks are
 * empty, so a database the helper did not create is only read. The result is null when the file is
 * missing, no row matches, the blob is null or the query throws an Exception.
 */
package com.getui.gtc.store;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.getui.gtc.i.file.CryptoHelper;
import com.getui.gtc.i.file.FileEncryptor;
import com.getui.gtc.i.log.GtcLog;

import strings.StringDecoder;

/**
 * 配置数据库读取
 */
public final class ConfigDbReader {

    private static ConfigDbHelper dbHelper;

    public static String readConfigBlob(Context context) {
        String str = null;
        // Checking the file first keeps getReadableDatabase from creating an empty database
        // through the helper.
        if (context.getDatabasePath(StringDecoder.decode("", ""))
                .exists()) {
            // The helper is created once and reused on later calls.
            if (dbHelper == null) {
                dbHelper = new ConfigDbHelper(context);
            }
            SQLiteDatabase readableDatabase = null;
            Cursor cursor = null;
            try {
                readableDatabase = dbHelper.getReadableDatabase();
                // A query with one bound selection argument; only the first column of the first
                // row is used.
                cursor = readableDatabase.query(StringDecoder.decode(
                        "", ""), new String[]{StringDecoder.decode(
                        "", "")}, StringDecoder.decode(
                        "", ""), new String[]{StringDecoder.decode(
                        "", "")}, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToNext()) {
                        byte[] blob = cursor.getBlob(0);
                        if (blob != null) {
                            // new String decodes the bytes with the platform default charset.
                            str = new String(CryptoHelper.encrypt(blob,
                                    FileEncryptor.md5Hex(context.getPackageName())));
                        }
                    }
                }
                if (cursor != null) {
                    cursor.close();
                }
                if (readableDatabase != null) {
                    readableDatabase.close();
                }
            } catch (Exception e2) {
                GtcLog.warn(e2);
                if (cursor != null) {
                    cursor.close();
                }
                if (readableDatabase != null) {
                    readableDatabase.close();
                }
            } catch (Throwable th) {
                if (cursor != null) {
                    cursor.close();
                }
                if (readableDatabase != null) {
                    readableDatabase.close();
                }
                throw th;
            }
        }
        return str;
    }

    public static final class ConfigDbHelper extends SQLiteOpenHelper {
        public ConfigDbHelper(Context context) {
            // Version 5 with empty hooks: an older file is marked version 5 with no schema change.
            // A newer file makes the default onDowngrade throw, which the Exception catch logs,
            // returning null.
            super(context, StringDecoder.decode("", ""), null, 5);
        }

        @Override
        public final void onCreate(SQLiteDatabase sQLiteDatabase) {
        }

        @Override
        public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
        }
    }
}
