/*
 * Caches small JSON documents as strings in one SharedPreferences file: a map from keys to record
 * times, a map from keys to entry objects carrying a time field, a config object, and a single
 * string. Each update parses the stored string, changes the JSONObject and writes the whole thing
 * back. Before an insert, each map is trimmed once it reaches its size limit: entries older than
 * five days are dropped, or, if there are none, the single oldest one. Two static locks serialise
 * those read-modify-write cycles, one for the entries map and one for the timestamps map.
 */
package com.igexin.push.core.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.igexin.log.LogUtil;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PreferenceJsonCache {

  /**
   * Null when the instance was built with a null context; putEntry, hasRecord, clearEntries and
   * recordTimestamp return early in that case.
   */
  private SharedPreferences prefs;
  private static volatile PreferenceJsonCache instance = null;
  private static final String unusedKey = i4.a_2.a("", "");
  private static final String unusedKey2 = i4.a_2.a("", "");
  private static final String timestampsKey = i4.a_2.a("", "");
  private static final String lastStringKey = i4.a_2.a("", "");
  private static final String configKey = i4.a_2.a("", "");
  private static final String entriesKey = i4.a_2.a("", "");
  /**
   * Having separate locks means entry updates and timestamp updates never wait on each other.
   */
  private static final Object entriesLock = new Object();
  private static final Object timestampsLock = new Object();

  /**
   * getApplicationContext is called before anything else, so the argument must be non-null; only
   * the first caller's context is used to build the instance.
   */
  public static PreferenceJsonCache getInstance(Context paramContext) {
    Context localContext = paramContext.getApplicationContext();
    if (instance == null) {
      synchronized (PreferenceJsonCache.class) {
        if (instance == null) {
          instance = new PreferenceJsonCache(localContext);
        }
      }
    }
    return instance;
  }

  private PreferenceJsonCache(Context paramContext) {
    if (paramContext != null) {
      prefs = paramContext.getSharedPreferences(i4.a_2.a("", ""), 0);
    }
  }

  /**
   * Only String values are written; for any other type, apply commits an empty edit, and apply
   * writes to disk asynchronously.
   */
  private void putValue(String key, Object newValue) {
    SharedPreferences.Editor localEditor = prefs.edit();
    if ((newValue instanceof String)) {
      localEditor.putString(key, (String) newValue);
    }
    localEditor.apply();
  }

  /**
   * The type of the default picks the getter: only a String default causes a read, and any other
   * default comes back unchanged.
   */
  private Object getValue(String key, Object defaultValue) {
    Object localObject = defaultValue;
    if ((defaultValue instanceof String)) {
      localObject = prefs.getString(key, (String) defaultValue);
    }
    return localObject;
  }

  /**
   * Does nothing below 150 keys. A single pass tracks the oldest time and removes every key older
   * than five days; if none were removed, only the oldest key goes. With 150 recent keys, one is
   * evicted, so the caller's put brings the map back to 150.
   */
  private static void trimTimestamps(JSONObject timestamps) {
    Iterator it;
    long ts;
    try {
      if (timestamps.length() < 150) {
        return;
      }
      boolean removed = false;
      long oldestTs = Long.MAX_VALUE;
      String oldestKey = null;
      it = timestamps.keys();

      while (it.hasNext()) {
        String candidateKey = (String) it.next();
        ts = timestamps.getLong(candidateKey);
        if (oldestTs > ts) {
          oldestTs = ts;
          oldestKey = candidateKey;
        }
        // 86400000 * 5 = 432,000,000 ms, which is five days and still within int range.
        if (ts < System.currentTimeMillis() - 86400000 * 5) {
          it.remove();
          removed = true;
        }
      }

      if (!removed && oldestKey != null) {
        timestamps.remove(oldestKey);
      }

    } catch (Throwable e) {
      LogUtil.logThrowable(e);
    }
  }

  /**
   * Returns null both when nothing is stored and when the stored text is not valid JSON, so
   * callers start a fresh object in either case.
   */
  private JSONObject readTimestamps() {
    try {
      String jsonStr = (String) getValue(timestampsKey, "");
      if (!TextUtils.isEmpty(jsonStr)) {
        return new JSONObject(jsonStr);
      }
    } catch (Throwable localObject) {
      LogUtil.logThrowable(localObject);
    }
    return null;
  }

  private JSONObject readEntries() {
    JSONObject jsonObject = null;
    try {
      String jsonStr = (String) getValue(entriesKey, "");
      if (!TextUtils.isEmpty(jsonStr)) {
        jsonObject = new JSONObject(jsonStr);
        return jsonObject;
      }
    } catch (Throwable localObject) {
      LogUtil.logThrowable(localObject);
    }
    return null;
  }

  private void saveString(String value) {
    try {
      putValue(lastStringKey, value);
    } catch (Throwable localObject) {
      LogUtil.logThrowable(localObject);
    }
  }

  /**
   * Works like trimTimestamps, but starts at 20 entries and reads each time as a numeric string
   * field. A missing or non-numeric field throws, which ends the pass, and keys already removed
   * stay removed.
   */
  private static void trimOldEntries(JSONObject entries) {
    Iterator it;
    long ts;
    try {
      if (entries.length() < 20) {
        return;
      }
      boolean removed = false;
      long oldestTs = Long.MAX_VALUE;
      String oldestKey = null;
      it = entries.keys();

      while (it.hasNext()) {
        String candidateKey = (String) it.next();
        JSONObject daEntry = entries.getJSONObject(candidateKey);
        ts = Long.parseLong(daEntry.getString(i4.a_2.a("", "")));
        if (oldestTs > ts) {
          oldestTs = ts;
          oldestKey = candidateKey;
        }
        if (ts < System.currentTimeMillis() - 86400000 * 5) {
          it.remove();
          removed = true;
        }
      }

      if (!removed && oldestKey != null) {
        entries.remove(oldestKey);
      }
    } catch (Throwable e) {
      LogUtil.logThrowable(e);
    }
  }

  private String readString() {
    String jsonStr = null;
    try {
      jsonStr = (String) getValue(lastStringKey, null);
    } catch (Throwable localObject) {
      LogUtil.logThrowable(localObject);
    }
    return jsonStr;
  }

  /**
   * Filters only the returned object and never writes back: entries that lack the time field, or
   * are older than five days, are left out. Returns null when nothing is stored or parsing fails.
   */
  public final JSONObject loadValidEntries() {
    synchronized (entriesLock) {
      try {
        String jsonStr = (String) getValue(entriesKey, "");
        if (TextUtils.isEmpty(jsonStr)) {
          return null;
        }
        JSONObject entries = new JSONObject(jsonStr);
        Iterator it = entries.keys();

        while (it.hasNext()) {
          String key = (String) it.next();
          JSONObject entry = entries.getJSONObject(key);
          if (!entry.has(i4.a_2.a("", ""))
              || Long.parseLong(entry.getString(i4.a_2.a("", "")))
                  < System.currentTimeMillis() - 86400000 * 5) {
            it.remove();
          }
        }
        return entries;
      } catch (Throwable localObject) {
        LogUtil.logThrowable(localObject);
        return null;
      }
    }
  }

  /**
   * The whole read, trim, put and write cycle runs under entriesLock. Putting a key that already
   * exists overwrites its old entry.
   */
  public final void putEntry(String key, JSONObject object) {
    if ((prefs == null) || (TextUtils.isEmpty(key))) {
      return;
    }
    synchronized (entriesLock) {
      try {
        JSONObject entries = readEntries();
        if (entries == null) {
          entries = new JSONObject();
        }
        if (entries.length() > 0) {
          trimOldEntries(entries);
        }
        entries.put(key, object);
        putValue(entriesKey, entries.toString());
      } catch (Throwable e) {
        LogUtil.logThrowable(e);
      }
    }
  }

  public final void saveConfig(JSONObject jsonObject) {
    try {
      putValue(configKey, jsonObject.toString());
    } catch (Exception localException) {
      LogUtil.logThrowable(localException);
    }
  }

  /**
   * Reads the timestamps without taking timestampsLock, so it sees whatever string was last
   * applied.
   */
  public final boolean hasRecord(String recordKey) {
    if ((prefs == null) || (TextUtils.isEmpty(recordKey))) {
      return false;
    }
    try {
      JSONObject timestamps = readTimestamps();
      if (timestamps != null) {
        if (timestamps.has(recordKey)) {
          LogUtil.writeFileLog(
              i4.a_2.a("", "") + recordKey + i4.a_2.a("", ""), new Object[0]);
          return true;
        }
      }
    } catch (Throwable localObject) {
      LogUtil.logThrowable(localObject);
    }
    return false;
  }

  public final void clearEntries() {
    synchronized (entriesLock) {
      try {
        if (prefs != null) {
          // An empty string is treated as "nothing stored" by readEntries and loadValidEntries.
          putValue(entriesKey, "");
        }
      } catch (Throwable localObject) {
        LogUtil.logThrowable(localObject);
      }
    }
  }

  /**
   * Stores the current time under the key, replacing any earlier time recorded for it; the map is
   * trimmed first.
   */
  public final void recordTimestamp(String key) {
    if ((prefs == null) || (TextUtils.isEmpty(key))) {
      return;
    }
    synchronized (timestampsLock) {
      try {
        JSONObject timestamps = readTimestamps();
        if (timestamps == null) {
          timestamps = new JSONObject();
        }
        if (timestamps.length() > 0) {
          trimTimestamps(timestamps);
        }
        timestamps.put(key, System.currentTimeMillis());
        putValue(timestampsKey, timestamps.toString());
      } catch (Throwable e) {
        LogUtil.logThrowable(e);
      }
    }
  }

  /**
   * Never returns null: a missing config or invalid JSON yields an empty object.
   */
  public final JSONObject getConfig() {
    try {
      String config = String.valueOf(getValue(configKey, ""));
      if (config.isEmpty()) {
        return new JSONObject();
      }
      return new JSONObject(config);
    } catch (JSONException localJSONException) {
      LogUtil.logThrowable(localJSONException);
    }
    return new JSONObject();
  }
}
