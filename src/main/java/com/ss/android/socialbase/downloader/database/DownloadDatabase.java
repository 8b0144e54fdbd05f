/*
 * Persists download tasks and their chunk data in one shared SQLite database and exposes them
 * through the DownloadCache interface. The connection and the statement holders for three tables
 * are created lazily by ensureDatabase, which most public methods call first; if opening fails the
 * field stays null and the callers check for that and return early with a null, empty or false
 * result. Many writes are wrapped in Runnables handed to DownloadRuntime.post. Several methods
 * that return DownloadInfo only queue a single-row update through update and then return null.
 * Startup loading runs on DownloadRuntime's executor: loadAllTasksAsync reads every info row,
 * drops or repairs rows, rewrites renumbered tasks and their chunks in one transaction, then
 * reports the results to the registered CacheListener. Most errors are caught and printed rather
 * than thrown to callers.
 */
package com.ss.android.socialbase.downloader.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import app.metrics.ColumnHelper;

import com.ss.android.socialbase.downloader.chunk.SegmentRange;
import com.ss.android.socialbase.downloader.constants.DownloadConstants;
import com.ss.android.socialbase.downloader.downloader.DownloadCache;
import com.ss.android.socialbase.downloader.downloader.DownloadRuntime;
import com.ss.android.socialbase.downloader.downloader.TaskIdResolver;
import com.ss.android.socialbase.downloader.model.DownloadChunk;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.util.BufferPool;
import com.ss.android.socialbase.downloader.util.DownloadUtils;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;

import cache.BaseDownloadCache;

import text.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Instances share one static connection, but each instance keeps its own statement holders.
 */
public class DownloadDatabase extends BaseDownloadCache implements DownloadCache {

    /**
     * Single connection shared by every instance. It is volatile so that the double-checked null
     * test in ensureDatabase sees a fully published value from another thread.
     */
    private static volatile SQLiteDatabase database = null;
    /**
     * Statement holders for the info table. Inserts use getQueryStatement, saveDownloadInfo2 uses
     * getUpdateStatement, and isPaused uses getDeleteStatement.
     */
    private SqlStatements infoStatements;
    /**
     * Statement holders for the chunk table, used by saveChunk and removeDownloadInfo. The three
     * per-chunk update methods only lock on its update statement and write through
     * database.update.
     */
    private SqlStatements chunkStatements;
    /**
     * Statement holders for the table that stores a task's range map as one JSON string.
     * saveChunkMap writes it and deleteChunkInfos clears it.
     */
    private SqlStatements chunkListStatements;
    /**
     * Set to false by the loading constructor and set to true only after loadAllTasksAsync has run
     * a non-null completion callback. isServiceIdle reads it back.
     */
    private volatile boolean dbError;

    /**
     * Receives the loaded tasks and segments from notifyListener. registerCallback replaces it,
     * and notifyListener reads it once per notification.
     */
    public CacheListener listener = null;

    /**
     * Delegates with false, so no stored tasks are loaded on construction.
     */
    public DownloadDatabase() {
        this(false);
    }

    /**
     * Opens the writable database once, using double-checked locking on the class, and builds the
     * three statement holders in the same step. If anything throws, the error is printed and
     * either the connection or a later statement holder can stay null, which is why callers test
     * both. A call made while the connection is still null retries the whole step.
     */
    private void ensureDatabase() {
        if (database == null) {
            synchronized (DownloadDatabase.class) {
                if (database == null) {
                    try {
                        database = DownloadDatabaseHelper.getInstance().getWritableDatabase();
                        // A throw in any of these constructors leaves that holder and the ones
                        // after it null, even though the connection is already open.
                        infoStatements = new SqlStatements(database, StringDecoder.resolve("", ""), DownloadConstants.INFO_TABLE, DownloadConstants.INFO_COLUMNS);
                        chunkStatements = new SqlStatements(database, StringDecoder.resolve("", ""), DownloadConstants.CHUNK_TABLE, DownloadConstants.CHUNK_COLUMNS);
                        chunkListStatements = new SqlStatements(database, StringDecoder.resolve("", ""), DownloadConstants.CHUNK_LIST_TABLE, DownloadConstants.CHUNK_LIST_COLUMNS);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Removes every row from two tables inside one transaction. It is synchronized on this
     * instance so that two calls cannot interleave their transactions. If a delete throws,
     * setTransactionSuccessful is skipped and endTransaction rolls both deletes back together.
     */
    private synchronized void deleteAllInTransaction() {
        try {
            beginTransaction();
            database.delete(StringDecoder.resolve("", ""), null, null);
            database.delete(StringDecoder.resolve("", ""), null, null);
            database.setTransactionSuccessful();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            endTransaction();
        }
    }

    /**
     * Callers pair this with endTransaction in a finally block.
     */
    private void beginTransaction() {
        database.beginTransaction();
    }

    /**
     * Ends the transaction only when one is open, so a finally block can call it even when
     * beginTransaction threw. Errors are printed, not rethrown.
     */
    private void endTransaction() {
        try {
            if (database != null && database.inTransaction()) {
                database.endTransaction();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Queues an update of one info row keyed by downloadId; the work runs in updateDbRow inside
     * the posted Runnable. The caller gets no result or error back. Nothing is queued when the
     * database could not be opened.
     */
    private void update(final int downloadId, final ContentValues values) {
        ensureDatabase();

        if (database == null) {
            return;
        }

        DownloadRuntime.post(new Runnable() {
            @Override
            public void run() {
                updateDbRow(downloadId, values);
            }
        });
    }

    /**
     * Deletes the chunk-list row for downloadId synchronously, through the prepared delete
     * statement that binds the id as its only parameter.
     */
    @Override
    public void deleteChunkInfos(final int downloadId) {
        ensureDatabase();

        if (database == null) {
            return;
        }

        try {
            deleteById(downloadId, chunkListStatements.getDeleteStatement());
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Deletes the info row for downloadId synchronously. It returns true whenever the database and
     * the info statements exist, because deleteById catches its own errors, so a failed delete
     * still yields true. It returns false only when the database or the info statements are
     * missing.
     */
    @Override
    public boolean isPaused(final int downloadId) {
        ensureDatabase();

        if (database != null && infoStatements != null) {
            try {
                deleteById(downloadId, infoStatements.getDeleteStatement());
                return true;
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Reads the first matching row for downloadId, parses the stored JSON array and keys each
     * SegmentRange by its start offset, so of two ranges with the same start only the later one is
     * kept. Returns null when there is no row, the database is missing or parsing throws. An empty
     * array yields an empty map.
     */
    @Override
    public Map<Long, SegmentRange> queryChunks(int downloadId) {
        ensureDatabase();

        if (database != null) {
            Cursor cursor = null;
            try {
                String sql = String.format(StringDecoder.resolve("", ""), StringDecoder.resolve("", ""), StringDecoder.resolve("", ""));
                String args[] = new String[]{Integer.toString(downloadId)};
                cursor = database.rawQuery(sql, args);
                Map<Long, SegmentRange> rangeMap;
                // Only the first row is used, even if more rows match.
                if (cursor.moveToNext()) {
                    final int colIndex = cursor.getColumnIndex(StringDecoder.resolve("", ""));
                    String json = null;
                    if (colIndex >= 0) {
                        json = cursor.getString(colIndex);
                    }
                    rangeMap = new HashMap<>();
                    JSONArray jsonArray = new JSONArray(json);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        SegmentRange range = new SegmentRange(jsonObject);
                        rangeMap.put(range.getStartOffset(), range);
                    }
                    return rangeMap;
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            } finally {
                DownloadUtils.closeQuietly(cursor);
            }
        }
        return null;
    }

    /**
     * With true, clears dbError and starts an asynchronous load through resumeAll. With false, the
     * constructor does nothing.
     */
    public DownloadDatabase(boolean deleteDatabase) {
        if (!deleteDatabase) {
            return;
        }
        dbError = false;
        resumeAll();
    }

    /**
     * Builds a DownloadInfo from the first row found for downloadId. Returns null when no row
     * matches, the database is missing or the query throws. The cursor is closed in finally in
     * every case.
     */
    @Override
    public DownloadInfo getDownloadInfo(int downloadId) {
        ensureDatabase();

        if (database != null) {
            Cursor cursor = null;
            try {
                String sql = String.format(StringDecoder.resolve("", ""), StringDecoder.resolve("", ""), StringDecoder.resolve("", ""));
                String args[] = new String[]{Integer.toString(downloadId)};
                cursor = database.rawQuery(sql, args);
                if (cursor.moveToNext()) {
                    return new DownloadInfo(cursor);
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            } finally {
                DownloadUtils.closeQuietly(cursor);
            }
        }

        return null;
    }

    /**
     * Posts a delete of the chunk rows for downloadId through the chunk table's delete statement.
     * updateSegments calls this before it posts fresh chunk inserts.
     */
    @Override
    public void removeDownloadInfo(final int downloadId) {
        ensureDatabase();

        if (database == null || chunkStatements == null) {
            return;
        }

        DownloadRuntime.post(new Runnable() {
            @Override
            public void run() {
                try {
                    SQLiteStatement statement = chunkStatements.getDeleteStatement();
                    deleteById(downloadId, statement);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });
    }

    /**
     * Queues setting one info column to 1 for this id through update and always returns null. No
     * row is read.
     */
    @Override
    public DownloadInfo getPausedDownloadInfo(int id) {
        ContentValues val = new ContentValues();
        val.put(StringDecoder.resolve("", ""), 1);
        update(id, val);
        return null;
    }

    /**
     * Collects a DownloadChunk for every row the query returns for downloadId. The list is never
     * null; it is empty when the database is missing or the query fails. saveTaskBatch calls this
     * inside its open transaction on the same connection, so it sees the rows written earlier in
     * that transaction.
     */
    @Override
    public List<DownloadChunk> getSegments(int downloadId) {
        List<DownloadChunk> chunks = new ArrayList<DownloadChunk>();
        ensureDatabase();

        if (database != null) {
            Cursor cursor = null;
            try {
                String sql = String.format(StringDecoder.resolve("", ""), StringDecoder.resolve("", ""), StringDecoder.resolve("", ""));
                String args[] = new String[]{Integer.toString(downloadId)};
                cursor = database.rawQuery(sql, args);
                while (cursor.moveToNext()) {
                    chunks.add(new DownloadChunk(cursor));
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            } finally {
                DownloadUtils.closeQuietly(cursor);
            }
        }
        return chunks;
    }

    /**
     * Queues setting one info column to -7 for this id and returns null without reading the row.
     */
    @Override
    public DownloadInfo restartDownload(int id) {
        ContentValues val = new ContentValues();
        val.put(StringDecoder.resolve("", ""), -7);
        update(id, val);
        return null;
    }

    /**
     * Upserts a task. If getDownloadInfo finds no row, the insert is posted again through
     * insertDownloadInfoAsync; otherwise the row is updated synchronously with the info table's
     * update statement. The method is synchronized on the instance, but the posted insert runs
     * later, outside that lock.
     */
    private synchronized void saveDownloadInfo2(DownloadInfo info) {
        if (info == null) {
            return;
        }

        try {
            if (!isDownloadRunning(info.getId())) {
                insertDownloadInfoAsync(info);
            } else {
                if (infoStatements == null) {
                    return;
                }
                SQLiteStatement statement;
                try {
                    statement = infoStatements.getUpdateStatement();
                    updateDownloadInfo(info, statement);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Queues writing nowTime to the column named by ColumnHelper.columnName for this id, then
     * returns null.
     */
    @Override
    public DownloadInfo queryLatestDownloadInfo(int id, long nowTime) {
        ContentValues val = new ContentValues();
        val.put(ColumnHelper.columnName(-4, val, StringDecoder.resolve("", ""), "", ""), nowTime);
        update(id, val);
        return null;
    }

    /**
     * Returns the ranges in the HashMap's iteration order, which is not sorted by offset. Returns
     * null when queryChunks found nothing or an empty array.
     */
    public ArrayList<SegmentRange> getChunkList(int downloadId) {
        Map<Long, SegmentRange> map = queryChunks(downloadId);
        if (map != null && !map.isEmpty()) {
            ArrayList<SegmentRange> list = new ArrayList<>(map.values());
            return list;
        }
        return null;
    }

    /**
     * Queues writing 0 into the column that ColumnHelper.columnName selects, then returns null.
     */
    @Override
    public DownloadInfo queryDownloadInfo(int id) {
        ContentValues val = new ContentValues();
        val.put(ColumnHelper.columnName(5, val, StringDecoder.resolve("", ""), "", ""), 0);
        update(id, val);
        return null;
    }

    /**
     * Delegates to saveChunk, which posts an insert through the chunk table's insert path.
     */
    @Override
    public void updateSegment(DownloadChunk chunk) {
        saveChunk(chunk);
    }

    /**
     * Binds every info value, then the id at position getBindValueCount()+1, so the statement's
     * WHERE parameter must follow the value columns. For example, ten bound values put the id at
     * index 11. Locking on the statement stops another thread from rebinding it between bind and
     * execute.
     */
    private void updateDownloadInfo(DownloadInfo info, SQLiteStatement statement) {
        if (info != null && statement != null) {
            try {
                synchronized (statement) {
                    info.bindValue(statement);
                    statement.bindLong(info.getBindValueCount() + 1, info.getId());
                    statement.execute();
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }

        }
    }

    /**
     * Loads all stored tasks into fresh sparse arrays that are then discarded, with no callback.
     * The results reach only the listener, and dbError is not set to true.
     */
    @Override
    public void resumeAll() {
        SparseArray<DownloadInfo> downloadInfoSparseArray = new SparseArray<>();
        SparseArray<List<DownloadChunk>> downloadDatas = new SparseArray<>();
        loadAllTasksAsync(downloadInfoSparseArray, downloadDatas, null);

    }

    /**
     * Posts an insert of the full info row, which binds all values through insertDownloadInfo on
     * the statement returned by getQueryStatement. Nothing is posted when the database or the info
     * statements are missing.
     */
    private void insertDownloadInfoAsync(final DownloadInfo info) {
        ensureDatabase();

        if (database == null || infoStatements == null) {
            return;
        }

        DownloadRuntime.post(new Runnable() {
            public void run() {
                try {
                    SQLiteStatement statement = infoStatements.getQueryStatement();
                    insertDownloadInfo(info, statement);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });
    }

    /**
     * Queues writing redownloadTime to the column chosen by ColumnHelper.columnName, then returns
     * null.
     */
    @Override
    public DownloadInfo queryDownloadInfoByTime(int id, long redownloadTime) {
        ContentValues val = new ContentValues();
        val.put(ColumnHelper.columnName(-2, val, StringDecoder.resolve("", ""), "", ""), redownloadTime);
        update(id, val);
        return null;
    }

    /**
     * Builds a Runnable that loads every stored task and hands it to DownloadRuntime's executor.
     * With no executor the load is silently skipped, and neither the callback nor the listener
     * runs. The output arrays are filled inside the Runnable, so they are complete only when the
     * callback or the listener fires, not necessarily when this method returns.
     */
    @Override
    public void loadAllTasksAsync(final SparseArray<DownloadInfo> downloadInfoSparseArray, final SparseArray<List<DownloadChunk>> downloadDatas, final CompletionCallback completionCallback) {
        try {
            Runnable runnable = new Runnable() {
                public void run() {
                    // If the database cannot be opened, the Runnable returns before the try. The
                    // batch save, the callback and the listener are then all skipped.
                    ensureDatabase();

                    if (getDatabase() == null) {
                        return;
                    }
                    // The resolver may be null; the id comparison below depends on that.
                    TaskIdResolver taskIdResolver = DownloadRuntime.getTaskIdResolver();
                    Cursor cursor = null;
                    // saveInfos maps an old id to an info whose rows must be rewritten. removeList
                    // and deleteInfos hold the ids and the objects of rows to delete.
                    SparseArray<DownloadInfo> saveInfos = new SparseArray<>();
                    List<Integer> removeList = new ArrayList<>();
                    List<DownloadInfo> deleteInfos = new ArrayList<>();
                    boolean remove;
                    DownloadInfo info;
                    try {
                        String sql = StringDecoder.resolve("", "");
                        cursor = getDatabase().rawQuery(sql, null);
                        while (cursor.moveToNext()) {
                            remove = false;
                            info = new DownloadInfo(cursor);
                            // Records the status as read, before the rewrites below change it.
                            info.setStatusAtDbInit(info.getRealStatus());

                            // Resumable tasks are forced to status -5. While the setting read here
                            // is true, which is its default, they are queued for rewrite even when
                            // their id does not change.
                            if (info.isCanResumeFromBreakPointStatus()) {
                                info.setStatus(-5);
                                if (DownloadSettings.getDefault().getBooleanOrDefault(StringDecoder.resolve("", ""), true)) {
                                    saveInfos.put(info.getId(), info);
                                }
                            }

                            // Rows without a save path or a file name are always dropped.
                            if (TextUtils.isEmpty(info.getSavePath()) || TextUtils.isEmpty(info.getName())) {
                                remove = true;
                            } else {
                                // Status 1 with no bytes written is dropped. Otherwise progress is
                                // reset when the file data check fails, except for statuses -3 and
                                // 11.
                                if (info.getStatus() == 1 && info.getCurBytes() <= 0) {
                                    remove = true;
                                } else if (info.getStatus() != -3 && info.getStatus() != 11 && !info.isFileDataValid()) {
                                    info.reset();
                                }
                                // Status 11 is turned into -5 only after the reset branch above,
                                // so such a task is never reset.
                                if (info.getStatus() == 11) {
                                    info.setStatus(-5);
                                }
                                // A missing file is handled according to the BufferPool flag: with
                                // the flag off, the info is erased and kept; with it on, the whole
                                // task is dropped.
                                if (DownloadUtils.isFileMissing(info.getStatus(), info.getSavePath(), info.getName())) {
                                    if (!BufferPool.isEnabled(33554432)) {
                                        info.erase();
                                    } else {
                                        remove = true;
                                    }
                                }
                            }

                            // Dropped tasks never reach downloadInfoSparseArray.
                            if (remove) {
                                removeList.add(info.getId());
                                deleteInfos.add(info);
                            } else {
                                // Recomputes the id from the task key, or from the URL when the
                                // key is empty, together with the save path. When the result
                                // differs, the info takes the new id but is stored in saveInfos
                                // under the old one, which saveTaskBatch uses to delete the old
                                // rows. With no resolver, newDownloadId stays 0, so every nonzero
                                // id is rewritten to 0.
                                int downloadId = info.getId();
                                int newDownloadId = 0;
                                if (taskIdResolver != null) {
                                    String tempKey = info.getTaskKey();
                                    if (TextUtils.isEmpty(tempKey)) {
                                        tempKey = info.getUrl();
                                    }
                                    newDownloadId = taskIdResolver.resolveTaskId(tempKey, info.getSavePath());
                                }
                                if (newDownloadId != downloadId) {
                                    info.setId(newDownloadId);
                                    saveInfos.put(downloadId, info);
                                }
                                // Stored under the final id, so a renumbered task replaces any
                                // earlier entry with the same id.
                                downloadInfoSparseArray.put(info.getId(), info);
                            }
                        }
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    } finally {
                        // These steps run in finally, so a failure partway through the query still
                        // reaches the batch save, the callback and the listener with the rows read
                        // so far.
                        DownloadUtils.closeQuietly(cursor);
                        //还原出现重定向的saveName
                        handleRedirectedSavePaths(deleteInfos);

                        // One transaction deletes the dropped rows, rewrites renumbered tasks and
                        // fills downloadDatas with merged chunks for each loaded task.
                        saveTaskBatch(deleteInfos, removeList, saveInfos, downloadInfoSparseArray, downloadDatas);

                        try {
                            // Keys to remove are gathered during the scan and removed only after
                            // it, so the positional loop's indexes stay stable.
                            ArrayList<Integer> removeKeys = new ArrayList<Integer>();
                            if (downloadInfoSparseArray != null) {
                                for (int i = 0; i < downloadInfoSparseArray.size(); i++) {
                                    int key = downloadInfoSparseArray.keyAt(i);
                                    // Key 0 is skipped, so tasks renumbered to 0 are never pruned
                                    // here.
                                    if (key == 0) {
                                        continue;
                                    }
                                    DownloadInfo downloadInfo = downloadInfoSparseArray.get(key);
                                    // Tasks whose chunk breakpoint is unavailable are removed from
                                    // both outputs. When BufferPool.isEnabled(8192) is true, tasks
                                    // with status -3 are kept anyway.
                                    if (BufferPool.isEnabled(8192)) {
                                        if (downloadInfo != null && !downloadInfo.isChunkBreakpointAvailable() && downloadInfo.getStatus() != -3) {
                                            removeKeys.add(downloadInfo.getId());
                                            downloadDatas.remove(downloadInfo.getId());
                                        }
                                    } else {
                                        if (downloadInfo != null && !downloadInfo.isChunkBreakpointAvailable()) {
                                            removeKeys.add(downloadInfo.getId());
                                            downloadDatas.remove(downloadInfo.getId());
                                        }
                                    }
                                }
                                for (Integer key : removeKeys) {
                                    downloadInfoSparseArray.remove(key);
                                }
                            }
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }

                        // dbError becomes true only after a non-null callback has run, so loads
                        // started with no callback, such as resumeAll, leave isServiceIdle
                        // unchanged.
                        if (completionCallback != null) {
                            completionCallback.onComplete();
                            dbError = true;
                        }
                        // The listener is notified after pruning, so it receives the final arrays,
                        // even when no callback was given.
                        notifyListener(downloadInfoSparseArray, downloadDatas);
                    }
                }
            };
            Executor executor = DownloadRuntime.getExecutor();
            if (executor != null) {
                executor.execute(runnable);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }

    /**
     * Posts a transaction that empties two tables. Nothing is queued if the database is not open.
     */
    @Override
    public void cancelAll() {
        ensureDatabase();
        if (database == null) {
            return;
        }
        DownloadRuntime.post(new Runnable() {
            @Override
            public void run() {
                deleteAllInTransaction();
            }
        });
    }

    //还原出现重定向的saveName
    private void handleRedirectedSavePaths(List<DownloadInfo> deleteInfos) {
        // Null entries are skipped, and any error ends the loop silently, leaving later entries
        // unrestored.
        if (deleteInfos == null) {
            return;
        }
        try {
            for (DownloadInfo info : deleteInfos) {
                if (info != null) {
                    if (info.isSavePathRedirected()) {
                        DownloadUtils.restoreFileName(info);
                    }
                }
            }
        } catch (Throwable throwable) {
        }
    }

    /**
     * Queues writing speedSampleStart to the column ColumnHelper.columnName gives. When the value
     * is positive, it also writes 0 to a second column. Returns null.
     */
    @Override
    public DownloadInfo getDownloadInfoByTime(int id, long speedSampleStart) {
        ContentValues val = new ContentValues();
        val.put(ColumnHelper.columnName(-1, val, StringDecoder.resolve("", ""), "", ""), speedSampleStart);
        if (speedSampleStart > 0) {
            val.put(StringDecoder.resolve("", ""), 0);
        }
        update(id, val);
        return null;
    }

    /**
     * Queues nowTime into one column and zeros into two more columns, all in a single row update.
     * Returns null.
     */
    @Override
    public DownloadInfo queryDownloadInfoByUpdate(int id, long nowTime) {
        ContentValues val = new ContentValues();
        val.put(ColumnHelper.columnName(-3, val, StringDecoder.resolve("", ""), "", ""), nowTime);
        val.put(StringDecoder.resolve("", ""), 0);
        val.put(StringDecoder.resolve("", ""), 0);
        update(id, val);
        return null;
    }

    /**
     * Runs one transaction, locked on the shared connection object, that deletes dropped tasks
     * from two tables, rewrites each renumbered task and reloads merged chunk lists into
     * downloadDatas. Any throw skips setTransactionSuccessful, so endTransaction rolls back every
     * database step together. downloadDatas can still be left partly filled, because it lives in
     * memory.
     */
    private void saveTaskBatch(List<DownloadInfo> deleteInfos, List<Integer> deleteIds, SparseArray<DownloadInfo> updateTasks, SparseArray<DownloadInfo> loadTasks, SparseArray<List<DownloadChunk>> downloadDatas) {
        int size = updateTasks.size();
        if (size < 0) {
            return;
        }

        if (database == null) {
            return;
        }

        synchronized (database) {
            try {
                beginTransaction();
                int id;
                DownloadInfo downloadInfo;
                // The setting chooses how the WHERE clause is built: either one parameter per
                // dropped info, or a single parameter holding all dropped ids joined by a
                // separator.
                if (!deleteInfos.isEmpty()) {
                    if (DownloadSettings.getDefault().getBoolean(StringDecoder.resolve("", ""))) {
                        String args[] = new String[deleteInfos.size()];
                        for (int i = 0; i < deleteInfos.size(); i++) {
                            args[i] = String.valueOf(deleteInfos.get(i));
                        }

                        String whereSql = StringDecoder.resolve("", "");
                        final String orSql = StringDecoder.resolve("", "");
                        char[] or = new char[deleteInfos.size() - 1];
                        String orStr = new String(or);
                        orStr = orStr.replace("", orSql);
                        whereSql += orStr;
                        whereSql += StringDecoder.resolve("", "");

                        database.delete(StringDecoder.resolve("", ""), whereSql, args);
                        database.delete(StringDecoder.resolve("", ""), whereSql, args);
                    } else {
                        String arg = TextUtils.join(StringDecoder.resolve("", ""), deleteIds);
                        database.delete(StringDecoder.resolve("", ""), StringDecoder.resolve("", ""), new String[]{arg});
                        database.delete(StringDecoder.resolve("", ""), StringDecoder.resolve("", ""), new String[]{arg});
                    }

                }

                // Each key is the task's old id. Its info row is deleted by that id, then the info
                // is reinserted under its current, possibly new, id.
                for (int i = 0; i < size; i++) {
                    id = updateTasks.keyAt(i);
                    downloadInfo = updateTasks.get(id);
                    database.delete(StringDecoder.resolve("", ""), StringDecoder.resolve("", ""), new String[]{String.valueOf(id)});
                    database.insert(StringDecoder.resolve("", ""), null, downloadInfo.toContentValues());
                    // Only multi-chunk tasks have their chunks moved: the chunks are read under
                    // the old id, deleted, and reinserted with the task id set to the new one. A
                    // task with a chunk count of 1 or less keeps its chunk rows untouched.
                    if (downloadInfo.getChunkCount() > 1) {
                        List<DownloadChunk> chunks = getSegments(id);

                        if (chunks.size() > 0) {
                            database.delete(StringDecoder.resolve("", ""), StringDecoder.resolve("", ""), new String[]{String.valueOf(id)});

                            for (DownloadChunk chunk : chunks) {
                                chunk.setTaskId(downloadInfo.getId());
                                ContentValues contentValues = chunk.toContentValues();
                                database.insert(StringDecoder.resolve("", ""), null, contentValues);
                            }
                        }
                    }
                }

                // For every loaded task, the chunk rows are reread inside the transaction and
                // merged by DownloadUtils.mergeChunkTree. A null or empty result leaves no entry
                // in downloadDatas.
                if (loadTasks != null && downloadDatas != null) {
                    for (int i = 0, loadSize = loadTasks.size(); i < loadSize; i++) {
                        int taskId = loadTasks.valueAt(i).getId();
                        List<DownloadChunk> chunks = DownloadUtils.mergeChunkTree(getSegments(taskId));
                        if (chunks != null && chunks.size() > 0) {
                            downloadDatas.put(taskId, chunks);
                        }
                    }
                }

                database.setTransactionSuccessful();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            } finally {
                endTransaction();
            }
        }
    }


    /**
     * Returns dbError, which is true only once a load with a non-null callback has finished.
     */
    @Override
    public boolean isServiceIdle() {
        return dbError;
    }

    /**
     * Posts one insert per non-null chunk, with the inserts for its sub-chunks directly after it.
     * Nothing groups these inserts in a transaction, so a failure in one leaves the others
     * written.
     */
    @Override
    public void updateSegments(int downloadId, List<DownloadChunk> segs) {
        // 保存之前先删除
        try {
            removeDownloadInfo(downloadId);
            if (segs != null) {
                for (DownloadChunk chunk : segs) {
                    if (chunk == null) {
                        continue;
                    }
                    saveChunk(chunk);
                    if (chunk.hasSubChunks()) {
                        for (DownloadChunk subChunk : chunk.getSubChunks()) {
                            saveChunk(subChunk);
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * True when getDownloadInfo finds a row for the id. A missing database or a failed query gives
     * false.
     */
    @Override
    public boolean isDownloadRunning(int id) {
        try {
            DownloadInfo info = getDownloadInfo(id);
            return info != null;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return false;
    }

    /**
     * Reads only the first row matching url, so the list holds at most one info. It is empty when
     * nothing matches or the database is missing.
     */
    @Override
    public List<DownloadInfo> getDownloadInfosByUrl(String url) {
        ensureDatabase();

        ArrayList<DownloadInfo> infos = new ArrayList<DownloadInfo>();

        if (database != null) {

            Cursor cursor = null;

            try {
                String sql = String.format(StringDecoder.resolve("", ""), StringDecoder.resolve("", ""), StringDecoder.resolve("", ""));
                cursor = database.rawQuery(sql, new String[]{url});
                if (cursor.moveToNext()) {
                    infos.add(new DownloadInfo(cursor));
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            } finally {
                DownloadUtils.closeQuietly(cursor);
            }

        }
        return infos;
    }

    /**
     * Binds id to parameter 1 and executes. The lock on the statement stops concurrent callers
     * from overwriting each other's binding. A null statement is ignored.
     */
    private void deleteById(int id, SQLiteStatement statement) {
        if (statement == null) {
            return;
        }
        try {
            synchronized (statement) {
                statement.bindLong(1, id);
                statement.execute();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Posts an insert of the chunk through the chunk table's query statement. Skipped when the
     * database or the chunk statements are missing.
     */
    @Override
    public void saveChunk(final DownloadChunk chunk) {
        ensureDatabase();

        if (database == null || chunkStatements == null) {
            return;
        }

        DownloadRuntime.post(new Runnable() {
            @Override
            public void run() {
                try {
                    SQLiteStatement statement = chunkStatements.getQueryStatement();
                    insertChunk(chunk, statement);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });
    }

    /**
     * Binds all info values and runs the insert under the statement lock. Any failure is printed.
     */
    private void insertDownloadInfo(DownloadInfo downloadInfo, SQLiteStatement statement) {
        if (downloadInfo != null && statement != null) {
            try {
                synchronized (statement) {
                    downloadInfo.bindValue(statement);
                    statement.executeInsert();
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    /**
     * Chunk counterpart of insertDownloadInfo, binding through DownloadChunk.bindToStatement.
     */
    private void insertChunk(DownloadChunk chunk, SQLiteStatement statement) {
        if (chunk != null && statement != null) {
            try {
                synchronized (statement) {
                    chunk.bindToStatement(statement);
                    statement.executeInsert();
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }

    }

    /**
     * Ignores id 0 and negative chunk indexes or offsets. Otherwise it posts a single-column
     * update matched on download id and chunk index.
     */
    @Override
    public void updateSegmentOffset(final int downloadId, final int chunkIndex, final long offset) {
        ensureDatabase();

        if (downloadId == 0 || chunkIndex < 0 || offset < 0 || database == null || chunkStatements == null) {
            return;
        }

        DownloadRuntime.post(new Runnable() {
            @Override
            public void run() {
                try {
                    SQLiteStatement statement = chunkStatements.getUpdateStatement();
                    updateChunkLongField(downloadId, chunkIndex, offset, statement);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });
    }

    /**
     * Has the same guards, plus a check for a negative sub-chunk index. The posted update matches
     * on id, chunk index and sub-chunk index.
     */
    @Override
    public void updateSegmentProgress(final int downloadId, final int chunkIndex, final int subChunkIndex, final long offset) {
        ensureDatabase();

        if (downloadId == 0 || chunkIndex < 0 || subChunkIndex < 0 || offset < 0 || database == null || chunkStatements == null) {
            return;
        }

        DownloadRuntime.post(new Runnable() {
            @Override
            public void run() {
                try {
                    SQLiteStatement statement = chunkStatements.getUpdateStatement();
                    updateChunkLongFieldByIndex(downloadId, chunkIndex, subChunkIndex, offset, statement);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });
    }

    /**
     * Skips the write when the new status equals currentStatus or is negative. The update matches
     * by id, current status and chunk index, so a row whose stored status already differs from
     * currentStatus is left unchanged.
     */
    @Override
    public void updateDownloadStatus(final int downloadId, final int currentStatus, final int chunkIndex, final int status) {
        ensureDatabase();

        if (downloadId == 0 || chunkIndex < 0 || status == currentStatus || status < 0 || database == null || chunkStatements == null) {
            return;
        }

        DownloadRuntime.post(new Runnable() {
            @Override
            public void run() {
                try {
                    SQLiteStatement statement = chunkStatements.getUpdateStatement();
                    updateChunkIntField(downloadId, currentStatus, chunkIndex, status, statement);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });
    }

    /**
     * Writes through database.update, not through the passed statement. The statement serves only
     * as a lock shared with the other chunk updates. The arguments follow the where clause order:
     * id, old status, chunk index.
     */
    private void updateChunkIntField(int downloadId, int oldStatus, int chunkIndex, int status, SQLiteStatement statement) {
        try {
            synchronized (statement) {
                ContentValues values = new ContentValues();
                values.put(StringDecoder.resolve("", ""), status);
                String whereClause = StringDecoder.resolve("", "");
                database.update(StringDecoder.resolve("", ""), values, whereClause, new String[]{Integer.toString(downloadId), Integer.toString(oldStatus), Integer.toString(chunkIndex)});
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Sets the offset column on the row matched by id and chunk index, passed in that order.
     */
    private void updateChunkLongField(int downloadId, int chunkIndex, long offset, SQLiteStatement statement) {
        try {
            synchronized (statement) {
                ContentValues values = new ContentValues();
                values.put(StringDecoder.resolve("", ""), offset);
                String whereClause = StringDecoder.resolve("", "");
                database.update(StringDecoder.resolve("", ""), values, whereClause, new String[]{Integer.toString(downloadId), Integer.toString(chunkIndex)});
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }

    /**
     * Works like updateChunkLongField, with the sub-chunk index as a third where argument.
     */
    private void updateChunkLongFieldByIndex(int downloadId, int chunkIndex, int subChunkIndex, long offset, SQLiteStatement statement) {
        try {
            synchronized (statement) {
                ContentValues values = new ContentValues();
                values.put(StringDecoder.resolve("", ""), offset);
                String whereClause = StringDecoder.resolve("", "");
                database.update(StringDecoder.resolve("", ""), values, whereClause, new String[]{Integer.toString(downloadId), Integer.toString(chunkIndex), Integer.toString(subChunkIndex)});
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }

    /**
     * Writes status to the info row synchronously on the calling thread and always returns null.
     * Before writing, it sleeps in 5 ms steps while this thread holds the database lock, at most
     * ten times: timeOut counts 9 down to 0, so the wait is capped at about 50 ms. The update then
     * runs whether or not the lock was released.
     */
    @Override
    public DownloadInfo getDownloadInfoByIdAndStatus(final int downloadId, final int status) {
        ensureDatabase();
        if (database == null) {
            return null;
        }
        try {
            // wait briefly while this thread still holds the database lock
            int timeOut = 10;
            while (database.isDbLockedByCurrentThread() && --timeOut >= 0) {
                try {
                    Thread.sleep(5);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            ContentValues updateValues = new ContentValues();
            updateValues.put(StringDecoder.resolve("", ""), status);
            database.update(StringDecoder.resolve("", ""), updateValues, StringDecoder.resolve("", ""), new String[]{Integer.toString(downloadId)});
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns true as soon as the save is posted, not when it succeeds. saveDownloadInfo2 then
     * chooses between insert and update.
     */
    @Override
    public boolean restoreDownloadInfo(final DownloadInfo info) {
        ensureDatabase();

        if (info == null || database == null) {
            return false;
        }

        DownloadRuntime.post(new Runnable() {
            @Override
            public void run() {
                saveDownloadInfo2(info);
            }
        });
        return true;
    }

    /**
     * Queues one row update with nowTime and the task key as given, and adds the save path only
     * when it is non-empty, so an empty path leaves the stored one intact. Returns null.
     */
    @Override
    public DownloadInfo getDownloadInfoByIdentity(int downloadId, long nowTime, String taskKey, String savePath) {
        ContentValues val = new ContentValues();
        val.put(ColumnHelper.columnName(3, val, StringDecoder.resolve("", ""), "", ""), nowTime);
        val.put(StringDecoder.resolve("", ""), taskKey);
        if (!TextUtils.isEmpty(savePath)) {
            val.put(StringDecoder.resolve("", ""), savePath);
        }
        update(downloadId, val);
        return null;
    }

    /**
     * Queues writing incSize to one column, then returns null.
     */
    @Override
    public DownloadInfo getDownloadInfoBySize(int id, long incSize) {
        ContentValues val = new ContentValues();
        val.put(ColumnHelper.columnName(4, val, StringDecoder.resolve("", ""), "", ""), incSize);
        update(id, val);
        return null;
    }

    /**
     * Serialises every range to JSON in key-set order, then synchronously inserts the id and the
     * JSON string through the chunk-list insert statement. If building the array throws, the error
     * is printed and the entries added so far are still saved. The method returns false whether or
     * not the write happens.
     */
    @Override
    public boolean saveChunkMap(int downloadId, Map<Long, SegmentRange> chunkMap) {
        long startTime = System.currentTimeMillis();

        ensureDatabase();

        if (database == null) {
            return false;
        }
        JSONArray jsonArray = new JSONArray();

        try {
            Iterator<Long> entries = chunkMap.keySet().iterator();
            while (entries.hasNext()) {
                Long key = entries.next();
                JSONObject jsonObject = chunkMap.get(key).toJson();
                jsonArray.put(jsonObject);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        Log.d(StringDecoder.resolve("", ""), StringDecoder.resolve("", "") + jsonArray);

        SQLiteStatement statement = chunkListStatements.getInsertStatement();
        synchronized (statement) {
            // Clears the previous bindings first, because the same statement is reused across
            // calls.
            statement.clearBindings();
            statement.bindLong(1, downloadId);
            statement.bindString(2, jsonArray.toString());
            statement.execute();
        }

        DownloadLogger.debug(StringDecoder.resolve("", ""), StringDecoder.resolve("", "") + DownloadUtils.getElapsedTime(startTime));

        return false;
    }

    /**
     * Runs inside the Runnable posted by update. It waits for up to ten 5 ms sleeps while this
     * thread holds the database lock, then updates the info row matching the id, writing only the
     * keys present in values.
     */
    private void updateDbRow(final int downloadId, final ContentValues values) {
        try {
            // wait briefly while this thread still holds the database lock
            int timeOut = 10;
            while (database.isDbLockedByCurrentThread() && --timeOut >= 0) {
                try {
                    Thread.sleep(5);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            try {
                database.update(StringDecoder.resolve("", ""), values, StringDecoder.resolve("", ""), new String[]{String.valueOf(downloadId)});
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Replaces any previous listener; only one listener is kept.
     */
    @Override
    public void registerCallback(CacheListener cacheListener) {
        this.listener = cacheListener;
    }

    /**
     * Converts both sparse arrays to HashMaps and passes them to the listener, which is read once
     * into a local so it cannot change mid-call. All errors, including the listener's own, are
     * swallowed.
     */
    public void notifyListener(SparseArray<DownloadInfo> allTasks, SparseArray<List<DownloadChunk>> allSegments) {
        try {
            HashMap infos = DownloadUtils.sparseArrayToMap(allTasks);
            HashMap segs = DownloadUtils.sparseArrayToMap(allSegments);
            CacheListener cacheListener = this.listener;
            if (cacheListener != null) {
                cacheListener.onCacheChanged(infos, segs);
            }
        } catch (Throwable throwable) {

        }
    }

    /**
     * Accessor for the shared connection; it returns null until ensureDatabase has succeeded.
     */
    public static SQLiteDatabase getDatabase() {
        return database;
    }


    /**
     * Returns null without querying.
     */
    @Override
    public List<DownloadInfo> getAllDownloadInfos() {
        return null;
    }

    @Override
    public List<DownloadInfo> getDownloadInfosByTag(String tag) {
        return null;
    }

    /**
     * Does nothing; info rows are written through restoreDownloadInfo and the update helpers.
     */
    @Override
    public void saveDownloadInfo(DownloadInfo info) {

    }

    @Override
    public void saveSegments(int id, List<DownloadChunk> chunkentities) {

    }

    /**
     * Returns getChunkList's result, so it may be null.
     */
    @Override
    public List listChunks(int id) {
        return getChunkList(id);
    }

    @Override
    public List<DownloadInfo> getDownloadInfosByExtra(String fileHash) {
        return null;
    }

    @Override
    public DownloadInfo getDownloadInfoByGroup(int group) {
        return null;
    }

    /**
     * Posts a Runnable that deletes the info row, posts the chunk delete and deletes the
     * chunk-list row. Returns true immediately and reports no download state.
     */
    @Override
    public boolean isDownloading(final int id) {
        DownloadRuntime.post(new Runnable() {
            @Override
            public void run() {
                isPaused(id);
                removeDownloadInfo(id);
                deleteChunkInfos(id);
            }
        });
        return true;
    }

    @Override
    public List<DownloadInfo> getDownloadInfosByTitle(String title) {
        return null;
    }

    /**
     * Always returns false; nothing is checked.
     */
    @Override
    public boolean hasCompletedTasks() {
        return false;
    }
}
