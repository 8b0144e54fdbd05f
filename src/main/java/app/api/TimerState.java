package app.api;

import app.log.Logger2;

/** A named timer (setRecordFlag starts it, trackTimer pauses it, trackEvent ends it). */
public class TimerState {
    public final Logger2 logger;
    public final String name;
    /** When the running stretch began (elapsed real time). */
    public long value;
    public long duration;
    public boolean running;

    public TimerState(Logger2 logger, String name) {
        this.logger = logger;
        this.name = name;
    }

    public void reset(long now) {
        value = now;
        duration = 0;
        running = true;
    }

    public void stop(long now) {
        if (running) {
            duration += now - value;
            running = false;
        }
    }

    /** Counts the running stretch up to now and goes on from there. */
    public void start(long now) {
        if (running) duration += now - value;
        value = now;
        running = true;
    }
}
