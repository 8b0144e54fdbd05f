package settings;

import com.bytedance.applog.store.kv.KVStoreConfig;

/**
 * What the host app sets before it starts the analytics engine (HostAgent.init): its app id and
 * channel, the switches it turns on, and the server addresses (appConfigRecord).
 */
public class HostSettings {
    public final String appId;
    public final String channel;
    /** 0: not decided yet; 1 and 2 as ConfigStore decides from the process. */
    public int mode;
    public boolean enableLog;
    public boolean enableAutoTrack;
    public boolean enableDeepLink;
    public boolean enableRetry;
    /** The server addresses; null takes the default ones. */
    public ConfigSpec appConfigRecord;
    /** How the engine's key-value stores are kept: plain, or encrypted with an AES key. */
    public KVStoreConfig kvStoreConfig = KVStoreConfig.DEFAULT_CONFIG;

    public HostSettings(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public String getAppId() {
        return appId;
    }

    public String getChannel() {
        return channel;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public boolean isLogEnabled() {
        return enableLog;
    }

    public boolean isRetryEnabled() {
        return enableRetry;
    }

    public KVStoreConfig getKVStoreConfig() {
        return kvStoreConfig;
    }
}
