package com.igexin.push.task.base;

import com.igexin.scheduler.BaseRequest;

import java.util.concurrent.TimeUnit;

/**
 * Base class for tasks that run after a delay and call {@link #execute()}
 * when they are processed.
 */
public abstract class ScheduledTask extends BaseRequest {

    /** The delay in milliseconds this task was created with. */
    public long  interval;

    /**
     * Creates a new scheduled task and sets its first delay to the given interval.
     */
    private ScheduledTask(long intervalMs) {
        super(5);
        interval = intervalMs;
        setDelay(intervalMs, TimeUnit.MILLISECONDS);
    }

    /**
     * Creates a new scheduled task.
     *
     * @param dummy unused discriminator
     */
    public ScheduledTask(long intervalMs, byte dummy) {
        this(intervalMs);
    }

    /**
     * Creates a new scheduled task with the {@code persistent} flag set.
     *
     * @param dummy unused discriminator
     */
    public ScheduledTask(long intervalMs, char dummy) {
        this(intervalMs);
        persistent = true;
    }

    /**
     * The actual task logic, called from {@link #process()}.
     */
    public abstract void execute();

    @Override
    public final void process() throws Exception {
        super.process();
        execute();
    }

    @Override
    public final void onFailure() {
    }

    @Override
    public final void onSuccess() {
    }
}
