/*
 * Singleton manager for the primary channel, built on XfrListManager with PushGlobals' primary
 * addresses and options and serving as the XfrListener for its own probes. ConnectionManager
 * returns it in the primary process and resets BackupChannel's sessions when switching to it.
 * onEvent records a result only for a host that has a session, then stops that probe, schedules
 * persistence and, on CONNECTED, calls activateIfPending.
 */
package com.igexin.push.connection;

import android.text.TextUtils;

import com.igexin.push.core.PushGlobals;

/**
 * 主通道管理器（单例）
 * 处理IP事件的回调和控制
 * 继承XfrListManager实现通道逻辑
 */
public final class PrimaryChannel extends XfrListManager implements XfrListener {
    /** 单例实例 */
    private static PrimaryChannel instance;

    /**
     * 私有构造函数
     * 初始化为主模式
     */
    private PrimaryChannel() {
        super(PushGlobals.primaryAddresses, PushGlobals.primaryOptions);
        // Marks the inherited state as primary; BackupChannel sets the same flag to false.
        state.primary = true;
    }

    /**
     * 获取单例实例
     * @return PrimaryChannel
     */
    public static synchronized PrimaryChannel resetToDefaults() {
        // Lazily creates the one instance under the class lock; later calls return it as is.
        if (instance == null) {
            instance = new PrimaryChannel();
        }
        return instance;
    }

    /**
     * 事件处理
     * 保存条目并停止探测，连接成功时激活
     * 
     * @param event 事件类型
     * @param entry IpCacheEntry
     */
    @Override
    public final void onEvent(int event, IpCacheEntry entry) {
        if (entry == null || TextUtils.isEmpty(entry.getHost())) {
            return;
        }
        // A host with no session in this manager means the result is discarded.
        IpProbe probe = findSession(entry.getHost());
        if (probe == null) {
            return;
        }
        // The entry is stored before stopProbe; when onEvent is called from ProbeTask, cancelling
        // interrupts the very probe thread that is reporting.
        putXfr(entry);
        probe.stopProbe();
        schedulePersist();
        // Only success activates; a FAILED entry is stored in its reset form.
        if (event == ConnectConfig.EventType.CONNECTED) {
            activateIfPending();
        }
    }

    /**
     * 重置
     * 主通道无额外逻辑
     */
    @Override
    public final void onReset() {
    }

    /**
     * 获取模式
     * @return PRIMARY
     */
    @Override
    public final int getMode() {
        return ConnectConfig.ChannelType.PRIMARY;
    }

    /**
     * 获取监听器
     * @return 本实例
     */
    @Override
    public final XfrListener getListener() {
        return this;
    }
}
