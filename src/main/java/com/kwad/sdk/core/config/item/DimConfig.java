/*
 * Boolean config item, loaded by ConfigManager.loadConfig.
 */
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

// A boolean SDK config value.
public class DimConfig extends ConfigItem<Boolean> {
    public DimConfig(String key, boolean defaultValue) {
        super(key, defaultValue);
    }

    @Override
    public void readFrom(JSONObject config) {
        // Accepts true or false, or the strings "true" and "false" in any case; anything else, a
        // missing key or a null config gives the default.
        setValue(config == null ? getDefault() : config.optBoolean(getKey(), getDefault()));
    }
}
