/*
 * Runs two lists of database callbacks as one scheduler request. process opens the writable
 * database from the shared helper and sets its version to 7, then calls prepare on every upgrade
 * action before any of them loads. Each action then gets loadAfterUpgrade or load, chosen by the
 * upgrading flag. Post actions are queued as a separate DatabaseTask that prepares and loads each
 * one in turn, after which a TaskCallback is posted and the dispatcher queue is cleared. Actions
 * must be added before process runs, since both lists are read only there.
 */
package com.igexin.push.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.igexin.c.codec.Dispatcher;
import com.igexin.log.LogUtil;
import com.igexin.scheduler.BaseRequest;
import com.igexin.push.core.ConnectConfig;
import com.igexin.push.core.storage.DatabaseCallbacks;

import java.util.LinkedList;
import java.util.List;

public class DatabaseBatchTask extends BaseRequest {

    private static final String TAG = "com.igexin.push.b.a";
    public static final int TYPE_DB_BATCH = -980948;

    public static int sSequence;
    public static final int TASK_ID = -2147483639;

    /**
     * Handled in two passes: every action's prepare completes before any action's load runs, so a
     * load can rely on all actions having prepared.
     */
    public List<DatabaseCallbacks> upgradeActions = new LinkedList<>();
    /**
     * Unlike upgradeActions, each post action gets prepare and load back to back, and only when
     * the queued task runs.
     */
    public List<DatabaseCallbacks> postActions = new LinkedList<>();
    public SQLiteDatabase database;
    public Cursor cursor;
    /**
     * Picks loadAfterUpgrade over load for both lists; it stays false unless something sets it.
     */
    public boolean upgrading;

    private void setUpgrading(boolean isUpgrading) {
        upgrading = isUpgrading;
    }

    /*
      Add upgrade task
     */
    public final void addUpgradeAction(DatabaseCallbacks upgradeAction) {
        upgradeActions.add(upgradeAction);
    }

    /**
     * Add post task
     */
    public final void addPostAction(DatabaseCallbacks postAction) {
        postActions.add(postAction);
    }

    public DatabaseBatchTask() {
        super(1);
    }

    @Override
    public final void process() throws Exception {
        super.process();
        database = ConnectConfig.CoreHolder.getInstance().databaseHelper.getWritableDatabase();
        // 7 matches DATABASE_VERSION in DatabaseHelper.
        database.setVersion(7);
        for (DatabaseCallbacks upgradeAction : upgradeActions) {
            upgradeAction.prepare(database);
        }

        for (DatabaseCallbacks upgradeAction : upgradeActions) {
            if (upgrading) {
                upgradeAction.loadAfterUpgrade(database);
            } else {
                upgradeAction.load(database);
            }
        }

        // Post actions run later in their own database task, on that task's database
        Dispatcher.cancelAlarm().enqueue(new DatabaseTask() {
            @Override
            public final void execute() throws Exception {
                for (DatabaseCallbacks postAction : postActions) {
                    postAction.prepare(database);
                    if (upgrading) {
                        postAction.loadAfterUpgrade(database);
                    } else {
                        postAction.load(database);
                    }
                }
            }
        }, false, true);

        // Posted only after the post-action task has been handed to the dispatcher.
        Dispatcher.cancelAlarm().post(new TaskCallback());
        Dispatcher.cancelAlarm().clearQueue();
    }

    @Override
    public final void initialize() {
        super.initialize();
        persistent = true;
        exclusive = true;
    }

    @Override
    public final int getTaskType() {
        return TASK_ID;
    }

    /**
     * Only the cursor is released here; the database handle is left open.
     */
    @Override
    public final void dispose() {
        super.dispose();
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Exception e) {
                LogUtil.logThrowable(e);
            }
        }
    }

    @Override
    public final void onTimeout() {

    }

    @Override
    public final void onCancel() {

    }
}
