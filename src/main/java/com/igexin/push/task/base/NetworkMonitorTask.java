package com.igexin.push.task.base;

import android.os.SystemClock;

import com.igexin.c.codec.Dispatcher;
import com.igexin.log.LogUtil;
import com.igexin.push.core.CacheWriter;
import com.igexin.push.core.PushGlobals;
import com.igexin.push.core.receiver.PushReceiver;
import com.igexin.push.core.storage.ConnectionManager;
import com.igexin.push.core.storage.ConnectionManager$19;
import com.igexin.push.util.IntentResolver;

import java.util.concurrent.TimeUnit;

import text.StringDecoder;

/**
 * Periodic task that checks the push state on a 3-minute interval.
 * When the network is available and the push service is ready, it counts
 * runs that follow each other within 2.5 seconds ({@code PushGlobals.failCount});
 * after more than 30 such runs within 72 seconds of the last reset
 * ({@code lastElapsed}) it disconnects and reconnects via
 * {@link com.igexin.push.core.storage.ConnectionManager}.
 *
 * <p>The shared instance is created lazily in the synchronized
 * {@link #getInstance()}.</p>
 */
public final class NetworkMonitorTask extends ScheduledTask {

    /** Unique type identifier. */
    public static final int TYPE_ID = -2147483641; // 0x80000007

    /** The shared instance. */
    private static NetworkMonitorTask instance;

    /** Timestamp (via {@code System.currentTimeMillis()}) of the last run
     *  that found the push service ready. */
    private long     lastCheck;

    /** Elapsed realtime of creation or of the last forced reconnect. */
    public long     lastElapsed;

    /** Logger tag. */
    private static final String logTag = StringDecoder.decode("", "");

    /**
     * Private constructor.  Use {@link #getInstance()} to obtain the
     * shared instance.
     */
    private NetworkMonitorTask() {
        super(180000, (byte) 0);
        this.lastElapsed = SystemClock.elapsedRealtime();
        periodic = true;
        this.lastCheck = System.currentTimeMillis();
    }

    /**
     * Setter for lastElapsed.
     */
    private void setLastElapsed(long value) {
        this.lastElapsed = value;
    }

    /**
     * Returns the shared instance, creating it on first access.
     */
    public static synchronized NetworkMonitorTask getInstance() {
        if (instance == null) {
            instance = new NetworkMonitorTask();
        }
        return instance;
    }

    /**
     * Passes the key and delay to {@code PushGlobals.saveLong} and
     * re-schedules this task to run after the specified delay.
     *
     * @param tag key passed to {@code PushGlobals.saveLong}
     * @param delayMs delay before the next execution, in milliseconds
     */
    public final void scheduleWithDelay(String tag, long delayMs) {
        PushGlobals.saveLong(tag, delayMs);
        setDelay(delayMs, TimeUnit.MILLISECONDS);
    }

    @Override
    public final int getTypeId() {
        return -2147483641; // 0x80000007
    }

    @Override
    public final void prepare() {
    }

    @Override
    public final void finish() {
        super.finish();
    }

    /**
     * Checks the push state and forces a reconnect if the task has been
     * triggered too often in a short time.
     */
    @Override
    public final void execute() {
        PushReceiver.getInstance();
        PushReceiver.initPushModules();

        boolean hasNetwork = IntentResolver.hasNetwork();
        PushGlobals.networkOk = IntentResolver.checkNetwork();

        boolean paused      = PushGlobals.paused;
        boolean initialized = PushGlobals.initialized;
        boolean registered  = PushGlobals.registered;

        StringBuilder statusBuilder = new StringBuilder(StringDecoder.decode("", ""));
        androidx.appcompat.app.c_2.a(statusBuilder, PushGlobals.networkOk, "", "");
        androidx.appcompat.app.c_2.a(statusBuilder, PushGlobals.paused, "", "");
        androidx.appcompat.app.c_2.a(statusBuilder, PushGlobals.initialized, "", "");
        LogUtil.writeFileLog(statusBuilder.append(PushGlobals.registered)
                .append(StringDecoder.decode("", "")).append(hasNetwork).toString(), new Object[0]);

        if (PushGlobals.networkOk
                && PushGlobals.initialized
                && PushGlobals.registered
                && !PushGlobals.paused
                && hasNetwork) {

            LogUtil.writeFileLog(StringDecoder.decode("", ""), new Object[0]);

            long now = System.currentTimeMillis();
            if (now - lastCheck < 2500) {
                PushGlobals.failCount++;
            }

            if (PushGlobals.failCount > 30
                    && Math.abs(SystemClock.elapsedRealtime() - lastElapsed) < 72000.0d) {
                ConnectionManager.getInstance();
                String errorInfo = PushGlobals.errorInfo;
                StringBuilder issueBuilder = new StringBuilder();
                androidx.appcompat.app.f_2.a(issueBuilder, ConnectionManager.TAG, "", "");
                LogUtil.writeFileLog(issueBuilder.append(PushGlobals.errorInfo).toString(), new Object[0]);

                PushGlobals.pendingToken = null;
                ConnectionManager.disconnect();

                ConnectionManager cm = ConnectionManager.getInstance();
                String token = PushGlobals.pendingToken;
                Dispatcher.cancelAlarm()
                        .submitRequest(new ConnectionManager$19(cm, token), false, true);
                ConnectionManager.getInstance().connect();

                PushGlobals.failCount = 0;
                NetworkMonitorTask.getInstance().lastElapsed = SystemClock.elapsedRealtime();
            }

            lastCheck = System.currentTimeMillis();
            CacheWriter.flush();
            CacheWriter.rotate();

        } else {
            LogUtil.writeFileLog(StringDecoder.decode("", ""), new Object[0]);
        }

        setDelay(180000, TimeUnit.MILLISECONDS);
    }
}
