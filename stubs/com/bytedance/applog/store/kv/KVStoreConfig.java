package com.bytedance.applog.store.kv;

/** Stand-in for AppLog's store settings (not served by any registry): plain or encrypted, and the key. */
public class KVStoreConfig {
    public static final KVStoreConfig DEFAULT_CONFIG = new KVStoreConfig(false, null);

    private final boolean securityMode;
    private final String aesKey;

    public KVStoreConfig(boolean securityMode, String aesKey) {
        this.securityMode = securityMode;
        this.aesKey = aesKey;
    }

    public boolean isSecurityMode() {
        return securityMode;
    }

    public String getAesKey() {
        return aesKey;
    }
}
