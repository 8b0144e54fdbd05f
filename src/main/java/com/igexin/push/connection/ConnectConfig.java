/*
 * Constants shared by the connection classes: the socket connect timeout used by ProbeTask, the
 * heartbeat interval and cache validity read from PushConfig2 when this class initializes (so
 * later changes to those fields are not picked up), and integer codes for channel types and probe
 * events.
 */
package com.igexin.push.connection;

import com.igexin.push.config.PushConfig2;

import decoder.StringDecoder;

/**
 * 推送连接配置常量
 * 包含频道类型、事件类型以及默认参数
 */
public final class ConnectConfig {
    /** 日志标签 */
    public static final String logTag = StringDecoder.decode("", "");

    /** 连接超时时间（毫秒） */
    public static final int connectTimeout = 2500;

    /** 默认标志 */
    public static final int defaultFlag = 1;

    /** 心跳间隔（毫秒），从PushConfig2读取 */
    public static final long heartbeatIntervalMs = PushConfig2.heartbeatInterval;

    /** 取自PushConfig2，用作缓存IP的有效时长（毫秒） */
    public static final long reconnectIntervalMs = PushConfig2.xfrCacheValidity;

    /** 频道类型常量 */
    public static final class ChannelType {
        /** 主频道 */
        public static final int PRIMARY = 1;
        /** 备用频道 */
        public static final int SECONDARY = 2;

        /**
         * Holds the codes of PRIMARY and SECONDARY in order; values() returns a clone so callers
         * cannot alter this array.
         */
        private static final int[] VALUES = {1, 2};

        private ChannelType() {}

        private static int[] values() {
            return VALUES.clone();
        }
    }

    /** 事件类型常量 */
    public static final class EventType {
        /** 连接成功 */
        public static final int CONNECTED = 1;
        /**
         * Code 2 sits between CONNECTED and FAILED; ProbeTask reports only CONNECTED and FAILED.
         */
        public static final int PENDING = 2;
        /** 失败 */
        public static final int FAILED = 3;

        /**
         * Holds the three event codes in order, handed out as a clone by values().
         */
        private static final int[] VALUES = {1, 2, 3};

        private EventType() {}

        private static int[] values() {
            return VALUES.clone();
        }
    }
}
