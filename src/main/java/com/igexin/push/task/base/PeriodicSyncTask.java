package com.igexin.push.task.base;

import com.igexin.c.codec.Dispatcher;
import com.igexin.log.LogUtil;
import com.igexin.push.channel.ChannelController;
import com.igexin.push.channel.DefaultChannelHandler;
import com.igexin.push.config.PushConfig2;
import com.igexin.push.core.PushGlobals;
import com.igexin.push.core.receiver.PushReceiver;
import com.igexin.push.util.IntentResolver;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import text.StringDecoder;

/**
 * Task created with a delay of one week ({@value WEEK_MILLIS} ms) that re-arms
 * itself with the configured interval.  When the push service is ready and the
 * network is available, it switches the channel handler to a
 * {@link DefaultChannelHandler} and triggers {@link NetworkMonitorTask} shortly.
 */
public final class PeriodicSyncTask extends ScheduledTask {

    /** One week expressed in milliseconds. */
    public static final long WEEK_MILLIS = 7L * 24L * 60L * 60L * 1000L; // 604800000

    /** Identifier returned by {@link #getTypeId()}. */
    public static final int VERSION = 20160629;

    /** Logger tag. */
    private static final String logTag = StringDecoder.decode("", "");

    /** Interval used when re-arming the task, taken from {@link PushConfig2}. */
    private long interval2 = PushConfig2.defaultInterval;

    /**
     * Whether this task has already been submitted to the dispatcher.  Uses
     * {@link AtomicBoolean} so it is submitted only once even during
     * concurrent start attempts.
     */
    private AtomicBoolean started = new AtomicBoolean(false);

    /**
     * Creates the task with a delay of one week.
     */
    public PeriodicSyncTask() {
        super(WEEK_MILLIS, (byte) 0);
        periodic = true;
    }

    /**
     * (Re-)schedules this task with the specified delay.
     *
     * @param delayMillis delay before execution
     */
    private void schedule(long delayMillis) {
        setDelay(delayMillis, TimeUnit.MILLISECONDS);
    }

    /**
     * Returns the shared instance held by {@link InstanceHolder}.
     *
     * @return the shared {@code PeriodicSyncTask}
     */
    private static PeriodicSyncTask getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public final int getTypeId() {
        return PeriodicSyncTask.VERSION;
    }

    /**
     * Submits this task to the dispatcher on the first call, then
     * (re-)schedules the next execution.
     */
    public final void start() {
        if (!started.getAndSet(true)) {
            Dispatcher.cancelAlarm().submitRequest(this, false, true);
        }
        schedule(interval2);
    }

    @Override
    public final void execute() {
        setDelay(interval2, TimeUnit.MILLISECONDS);

        if (PushGlobals.paused) {
            LogUtil.debug(logTag, StringDecoder.decode("", ""));
            PushReceiver.getInstance();
            PushReceiver.sendHeartbeat();
            return;
        }

        if (!(!PushGlobals.networkOk || !PushGlobals.initialized || !PushGlobals.registered)) {
            if (IntentResolver.hasNetwork()) {
                LogUtil.writeFileLog(StringDecoder.decode("", ""), new Object[0]);
                ChannelController channelController = ChannelController.InstanceHolder.getInstance();
                if (channelController.enabled
                        && channelController.handler != null
                        && !(channelController.handler instanceof DefaultChannelHandler)) {
                    channelController.handler = new DefaultChannelHandler();
                }
                NetworkMonitorTask.getInstance().scheduleWithDelay(logTag, 100);
            }
        }
    }

    /**
     * Re-schedules this task with a delay of one week.
     */
    public final void scheduleWeekly() {
        setDelay(WEEK_MILLIS, TimeUnit.MILLISECONDS);
    }

    /**
     * Holder of the shared instance.
     */
    public static final class InstanceHolder {
        private static final PeriodicSyncTask INSTANCE = new PeriodicSyncTask();

        private InstanceHolder() {
        }

        public static PeriodicSyncTask getInstance() {
            return INSTANCE;
        }
    }
}
