/*
 * A JSONArray whose put, getString, remove and toString are synchronized on the instance. It adds
 * bulk removal from the front and a prefix search. Methods it does not override, such as length(),
 * keep the base class's unsynchronized behavior.
 */
package com.http.client;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;

public class ThreadSafeJsonArray extends JSONArray {
    public ThreadSafeJsonArray() {
        super();
    }

    public ThreadSafeJsonArray(String json) throws JSONException {
        super(json);
    }

    @Override
    public synchronized JSONArray put(boolean value) {
        return super.put(value);
    }

    @Override
    public synchronized JSONArray put(Object value) {
        return super.put(value);
    }

    @Override
    public synchronized JSONArray put(int index, Object value) throws JSONException {
        return super.put(index, value);
    }

    @Override
    public synchronized String getString(int index) throws JSONException {
        return super.getString(index);
    }

    @Override
    public synchronized Object remove(int index) {
        return super.remove(index);
    }

    /**
     * Removes the head element num times and logs each step. The instance lock is held for the
     * whole call, so no other synchronized call sees a partly trimmed array.
     */
    public synchronized void removeFirst(int num) {
        for (int i = 0; i < num; i++) {
            super.remove(0);
            DebugLog.logWarn(StringCipher.Decoder.decode("", "") + i);
        }
    }

    @Override
    public synchronized String toString() {
        return super.toString();
    }

    /**
     * Returns the index of the first element whose string starts with prefix. A null or empty
     * prefix, or no match, gives -1. The whole scan runs under the lock, so synchronized puts
     * cannot change the array mid-search. The inner block re-enters the same lock.
     */
    public int indexOfPrefix(String prefix) throws JSONException {
        synchronized (this) {
            if (TextUtils.isEmpty(prefix)) return -1;

            for (int i = 0; i < length(); i++) {
                String item;
                synchronized (this) {
                    item = super.getString(i);
                }
                if (item.startsWith(prefix)) return i;
            }
            return -1;
        }
    }
}
