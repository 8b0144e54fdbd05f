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
    /** The engine starts its work as soon as it is made (else on Api.start). */
    public boolean autoStart = true;
    /** Events are kept and not sent. */
    public boolean offlineMode;
    /** The server's block and allow lists filter the events. */
    public boolean sessionCollection = true;
    /** A new user or session asks for the stored events to go up at once. */
    public boolean requestEnabled = true;
    /** The engine's tasks may run at any time (else only while a session goes on). */
    public boolean collectionEnabled = true;
    public boolean clipboardEnabled;
    public boolean exposureEnabled;
    /** The vendor ids (OAID and the like) are read for the header. */
    public boolean vendorIds = true;
    public boolean identitySync = true;
    public boolean migrationEnabled;
    public boolean launchEnabled = true;
    public boolean debug;
    public boolean appVersionValid = true;
    public boolean flushOnConfig;
    public boolean notifyEnabled = true;
    public boolean switchEnabled;
    public boolean allowedByDefault = true;
    public boolean flagDefault = true;
    public boolean callbackEnabled;
    public boolean started = true;
    public boolean sourceFlag;
    public int payloadFlags;
    /** A custom value the header starts with (HeaderManager.applyCustomValue). */
    public String initialValue;
    public String deviceKey;
    public String primaryValue;
    public String secondaryValue;
    public String suffix = "";
    /** Ids the host sets for the device and user before the server gives them. */
    public String configDeviceId;
    public String configUserId;
    public String storedUserId;
    /** The header's info providers (by name) that are left out. */
    public java.util.Set<String> ignoredProviders = new java.util.HashSet<>();
    public IdSource source;
    public LogCallback callback;
    public Checker checker;
    /** The host's own HTTP client for the engine, instead of the engine's. */
    public app.ab.AbTestManager abSpec;
    /** The host's own payload encryption (else the engine's). */
    public app.api.Encryptor encryptor;
    /** Headers the host adds to every request: from the supplier when set, else the map. */
    public java.util.function.Supplier<java.util.Map<String, String>> headerSupplier;
    public java.util.Map<String, String> headerMap;

    /** Decides whether the events of a process other than the main one may be sent to it. */
    public interface Checker {
        boolean check(String[] events);
    }

    /** Receives the engine's log lines. */
    public interface LogCallback {
        void log(int priority, String line);
    }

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

    public String getStoreName() {
        return "engine_" + appId;
    }

    public String getAppIdFromConfig() {
        return "engine_ids_" + appId;
    }

    /** The name of the SQLite store of the events. */
    public String storageConfig() {
        return "engine_events_" + appId + ".db";
    }

    public boolean isAutoStart() {
        return autoStart;
    }

    public boolean isOfflineMode() {
        return offlineMode;
    }

    public boolean isSessionCollectionEnabled() {
        return sessionCollection;
    }

    public boolean isRequestEnabled() {
        return requestEnabled;
    }

    public boolean isAutoTrackEnabled() {
        return enableAutoTrack;
    }

    public boolean isCollectionEnabled() {
        return collectionEnabled;
    }

    public boolean isClipboardEnabled() {
        return clipboardEnabled;
    }

    public boolean isIdentitySyncEnabled() {
        return identitySync && enableDeepLink;
    }

    public boolean isMigrationEnabled() {
        return migrationEnabled;
    }

    public boolean isLaunchEnabled() {
        return launchEnabled;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isAppVersionValid() {
        return appVersionValid;
    }

    public boolean shouldFlushOnConfig() {
        return flushOnConfig;
    }

    public boolean isNotifyEnabled() {
        return notifyEnabled;
    }

    public boolean isSwitchEnabled() {
        return switchEnabled;
    }

    public boolean isAllowedByDefault() {
        return allowedByDefault;
    }

    public boolean isFlagDefault() {
        return flagDefault;
    }

    public boolean isCallbackEnabled() {
        return callbackEnabled;
    }

    public boolean isStarted() {
        return started;
    }

    public void setSourceFlag(boolean flag) {
        sourceFlag = flag;
    }

    public int getPayloadFlags() {
        return payloadFlags;
    }

    public boolean hasInitialValue() {
        return initialValue != null;
    }

    public String initialValue() {
        return initialValue;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String key) {
        deviceKey = key;
    }

    public String getPrimaryValue() {
        return primaryValue;
    }

    public String getSecondaryValue() {
        return secondaryValue;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getConfigDeviceId() {
        return configDeviceId;
    }

    public String getConfigUserId() {
        return configUserId;
    }

    public String getStoredUserId() {
        return storedUserId;
    }

    public java.util.Set<String> getIgnoredProviders() {
        return ignoredProviders;
    }

    public IdSource getSource() {
        return source;
    }

    public LogCallback getCallback() {
        return callback;
    }

    public Checker checker() {
        return checker;
    }

    public app.ab.AbTestManager getAbSpec() {
        return abSpec;
    }

    public boolean isExposureEnabled() {
        return exposureEnabled;
    }

    public app.ab.AbTestManager getAbTestManager() {
        return abSpec;
    }

    public app.api.Encryptor getEncryptor() {
        return encryptor;
    }

    public java.util.function.Supplier<java.util.Map<String, String>> headerSupplier() {
        return headerSupplier;
    }

    public java.util.Map<String, String> headerMap() {
        return headerMap;
    }
}
