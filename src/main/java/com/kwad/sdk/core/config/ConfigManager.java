package com.kwad.sdk.core.config;

import com.kwad.components.ad.interstitial.config.InterstitialConfig;
import com.kwad.sdk.core.config.item.ConfigItem;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// The SDK config: the registered items take their values from the loaded config JSON.
public final class ConfigManager {
    private static final List<ConfigItem<?>> ITEMS = new CopyOnWriteArrayList<>();

    public static void register(ConfigItem<?> item) {
        ITEMS.add(item);
    }

    // Loads the classes that declare config items, so that their items are registered.
    public static void initConfigList() {
        InterstitialConfig.init();
    }

    public static void loadConfig(JSONObject config) {
        initConfigList();
        for (ConfigItem<?> item : ITEMS) {
            item.readFrom(config);
        }
    }
}
