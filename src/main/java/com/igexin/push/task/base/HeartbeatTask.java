package com.igexin.push.task.base;

import com.igexin.log.LogUtil;
import com.igexin.push.core.PushGlobals;
import com.igexin.push.core.TaskScheduler;
import com.igexin.push.core.receiver.PushReceiver;

import java.util.concurrent.TimeUnit;

import text.StringDecoder;

/**
 * Periodic heartbeat task.
 *
 * <p>On each execution the task:</p>
 * <ol>
 *   <li>Calls {@link PushReceiver#initPushModules()}.</li>
 *   <li>Records the heartbeat timestamp into {@code PushGlobals.lastHeartbeatTime}.</li>
 *   <li>If the push service is paused, calls {@link PushReceiver#sendHeartbeat()}
 *       and stops there.</li>
 *   <li>Otherwise re-schedules itself for the next interval via {@link #scheduleNext()}.</li>
 * </ol>
 *
 * <p>A shared instance is created lazily via {@link #getInstance()}.</p>
 */
public final class HeartbeatTask extends ScheduledTask {

    /** Decoded string; not read in this class. */
    private static final String logTag = StringDecoder.decode("", "");

    /** Unique type identifier for this task. */
    public static final int TYPE_ID = -2147483642; // 0x80000006

    /**
     * The single shared instance of this task.
     */
    private static HeartbeatTask instance;

    /**
     * Creates the task with the interval from {@code com.igexin.push.core.TaskScheduler}.
     * {@link #getInstance()} returns the shared instance.
     */
    public HeartbeatTask() {
        super(TaskScheduler.getInstance().getInterval(), (byte) 0);
        periodic = true;
    }

    /**
     * Returns the shared instance, creating it on first access.
     */
    public static HeartbeatTask getInstance() {
        if (instance == null) {
            instance = new HeartbeatTask();
        }
        return instance;
    }

    private static void doNothing() {
    }

    @Override
    public final int getTypeId() {
        return -2147483642; // 0x80000006
    }

    @Override
    public final void prepare() {
    }

    @Override
    public final void execute() {
        PushReceiver.getInstance();
        PushReceiver.initPushModules();
        PushGlobals.lastHeartbeatTime = System.currentTimeMillis();

        if (PushGlobals.paused) {
            long now = System.currentTimeMillis();
            LogUtil.writeFileLog(StringDecoder.decode("", ""), new Object[0]);
            PushReceiver.getInstance();
            PushReceiver.sendHeartbeat();
        } else {
            LogUtil.writeFileLog(StringDecoder.decode("", ""), new Object[0]);
            scheduleNext();
        }
    }

    /**
     * Re-schedules this task for the next heartbeat interval.
     */
    public final void scheduleNext() {
        setDelay(TaskScheduler.getInstance().getInterval(), TimeUnit.MILLISECONDS);
    }

    @Override
    public final void finish() {
        super.finish();
        if (!cancelled) {
            scheduleNext();
        }
    }
}
