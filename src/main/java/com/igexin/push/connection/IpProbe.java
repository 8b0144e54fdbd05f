/*
 * Pairs one IpCacheEntry with the listener that should receive its probe result and the Future of
 * the ProbeTask running on the shared ThreadPool executor. The listener field is guarded by the
 * XfrListener class lock, which ProbeTask also holds while reporting, so once clearListener
 * returns no further result is delivered. formatAddress turns the InetAddress of a connected
 * socket into a string of four byte values by reading private fields through reflection, and falls
 * back to getHostAddress when PushConfig2.hostAddressFallback allows it.
 */
package com.igexin.push.connection;

import android.os.Build;

import com.igexin.log.LogUtil;
import com.igexin.push.config.PushConfig2;
import com.igexin.threading.ThreadPool;

import decoder.StringDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.util.concurrent.Future;

/**
 * IP探测器
 * 异步探测IP连通性，获取延迟和实际IP地址
 * 支持格式化IPv4地址
 */
public final class IpProbe {
    private static final String TAG = StringDecoder.decode("", "");
    private static final long timeoutSeconds = 60L;

    /** IP缓存条目 */
    public IpCacheEntry entry;
    /** 探测结果监听器 */
    public XfrListener listener;
    /** 状态标志 */
    public boolean resolved;
    /** 探测Future */
    public Future<IpCacheEntry> pendingProbe;

    /**
     * 格式化InetAddress为IPv4字符串
     * 通过反射访问内部地址数据
     * 
     * @param addr InetAddress
     * @return IP字符串
     * @throws NoSuchMethodException 反射失败
     */
    public static String formatAddress(InetAddress addr) throws NoSuchMethodException {
        // On API 23 and above the address is read as a packed int through a holder object, on
        // older versions as a byte array field; any reflection error drops through to the fallback
        // below.
        try {
            Class inetClass = Class.forName(StringDecoder.decode("", ""));
            if (Build.VERSION.SDK_INT >= 23) {
                Method holderMethod = inetClass.getDeclaredMethod(StringDecoder.decode("", ""));
                holderMethod.setAccessible(true);
                Object iaHolder = holderMethod.invoke(addr);
                Field addressField = iaHolder.getClass().getDeclaredField(StringDecoder.decode("", ""));
                addressField.setAccessible(true);
                int addressInt = ((Integer) addressField.get(iaHolder)).intValue();
                StringBuilder ipBuilder = new StringBuilder();
                // Highest byte first: a packed int of 0x0A000001 yields the parts 10, 0, 0 and 1
                // in that order.
                ipBuilder.append((addressInt >>> 24) & 255);
                ipBuilder.append(StringDecoder.decode("", ""));
                ipBuilder.append((addressInt >>> 16) & 255);
                ipBuilder.append(StringDecoder.decode("", ""));
                ipBuilder.append((addressInt >>> 8) & 255);
                ipBuilder.append(StringDecoder.decode("", ""));
                ipBuilder.append(addressInt & 255);
                String ip = ipBuilder.toString();
                LogUtil.debug(TAG, StringDecoder.decode("", "").concat(String.valueOf(ip)));
                return ip;
            }
            Field addressField = inetClass.getDeclaredField(StringDecoder.decode("", ""));
            addressField.setAccessible(true);
            byte[] addrBytes = (byte[]) addressField.get(addr);
            // Appends index 3 first and index 0 last, so bytes {10, 0, 0, 1} yield the parts 1, 0,
            // 0 and 10; arrays shorter than 4 go to the fallback.
            if (addrBytes.length >= 4) {
                StringBuilder ipBuilder = new StringBuilder();
                ipBuilder.append(addrBytes[3] & 255);
                ipBuilder.append(StringDecoder.decode("", ""));
                ipBuilder.append(addrBytes[2] & 255);
                ipBuilder.append(StringDecoder.decode("", ""));
                ipBuilder.append(addrBytes[1] & 255);
                ipBuilder.append(StringDecoder.decode("", ""));
                ipBuilder.append(addrBytes[0] & 255);
                String ip = ipBuilder.toString();
                LogUtil.debug(TAG, StringDecoder.decode("", "").concat(String.valueOf(ip)));
                return ip;
            }
        } catch (Throwable e) {
        }
        // With the fallback disabled, any reflection failure becomes a NoSuchMethodException,
        // which ProbeTask catches and reports as FAILED.
        if (!PushConfig2.hostAddressFallback) {
            throw new NoSuchMethodException(StringDecoder.decode("", ""));
        }
        LogUtil.debug(TAG, StringDecoder.decode("", ""));
        return addr.getHostAddress();
    }

    /**
     * 设置缓存条目
     * @param entry IpCacheEntry
     */
    private void setEntry(IpCacheEntry entry) {
        this.entry = entry;
    }

    /**
     * 设置状态标志
     * @param resolved 状态标志
     */
    private void setResolved(boolean resolved) {
        this.resolved = resolved;
    }

    /**
     * 获取状态标志
     * @return 状态标志
     */
    private static boolean isResolved(IpProbe probe) {
        return probe.resolved;
    }

    /**
     * 获取监听器
     * @return XfrListener
     */
    private static XfrListener listenerOf(IpProbe probe) {
        return probe.listener;
    }

    /**
     * 获取条目
     * @return IpCacheEntry
     */
    private static IpCacheEntry entryOf(IpProbe probe) {
        return probe.entry;
    }

    /**
     * 获取条目（实例方法）
     * @return IpCacheEntry
     */
    private IpCacheEntry getEntry() {
        return entry;
    }

    /**
     * 获取条目描述
     * @return 描述字符串
     */
    private static String describeOf(IpProbe probe) {
        return probe.describe();
    }

    /**
     * 安排探测任务
     * 如果监听器存在，提交异步探测
     */
    private void scheduleProbe() {
        // Checks the listener and submits under the same class lock ProbeTask uses, so no probe is
        // started for a listener that has already been cleared.
        synchronized (XfrListener.class) {
            if (listener != null) {
                pendingProbe = ThreadPool.getInstance().executor.submit(new ProbeTask(this));
            }
        }
    }

    /**
     * 提交探测任务
     */
    private void submitProbe() {
        // Submits without the lock or the listener check that scheduleProbe applies.
        pendingProbe = ThreadPool.getInstance().executor.submit(new ProbeTask(this));
    }

    /**
     * 取消探测任务
     */
    private void cancelProbe() {
        try {
            // Only a task that is still queued or running is cancelled, and cancel(true)
            // interrupts it; ProbeTask checks that interrupt flag. A finished or cancelled Future
            // stays in pendingProbe.
            if (pendingProbe != null && !pendingProbe.isCancelled() && !pendingProbe.isDone()) {
                pendingProbe.cancel(true);
                pendingProbe = null;
            }
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        }
    }

    /**
     * 停止探测
     * 取消任务并写日志
     */
    public final void stopProbe() {
        // The result of this first describe call is discarded; the log line builds its own.
        describe();
        StringBuilder logBuilder = new StringBuilder(StringDecoder.decode("", ""));
        logBuilder.append(describe()).append(StringDecoder.decode("", ""));
        LogUtil.writeFileLog(logBuilder.toString(), new Object[0]);
        cancelProbe();
    }

    /**
     * 设置监听器
     * @param listener XfrListener
     */
    public final void setListener(XfrListener listener) {
        // Takes the class lock shared with ProbeTask, so the change waits for any report that is
        // in progress.
        synchronized (XfrListener.class) {
            this.listener = listener;
        }
    }

    /**
     * 清除监听器并取消探测
     */
    public final void clearListener() {
        // The listener is cleared before cancelling, so a probe that finishes meanwhile finds no
        // listener and reports nothing.
        setListener(null);
        cancelProbe();
    }

    /**
     * 获取描述字符串
     * 由主机名和IP组成
     * @return 描述
     */
    public final String describe() {
        // Requires entry to be set; with a null entry this throws NullPointerException.
        return entry.getHost() + StringDecoder.decode("", "") + entry.ip;
    }
}
