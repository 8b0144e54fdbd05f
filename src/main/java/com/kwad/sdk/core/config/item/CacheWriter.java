/*
 * Integer config item, loaded by ConfigManager.loadConfig.
 */
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

// An integer SDK config value.
public class CacheWriter extends ConfigItem<Integer> {
    public CacheWriter(String key, int defaultValue) {
        super(key, defaultValue);
    }

    @Override
    public void readFrom(JSONObject config) {
        // A null config, a missing key or a non-numeric value keeps the default; the string "5"
        // reads as 5.
        setValue(config == null ? getDefault() : config.optInt(getKey(), getDefault()));
    }
}
