/*
 * Keeps one process-wide map from key strings to CacheEntry objects, reached through a
 * holder-class singleton. put drops special-tag keys after logging them, stamps other entries with
 * a time and replaces any earlier entry. get returns list values in a new entry around a copy, so
 * callers never hold the stored list. The ConcurrentHashMap lets put and get run from any thread
 * without locking.
 */
package com.getui.gtc.dim.cache;

import android.text.TextUtils;

import com.getui.gtc.dim.log.DimLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import strings.StringDecoder;

/**
 * 缓存池，采用哈希容器保证线程安全的前提下，确保操作时间复杂度为O(1)
 */
public final class ValueCache {

    private static final List<String> reservedKeys = Arrays.asList(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""));

    /**
     * Written only by put; this class never removes keys.
     */
    private final Map<String, com.getui.gtc.dim.cache.CacheEntry> entries = new ConcurrentHashMap<>();

    public static final class Holder {
        /**
         * Created when Holder is first initialised, which the JVM does once, thread-safely, on the
         * first getInstance call.
         */
        private static final com.getui.gtc.dim.cache.ValueCache INSTANCE = new com.getui.gtc.dim.cache.ValueCache();

        public static com.getui.gtc.dim.cache.ValueCache getInstance() {
            return INSTANCE;
        }
    }

    public static com.getui.gtc.dim.cache.ValueCache getInstance() {
        return com.getui.gtc.dim.cache.ValueCache.Holder.getInstance();
    }

    private ValueCache() {
    }

    /**
     * 添加键值对，如已存在该键则更新值
     *
     * @param key 键
     * @param value 值
     * @param updateMillis 值更新的时间戳
     */
    public void put(String key, Object value, long updateMillis) {
        // 如果为特殊标签则记录值然后退出
        if (DimPolicy.isSpecialTag(key)) {
            DimLogger.log(key + StringDecoder.decode("", "") + value);
            return;
        }

        if (!TextUtils.isEmpty(key)) {
            // 如果时间戳小于等于0则默认取当前时间
            if (updateMillis <= 0) {
                updateMillis = System.currentTimeMillis();
            }
            CacheEntry entry = new CacheEntry(value, updateMillis);

            DimLogger.log(key + StringDecoder.decode("", "") + value);
            // Replacement does not compare timestamps: the last put wins even if its updateMillis
            // is older.
            entries.put(key, entry);
        }
    }

    /**
     * 根据键获取值
     *
     * @param key 键
     * @return 值，若键为空或不存在则返回null；列表值返回其副本
     */
    public com.getui.gtc.dim.cache.CacheEntry get(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        CacheEntry entry = entries.get(key);

        if (entry != null && entry.value instanceof List) {
            List<String> source = (List<String>) entry.value;
            List<String> result = null;
            // An empty source becomes the immutable Collections.emptyList(), so adding to it
            // throws. A non-empty source becomes a mutable ArrayList copy.
            if (source.isEmpty()) {
                result = Collections.emptyList();
            } else {
                result = new ArrayList<>(source);
            }
            // The copy goes into a new entry with the original timestamp. Non-list entries are
            // returned as the stored instance itself.
            entry = new CacheEntry(result, entry.timestamp);
        }

        return entry;
    }
}
