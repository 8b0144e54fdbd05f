/*
 * Owns the app's SQLite file and wraps common table operations. Each write method takes the
 * writable database, runs its statement inside its own transaction and ends that transaction in a
 * finally block, so failures are swallowed or logged rather than thrown. The query methods return
 * a cursor that the caller must close, or null when the query throws. Each of these row and query
 * methods overwrites activeDatabase with the handle it just obtained. On a schema version change,
 * onUpgrade copies stored values into PushGlobals, drops tables and indexes one by one, and
 * rebuilds them through onCreate.
 */
package com.igexin.push.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import androidx.appcompat.app.f_2;

import com.igexin.log.LogUtil;
import com.igexin.push.core.PushGlobals;
import com.igexin.push.core.storage.ConnectionManager;
import com.igexin.push.core.storage.MessageStore;

public final class DatabaseHelper extends SQLiteOpenHelper {
    private static final String TAG = text.StringDecoder.decode("", "");
    private static final int DATABASE_VERSION = 7;
    private static final String SQL_CREATE_TASK_TABLE = text.StringDecoder.decode("", "");
    private static final String SQL_CREATE_MESSAGE_TABLE = text.StringDecoder.decode("", "");
    private static final String SQL_CREATE_CLIENT_TABLE = text.StringDecoder.decode("", "");
    private static final String SQL_CREATE_SESSION_TABLE = text.StringDecoder.decode("", "");
    private static final String SQL_CREATE_CONFIG_TABLE = text.StringDecoder.decode("", "");
    private static final String SQL_CREATE_STAT_TABLE = text.StringDecoder.decode("", "");
    private static final String SQL_DROP_TASK_TABLE = text.StringDecoder.decode("", "");
    private static final String SQL_DROP_MESSAGE_TABLE = text.StringDecoder.decode("", "");
    private static final String SQL_DROP_CLIENT_TABLE = text.StringDecoder.decode("", "");
    private static final String SQL_DROP_SESSION_TABLE = text.StringDecoder.decode("", "");
    private static final String SQL_DROP_CONFIG_TABLE = text.StringDecoder.decode("", "");
    private static final String SQL_DROP_STAT_TABLE = text.StringDecoder.decode("", "");
    private static final String SQL_DROP_INDEX_A = text.StringDecoder.decode("", "");
    private static final String SQL_DROP_INDEX_B = text.StringDecoder.decode("", "");
    /**
     * Holds the handle from the most recent operation; each operation replaces it before use.
     */
    private SQLiteDatabase activeDatabase = null;

    public DatabaseHelper(Context context) {
        super(context, text.StringDecoder.decode("", ""), null, DATABASE_VERSION);
    }

    /**
     * Lets a different file name and schema version be opened with the same table logic.
     */
    private DatabaseHelper(Context context, String fileName, int version) {
        super(context, fileName, null, version);
    }

    /**
     * Joins a decoded prefix, the table name, a decoded separator and the where clause into one
     * statement, which deleteWithArgs runs with execSQL.
     */
    private static String buildCondition(String tableName, String whereClause) {
        StringBuilder sql = new StringBuilder(text.StringDecoder.decode("", ""));
        sql.append(tableName).append(text.StringDecoder.decode("", ""));
        sql.append(whereClause);
        return sql.toString();
    }

    /**
     * Emits one term per index below count, with a separator between terms but none after the
     * last. With a single column, every term tests columns[0] against values[i]. Otherwise term i
     * pairs columns[i] with values[i], so columns needs at least count entries. Example: count 3
     * gives three terms and two separators.
     */
    private static String buildWhereClause(String[] columns, String[] values, int count) {
        StringBuilder whereClause = new StringBuilder(" ");
        if (columns.length == 1) {
            for (int i = 0; i < count; i++) {
                f_2.a(whereClause, columns[0], "", "");
                whereClause.append(values[i]);
                whereClause.append(text.StringDecoder.decode("", ""));
                if (i < count - 1) {
                    whereClause.append(text.StringDecoder.decode("", ""));
                }
            }
        } else {
            for (int i = 0; i < count; i++) {
                f_2.a(whereClause, columns[i], "", "");
                whereClause.append(values[i]);
                whereClause.append(text.StringDecoder.decode("", ""));
                if (i < count - 1) {
                    whereClause.append(text.StringDecoder.decode("", ""));
                }
            }
        }
        return whereClause.toString();
    }

    /**
     * Closes only a non-null database that is still open; a close failure is logged and not
     * rethrown.
     */
    private static void closeQuietly(SQLiteDatabase database) {
        try {
            if (database != null && database.isOpen()) {
                database.close();
            }
        } catch (Exception e) {
            LogUtil.error(TAG, text.StringDecoder.decode("", ""));
        }
    }

    /**
     * SQLite replace inserts the row or overwrites the one that clashes on a unique key. No
     * transaction is opened here, and a failure is only logged.
     */
    private void replaceRow(String tableName, String nullColumnHack, ContentValues contentValues) {
        activeDatabase = getWritableDatabase();
        try {
            activeDatabase.replace(tableName, nullColumnHack, contentValues);
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        }
    }

    /**
     * Returns true only when the statement ran and the transaction was marked successful. On
     * failure the transaction ends unmarked, so SQLite rolls it back, and false is returned.
     */
    private boolean execSqlInTransaction(String sql) {
        activeDatabase = getWritableDatabase();
        activeDatabase.beginTransaction();
        try {
            activeDatabase.execSQL(sql);
            activeDatabase.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            LogUtil.logThrowable(e);
            return false;
        } finally {
            endTransactionQuietly(activeDatabase);
        }
    }

    /**
     * Runs inside one transaction. A failure logs the table name, and the transaction then ends
     * unmarked and is rolled back.
     */
    public final void deleteWithArgs(String tableName, String[] columns, String[] conditions) {
        activeDatabase = getWritableDatabase();
        activeDatabase.beginTransaction();
        try {
            // With exactly one condition, the value is bound as an argument against columns[0] and
            // the affected row count is logged. With several conditions, a full statement is built
            // from buildWhereClause and buildCondition, and execSQL runs it without returning a
            // count.
            if (conditions.length == 1) {
                int affectedRows = activeDatabase.delete(tableName, columns[0] + text.StringDecoder.decode("", ""), conditions);
                LogUtil.writeFileLog(text.StringDecoder.decode("", "") + tableName + text.StringDecoder.decode("", "") + affectedRows, new Object[0]);
            } else {
                activeDatabase.execSQL(buildCondition(tableName, buildWhereClause(columns, conditions, conditions.length)));
            }
            activeDatabase.setTransactionSuccessful();
        } catch (Exception e) {
            LogUtil.error(TAG, tableName + text.StringDecoder.decode("", ""));
        } finally {
            endTransactionQuietly(activeDatabase);
        }
    }

    /**
     * Catches Throwable, so a failing endTransaction never replaces the caller's return value or
     * exception.
     */
    private static void endTransactionQuietly(SQLiteDatabase database) {
        try {
            database.endTransaction();
        } catch (Throwable e) {
            LogUtil.logThrowable(e);
        }
    }

    /**
     * No selection arguments are passed, so whereClause must be complete; per SQLite delete, a
     * null whereClause removes every row. Returns 0 when the delete throws.
     */
    public final int deleteRows(String tableName, String whereClause) {
        int deletedCount = 0;
        activeDatabase = getWritableDatabase();
        activeDatabase.beginTransaction();
        try {
            deletedCount = activeDatabase.delete(tableName, whereClause, null);
            LogUtil.writeFileLog(text.StringDecoder.decode("", "") + deletedCount + text.StringDecoder.decode("", ""), new Object[0]);
            activeDatabase.setTransactionSuccessful();
            return deletedCount;
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        } finally {
            endTransactionQuietly(activeDatabase);
        }
        return deletedCount;
    }

    /**
     * SQLiteDatabase.insert already reports -1 on failure. A thrown exception also yields -1, with
     * nothing logged.
     */
    public final long insertRow(String tableName, ContentValues contentValues) {
        activeDatabase = getWritableDatabase();
        activeDatabase.beginTransaction();
        try {
            long rowId = activeDatabase.insert(tableName, null, contentValues);
            activeDatabase.setTransactionSuccessful();
            return rowId;
        } catch (Exception e) {
            return -1L;
        } finally {
            endTransactionQuietly(activeDatabase);
        }
    }

    /**
     * Returns null if rawQuery throws, because cursor is still unassigned at that point.
     */
    private Cursor queryRaw(String sql, String[] args) {
        activeDatabase = getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = activeDatabase.rawQuery(sql, args);
            return cursor;
        } catch (Exception e) {
            LogUtil.logThrowable(e);
            return cursor;
        }
    }

    /**
     * Passes no selection arguments, grouping, having or ordering. Any Throwable, including a
     * failure to open the database, yields null.
     */
    public final Cursor queryTable(String tableName, String[] retColumns, String selection) {
        try {
            activeDatabase = getReadableDatabase();
            return activeDatabase.query(tableName, retColumns, selection, null, null, null, null);
        } catch (Throwable throwable) {
            LogUtil.logThrowable(throwable);
            return null;
        }
    }

    /**
     * Chooses the selection from the inputs. Null columns queries the whole table. One column with
     * one condition binds that condition as an argument. One column with several conditions builds
     * one term per condition on that column. Several columns build one term per column, so
     * conditions needs at least as many entries. Example: columns {a} with conditions {x, y} calls
     * buildWhereClause with count 2. The query runs in a transaction on the readable database, and
     * null is returned if it throws.
     */
    public final Cursor queryWithConditions(String tableName, String[] columns, String[] conditions, String[] retColumns, String orderBy) {
        activeDatabase = getReadableDatabase();
        activeDatabase.beginTransaction();
        Cursor cursor = null;
        try {
            Cursor queryResult;
            if (columns == null) {
                queryResult = activeDatabase.query(tableName, retColumns, null, null, null, null, orderBy);
            } else {
                int columnCount = columns.length;
                if (columnCount == 1) {
                    int conditionCount = conditions.length;
                    if (conditionCount == 1) {
                        queryResult = activeDatabase.query(tableName, retColumns, columns[0] + text.StringDecoder.decode("", ""), conditions, null, null, orderBy);
                    } else {
                        queryResult = activeDatabase.query(tableName, retColumns, buildWhereClause(columns, conditions, conditionCount), null, null, null, orderBy);
                    }
                } else {
                    queryResult = activeDatabase.query(tableName, retColumns, buildWhereClause(columns, conditions, columnCount), null, null, null, orderBy);
                }
            }
            cursor = queryResult;
            activeDatabase.setTransactionSuccessful();
        } catch (Exception e) {
        } finally {
            endTransactionQuietly(activeDatabase);
        }
        return cursor;
    }

    /**
     * Only columns[0] and conditions[0] are used. The condition is placed into the where text
     * between two decoded pieces, and no arguments are bound.
     */
    public final void updateRows(String tableName, ContentValues contentValues, String[] columns, String[] conditions) {
        activeDatabase = getWritableDatabase();
        activeDatabase.beginTransaction();
        try {
            activeDatabase.update(tableName, contentValues, columns[0] + text.StringDecoder.decode("", "") + conditions[0] + text.StringDecoder.decode("", ""), null);
            activeDatabase.setTransactionSuccessful();
        } catch (Exception e) {
            LogUtil.error(TAG, tableName + text.StringDecoder.decode("", ""));
        } finally {
            endTransactionQuietly(activeDatabase);
        }
    }

    /**
     * Creates five tables in one transaction. If any statement throws, the transaction ends
     * without being marked successful and is rolled back.
     */
    @Override
    public final void onCreate(SQLiteDatabase database) {
        database.beginTransaction();
        try {
            database.execSQL(SQL_CREATE_MESSAGE_TABLE);
            database.execSQL(SQL_CREATE_CLIENT_TABLE);
            database.execSQL(SQL_CREATE_CONFIG_TABLE);
            database.execSQL(SQL_CREATE_SESSION_TABLE);
            database.execSQL(SQL_CREATE_STAT_TABLE);
            database.setTransactionSuccessful();
        } catch (Exception e) {
        } finally {
            endTransactionQuietly(database);
        }
    }

    /**
     * Takes the same path as an upgrade, with the two version numbers passed in swapped order;
     * onUpgrade reads neither of them.
     */
    @Override
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, newVersion, oldVersion);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Flags the upgrade on ConnectionManager before any stored values are read back.
        ConnectionManager.getInstance().dbUpgraded = true;
        ConnectionManager.prepareUpgrade(database);

        // Each stored value is read by a numeric key and copied into PushGlobals before the tables
        // below are dropped.
        byte[] data = ConnectionManager.readBytes(database, 1);
        if (data != null) {
            try {
                String lastlinkTimeStr = new String(data);
                long lastlinkTime = 0L;
                // A value equal to the decoded marker leaves lastLinkTime at 0. Any other text
                // must parse as a long; a parse failure is logged and leaves
                // PushGlobals.lastLinkTime unchanged.
                if (!lastlinkTimeStr.equals(text.StringDecoder.decode("", ""))) {
                    lastlinkTime = Long.parseLong(lastlinkTimeStr);
                }
                PushGlobals.lastLinkTime = lastlinkTime;
            } catch (Exception e) {
                LogUtil.logThrowable(e);
            }
            StringBuilder sb = new StringBuilder();
            f_2.a(sb, ConnectionManager.TAG, "", "");
            LogUtil.writeFileLog(sb.append(PushGlobals.lastLinkTime).toString(), new Object[0]);
        }

        data = ConnectionManager.readBytes(database, 20);
        if (data != null) {
            String secretKeyStr = new String(data);
            // The decoded marker maps to null, and the result becomes both the saved and the
            // current secret key.
            if (secretKeyStr.equals(text.StringDecoder.decode("", ""))) {
                secretKeyStr = null;
            }
            PushGlobals.savedSecretKey = secretKeyStr;
            PushGlobals.secretKey = PushGlobals.savedSecretKey;
            LogUtil.writeFileLog(ConnectionManager.TAG + text.StringDecoder.decode("", "") + PushGlobals.secretKey, new Object[0]);
        }

        String clientID = ConnectionManager.readString(database, 3);
        // A null or empty read leaves the global untouched, while the decoded marker clears it to
        // null. cid, appKey and cv below follow the same rule.
        if (!TextUtils.isEmpty(clientID)) {
            PushGlobals.clientId = clientID.equals(text.StringDecoder.decode("", "")) ? null : clientID;
        }

        clientID = PushGlobals.clientId;
        String cid = ConnectionManager.readString(database, 2);
        if (!TextUtils.isEmpty(cid)) {
            PushGlobals.cid = cid.equals(text.StringDecoder.decode("", "")) ? null : cid;
        }

        String appKey = ConnectionManager.readString(database, 46);
        if (!TextUtils.isEmpty(appKey)) {
            PushGlobals.appKey = appKey.equals(text.StringDecoder.decode("", "")) ? null : appKey;
        }

        String cv = ConnectionManager.readString(database, 48);
        if (!TextUtils.isEmpty(cv)) {
            PushGlobals.cv = cv.equals(text.StringDecoder.decode("", "")) ? null : cv;
        }

        String appID = ConnectionManager.readString(database, 51);
        // Applied only when the length is not 13, so a 13-character stored value is ignored and
        // the existing PushGlobals.appId is kept.
        if (!TextUtils.isEmpty(appID) && appID.length() != 13) {
            PushGlobals.appId = appID.equals(text.StringDecoder.decode("", "")) ? null : appID;
        }

        MessageStore.getInstance().open(database);
        try {
            // Each drop runs in its own try, so one failing statement neither stops the remaining
            // drops nor aborts the upgrade.
            database.execSQL(SQL_DROP_TASK_TABLE);
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        }

        try {
            database.execSQL(SQL_DROP_MESSAGE_TABLE);
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        }

        try {
            database.execSQL(SQL_DROP_STAT_TABLE);
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        }

        try {
            database.execSQL(SQL_DROP_CLIENT_TABLE);
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        }

        try {
            database.execSQL(SQL_DROP_SESSION_TABLE);
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        }

        try {
            database.execSQL(SQL_DROP_CONFIG_TABLE);
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        }

        try {
            database.execSQL(SQL_DROP_INDEX_A);
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        }

        try {
            database.execSQL(SQL_DROP_INDEX_B);
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        }

        // Rebuilds the tables through the same path as a fresh install.
        onCreate(database);
    }

}
