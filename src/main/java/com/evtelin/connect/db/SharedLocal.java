/*
 * Reads and writes strings in one private SharedPreferences file, using the Context from
 * ContextLocal. That Context must be set first, or the calls throw.
 */
package com.evtelin.connect.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.evtelin.connect.cache.ContextLocal;

import text.StringDecoder;

/**
 * 投放本地缓存库
 */
public class SharedLocal {
    public static String getStr(String key) {
        // A null key returns null before the Context is touched.
        if (key == null) return null;

        SharedPreferences globalSharedPref = ContextLocal.getContext().getSharedPreferences(StringDecoder.decode("", ""),
                Context.MODE_PRIVATE);
        // An absent key yields null, which RetainExecutor treats like an empty value.
        return globalSharedPref.getString(key, null);
    }

    public static void putStr(String key, String value) {
        // A null key is dropped silently and nothing is written.
        if (key == null) return;

        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a getStr right after sees the new value.
        ContextLocal.getContext().getSharedPreferences(
                        StringDecoder.decode("", ""), Context.MODE_PRIVATE).edit()
                .putString(key, value).apply();
    }
}
