/*
 * Cached result of probing one host: the address string, measured latency, port and time of
 * measurement, plus hit and failure counters that control reuse. isValid treats an entry as fresh
 * when an address is set, the timestamp is within ConnectConfig.reconnectIntervalMs and no hit has
 * been counted since the last update. acquireIp hands out the address or falls back to the host
 * name; ProbeTask fills the entry through update or clears it through reset, and toJson serializes
 * it. The synchronized accessors lock the instance, but the public fields are also read and
 * written directly.
 */
package com.igexin.push.connection;

import com.igexin.log.LogUtil;

import decoder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * IP地址缓存条目
 * 存储单个IP地址的信息、延迟、有效性等
 * 支持序列化为JSON
 */
public final class IpCacheEntry {
    private static final String TAG = StringDecoder.decode("", "");

    /** IP地址 */
    public String ip;
    /** 延迟时间（毫秒） */
    public long latencyMs;
    /** 端口号 */
    public int port;
    /** 条目时间戳 */
    public long timestamp;
    /** 是否过期 */
    public boolean stale;
    private final int schemaVersion;
    /** 对应的主机名 */
    private String host;
    /** 命中次数 */
    private int hitCount;
    /** 失败次数 */
    private int failCount;

    /** 默认构造函数 */
    public IpCacheEntry() {
        // Sentinel values: Integer.MAX_VALUE latency means not measured and -1 timestamp means
        // never updated; toJson leaves out fields that still hold them.
        latencyMs = Integer.MAX_VALUE;
        timestamp = -1L;
        stale = true;
        // Both constructors set schemaVersion to 1 and it is final, so every serialized entry
        // carries 1.
        schemaVersion = 1;
    }

    /**
     * 带主机和端口的构造函数
     * 
     * @param host 主机名
     * @param port 端口号
     */
    public IpCacheEntry(String host, int port) {
        latencyMs = Integer.MAX_VALUE;
        timestamp = -1L;
        stale = true;
        schemaVersion = 1;
        this.host = host;
        this.port = port;
    }

    /**
     * 设置端口
     * @param port 端口号
     */
    private void setPort(int port) {
        this.port = port;
    }

    /**
     * 设置延迟
     * @param latencyMs 延迟毫秒
     */
    private void setLatencyMs(long latencyMs) {
        this.latencyMs = latencyMs;
    }

    /**
     * 设置时间戳
     * @param timestamp 时间戳
     */
    private void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * 设置IP
     * @param ip IP地址
     */
    private void setIp(String ip) {
        this.ip = ip;
    }

    /**
     * 设置过期标志
     * @param stale 是否过期
     */
    private void setStale(boolean stale) {
        this.stale = stale;
    }

    /**
     * 获取IP
     * @return IP地址
     */
    private String getIp() {
        return ip;
    }

    /**
     * 获取端口
     * @return 端口号
     */
    private int getPort() {
        return port;
    }

    /**
     * 清除条目数据
     */
    private void clearEntry() {
        // Clears only the address, the hit count and the stale flag; latency, timestamp and
        // failCount are kept, unlike in reset.
        ip = null;
        hitCount = 0;
        stale = true;
    }

    /**
     * 检查条目是否有效
     * 包括IP非空、时间未超时且命中次数为零
     * 
     * @return 是否有效
     */
    private boolean isValid() {
        // Example: with timestamp 1000 and reconnectIntervalMs 60000, the entry stays valid until
        // the clock passes 61000, provided hitCount is still 0.
        return ip != null
                && System.currentTimeMillis() - timestamp <= ConnectConfig.reconnectIntervalMs
                && hitCount <= 0;
    }

    /**
     * 获取主机名（线程安全）
     * @return 主机名
     */
    public final synchronized String getHost() {
        return host;
    }

    /**
     * 获取IP，同时增加命中计数
     * 无效时重置并返回主机名
     * 
     * @return IP或主机名
     */
    public final synchronized String acquireIp(boolean force) {
        // An invalid entry is cleared and the host name is returned in place of an address.
        if (!isValid()) {
            ip = null;
            hitCount = 0;
            stale = true;
            LogUtil.writeFileLog(new StringBuilder(StringDecoder.decode("", "")).append(host).toString(),
                    new Object[0]);
            // A forced fallback is counted in failCount, which shouldRetry reads and clears later.
            if (force) {
                failCount++;
            }
            return host;
        } else {
            // A forced acquire uses up the address: hitCount becomes 1, so the next isValid fails
            // and the following acquireIp falls back to the host.
            if (force) {
                hitCount++;
            }
            stale = false;
            return ip;
        }
    }

    /**
     * 设置主机名（线程安全）
     * @param host 主机名
     */
    public final synchronized void setHost(String host) {
        this.host = host;
    }

    /**
     * 更新IP、延迟和时间戳
     * 重置命中和失败计数
     * 
     * @param ip        IP地址
     * @param latencyMs 延迟毫秒
     * @param timestamp 时间戳
     */
    public final synchronized void update(String ip, long latencyMs, long timestamp) {
        // Zeroes both counters, so a freshly probed address is valid again and earlier fallbacks
        // are forgotten.
        this.ip = ip;
        this.latencyMs = latencyMs;
        this.timestamp = timestamp;
        hitCount = 0;
        failCount = 0;
        stale = false;
    }

    /**
     * 重置IP、延迟、时间戳、过期标志和命中计数
     */
    public final synchronized void reset() {
        // Leaves failCount untouched, so a failure recorded by acquireIp still affects
        // shouldRetry.
        ip = null;
        latencyMs = Integer.MAX_VALUE;
        timestamp = -1L;
        stale = true;
        hitCount = 0;
    }

    /**
     * 获取延迟毫秒
     * @return 延迟
     */
    public final synchronized long getLatencyMs() {
        return latencyMs;
    }

    /**
     * 有效时返回true，否则有失败记录时清零并返回false
     * 
     * @return 是否重试
     */
    public final synchronized boolean shouldRetry() {
        // Example: after one forced fallback failCount is 1, so the first call returns false and
        // zeroes it, and the next call returns true.
        if (isValid()) {
            return true;
        }
        if (failCount > 0) {
            failCount = 0;
            return false;
        }
        return true;
    }

    /**
     * 重置命中和失败计数
     */
    public final synchronized void resetCounters() {
        hitCount = 0;
        failCount = 0;
    }

    /**
     * 转换为JSONObject
     * 
     * @return JSONObject或null
     */
    public final JSONObject toJson() {
        // An entry without a host or an address yields null rather than a partial object.
        if (host == null || ip == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode("", ""), host);
            json.put(StringDecoder.decode("", ""), ip);
            // Latency and timestamp are written only when they differ from their sentinels.
            if (latencyMs != Integer.MAX_VALUE) {
                json.put(StringDecoder.decode("", ""), latencyMs);
            }
            json.put(StringDecoder.decode("", ""), port);
            if (timestamp != -1) {
                json.put(StringDecoder.decode("", ""), timestamp);
            }
            json.put(StringDecoder.decode("", ""), stale);
            json.put(StringDecoder.decode("", ""), schemaVersion);
            return json;
        } catch (JSONException e) {
            // A JSON error is logged and the method returns null, the same as for an incomplete
            // entry.
            LogUtil.error(TAG, e.toString());
            return null;
        }
    }
}
