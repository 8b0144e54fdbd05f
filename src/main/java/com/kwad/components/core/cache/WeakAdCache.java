/*
 * Holds a process-wide map from string keys to weak references. add stores any object that
 * provides an ad template, keyed by the template's identifier and sub-identifier; remove drops
 * that key; contains checks a key built from a CacheKeySource's primary and secondary keys.
 * Because values are weak, an entry can read as absent once its object is collected, even while
 * the key stays in the map.
 */
package com.kwad.components.core.cache;

import androidx.annotation.NonNull;

import com.kwad.components.ad.feed.util.FeedTrace;
import com.kwad.components.core.internal.api.AdTemplateProvider;
import com.kwad.sdk.core.log.ReportLogger;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.model.AdTemplate;

import decoder.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

// Caches weak references to objects, keyed by their ad template
public class WeakAdCache {
    
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile WeakAdCache sInstance;
    private ConcurrentHashMap<String, WeakReference<Object>> cacheMap = new ConcurrentHashMap<>();
    
    private static String templateKey(AdTemplate adTemplate) {
        return AdInfoHelper.getIdentifier(adTemplate) + StringDecoder.decode("", "") + AdInfoHelper.getSubIdentifier(adTemplate);
    }
    
    private static String cacheKey(CacheKeySource cacheKeySource) {
        return cacheKeySource.getPrimaryKey() + StringDecoder.decode("", "") + cacheKeySource.getSecondaryKey();
    }

    @NonNull
    public static WeakAdCache getInstance() {
        if (sInstance == null) {
            synchronized (WeakAdCache.class) {
                if (sInstance == null) {
                    sInstance = new WeakAdCache();
                }
            }
        }
        return sInstance;
    }

    public final boolean contains(CacheKeySource cacheKeySource) {
        String key = cacheKey(cacheKeySource);
        String tag = StringDecoder.decode("", "");
        FeedTrace.logWithPrefix(new StringBuilder(StringDecoder.decode("", "")), key, tag);
        if (!cacheMap.containsKey(key)) {
            return false;
        }
        WeakReference<Object> weakReference = cacheMap.get(key);
        // A key whose object was already collected counts as absent, and its stale entry is left
        // in the map.
        boolean hasCache = weakReference != null && weakReference.get() != null;
        if (hasCache) {
            ReportLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + weakReference.get());
        }
        return hasCache;
    }
    
    public final void add(Object data) {
        // Objects that don't provide an ad template are ignored, and a later add under the same
        // key replaces the earlier reference.
        if (data instanceof AdTemplateProvider) {
            AdTemplate adTemplate = ((AdTemplateProvider) data).getAdTemplate();
            String key = templateKey(adTemplate);
            cacheMap.put(key, new WeakReference<>(data));
        }
    }
    
    public final void remove(AdTemplate adTemplate) {
        String key = templateKey(adTemplate);
        cacheMap.remove(key);
    }
    
}
