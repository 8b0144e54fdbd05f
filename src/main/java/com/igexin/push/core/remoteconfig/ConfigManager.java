/*
 * Lazily created singleton that forwards every ConfigSource call to one delegate, which starts as
 * a RemoteConfigLoader. Each method copies the delegate into a local before the null check, so the
 * check and the call see the same reference. With no delegate, the fetch methods return null and
 * applyConfig and start return false.
 */
package com.igexin.push.core.remoteconfig;

import text.StringDecoder;

import java.util.Map;

public class ConfigManager implements ConfigSource {
    /**
     * Volatile is needed so the double-checked locking in getInstance never lets another thread
     * see a partly constructed object.
     */
    private static volatile ConfigManager instance;
    private ConfigSource delegate = new RemoteConfigLoader();
    private static final String TAG = StringDecoder.decode("", "");

    /**
     * Every later forwarded call goes to the new source; passing null makes all four methods fall
     * back to null or false.
     */
    private void setDelegate(ConfigSource configSource) {
        this.delegate = configSource;
    }

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        // The outer check skips locking once the instance exists, and the inner check stops two
        // racing threads from each creating one.
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }

    @Override // com.igexin.push.core.remoteconfig.ConfigSource
    public final Map<String, String> fetchConfig() {
        ConfigSource configSource = this.delegate;
        if (configSource != null) {
            return configSource.fetchConfig();
        }
        return null;
    }

    @Override // com.igexin.push.core.remoteconfig.ConfigSource
    public final boolean applyConfig(Map<String, String> map) {
        ConfigSource configSource = this.delegate;
        if (configSource != null) {
            return configSource.applyConfig(map);
        }
        return false;
    }

    @Override // com.igexin.push.core.remoteconfig.ConfigSource
    public final Map<String, String> forceFetchConfig() {
        ConfigSource configSource = this.delegate;
        if (configSource != null) {
            return configSource.forceFetchConfig();
        }
        return null;
    }

    @Override // com.igexin.push.core.remoteconfig.ConfigSource
    public final boolean start() {
        ConfigSource configSource = this.delegate;
        if (configSource != null) {
            return configSource.start();
        }
        return false;
    }
}
