/*
 * Drives pending push tasks. run submits a database job that calls IntentDispatcher.flush, and
 * isDue allows that once more than six minutes have passed since setLastTime. runIfDue lets
 * callers choose an unthrottled run or one gated by allowRun, which keeps its timestamp in
 * PushGlobals.lastCheckTime. The static runPendingTasks separately walks PushGlobals.taskMap and
 * dispatches pending tasks whose conditions are met, skipping quiet time and a busy dispatcher.
 */
package com.igexin.push.schedule;

import com.igexin.log.LogUtil;
import com.igexin.c.codec.Dispatcher;
import com.igexin.c.a.b.socket.ExceptionFormatter;
import com.igexin.push.core.IntentDispatcher;
import com.igexin.push.core.PushConstants;
import com.igexin.push.core.PushGlobals;
import com.igexin.push.database.DatabaseTask;
import com.igexin.push.extension.mod.PushTaskBean;
import com.igexin.push.task.base.UploadTask;
import com.igexin.push.util.IntentResolver;

import encoding.StringDecoder;

import java.util.Map;

public class PeriodicTaskRunner implements UploadTask {
    /**
     * 360,000 ms is six minutes; isDue repeats the same literal.
     */
    private static final long TIMEOUT_MS = 360000L;
    private static PeriodicTaskRunner instance;
    private static String logTag = StringDecoder.decode("", "");
    private long lastTime = 0L;

    /**
     * Dispatches tasks in taskMap whose status is STATUS_PENDING and whose condition map passes
     * checkCondition. Null entries, other statuses and failed checks are skipped.
     */
    public static void runPendingTasks() {
        IntentDispatcher dispatcher = IntentDispatcher.getInstance();

        LogUtil.writeFileLog(StringDecoder.decode("", ""), new Object[0]);
        long now;
        try {
            now = System.currentTimeMillis();

            if (IntentResolver.isQuietTime(now)) {
                LogUtil.debug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                return;
            }
            // Nothing is dispatched while the dispatcher reports itself busy, so the tasks stay
            // pending for a later call.
            if (dispatcher.isBusy()) return;

            for (Map.Entry entry : PushGlobals.taskMap.entrySet()) {
                // If one entry throws, the exception is logged and the scan moves on. The outer
                // catch handles failures outside a single entry, such as in the iteration itself.
                try {
                    entry.getKey();
                    PushTaskBean bean = (PushTaskBean) entry.getValue();
                    if (bean == null) continue;
                    if (bean.getStatus() != PushConstants.STATUS_PENDING) continue;
                    String taskId = bean.getTaskId();
                    Map conditionMap = bean.getConditionMap();
                    if (conditionMap == null) return;
                    if (!dispatcher.checkCondition(conditionMap, taskId, bean)) continue;

                    IntentDispatcher.dispatchTask(taskId, bean.getMessageId());
                } catch (Exception e1) {
                    LogUtil.logThrowable(e1);
                    LogUtil.writeFileLog(StringDecoder.decode("", "") + e1.toString(), new Object[0]);
                    continue;
                }
            }
        } catch (Exception e) {
            LogUtil.logThrowable(e);
            LogUtil.writeFileLog(ExceptionFormatter.format(e, new StringBuilder(StringDecoder.decode("", ""))), new Object[0]);
        }
    }

    public static PeriodicTaskRunner getInstance() {
        if (instance == null) {
            synchronized (PeriodicTaskRunner.class) {
                if (instance == null) {
                    instance = new PeriodicTaskRunner();
                }
            }
        }
        return instance;
    }

    // Lets a throttled run through at most once a minute.
    private static boolean allowRun() {
        long current = System.currentTimeMillis();
        long last = PushGlobals.lastCheckTime;

        if (last > 0L) {
            if (current - last > 60000L) {
                // The stamp moves only when a call is allowed, so refused calls do not push back
                // the next allowed run.
                PushGlobals.lastCheckTime = current;
                return true;
            }
            return false;
        }
        // On the first call, when lastCheckTime is not positive, the stamp is back-dated one
        // minute. Example: a first call at 1,000,000 stores 940,000 and passes. A call at
        // 1,000,500 sees 60,500 > 60,000, passes and stores 1,000,500. A call at 1,030,000 then
        // sees 29,500 and is refused.
        PushGlobals.lastCheckTime = current - 60000L;
        return true;
    }

    @Override
    public final void setLastTime(long time) {
        this.lastTime = time;
    }

    public final void runIfDue(boolean throttled) {
        // With throttled false the gate is skipped entirely, as NetworkStateTask does when quiet
        // time ends.
        if (throttled && !PeriodicTaskRunner.allowRun()) return;
        run();
    }

    @Override
    public final void run() {
        // flush runs through the Dispatcher rather than on the caller's thread, so run returns at
        // once.
        Dispatcher.getInstance().submit(new DatabaseTask() {
            @Override
            public final void execute()
                    throws Exception {
                IntentDispatcher.getInstance().flush();
            }
        }
        , false, true);
    }

    @Override
    public final boolean isDue() {
        long now = System.currentTimeMillis();
        // lastTime starts at 0, so the runner is due on the first check. After setLastTime it is
        // due only once more than 360,000 ms have passed.
        return now - this.lastTime > 360000L;
    }
}
