/*
 * Resolves download configuration by layering a task's own JSON settings over the global settings
 * JSON from DownloadRuntime. Per-task instances are built from the settings string in a
 * DownloadInfo or from a JSONObject passed in. They are found again through a one-entry fast path,
 * lastSettings, and then a lock-guarded BoundedLruMap keyed by download id. Numeric, string and
 * JSON getters prefer rawSettings and fall back to the global JSON, while boolean getters consult
 * a task sub-object and then the static local overrides. A key whose flag is 1 in globalSettings
 * always bypasses the task value.
 */
package com.ss.android.socialbase.downloader.settings;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.DownloadRuntime;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.util.BoundedLruMap;

import text.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DownloadSettings {

    /**
     * When true, every lookup path returns defaultSettings, so task JSON is ignored entirely.
     */
    private static boolean settingsDisabled = false;
    /**
     * Built with null JSON, so taskSettings and taskEnabled stay null and each getter goes
     * straight to the global values. Building it does not read globalSettings, which is still
     * unset at this point of static initialization.
     */
    private static final DownloadSettings defaultSettings = new DownloadSettings(null);

    /**
     * Fallback for getBooleanOrDefault when the task sub-object lacks the requested key; null
     * means there is no fallback.
     */
    private final Boolean taskEnabled;
    private static Boolean overrideEnabled;
    private static JSONObject globalSettings;
    private static JSONObject localOverrides;
    static {
        loadGlobalSettings();
    }

    private DownloadSettings(JSONObject json) {
        this.rawSettings = json;
        Boolean tEn = null;
        JSONObject sets = null;
        // The task sub-object and its enabled flag are dropped when a global flag for their key is
        // 1, which leaves boolean lookups to the local overrides.
        if (json != null && !isGloballyDisabled(StringDecoder.decode("", "")) ) {
            sets = json.optJSONObject(StringDecoder.decode("", ""));
            if (sets != null && sets.has(StringDecoder.decode("", "")) && !isGloballyDisabled(StringDecoder.decode("", ""))) {
                tEn = sets.optInt(StringDecoder.decode("", ""), 0) == 1;
            }
        }
        this.taskSettings = sets;
        this.taskEnabled = tEn;
    }

    private final JSONObject taskSettings;
    private final JSONObject rawSettings;
    private int downloadId;

    /**
     * Public so it can be called again to reload. Getters read globalSettings and localOverrides
     * on each call, so cached instances see a reload, but their taskSettings and taskEnabled were
     * fixed at construction. Values stored by putBooleanOverride are lost, because localOverrides
     * is replaced.
     */
    public static void loadGlobalSettings() {
        JSONObject all = DownloadRuntime.getSettingsJson();

        settingsDisabled = all.optInt(StringDecoder.decode("", ""), 0) == 1;
        globalSettings = all.optJSONObject(StringDecoder.decode("", ""));

        JSONObject overrides = all.optJSONObject(StringDecoder.decode("", ""));
        Boolean oFn = null;
        if (overrides != null && overrides.has(StringDecoder.decode("", ""))) {
            oFn = overrides.optInt(StringDecoder.decode("", ""), 0) == 1;
        }
        localOverrides = overrides;
        overrideEnabled = oFn;
    }

    @NonNull
    public static JSONObject getGlobalSettings() {
        return DownloadRuntime.getSettingsJson();
    }

    /**
     * Only an int value of 1 counts: a missing key, any other number, or a null globalSettings all
     * give false.
     */
    public static boolean isGloballyDisabled(String key) {
        JSONObject gs = globalSettings;
        return gs != null && gs.optInt(key, 0) == 1;
    }

    @NonNull
    public static DownloadSettings getDefault() {
        return defaultSettings;
    }

    @NonNull
    public static DownloadSettings getById(int downloadId) {
        return resolve(downloadId, null);
    }

    @NonNull
    public static DownloadSettings getByInfo(DownloadInfo info) {
        if (info == null) {
            return defaultSettings;
        }

        return resolve(info.getId(), info);
    }


    private static final BoundedLruMap<Integer, DownloadSettings> settingsCache = new BoundedLruMap<>(16, 16);
    // Most recently resolved settings, checked before the cache.
    private static DownloadSettings lastSettings;

    /**
     * Tries the fast path, then the cache, then construction. The result is stored under the id
     * and becomes the new fast path, so repeated calls for one id skip the lock.
     */
    private static DownloadSettings resolve(int downloadId, DownloadInfo info) {
        DownloadSettings last = lastSettings;
        if (last != null && last.downloadId == downloadId) {
            return last;
        }

        DownloadSettings cached;
        synchronized (settingsCache) {
            cached = settingsCache.get(downloadId);
        }
        if (cached == null) {
            cached = info == null ? resolveById(downloadId) : createFromInfo(info);
            synchronized (settingsCache) {
                settingsCache.put(downloadId, cached);
            }
        }
        // The id is written onto the instance because the fast-path check compares against it.
        cached.downloadId = downloadId;
        lastSettings = cached;
        return cached;
    }

    /**
     * Returns the defaults when settings are disabled, when there is no app context, or when
     * Downloader has no info for the id.
     */
    private static DownloadSettings resolveById(int downloadId) {
        if (settingsDisabled) {
            return defaultSettings;
        }

        Context context = DownloadRuntime.getAppContext();
        if (context != null) {
            DownloadInfo info = Downloader.getInstance(context).getDownloadInfo(downloadId);
            if (info != null) {
                return createFromInfo(info);
            }
        }

        return defaultSettings;
    }

    private static DownloadSettings createFromInfo(DownloadInfo info) {
        if (settingsDisabled) {
            return defaultSettings;
        }

        // An empty settings string and malformed JSON both yield defaultSettings; parse errors are
        // only printed.
        try {
            String settingsStr = info.getDownloadSettingString();
            if (!TextUtils.isEmpty(settingsStr)) {
                JSONObject json = new JSONObject(settingsStr);
                return new DownloadSettings(json);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return defaultSettings;
    }

    @NonNull
    public static DownloadSettings getByJson(JSONObject settings) {
        // Matching is by object identity, not content: two equal JSONObject instances get separate
        // DownloadSettings, and a new wrapper made here is not put into the cache.
        if (settings == null || settings == getGlobalSettings() || settingsDisabled) {
            return defaultSettings;
        }

        DownloadSettings last = lastSettings;
        if (last != null && last.rawSettings == settings) {
            return last;
        }

        DownloadSettings result;
        synchronized (settingsCache) {
            for (DownloadSettings s : settingsCache.values()) {
                if (s.rawSettings == settings) {
                    result = lastSettings = s;
                    return result;
                }
            }
        }

        result = new DownloadSettings(settings);
        lastSettings = result;
        return result;
    }

    /**
     * Finds or creates the wrapper for this exact JSONObject, stamps it with downloadId, caches it
     * under that id and makes it the fast path. A later getById(downloadId) then returns it
     * without reading DownloadInfo.
     */
    public static void bindToDownload(int downloadId, JSONObject settings) {
        if (settings == null || settings == getGlobalSettings() || settingsDisabled) {
            return;
        }

        synchronized (settingsCache) {
            DownloadSettings last = lastSettings;
            if (last != null && last.rawSettings == settings) {
                last.downloadId = downloadId;
            } else {
                DownloadSettings existing = null;
                for (DownloadSettings s : settingsCache.values()) {
                    if (s.rawSettings == settings) {
                        s.downloadId = downloadId;
                        existing = s;
                        break;
                    }
                }
                if (existing == null) {
                    existing = new DownloadSettings(settings);
                    existing.downloadId = downloadId;
                }
                lastSettings = existing;
                last = existing;
            }
            // Runs in both branches; when the fast path already wrapped this object, it is stored
            // under the new id too.
            settingsCache.put(downloadId, last);
        }
    }



    /**
     * Values are stored as 1 or 0 to match the == 1 test in getBooleanOrDefault. A JSONException
     * from put is swallowed, and the override is then not stored.
     */
    public static void putBooleanOverride(String key, boolean value) {
        try {
            if (localOverrides == null) {
                localOverrides = new JSONObject();
            }
            localOverrides.put(key, value ? 1 : 0);
        } catch (JSONException ignored) {}
    }

    /**
     * Clears both cache levels, so the next lookup for this id rebuilds from DownloadInfo.
     */
    public static void removeCache(int downloadId) {
        final DownloadSettings last = lastSettings;
        if (last != null && last.downloadId == downloadId) {
            lastSettings = null;
        }
        synchronized (settingsCache) {
            settingsCache.remove(downloadId);
        }
    }

    public JSONObject getJsonObject(String key) {
        final JSONObject json = this.rawSettings;
        // The task value wins only if the key is present and not locked globally. For example, if
        // the task JSON has an object under key k and globalSettings has k set to 1, the global
        // object under k is returned.
        if (json != null && json.has(key) && !isGloballyDisabled(key)) {
            return json.optJSONObject(key);
        }
        return getGlobalSettings().optJSONObject(key);
    }

    public JSONArray getJsonArray(String key) {
        final JSONObject json = this.rawSettings;
        if (json != null && json.has(key) && !isGloballyDisabled(key)) {
            return json.optJSONArray(key);
        }
        return getGlobalSettings().optJSONArray(key);
    }

    /**
     * Lookup order is the task sub-object value, the task enabled flag, the local override value,
     * the override flag, then defaultValue. For example, an empty task sub-object with taskEnabled
     * true makes every key not locked globally return true.
     */
    public boolean getBooleanOrDefault(String key, boolean defaultValue) {
        final JSONObject taskJson = this.taskSettings;
        if (taskJson != null && !isGloballyDisabled(key)) {
            if (taskJson.has(key)) {
                return taskJson.optInt(key, defaultValue ? 1 : 0) == 1;
            }
            if (this.taskEnabled != null) {
                return this.taskEnabled;
            }
        }
        final JSONObject ov = localOverrides;
        if (ov != null) {
            if (ov.has(key)) {
                return ov.optInt(key, defaultValue ? 1 : 0) == 1;
            }
            if (overrideEnabled != null) {
                return overrideEnabled;
            }
        }

        return defaultValue;
    }

    public int getIntOrDefault(String key, int defaultValue) {
        final JSONObject taskJson = this.rawSettings;
        // Once the has check picks the task JSON, a non-numeric value there yields defaultValue
        // rather than falling back to the global value.
        if (taskJson != null && taskJson.has(key) && !isGloballyDisabled(key)) {
            return taskJson.optInt(key, defaultValue);
        }

        return getGlobalSettings().optInt(key, defaultValue);
    }

    public long getLongOrDefault(String key, long defaultValue) {
        final JSONObject json = this.rawSettings;
        if (json != null && json.has(key) && !isGloballyDisabled(key)) {
            return json.optLong(key, defaultValue);
        }

        return getGlobalSettings().optLong(key, defaultValue);
    }

    public double getDoubleOrDefault(String key, double defaultValue) {
        final JSONObject json = this.rawSettings;
        if (json != null && json.has(key) && !isGloballyDisabled(key)) {
            return json.optDouble(key, defaultValue);
        }

        return getGlobalSettings().optDouble(key, defaultValue);
    }

    public String getStringOrDefault(String key, String defaultValue) {
        final JSONObject json = this.rawSettings;
        if (json != null && json.has(key) && !isGloballyDisabled(key)) {
            return json.optString(key, defaultValue);
        }
        return getGlobalSettings().optString(key, defaultValue);
    }


    public boolean getBoolean(String key) {
        return getBooleanOrDefault(key, false);
    }

    /**
     * A missing key returns the empty string rather than null.
     */
    public String getString(String key) {
        return getStringOrDefault(key, "");
    }

    public int getInt(String key) {
        return getIntOrDefault(key, 0);
    }
}
