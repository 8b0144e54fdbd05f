package com.bytedance.applog.store.kv;

import java.util.Map;
import java.util.Set;

/** Stand-in for AppLog's key-value store interface (not served by any registry): the members the app calls. */
public interface IKVStore {
    String getString(String key, String defValue);

    IKVStore putString(String key, String value);

    boolean getBoolean(String key, boolean defValue);

    IKVStore putBoolean(String key, boolean value);

    int getInt(String key, int defValue);

    IKVStore putInt(String key, int value);

    long getLong(String key, long defValue);

    IKVStore putLong(String key, long value);

    Set<String> getStringSet(String key, Set<String> defValue);

    IKVStore putStringSet(String key, Set<String> value);

    boolean contains(String key);

    IKVStore remove(String key);

    Map<String, ?> getAll();
}
