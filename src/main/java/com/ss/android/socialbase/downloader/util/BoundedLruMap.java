package com.ss.android.socialbase.downloader.util;

import java.util.LinkedHashMap;
import java.util.Map;

/** A map in access order that drops its least recently used entry once it holds more than maxSize. */
public class BoundedLruMap<K, V> extends LinkedHashMap<K, V> {

    private final int maxSize;

    public BoundedLruMap() {
        this(16, 16);
    }

    public BoundedLruMap(int initialCapacity, int maxSize) {
        super(initialCapacity, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > maxSize;
    }
}
