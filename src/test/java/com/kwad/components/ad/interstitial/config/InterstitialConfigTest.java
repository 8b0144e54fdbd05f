/*
 * Loads JSON configs through ConfigManager and reads typed items from InterstitialConfig. The
 * first config fills the integer items; an empty one afterwards makes each item return its
 * default.
 */
package com.kwad.components.ad.interstitial.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.kwad.sdk.core.config.ConfigManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialConfigTest {

    // The keys are hidden (all empty here): a config holding the empty key sets every integer item.
    @Test
    public void itemsTakeTheLoadedConfigAndFallBackToDefaults() throws Exception {
        ConfigManager.loadConfig(new JSONObject().put("", 7));
        // Both integer items pick up 7 from the same single entry, while the boolean item still
        // reads false.
        assertEquals(7, (int) InterstitialConfig.interstitialShowLimit.getValue());
        assertEquals(7, (int) InterstitialConfig.interstitialMaxTimeout.getValue());
        assertFalse(InterstitialConfig.interstitialEnableFlag.getValue());

        // Loading an empty object replaces the earlier config, so the items fall back to their
        // defaults: 999 for the timeout and 3 for the cache days.
        ConfigManager.loadConfig(new JSONObject());
        assertEquals(999, (int) InterstitialConfig.interstitialMaxTimeout.getValue());
        assertEquals(3, (int) InterstitialConfig.interstitialCacheDays.getValue());
    }
}
