/*
 * Keeps push messages in a local SQLite store reached through the shared database helper held by
 * ConnectConfig.CoreHolder, using a cached row count so inserts stay near a 1000-row cap with
 * batch purges. One lazily created instance also serves as a database callback: open() sets a flag
 * and loads rows into an in-memory list, and onCreate later writes that list into the given
 * database and clears it. For rows to carry over, open must run before onCreate. Static helpers
 * update state, record attempts and refresh the pending-message task's next time, check existence
 * and count rows, while dispatcher tasks delete rows by age.
 */
package com.igexin.push.core.storage;

import static strings.StringDecoder.decode;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.igexin.log.LogUtil;
import com.igexin.c.codec.Dispatcher;
import com.igexin.common.util.CompressUtils;
import com.igexin.push.core.ConnectConfig;
import com.igexin.push.core.PushConstants;
import com.igexin.push.core.bean.CacheWriter;
import com.igexin.push.database.DatabaseHelper;
import com.igexin.push.database.DatabaseTask;
import com.igexin.push.schedule.PendingMessageTask;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

public class MessageStore implements DatabaseCallbacks {

    /**
     * Shared instance, built on the first getInstance call.
     */
    private static MessageStore instance;
    /**
     * Log tag, read by the anonymous tasks through getTag.
     */
    private String tag = decode("", "");
    /**
     * Cached row count for the capped table. The value -1 means not yet counted, so the first
     * insertLimited call seeds it from count(), and later inserts and deletes adjust it without
     * querying again.
     */
    public int rowCount = -1;
    /**
     * Rows loaded by loadMessages for onCreate to write back; insertAll clears the list after
     * writing.
     */
    private ArrayList<CacheWriter> pendingMessages;
    /**
     * Set by open(); onCreate writes nothing until this is true.
     */
    private boolean initialized;

    /**
     * The null check is repeated under the class lock so two threads that both saw null do not
     * both construct an instance.
     */
    public static MessageStore getInstance() {
        if (instance == null) {
            synchronized (MessageStore.class) {
                if (instance == null) {
                    instance = new MessageStore();
                }
            }
        }
        return instance;
    }

    /**
     * Static accessor that lets the anonymous tasks read the private tag through
     * MessageStore.this.
     */
    public static String getTag(MessageStore store) {
        return store.tag;
    }

    /**
     * Writes newState into one column of each row whose key column equals messageId; no rows are
     * added or removed, so rowCount is left alone.
     */
    public static void updateState(int newState, String messageId) {
        ContentValues cv = new ContentValues();
        cv.put(decode("", ""), newState);
        ConnectConfig.CoreHolder.getInstance().dbHelper.updateRows(decode("", ""), cv,
                new String[]{decode("", "")}, new String[]{messageId});
    }

    /**
     * Adds one row while keeping the table near 1000 rows. At the cap it deletes by a fixed
     * condition and then, if needed, by a count-limited condition, so that at least 250 rows are
     * freed. Any exception is logged and swallowed.
     */
    private void insertLimited(ContentValues data) {
        try {
            // Seeds the cache once; after that the count is tracked by hand.
            if (rowCount == -1) {
                rowCount = count();
            }
            // insertRow returns -1 on failure, so the count grows only on success.
            if (rowCount < 1000) {
                if (ConnectConfig.CoreHolder.getInstance().dbHelper.insertRow(decode("", ""), data) != -1L) {
                    rowCount++;
                }
            } else {
                // Table is full: purge rows before inserting the new one
                String condition = decode("", "");
                int deleted = ConnectConfig.CoreHolder.getInstance().dbHelper.deleteRows(decode("", ""), condition);
                rowCount -= deleted;
                // Example: at 1000 rows the first delete removes 100 (rowCount 900), so the second
                // condition embeds 250 - 100 = 150. If all 150 go, rowCount reaches 750, and a
                // successful insert makes it 751.
                if (deleted < 250) {
                    String limitCondition = new StringBuilder(decode("", ""))
                            .append(250 - deleted).append(decode("", "")).toString();
                    deleted = ConnectConfig.CoreHolder.getInstance().dbHelper.deleteRows(decode("", ""),
                            limitCondition);
                    rowCount -= deleted;
                }
                if (ConnectConfig.CoreHolder.getInstance().dbHelper.insertRow(decode("", ""), data) != -1L) {
                    rowCount++;
                }
            }
        } catch (Throwable t) {
            LogUtil.logThrowable(t);
        }
    }

    /**
     * Builds one ContentValues per cached row and inserts it. Body and signature are put only when
     * non-null, so those columns are left out for such rows. An exception ends the loop after
     * logging, and the list is cleared either way.
     */
    private static void insertAll(SQLiteDatabase db, ArrayList<CacheWriter> rows) {
        try {
            Iterator<CacheWriter> iterator = rows.iterator();
            while (iterator.hasNext()) {
                CacheWriter row = iterator.next();
                byte[] body = row.body;
                ContentValues cv = new ContentValues();
                cv.put(decode("", ""), row.id);
                cv.put(decode("", ""), row.internalId);
                cv.put(decode("", ""), row.data);
                cv.put(decode("", ""), row.headers);
                if (body != null) {
                    cv.put(decode("", ""), body);
                }
                if (row.signature != null) {
                    cv.put(decode("", ""), row.signature);
                }
                cv.put(decode("", ""), row.language);
                cv.put(decode("", ""), row.state);
                cv.put(decode("", ""), row.expires);
                // SQLiteDatabase.insert reports a rejected row by returning -1 rather than
                // throwing, so such a row does not stop the loop.
                db.insert(decode("", ""), null, cv);
            }
        } catch (Throwable t) {
            LogUtil.logThrowable(t);
        }
        rows.clear();
    }

    /**
     * A zero delta returns at once. Otherwise source is written into the message's row, and
     * afterward the PendingMessageTask's nextTime is set from a one-row query.
     */
    public static void recordAttempt(String messageId, int source, int delta) {
        if (delta == 0) {
            return;
        }

        String tableName;
        Cursor cursor = null;
        try {
            DatabaseHelper db = ConnectConfig.CoreHolder.getInstance().dbHelper;
            ContentValues cv = new ContentValues();
            cv.put(decode("", ""), source);

            // For the retry status, the row's state and timeout are read first. Example: state 2,
            // timeout 60 and a clock of 5,000,000 ms give state 3 and an expiry of 5000 + 60 =
            // 5060 seconds.
            if (source == PushConstants.RETRY_STATUS) {
                tableName = decode("", "");
                cursor = db.queryWithConditions(tableName, new String[]{decode("", "")},
                        new String[]{messageId}, new String[]{decode("", ""), decode("", ""), decode("", "")},
                        null);

                // With no matching row the method returns before the update and the nextTime
                // refresh; the finally still closes the cursor.
                if (cursor != null && cursor.getCount() != 0) {
                    if (cursor.moveToFirst()) {
                        int stateColumn = cursor.getColumnIndex(decode("", ""));
                        int timeColumn = cursor.getColumnIndex(decode("", ""));
                        int currentState = cursor.getInt(stateColumn);
                        long timeout = cursor.getLong(timeColumn);
                        cv.put(decode("", ""), currentState + 1);
                        cv.put(decode("", ""), (System.currentTimeMillis() / 1000L) + timeout);
                    }
                } else {
                    return;
                }
            }

            // Non-retry sources reach this update with only the source column set.
            tableName = decode("", "");
            db.updateRows(tableName, cv, new String[]{decode("", "")}, new String[]{messageId});

            PendingMessageTask pendingMessageTask = com.igexin.push.schedule.PendingMessageTask.getInstance();
            Cursor nextCursor = null;
            try {
                tableName = decode("", "");
                nextCursor = db.queryTable(tableName, new String[0], decode("", ""));
                // Exactly one row must come back; any other result sets nextTime to
                // Long.MAX_VALUE, which no clock reading reaches.
                if (nextCursor != null && nextCursor.getCount() == 1 && nextCursor.moveToFirst()) {
                    int expiresColumn = nextCursor.getColumnIndex(decode("", ""));
                    pendingMessageTask.nextTime = nextCursor.getLong(expiresColumn);
                } else {
                    pendingMessageTask.nextTime = Long.MAX_VALUE;
                }

                long next = pendingMessageTask.nextTime;
                System.currentTimeMillis();
            } catch (Throwable t) {
                LogUtil.logThrowable(t);
                LogUtil.debug(pendingMessageTask.tag, decode("", "") + t.toString());
            } finally {
                if (nextCursor != null) {
                    nextCursor.close();
                }
            }
        } catch (Throwable t) {
            LogUtil.logThrowable(t);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * True when the query on messageId returns at least one row. A null cursor, zero rows or any
     * exception gives false.
     */
    public static boolean exists(String messageId) {
        Cursor cursor = null;
        try {
            cursor = ConnectConfig.CoreHolder.getInstance().dbHelper.queryWithConditions(decode("", ""),
                    new String[]{decode("", "")}, new String[]{messageId}, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                return true;
            }
        } catch (Throwable t) {
            LogUtil.logThrowable(t);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }

    /**
     * True when the nested object holds none of five keys, and also when that object cannot be
     * read.
     */
    public static boolean isValid(JSONObject payload) {
        return hasNoExcludedKeys(payload);
    }

    /**
     * Counts by fetching every row with no conditions. A null cursor or an error gives 0, which
     * also seeds rowCount.
     */
    public static int count() {
        int count = 0;
        Cursor cursor = null;
        try {
            cursor = ConnectConfig.CoreHolder.getInstance().dbHelper.queryWithConditions(decode("", ""),
                    null, null, null, null
            );
            if (cursor != null) {
                count = cursor.getCount();
            }
        } catch (Throwable t) {
            LogUtil.logThrowable(t);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return count;
    }

    /**
     * Returns false as soon as any one of the five keys is present. If the nested object is
     * missing or not an object, getJSONObject throws, and the method logs the exception and
     * returns true.
     */
    private static boolean hasNoExcludedKeys(JSONObject payload) {
        try {
            JSONObject action = payload.getJSONObject(decode("", ""));
            return !action.has(decode("", ""))
                    && !action.has(decode("", ""))
                    && !action.has(decode("", ""))
                    && !action.has(decode("", ""))
                    && !action.has(decode("", ""));
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        }
        return true;
    }

    /**
     * Runs on the dispatcher. It scans the matching rows, decompresses each blob into JSON and
     * deletes that message's rows when the payload has one key, isValid fails and the row was
     * received more than three days ago. The per-row catch lets one bad blob fail alone while the
     * scan goes on.
     */
    private void purgeExpired() {
        Dispatcher.cancelAlarm().submit(new DatabaseTask() {
            @Override
            public final void execute() throws Exception {
                Cursor cursor = null;
                try {
                    DatabaseHelper db = ConnectConfig.CoreHolder.getInstance().dbHelper;
                    cursor = db.queryWithConditions(decode("", ""), new String[]{decode("", "")},
                            new String[]{decode("", "")}, null, null);
                    if (cursor != null) {
                        while (cursor.moveToNext()) {
                            byte[] blob = cursor.getBlob(cursor.getColumnIndex(decode("", "")));
                            long receiveTime = cursor.getLong(cursor.getColumnIndex(decode("", "")));
                            try {
                                String messageId;
                                JSONObject payload;
                                String json = new String(CompressUtils.decompress(blob));
                                payload = new JSONObject(json);
                                messageId = payload.getString(decode("", ""));
                                // Rows without the key, or rows that pass isValid, are kept
                                // whatever their age.
                                if (!payload.has(decode("", "")) || isValid(payload)) continue;
                                long createTime = System.currentTimeMillis() - receiveTime;
                                // 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms.
                                long threeDaysMs = 259200000L;
                                // Elapsed time is the current clock minus the stored time, so the
                                // stored time must be in milliseconds.
                                if (createTime > threeDaysMs) {
                                    getTag(MessageStore.this);
                                    LogUtil.writeFileLog(getTag(MessageStore.this)
                                            + decode("", "") + messageId, new Object[0]);
                                    db.deleteWithArgs(decode("", ""), new String[]{decode("", "")},
                                            new String[]{messageId});
                                }
                            } catch (Throwable t) {
                                LogUtil.logThrowable(t);
                            }
                        }
                    }
                } catch (Throwable t) {
                    LogUtil.logThrowable(t);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        }, false, true);
    }

    /**
     * Runs on the dispatcher and deletes rows by a condition whose text ends with the cutoff. The
     * cutoff is one week earlier: 7 × 86,400,000 = 604,800,000 ms.
     */
    private void purgeOld() {
        Dispatcher.cancelAlarm().submit(new DatabaseTask() {
            @Override
            public final void execute() throws Exception {
                long weekAgo = System.currentTimeMillis() - 604800000L;
                ConnectConfig.CoreHolder.getInstance().dbHelper.deleteRows(decode("", ""),
                        decode("", "").concat(String.valueOf(weekAgo)));
            }
        }, false, true);
    }

    private static void doNothing() {
    }

    /**
     * Reads the matching rows into CacheWriter objects. pendingMessages is replaced only after a
     * full pass over a non-null cursor, and an exception throws away the partial list and keeps
     * the old one.
     */
    private void loadMessages(SQLiteDatabase db) {
        Cursor cursor = null;
        try {
            cursor = db.query(decode("", ""), null, decode("", ""),
                    new String[]{decode("", "")}, null, null, null, null
            );
            if (cursor != null) {
                ArrayList<CacheWriter> messages = new ArrayList<>();
                while (cursor.moveToNext()) {
                    int intCol = cursor.getColumnIndex(decode("", ""));
                    int idCol = cursor.getColumnIndex(decode("", ""));
                    int dataCol = cursor.getColumnIndex(decode("", ""));
                    int headersCol = cursor.getColumnIndex(decode("", ""));
                    int signatureCol = cursor.getColumnIndex(decode("", ""));
                    // This lookup throws when the body column is absent, which ends the load in
                    // the catch.
                    int bodyCol = cursor.getColumnIndexOrThrow(decode("", ""));
                    int languageCol = cursor.getColumnIndex(decode("", ""));
                    int stateCol = cursor.getColumnIndex(decode("", ""));
                    int expiresCol = cursor.getColumnIndex(decode("", ""));
                    int id = cursor.getInt(intCol);
                    String internalId = cursor.getString(idCol);
                    String data = cursor.getString(dataCol);
                    String headers = cursor.getString(headersCol);
                    byte[] signature = cursor.getBlob(signatureCol);
                    byte[] body = cursor.getBlob(bodyCol);
                    String language = cursor.getString(languageCol);
                    int state = cursor.getInt(stateCol);
                    long expires = cursor.getLong(expiresCol);
                    CacheWriter cached =
                            new CacheWriter(id, internalId, data, headers, body, signature, language,
                                    state, expires);
                    messages.add(cached);
                }
                pendingMessages = messages;
                messages.size();
            }
        } catch (Throwable t) {
            LogUtil.logThrowable(t);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Writes the cached rows only after open has set the flag and only when the list is non-empty.
     */
    @Override
    public final void onCreate(SQLiteDatabase db) {
        if (!initialized) return;
        if (pendingMessages == null || pendingMessages.size() <= 0) return;
        insertAll(db, pendingMessages);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db) {

    }

    @Override
    public final void onOpen(SQLiteDatabase db) {

    }

    /**
     * The flag is set before loading, so a later onCreate writes back whatever this load found.
     */
    public final void open(SQLiteDatabase db) {
        initialized = true;
        loadMessages(db);
    }
}
