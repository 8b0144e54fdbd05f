/*
 * Stores three JSON strings under fixed keys in one private SharedPreferences file: the daily show
 * counter, the interstitial counter and the show record. Each save records the application context
 * it was given in a static field, and each get reads through that field. As a result, every get
 * returns null until some save has run in this process.
 */
package com.kwad.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

// Keeps the interstitial counters' JSON in SharedPreferences; reads go through the context
// of the last save.
public final class CounterStore {
    private static final String PREFS = "CounterStore";
    private static final String DAILY_SHOW_COUNTER = "DailyShowCounter";
    private static final String INTERSTITIAL_COUNTER = "InterstitialCounter";
    private static final String SHOW_RECORD = "ShowRecord";
    private static Context appContext;

    private CounterStore() {
    }

    private static String get(String key) {
        Context context = appContext;
        return context == null ? null : prefs(context).getString(key, null);
    }

    private static void save(Context context, String key, String json) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following get in the same process already sees the new JSON.
        prefs(appContext).edit().putString(key, json).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getDailyShowCounterJson() {
        return get(DAILY_SHOW_COUNTER);
    }

    public static void saveDailyShowCounterJson(Context context, String json) {
        save(context, DAILY_SHOW_COUNTER, json);
    }

    public static String getInterstitialCounterJson() {
        return get(INTERSTITIAL_COUNTER);
    }

    public static void saveInterstitialCounterJson(Context context, String json) {
        save(context, INTERSTITIAL_COUNTER, json);
    }

    public static String getShowRecordJson() {
        return get(SHOW_RECORD);
    }

    public static void saveShowRecordJson(Context context, String json) {
        save(context, SHOW_RECORD, json);
    }
}
