/*
 * Base for one unit of database work run through the scheduler. process fetches the writable
 * database from the shared helper into the database field and calls the subclass's execute. If a
 * callback is set, it then posts that callback and clears the dispatcher queue. The constructors
 * only store payload fields such as context, values, valuesArray, args and param; execute decides
 * which of them to read. Every instance reports the same task type, is marked persistent and
 * exclusive, and closes any cursor left open when disposed.
 */
package com.igexin.push.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.igexin.c.codec.Dispatcher;
import com.igexin.log.LogUtil;
import com.igexin.scheduler.BaseRequest;
import com.igexin.push.core.ConnectConfig;

public abstract class DatabaseTask extends BaseRequest {
    public Context context;
    public ContentValues values;
    public ContentValues[] valuesArray;
    public String[] args;
    /**
     * Set by process just before execute, so subclasses read this handle rather than opening their
     * own.
     */
    public SQLiteDatabase database;
    public Cursor cursor;
    /**
     * Posted only after execute returns normally; an exception from execute skips it.
     */
    public TaskCallback callback;
    public Object param;
    private final String TAG = getClass().getName();

    public DatabaseTask() {
        super(1);
    }

    private DatabaseTask(Context context) {
        super(1);
        this.context = context;
    }

    public DatabaseTask(ContentValues values) {
        super(1);
        this.values = values;
    }

    private DatabaseTask(Context context, TaskCallback callback) {
        super(1);
        this.context = context;
        this.callback = callback;
    }

    private DatabaseTask(Context context, Object param) {
        super(1);
        this.context = context;
        this.param = param;
    }

    private DatabaseTask(Context context, ContentValues values) {
        super(1);
        this.context = context;
        this.values = values;
    }

    private DatabaseTask(Context context, ContentValues[] valuesArray) {
        super(1);
        this.context = context;
        this.valuesArray = valuesArray;
    }

    private DatabaseTask(Context context, String[] args) {
        super(1);
        this.context = context;
        this.args = args;
    }

    private void setCallback(TaskCallback callback) {
        this.callback = callback;
    }

    /**
     * Shared by all subclasses, and different from the TASK_ID that DatabaseBatchTask reports.
     */
    public static final int TYPE_DB_TASK = -2147483648 + 8;

    public abstract void execute() throws Exception;

    @Override
    public final void process() throws Exception {
        super.process();
        this.database = ConnectConfig.CoreHolder.getInstance().databaseHelper.getWritableDatabase();
        execute();
        if (this.callback != null) {
            Dispatcher.cancelAlarm().post(this.callback);
            Dispatcher.cancelAlarm().clearQueue();
        }
    }

    @Override
    public final void initialize() {
        this.persistent = true;
        this.exclusive = true;
    }

    @Override
    public final int getTaskType() {
        return TYPE_DB_TASK;
    }

    @Override
    public final void dispose() {
        super.dispose();
        // Skips a cursor that execute already closed. A close failure is logged rather than
        // thrown.
        if (this.cursor != null && !this.cursor.isClosed()) {
            try {
                this.cursor.close();
                return;
            } catch (Exception e) {
                LogUtil.logThrowable(e);
            }
        }
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onTimeout() {
    }
}
