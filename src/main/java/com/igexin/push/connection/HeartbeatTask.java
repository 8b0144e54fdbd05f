/*
 * Looping scheduled task that checks the connection periodically. Each execute first reschedules
 * itself for ConnectConfig.heartbeatIntervalMs. Then, unless stopped, it stores the network state
 * in PushGlobals and, when the network is ready, calls ConnectionManager.connectChannel.
 * ConnectionManager submits the singleton to start it and calls stopHeartbeat on it during reset,
 * after which execute only logs.
 */
package com.igexin.push.connection;

import com.igexin.log.LogUtil;
import com.igexin.push.core.PushGlobals;
import com.igexin.push.task.base.ScheduledTask;
import com.igexin.push.util.IntentResolver;

import decoder.StringDecoder;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 心跳调度任务（单例）
 * 定期触发连接检查，间隔可配置
 * 支持停止和重新调度
 */
class HeartbeatTask extends ScheduledTask {
    private static final String TAG = new StringBuilder(StringDecoder.decode("", ""))
            .append(HeartbeatTask.class.getName())
            .toString();

    /** 唯一实例 */
    private static HeartbeatTask instance;
    /** 任务是否已停止 */
    private boolean stopped;

    /** 运行标志 */
    public static final AtomicBoolean running = new AtomicBoolean(false);

    /**
     * 执行心跳逻辑
     * 调度下一次执行，检查网络状态，触发连接
     */
    @Override
    public final void execute() {
        // The next delay is set before any checks, so the connected path and the no-network path
        // both keep this interval.
        long interval = ConnectConfig.heartbeatIntervalMs;
        setDelay(interval, TimeUnit.MILLISECONDS);

        // Once stopHeartbeat has run, any later execute only logs and returns.
        if (stopped) {
            String logTag = TAG;
            LogUtil.writeFileLog(androidx.appcompat.widget.a_2.a("", "",
                    LogBuilder.buildLog("", "", logTag, logTag)), new Object[0]);
            return;
        }

        StringBuilder logBuilder = new StringBuilder(TAG);
        logBuilder.append(StringDecoder.decode("", ""));
        // Logged in whole seconds by integer division, so for example 1500 ms shows as 1.
        logBuilder.append(interval / 1000);
        logBuilder.append(StringDecoder.decode("", ""));
        LogUtil.writeFileLog(logBuilder.toString(), new Object[0]);

        // The network state is written to the global on every run, so readers of
        // PushGlobals.networkAvailable see the result of the latest heartbeat.
        PushGlobals.networkAvailable = IntentResolver.isNetworkReady();
        if (PushGlobals.networkAvailable) {
            ConnectionManager.getInstance().connectChannel();
        } else {
            logBuilder = android.support.v4.media.e.a(TAG);
            logBuilder.append(StringDecoder.decode("", ""));
            logBuilder.append(interval / 1000);
            logBuilder.append(StringDecoder.decode("", ""));
            LogUtil.writeFileLog(logBuilder.toString(), new Object[0]);
        }
    }

    /**
     * 私有构造函数，启用循环执行
     */
    private HeartbeatTask() {
        // Looping is switched on here, and only stopHeartbeat switches it off; nothing in this
        // class sets stopped back to false.
        super(10L, (byte) 0);
        looping = true;
    }

    /**
     * 在指定延迟后调度
     * @param delayMs 延迟毫秒
     */
    private void scheduleAfter(long delayMs) {
        setDelay(delayMs, TimeUnit.MILLISECONDS);
    }

    /**
     * 获取单例实例
     * @return HeartbeatTask
     */
    public static synchronized HeartbeatTask getInstance() {
        if (instance == null) {
            instance = new HeartbeatTask();
        }
        return instance;
    }

    /**
     * 获取任务ID
     * @return 20150607
     */
    @Override
    public final int getTaskId() {
        // Fixed task identifier, returned unchanged on every call.
        return 20150607;
    }

    /**
     * 停止心跳
     * 标记完成，停止调度
     */
    public final void stopHeartbeat() {
        // Clears looping and sets stopped before cancelling, so an execute that still runs
        // afterwards returns at the stopped check.
        looping = false;
        stopped = true;
        cancel();
    }
}
