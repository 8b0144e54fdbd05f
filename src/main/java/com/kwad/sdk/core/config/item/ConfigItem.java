package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

// An SDK config value: its key in the config JSON, its default, and the value last loaded.
public abstract class ConfigItem<T> {
    private final String key;
    private final T defaultValue;
    private T value;

    protected ConfigItem(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.value = defaultValue;
        com.kwad.sdk.core.config.ConfigManager.register(this);
    }

    public String getKey() {
        return key;
    }

    public T getDefault() {
        return defaultValue;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    // Reads this item's value from a loaded config, or keeps the default when the key is absent.
    public abstract void readFrom(JSONObject config);
}
