/*
 * Watches for the moment the quiet-time window reported by IntentResolver.isQuietTime ends, and
 * then runs PeriodicTaskRunner without its throttle. Each refresh compares the state seen on the
 * previous call with the current one, so a change is noticed only when run or refreshState is
 * called. It counts as due whenever RuntimeConfig.networkType is non-zero, and it ignores
 * setLastTime.
 */
package com.igexin.push.schedule;

import com.igexin.log.LogUtil;
import com.igexin.push.config.RuntimeConfig;
import com.igexin.push.task.base.UploadTask;
import com.igexin.push.util.IntentResolver;

import encoding.StringDecoder;

public final class NetworkStateTask implements UploadTask {
    private static NetworkStateTask instance;
    private static final String tag = StringDecoder.decode("", "");
    /**
     * Seeded at construction, so the first refresh can detect an end of quiet time only if the
     * instance was created during quiet time.
     */
    private boolean lastState = IntentResolver.isQuietTime(System.currentTimeMillis());

    private NetworkStateTask() {
    }

    public static NetworkStateTask getInstance() {
        if (instance == null) {
            instance = new NetworkStateTask();
        }
        return instance;
    }

    @Override
    public final void setLastTime(long time) {
    }

    @Override
    public final void run() {
        refreshState();
    }

    // When quiet time has just ended, the pending tasks are run at once.
    public final void refreshState() {
        boolean wasQuiet = this.lastState;
        boolean isQuiet = IntentResolver.isQuietTime(System.currentTimeMillis());
        // Stored before acting so the next call compares against this reading, which makes each
        // quiet-to-active change fire once.
        this.lastState = isQuiet;
        if (wasQuiet && !isQuiet) {
            LogUtil.debug(tag, StringDecoder.decode("", ""));
            // Passing false skips allowRun, so the flush is submitted even if a throttled run
            // happened moments ago.
            PeriodicTaskRunner.getInstance().runIfDue(false);
        }
    }

    @Override
    public final boolean isDue() {
        return RuntimeConfig.networkType != 0;
    }
}
