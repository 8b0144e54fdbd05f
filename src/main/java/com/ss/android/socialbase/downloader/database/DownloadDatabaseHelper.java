/*
 * Opens the downloader's SQLite database through one lazily created shared helper at schema
 * version 15. On the first read access with an app context, it ensures a directory under the app's
 * package name exists and runs one setup statement, then records success so later calls go
 * straight to the base helper. onCreate builds the schema with three statements, while onUpgrade
 * steps forward from the stored version through every later migration. A downgrade only logs, and
 * on Android P a settings value can turn off write-ahead logging.
 */
package com.ss.android.socialbase.downloader.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import com.ss.android.socialbase.downloader.downloader.DownloadRuntime;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;

import text.StringDecoder;

import java.io.File;

public class DownloadDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Set under double-checked locking in getInstance; volatile lets threads that skip the lock
     * see the fully constructed helper.
     */
    private static volatile DownloadDatabaseHelper instance;
    private boolean dbInitialized = false; //db是否初始化完成

    private DownloadDatabaseHelper() {
        // SQLiteOpenHelper compares version 15 with the stored version to pick onCreate, onUpgrade
        // or onDowngrade.
        super(DownloadRuntime.getAppContext(), StringDecoder.decode("", ""), null, 15);
    }

    public static DownloadDatabaseHelper getInstance() {
        if (instance == null) {
            synchronized (DownloadDatabaseHelper.class) {
                // The second check inside the lock stops two threads that both saw null from
                // building two helpers.
                if (instance == null) {
                    instance = new DownloadDatabaseHelper();
                }
            }
        }
        return instance;
    }

    @Override
    public SQLiteDatabase getReadableDatabase() {
        Context context = DownloadRuntime.getAppContext();
        // Setup is skipped when there is no app context.
        if (!dbInitialized && context != null) {
            try {
                String filePath = StringDecoder.decode("", "") + context.getPackageName() + StringDecoder.decode("", "");
                File file = new File(filePath);
                if (!file.exists()) {
                    // mkdir creates only the last path element, and a false return is ignored.
                    file.mkdir();
                }
                SQLiteDatabase sqLiteDatabase = super.getReadableDatabase();
                sqLiteDatabase.execSQL(StringDecoder.decode("", ""));
                // Set only if the setup statement runs without throwing, so after a failure setup
                // is retried on the next call.
                dbInitialized = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return super.getReadableDatabase();
        }

        return super.getReadableDatabase();
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);
        // WAL is disabled only when the setting is positive and the device runs API 28 exactly.
        if (DownloadSettings.getDefault().getInt(StringDecoder.decode("", "")) > 0 && Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            db.disableWriteAheadLogging();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (DownloadLogger.isDebugEnabled()) {
            DownloadLogger.debugDefaultTag(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // each case falls through so all later migrations run too
        switch (oldVersion) {
            // Example: a database at version 12 enters at case 12 and runs the steps for 12, 13
            // and 14, reaching 15; an oldVersion outside 1 to 14 matches no case and nothing runs.
            case 1:
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
            case 2:
                db.execSQL(StringDecoder.decode("", ""));
            case 3:
                db.execSQL(StringDecoder.decode("", ""));
            case 4:
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
            case 5:
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
            case 6:
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
            case 7:
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
            case 8:
                db.execSQL(StringDecoder.decode("", ""));
            case 9:
                db.execSQL(StringDecoder.decode("", ""));
            case 10:
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
            case 11:
                db.execSQL(StringDecoder.decode("", ""));
            case 12:
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
            case 13:
                db.execSQL(StringDecoder.decode("", ""));
            case 14:
                db.execSQL(StringDecoder.decode("", ""));
        }
    }
}
