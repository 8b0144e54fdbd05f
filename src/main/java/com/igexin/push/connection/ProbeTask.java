/*
 * Callable run on the shared ThreadPool executor for one IpProbe. It opens a TCP socket to the
 * parsed host address and the entry's port within ConnectConfig.connectTimeout, stores the elapsed
 * milliseconds and the connected address in the entry, and reports CONNECTED to the probe's
 * listener. Any exception resets the entry and reports FAILED instead. Listener reads happen under
 * the XfrListener class lock shared with IpProbe, and call returns the probe's entry, or null when
 * the second interrupt check fires.
 */
package com.igexin.push.connection;

import android.annotation.SuppressLint;

import com.igexin.c.codec.AddressParser;
import com.igexin.log.LogUtil;
import com.igexin.threading.ThreadPool;

import decoder.StringDecoder;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.Callable;

/**
 * IP探测任务
 * 尝试连接目标IP，测量延迟并通知监听器
 * 成功则更新缓存条目，失败则重置
 */
final class ProbeTask implements Callable {
    /** 关联的IpProbe */
    public final IpProbe probe;

    /**
     * 构造函数
     * @param probe IpProbe实例
     */
    public ProbeTask(IpProbe probe) {
        this.probe = probe;
    }

    /**
     * 执行探测逻辑
     * 检查中断，创建Socket连接，记录延迟
     * 
     * @return IpCacheEntry或null
     */
    @SuppressLint("NewApi")
    private IpCacheEntry runProbe() {
        // 线程状态查询，结果未使用
        Thread.currentThread().hashCode();
        ThreadPool.getInstance().executor.getActiveCount();

        // An interrupt before any work returns the entry unchanged and notifies no one.
        if (Thread.currentThread().isInterrupted()) {
            return probe.entry;
        }

        Socket socket = null;
        try {
            if (Thread.currentThread().isInterrupted()) {
                LogUtil.error(StringDecoder.decode("", ""),
                        Thread.currentThread().getName() + StringDecoder.decode("", ""));
                return null;
            }

            // The empty block only acquires and releases the shared lock, waiting for any listener
            // change in progress.
            synchronized (XfrListener.class) {
                // 无操作，仅同步检查
            }

            long startTime = System.currentTimeMillis();
            // Element 1 of the parsed host is used as the address to connect to.
            String[] addressInfo = AddressParser.parse(probe.entry.getHost());
            socket = new Socket();
            // Blocks for at most connectTimeout (2500 ms); a timeout or refusal goes to the catch
            // block below.
            socket.connect(new InetSocketAddress(addressInfo[1], probe.entry.port), ConnectConfig.connectTimeout);

            // Example: a start of 1000 and an end of 1180 store latency 180 and timestamp 1180, so
            // the entry stays valid until reconnectIntervalMs has passed after 1180.
            long endTime = System.currentTimeMillis();
            String ipAddress = IpProbe.formatAddress(socket.getInetAddress());
            StringBuilder addrBuilder = new StringBuilder(StringDecoder.decode("", ""));
            addrBuilder.append(ipAddress).append(StringDecoder.decode("", ""));
            addrBuilder.append(probe.entry.port);
            // update also zeroes the hit and fail counters, so the new address can be acquired at
            // once.
            probe.entry.update(addrBuilder.toString(), endTime - startTime, endTime);

            probe.describe();
            StringBuilder logBuilder = new StringBuilder(StringDecoder.decode("", ""));
            logBuilder.append(probe.describe()).append(StringDecoder.decode("", ""));
            logBuilder.append(probe.entry.getLatencyMs());
            LogUtil.writeFileLog(logBuilder.toString(), new Object[0]);

            synchronized (XfrListener.class) {
                // Success is reported only if the listener is still set and the thread was not
                // interrupted, for example by cancelProbe.
                if (probe.listener != null && !Thread.currentThread().isInterrupted()) {
                    probe.listener.onEvent(ConnectConfig.EventType.CONNECTED, probe.entry);
                }
            }
        } catch (Exception e) {
            LogUtil.debug(StringDecoder.decode("", ""),
                    new StringBuilder(StringDecoder.decode("", ""))
                            .append(probe.describe()).append(StringDecoder.decode("", ""))
                            .append(e.getMessage()).toString());
            synchronized (XfrListener.class) {
                if (probe.listener != null) {
                    // The entry is reset only when a listener exists; otherwise it keeps its
                    // earlier values.
                    probe.entry.reset();
                    probe.listener.onEvent(ConnectConfig.EventType.FAILED, probe.entry);
                }
            }
        } finally {
            // Closes the socket on every path, whether the probe succeeded or failed.
            if (socket != null && !socket.isClosed()) {
                try {
                    socket.close();
                } catch (Exception e) {
                    LogUtil.logThrowable(e);
                }
            }
            Thread.currentThread().hashCode();
            ThreadPool.getInstance().executor.getActiveCount();
        }
        return probe.entry;
    }

    @Override
    @SuppressLint("NewApi")
    public final Object call() throws Exception {
        // Delegates to runProbe; no exception leaves it except from the first interrupt checks or
        // the logging.
        return runProbe();
    }
}
