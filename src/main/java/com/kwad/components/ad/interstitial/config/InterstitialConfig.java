/*
 * Declares the interstitial settings as public static config items, each built from a decoded key
 * and a default: eight CacheWriter items with int defaults (0, 1, 3 or 999) and one DimConfig with
 * a boolean default.
 */
package com.kwad.components.ad.interstitial.config;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.core.config.item.DimConfig;
import com.kwad.sdk.core.config.item.CacheWriter;

public final class InterstitialConfig {
    /**
     * Each key string is decoded once, when the class is initialised.
     */
    public static CacheWriter interstitialSwitch = new CacheWriter(text.StringDecoder.decode("", ""), 0);

    public static CacheWriter interstitialShowLimit = new CacheWriter(text.StringDecoder.decode("", ""), 0);

    public static CacheWriter interstitialDownloadType = new CacheWriter(text.StringDecoder.decode("", ""), 1);

    public static CacheWriter interstitialRetryCount = new CacheWriter(text.StringDecoder.decode("", ""), 0);

    public static CacheWriter interstitialMaxTimeout = new CacheWriter(text.StringDecoder.decode("", ""), 999);

    public static CacheWriter interstitialPreloadCount = new CacheWriter(text.StringDecoder.decode("", ""), 0);

    /**
     * Defaults to false; it is the only boolean item here.
     */
    public static DimConfig interstitialEnableFlag = new DimConfig(text.StringDecoder.decode("", ""), false);

    public static CacheWriter interstitialFrequency = new CacheWriter(text.StringDecoder.decode("", ""), 0);

    public static CacheWriter interstitialCacheDays = new CacheWriter(text.StringDecoder.decode("", ""), 3);

    /**
     * The annotation names initConfigList in ConfigManager as the caller of this method.
     */
    @InvokeBy(invokerClass = com.kwad.sdk.core.config.ConfigManager.class, methodId = "initConfigList")
    public static void init() {
        // Calling this loads the class and registers the config items above
    }
}
