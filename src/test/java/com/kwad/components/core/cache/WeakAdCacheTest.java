/*
 * Adds a provider to the shared WeakAdCache singleton and looks it up through a key source whose
 * two keys equal the template's llsid and posId. Removing by the template makes the same lookup
 * fail. Because the cache is a singleton, whatever this test adds is visible to any other code
 * using getInstance.
 */
package com.kwad.components.core.cache;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.kwad.components.core.internal.api.AdTemplateProvider;
import com.kwad.sdk.core.response.model.AdTemplate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeakAdCacheTest {

    @Test
    public void keepsAnAddedProviderUntilItsTemplateIsRemoved() {
        AdTemplate template = new AdTemplate();
        template.llsid = 42;
        template.posId = 7;
        AdTemplateProvider provider = () -> template;
        CacheKeySource source = new CacheKeySource() {
            // Primary key 42 matches llsid and secondary key 7 matches posId; contains finds the
            // provider through these two values.
            public long getPrimaryKey() { return 42; }
            public long getSecondaryKey() { return 7; }
        };
        WeakAdCache cache = WeakAdCache.getInstance();
        cache.add(provider);
        assertTrue(cache.contains(source));
        // Removal is keyed by the template itself, not by the provider that was added.
        cache.remove(template);
        assertFalse(cache.contains(source));
    }
}
