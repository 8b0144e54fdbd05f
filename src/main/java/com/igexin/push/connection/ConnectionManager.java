/*
 * Picks the channel manager for the current process and drives it: PrimaryChannel in the primary
 * process, BackupChannel otherwise. The heartbeat calls connectChannel, which asks the active
 * channel to check expiry, and resetConnections clears stored data and restarts sessions. The
 * static currentChannel remembers the type last returned; getActiveChannel compares against it and
 * resets the other channel's sessions when the type changes. Every public operation except
 * getStatus first checks SDKUrlConfig.hasMultipleXfr().
 */
package com.igexin.push.connection;

import com.igexin.c.codec.Dispatcher;
import com.igexin.log.LogUtil;
import com.igexin.push.config.SDKUrlConfig;
import com.igexin.push.util.IntentResolver;

import decoder.StringDecoder;

/**
 * 连接管理器
 * 管理主频道和备用频道的连接状态，根据进程选择通道
 */
public class ConnectionManager {
    private static final String TAG = new StringBuilder(StringDecoder.decode("", ""))
            .append(ConnectionManager.class.getName())
            .toString();

    /** 当前通道类型标识 */
    private static int currentChannel;
    private static ConnectionManager instance;

    /**
     * 提交心跳任务
     * 不支持多传输地址时只写日志
     */
    public static void startHeartbeat() {
        // Without multiple transfer addresses the heartbeat is not submitted; only a log line is
        // written.
        if (!SDKUrlConfig.hasMultipleXfr()) {
            LogUtil.writeFileLog(android.support.v4.media.d.a(new StringBuilder(), TAG, "", ""), new Object[0]);
            return;
        }
        // Submits the shared HeartbeatTask singleton, so repeated calls pass the same task object
        // to the dispatcher.
        Dispatcher.cancelAlarm().submitTask(HeartbeatTask.getInstance(), false, true);
    }

    /**
     * 私有构造函数，根据进程初始化通道类型
     */
    private ConnectionManager() {
        // Seeds currentChannel with this process's type, so the first getActiveChannel call finds
        // no change and resets no sessions.
        currentChannel = IntentResolver.isPrimaryProcess()
                ? ConnectConfig.ChannelType.PRIMARY
                : ConnectConfig.ChannelType.SECONDARY;
    }

    /**
     * 单例获取
     * 
     * @return ConnectionManager实例
     */
    public static synchronized ConnectionManager getInstance() {
        if (instance == null) {
            instance = new ConnectionManager();
        }
        return instance;
    }

    /**
     * 检查当前激活的通道
     */
    public final void connectChannel() {
        if (!SDKUrlConfig.hasMultipleXfr()) {
            return;
        }
        // Errors from the expiry check are logged and swallowed, so they do not propagate into the
        // heartbeat's execute.
        try {
            getActiveChannel().checkExpiry();
        } catch (Throwable throwable) {
            LogUtil.logThrowable(throwable);
        }
    }

    /**
     * 获取当前激活通道的状态
     * 
     * @return XfrState实例
     */
    public final XfrState getStatus() {
        // Returns the active channel's state field itself, so callers see later changes to it.
        return getActiveChannel().state;
    }

    /**
     * 重置所有连接和缓存
     * 根据是否支持多传输方式执行不同的重置逻辑
     */
    public final void resetConnections() {
        // Single-address path: stop sessions on both channels and the heartbeat, clear both lists,
        // switch both channels to single-address use, and clear what XfrListManager stored.
        if (!SDKUrlConfig.hasMultipleXfr()) {
            PrimaryChannel.resetToDefaults().resetSessions();
            BackupChannel.resetToDefaults().resetSessions();
            HeartbeatTask.getInstance().stopHeartbeat();
            try {
                BackupChannel.resetToDefaults().state.setList(null);
                PrimaryChannel.resetToDefaults().state.setList(null);
                PrimaryChannel.resetToDefaults().useSingleXfr();
                BackupChannel.resetToDefaults().useSingleXfr();
                // Only ensures the PrimaryChannel instance exists; the returned object is not
                // used.
                PrimaryChannel.resetToDefaults();
                XfrListManager.clearStored();
            } catch (Throwable throwable) {
                LogUtil.logThrowable(throwable);
            }
        } else {
            try {
                PrimaryChannel.resetToDefaults();
                XfrListManager.clearStored();
                // Multi-address path: after clearing stored data, both channels refresh, but
                // sessions are started only on the channel serving this process.
                PrimaryChannel.resetToDefaults().refresh();
                BackupChannel.resetToDefaults().refresh();
                XfrListManager activeChannel = getActiveChannel();
                if (activeChannel != null) {
                    activeChannel.startSessions();
                }
            } catch (Throwable throwable) {
                LogUtil.logThrowable(throwable);
            }
        }
    }

    /**
     * 获取当前激活的通道管理器
     * 通道类型变化时重置另一通道的会话
     * 
     * @return XfrListManager实例
     */
    public final synchronized XfrListManager getActiveChannel() {
        // Synchronized so the channel choice and the update of currentChannel happen together for
        // concurrent callers.
        XfrListManager channel;
        if (IntentResolver.isPrimaryProcess()) {
            channel = PrimaryChannel.resetToDefaults();
        } else {
            channel = BackupChannel.resetToDefaults();
        }
        int channelType = channel.getMode();
        // Example: if currentChannel was SECONDARY and this process now yields PrimaryChannel
        // (type 1), BackupChannel's sessions are reset before currentChannel becomes PRIMARY.
        if (channelType != currentChannel) {
            XfrListManager otherChannel;
            if (channelType == ConnectConfig.ChannelType.PRIMARY) {
                otherChannel = BackupChannel.resetToDefaults();
                otherChannel.resetSessions();
            } else if (channelType == ConnectConfig.ChannelType.SECONDARY) {
                otherChannel = PrimaryChannel.resetToDefaults();
                otherChannel.resetSessions();
            }
        }
        currentChannel = channelType;
        return channel;
    }
}
