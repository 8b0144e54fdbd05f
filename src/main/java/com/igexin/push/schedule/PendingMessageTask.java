/*
 * Replays stored pending messages whose time has come. isDue compares the current time in seconds
 * with nextTime. Outside quiet time, run submits a job that loads matching rows from the database
 * into a priority queue and handles each one. For each message the job finds or registers its push
 * task in PushGlobals.taskMap, checks the task's conditions through IntentDispatcher, and
 * dispatches an action when they pass. The static getQueue and getTag accessors let the anonymous
 * job reach the private loader and the tag.
 */
package com.igexin.push.schedule;

import android.database.Cursor;

import com.igexin.log.LogUtil;
import com.igexin.c.codec.Dispatcher;
import com.igexin.base.util.CompressUtils;
import com.igexin.push.core.ConnectConfig;
import com.igexin.push.core.IntentDispatcher;
import com.igexin.push.core.PushGlobals;
import com.igexin.push.core.bean.PendingMessage;
import com.igexin.push.core.receiver.PushReceiver;
import com.igexin.push.extension.mod.PushMessageInterface;
import com.igexin.push.extension.mod.PushTaskBean;
import com.igexin.push.task.base.UploadTask;
import com.igexin.push.util.IntentResolver;

import encoding.StringDecoder;

import java.util.Map;
import java.util.PriorityQueue;

import org.json.JSONObject;

public class PendingMessageTask implements UploadTask {
    private static volatile PendingMessageTask instance;
    public String tag = StringDecoder.decode("", "");
    /**
     * Holds seconds, not milliseconds, since isDue divides the clock by 1000. It is volatile
     * because loadNextTime writes it and isDue reads it, possibly from different threads.
     */
    public volatile long nextTime = 0L;

    public static PendingMessageTask getInstance() {
        if (instance == null) {
            // Double-checked locking. The volatile instance field keeps another thread from seeing
            // a partly built object.
            synchronized (PendingMessageTask.class) {
                if (instance == null) {
                    instance = new PendingMessageTask();
                }
            }
        }
        return instance;
    }

    public static PriorityQueue getQueue(PendingMessageTask task) {
        return task.loadPendingMessages();
    }

    public static String getTag(PendingMessageTask task) {
        return task.tag;
    }

    /**
     * Exactly one row sets nextTime to the stored value, while zero or several rows set
     * Long.MAX_VALUE, which keeps isDue false. If the query throws, nextTime keeps its previous
     * value and the error is only logged.
     */
    private void loadNextTime() {
        Cursor cursor = null;
        try {
            ConnectConfig config = ConnectConfig.CoreHolder.getInstance();
            cursor = config.database.query(StringDecoder.decode("", ""), new String[0], StringDecoder.decode("", ""));
            if (cursor != null && cursor.getCount() == 1 && cursor.moveToFirst()) {
                this.nextTime = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode("", "")));
            } else {
                this.nextTime = Long.MAX_VALUE;
            }
            System.currentTimeMillis();
        } catch (Throwable t) {
            LogUtil.logThrowable(t);
            LogUtil.debug(this.tag, StringDecoder.decode("", "") + t.toString());
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    /**
     * Builds a fresh queue on each call from the rows selected with the current time in whole
     * seconds appended to the selection. Each row's property blob is decompressed and turned into
     * a String with the platform default charset. A failure partway through returns the messages
     * read so far instead of throwing.
     */
    private PriorityQueue<PendingMessage> loadPendingMessages() {
        // No comparator is given, so PendingMessage must be Comparable, and poll hands messages
        // out in that natural order.
        PriorityQueue<PendingMessage> messages = new PriorityQueue<PendingMessage>();
        Cursor cursor = null;
        try {
            ConnectConfig config = ConnectConfig.CoreHolder.getInstance();
            cursor = config.database.query(
                    StringDecoder.decode("", ""),
                    new String[0],
                    StringDecoder.decode("", "") + (System.currentTimeMillis() / 1000L)
            );
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    byte[] id = cursor.getBlob(cursor.getColumnIndex(StringDecoder.decode("", "")));
                    long nextTime = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode("", "")));
                    byte[] prop = CompressUtils.decompress(cursor.getBlob(cursor.getColumnIndex(StringDecoder.decode("", ""))));
                    messages.offer(new PendingMessage(id, new String(prop), nextTime));
                }
            }
        } catch (Throwable t) {
            LogUtil.logThrowable(t);
            LogUtil.debug(this.tag, StringDecoder.decode("", "") + t.toString());
        } finally {
            // Closed in finally so the cursor is released on both the success and the failure
            // path.
            if (cursor != null) cursor.close();
        }
        return messages;
    }

    @Override
    public final void setLastTime(long time) {
    }

    @Override
    public final void run() {
        // During quiet time nothing is loaded or dispatched on this call.
        if (IntentResolver.isQuietTime(System.currentTimeMillis())) {
            LogUtil.debug(this.tag, StringDecoder.decode("", ""));
            return;
        }

        Dispatcher.getInstance().submit(new AbstractJob() {
            @Override
            public final void runTask() {
                // The queue is loaded inside the job on the dispatcher's side, not at submission
                // time, so it reflects the rows present when the job starts.
                PriorityQueue queue = getQueue(PendingMessageTask.this);
                getTag(PendingMessageTask.this);
                queue.size();
                LogUtil.writeFileLog(getTag(PendingMessageTask.this) + StringDecoder.decode("", "") + queue.size(), new Object[0]);

                while (true) {
                    // Draining with poll until null visits each loaded message once per run.
                    PendingMessage msg = (PendingMessage) queue.poll();
                    if (msg == null) {
                        break;
                    }
                    // The try sits inside the loop, so a malformed message or a failing dispatch
                    // is logged and the remaining messages are still processed.
                    try {
                        JSONObject json = msg.toJson();
                        String taskId = json.getString(StringDecoder.decode("", ""));
                        String messageId = json.getString(StringDecoder.decode("", ""));

                        PushReceiver.getInstance();
                        String formatted = PushReceiver.formatTaskKey(taskId, messageId);
                        PushTaskBean task = PushGlobals.taskMap.get(formatted);

                        // An unknown task is registered first; it is skipped unless its preparation succeeded
                        boolean prepareFailed = false;
                        // A task already present in taskMap goes straight to the condition check
                        // without its prepare state being consulted.
                        if (task == null) {
                            // The map is read again afterwards because this call is what may add
                            // the task under the formatted key.
                            IntentDispatcher.getInstance().dispatchMessage(json, msg.mode, false);
                            task = PushGlobals.taskMap.get(formatted);
                            if (task != null && IntentDispatcher.getInstance().getPrepareState(taskId, messageId) == PushMessageInterface.ActionPrepareState.success) {
                                prepareFailed = false;
                            } else {
                                prepareFailed = true;
                            }
                        }

                        if (prepareFailed) {
                            getTag(PendingMessageTask.this);
                            continue;
                        }

                        Map conditionMap = task.getConditionMap();
                        // An action is looked up only when the task's conditions hold. A null
                        // action id means nothing is dispatched for this message.
                        if (IntentDispatcher.getInstance().checkCondition(conditionMap, taskId, task)) {
                            String actionId = task.getActionIdByType(StringDecoder.decode("", ""));
                            if (actionId != null) {
                                IntentDispatcher.getInstance().dispatchAction(taskId, messageId, actionId);
                            } else {
                                getTag(PendingMessageTask.this);
                            }
                        } else {
                            getTag(PendingMessageTask.this);
                        }
                    } catch (Throwable t) {
                        getTag(PendingMessageTask.this);
                        LogUtil.logThrowable(t);
                    }
                }
            }
        }, true);
    }

    @Override
    public final boolean isDue() {
        // Example: at 1,700,000,000,999 ms the clock reads 1,700,000,000 s, so a nextTime of
        // 1,700,000,000 is due. With the initial 0 it is due on every check, and with
        // Long.MAX_VALUE it is never due.
        boolean result = System.currentTimeMillis() / 1000L >= this.nextTime;
        LogUtil.writeFileLog(this.tag + StringDecoder.decode("", "") + result + StringDecoder.decode("", "") + this.nextTime, new Object[0]);
        return result;
    }
}
