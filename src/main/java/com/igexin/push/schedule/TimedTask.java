/*
 * Abstract base holding a start timestamp and an interval, both in milliseconds, with execute left
 * to subclasses.
 */
package com.igexin.push.schedule;

import encoding.StringDecoder;

public abstract class TimedTask {
    private static final String logTag = StringDecoder.decode("", "");
    public long timestamp = 0L;
    public long interval = 0L;

    private void setTimestamp(long ts) {
        this.timestamp = ts;
    }

    /**
     * Strictly more than interval ms must elapse; with both fields at 0 this is true for any later
     * clock.
     */
    private boolean isTimedOut() {
        long now = System.currentTimeMillis();
        return now - this.timestamp > this.interval;
    }

    public abstract void execute();
}
