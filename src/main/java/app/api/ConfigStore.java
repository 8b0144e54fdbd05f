/*
 * Keeps this app's configuration on top of three key-value stores opened in the constructor,
 * alongside the host settings and the app config. Most getters read a store directly and fall back
 * to a default. The ignored-event set, the parsed config object and the token are loaded lazily
 * into volatile fields and then reused. applyConfig copies sampling and interval values from a
 * server body into plain fields, and publishSnapshot registers a provider that reads the store
 * each time it is called.
 */
package app.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.applog.store.kv.IKVStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import logging.TaskRunner;
import logging.provider.JsonProvider;
import settings.HostSettings;
import strings.StringDecoder;

public class ConfigStore {
    /**
     * Put into the snapshot as is; the provider reads it when called, not when registered, so
     * later additions appear.
     */
    public final Set<String> pendingKeys = new HashSet<>();
    public final IKVStore cacheStore;
    public final HostSettings hostSettings;
    public final IKVStore settingsStore;
    public final EventFilterConfig statsSink;
    public final AppConfig2 config;
    public final Context context;
    public final IKVStore store;
    public volatile JSONObject configCache;
    public volatile String cachedToken;
    /**
     * Filled by filterIgnored on first use; null means not loaded yet.
     */
    public volatile HashSet<String> filteredKeys;
    public volatile JSONObject cachedExtras;
    /**
     * Set only by applyConfig; 0 means sampling is off, and values outside 0..10000 become 0.
     */
    public int sampleRate = 0;
    /**
     * Kept in 1..27; starts at 27, and applyConfig falls back to 1 instead while sampling is on.
     */
    public int maxLevel = 27;
    /**
     * Time sampling began; stays 0 while sampling is off and is not reset by later calls that keep
     * sampling on.
     */
    public long startTime = 0;
    public int state = 0;
    /**
     * Already converted from seconds to milliseconds by applyConfig.
     */
    public long intervalMillis = 0;
    public boolean enabledFlag = false;
    public int phase = 1;
    /** The stores under the names their callers use: the host's values, the cache, the main store. */
    public final IKVStore customParams;
    public final IKVStore preferences;
    public final IKVStore kvStore;

    public ConfigStore(AppConfig2 appConfig, Context context, HostSettings hostSettings) {
        new HashSet<>();
        this.config = appConfig;
        this.context = context;
        this.hostSettings = hostSettings;
        // The main store takes its name from the host settings; the other two take names built
        // from the app config.
        this.store = KvStoreFactory.openStore(hostSettings, context, hostSettings.getStoreName());
        this.cacheStore = KvStoreFactory.openStore(hostSettings, context, PrefsHelper.getStoreName(appConfig, StringDecoder.decode("", "")));
        this.settingsStore = KvStoreFactory.openStore(hostSettings, context, PrefsHelper.getStoreName(appConfig, StringDecoder.decode("", "")));
        this.statsSink = new EventFilterConfig(this.store, appConfig.logger);
        this.customParams = settingsStore;
        this.preferences = cacheStore;
        this.kvStore = store;
    }


    /**
     * Removes ignored HistoryEntry events from the given list in place, so the list must support
     * Iterator.remove, and returns the removed ones, or null when none were removed. Other event
     * types are never touched.
     */
    public List<BaseEvent> filterIgnored(List<BaseEvent> events) {
        Iterator<BaseEvent> iterator = events.iterator();
        List<BaseEvent> rejected = null;
        while (iterator.hasNext()) {
            BaseEvent item = iterator.next();
            if (item instanceof HistoryEntry) {
                HistoryEntry event = (HistoryEntry) item;
                // The ignore set is read once, from a JSON array of names in the main store, and
                // reused by every later call.
                HashSet<String> ignored = filteredKeys;
                if (ignored == null) {
                    try {
                        final JSONArray array =
                                new JSONArray(store.getString(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                        int count = array.length();
                        ignored = new HashSet<String>();
                        for (int i = 0; i < count; i++) {
                            final String name =
                                    array.getString(i);
                            // Empty names are dropped so they can never match an event.
                            if (!TextUtils.isEmpty(name)) {
                                ignored.add(name);
                            }
                        }
                    } catch (Throwable t) {
                        config.logger.error(
                                Collections.singletonList(StringDecoder.decode("", "")),
                                StringDecoder.decode("", ""),
                                t
                        );
                        // On a read or parse failure an empty set is cached, so the store is not
                        // read again and nothing is filtered.
                        ignored = new HashSet<String>();
                    }
                }
                filteredKeys = ignored;
                if (ignored.contains(event.eventName)) {
                    iterator.remove();
                    if (rejected == null) {
                        rejected = new ArrayList<>();
                    }
                    rejected.add(item);
                }
            }
        }
        return rejected;
    }

    /**
     * Reads the sampling and interval settings from a server body, keeps each value in range, and
     * logs the result.
     */
    public void applyConfig(@NonNull JSONObject body) {
        sampleRate = body.optInt(StringDecoder.decode("", ""), 0);
        if (sampleRate < 0 || sampleRate > 10000) {
            sampleRate = 0;
        }
        // The fallback level depends on sampling: a body with rate 500 and level 40 gives
        // sampleRate 500 and maxLevel 1, while rate 0 and level 40 gives maxLevel 27.
        int defaultLevel = sampleRate > 0 ? 1 : 27;
        maxLevel = body.optInt(StringDecoder.decode("", ""), defaultLevel);
        if (maxLevel < 1 || maxLevel > 27) {
            maxLevel = defaultLevel;
        }
        // startTime is set only when sampling switches on, so a repeat body with a positive rate
        // keeps the first start time; a rate of 0 clears it and the state.
        if (sampleRate > 0 && startTime == 0) {
            startTime = System.currentTimeMillis();
            state = 1;
        } else if (sampleRate == 0) {
            startTime = 0;
            state = 0;
        }
        // The body gives seconds: 30 becomes 30000.
        intervalMillis = body.optLong(StringDecoder.decode("", ""), 0) * 1000;
        // Only an exact 1 turns the flag on; a missing key reads as 0.
        enabledFlag = body.optInt(StringDecoder.decode("", "")) == 1;
        List<String> tags = Collections.singletonList(StringDecoder.decode("", ""));
        StringBuilder builder = BuilderFactory.create(StringDecoder.decode("", ""));
        android.support.v4.media.f_2.a(builder, sampleRate, "", "");
        android.support.v4.media.f_2.a(builder, maxLevel, "", "");
        android.support.v4.media.session.b_2.a(builder, startTime, "", "");
        android.support.v4.media.f_2.a(builder, state, "", "");
        config.logger.debug(tags, builder.append(intervalMillis).toString());
    }

    /**
     * Tries the primary host value, then the secondary, then a manifest meta-data entry, taking
     * the first that is not empty.
     */
    public String resolveSetting() {
        String token = hostSettings.getPrimaryValue();
        if (TextUtils.isEmpty(token)) {
            token = hostSettings.getSecondaryValue();
        }
        if (TextUtils.isEmpty(token)) {
            try {
                // If the package lookup fails or the app has no meta-data bundle, the exception is
                // logged and the empty earlier value is returned.
                final Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
                token = metaData.getString(StringDecoder.decode("", ""));
            } catch (Throwable t) {
                config.logger.error(
                        Collections.singletonList(StringDecoder.decode("", "")),
                        StringDecoder.decode("", ""),
                        t
                );
            }
        }
        return token;
    }

    public boolean isSwitchOn() {
        if (hostSettings.isSwitchEnabled()) {
            // The host switch works as a master gate: when it is on, the stored value decides, and
            // true is used if nothing is stored.
            return store.getBoolean(StringDecoder.decode("", ""), hostSettings.isSwitchEnabled());
        }
        return false;
    }

    public boolean isAllowedByFilter() {
        // Both conditions must hold: the host default allows it and the stored filter text lacks
        // the decoded marker.
        return hostSettings.isAllowedByDefault() && !containsFilter(StringDecoder.decode("", ""));
    }

    // Publishes a snapshot of the stored settings when the runner allows it.
    public void publishSnapshot() {
        // Nothing is registered while the runner is suppressed or while the stored value is
        // missing or not positive.
        if (TaskRunner.isSuppressed() || store.getLong(StringDecoder.decode("", ""), 0) <= 0) {
            return;
        }
        TaskRunner.register(StringDecoder.decode("", ""), new JsonProvider() {
            @Override
            public Object provide() {
                final JSONObject result = new JSONObject();
                final JSONObject inner = new JSONObject();
                try {
                    result.put(StringDecoder.decode("", ""), config.appId);
                    long duration = store.getLong(StringDecoder.decode("", ""), 0);
                    // Positive durations get a unit suffix; 0 or a missing key gives a placeholder
                    // instead.
                    inner.put(StringDecoder.decode("", ""), duration > 0 ? duration + StringDecoder.decode("", "") : StringDecoder.decode("", ""));
                    duration = store.getLong(StringDecoder.decode("", ""), 0);
                    inner.put(StringDecoder.decode("", ""), duration > 0 ? duration + StringDecoder.decode("", ""): StringDecoder.decode("", ""));
                    duration = store.getLong(StringDecoder.decode("", ""), 0);
                    inner.put(StringDecoder.decode("", ""), duration > 0 ? duration + StringDecoder.decode("", ""): StringDecoder.decode("", ""));
                    inner.put(StringDecoder.decode("", ""), store.getBoolean(StringDecoder.decode("", ""), false));
                    inner.put(StringDecoder.decode("", ""), store.getBoolean(StringDecoder.decode("", ""), false));
                    inner.put(StringDecoder.decode("", ""), store.getString(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                    inner.put(StringDecoder.decode("", ""), store.getBoolean(StringDecoder.decode("", ""), false));
                    long registered = store.getLong(StringDecoder.decode("", ""), 0);
                    inner.put(StringDecoder.decode("", ""), registered > 0 ? registered + StringDecoder.decode("", "") : StringDecoder.decode("", ""));
                    inner.put(StringDecoder.decode("", ""), store.getBoolean(StringDecoder.decode("", ""), false));
                    final int offset = store.getInt(StringDecoder.decode("", ""), -1);
                    // A missing offset reads as -1 and is replaced by a placeholder before the
                    // suffix is appended.
                    inner.put(StringDecoder.decode("", ""), new StringBuilder().append(offset >= 0 ? offset : StringDecoder.decode("", "")).append(StringDecoder.decode("", "")).toString());
                    inner.put(StringDecoder.decode("", ""), store.getString(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                    inner.put(StringDecoder.decode("", ""), pendingKeys);
                    // inner is attached last, so a failure part way through leaves only the app id
                    // in the result.
                    result.put(StringDecoder.decode("", ""), inner);
                } catch (Throwable t) {
                    // return whatever was collected so far
                }

                return result;
            }
        });
    }

    /**
     * Parses the cached config once and keeps it in configCache; later calls return the same
     * object without reading the store.
     */
    public JSONObject getCachedConfig() {
        JSONObject data = configCache;
        if (data == null) {
            synchronized (this) {
                try {
                    data = new JSONObject(cacheStore.getString(StringDecoder.decode("", ""), ""));
                } catch (Throwable t) {
                    // falls back to an empty object below
                }
                // A missing value or bad JSON leaves data null, so an empty object is cached and
                // returned instead.
                if (data == null) {
                    data = new JSONObject();
                }
                configCache = data;
            }
        }
        return data;
    }

    /**
     * Accepts 50 through 9999 inclusive, so 49 and 10000 fail.
     */
    public boolean isValidSize(int size) {
        long kb = size;
        return kb >= 50 && kb <= 9999;
    }

    public final boolean isValidInterval(long interval) {
        // Both bounds are inclusive: 10000 and 300000 pass, 9999 fails.
        return interval >= 10000 && interval <= 300000;
    }

    public final boolean containsFilter(String pattern) {
        String patterns = store.getString(StringDecoder.decode("", ""), "");
        // Matches any substring of the stored text, so a pattern that is part of a longer entry
        // also counts as contained.
        return !TextUtils.isEmpty(patterns) && patterns.contains(pattern);
    }

    public String getToken() {
        String data = cachedToken;
        // Only a non-empty token stays cached; while the store holds nothing, each call reads the
        // store again.
        if (TextUtils.isEmpty(data)) {
            synchronized (this) {
                data = cacheStore.getString(StringDecoder.decode("", ""), "");
                cachedToken = data;
            }
        }
        return data;
    }

    public long getInterval() {
        // 30000 is returned when no value is stored.
        return store.getLong(StringDecoder.decode("", ""), 30000);
    }

    public String buildDescription() {
        StringBuilder builder = BuilderFactory.create(StringDecoder.decode("", ""));
        builder.append(hostSettings.getSuffix());
        return builder.toString();
    }

    public String getCacheText() {
        return cacheStore.getString(StringDecoder.decode("", ""), "");
    }

    public String getCacheTextOrNull() {
        // Same read as getCacheText except that a missing key gives null instead of an empty
        // string.
        return cacheStore.getString(StringDecoder.decode("", ""), null);
    }

    /**
     * Returns true only for mode 1; mode 0 means not resolved yet and triggers a lookup.
     */
    public boolean isPrimaryMode() {
        if (hostSettings.getMode() == 0) {
            String name = JsonUtils.currentName();
            if (!TextUtils.isEmpty(name)) {
                // A current name containing the decoded marker gives mode 2, and any other
                // non-empty name gives mode 1.
                hostSettings.setMode(name.contains(StringDecoder.decode("", "")) ? 2 : 1);
            } else {
                // With no name the mode stays 0, so the lookup is tried again on the next call.
                hostSettings.setMode(0);
            }
        }
        return hostSettings.getMode() == 1;
    }

    public boolean readFlag() {
        boolean defaultEnabled = hostSettings.isFlagDefault();
        // The host flag supplies the default when nothing is stored.
        return store.getBoolean(StringDecoder.decode("", ""), defaultEnabled);
    }

    /** Whether this is the main process, which stores and sends the events (others hand them to it). */
    public boolean ensureState() {
        return isPrimaryMode();
    }

    public boolean isLaunchTrackingEnabled() {
        return hostSettings.isLaunchEnabled();
    }

    public boolean isQueryEnabled() {
        return readFlag();
    }

    public boolean isCollectionEnabled() {
        return hostSettings.isCollectionEnabled();
    }

    /** Whether the vendor ids are read for the header. */
    public boolean hasPrivacyFlag() {
        return hostSettings.vendorIds;
    }

    public boolean needsPrivacyPrompt() {
        return hostSettings.vendorIds;
    }

    /** How long the session lasts after the last page closed. */
    public long getTimeout() {
        return getInterval();
    }

    /** A stored upload threshold is a count above 0. */
    public boolean isValidSampleRate(int count) {
        return count > 0;
    }

    public String getCacheKey() {
        // Prefixed with the app id so that each app id gets its own key.
        return "device_name_" + config.appId;
    }

    public String getOptionalId() {
        return store.getString(StringDecoder.decode("", ""), null);
    }

    public String getAppId() {
        return cacheStore.getString(StringDecoder.decode("", ""), null);
    }

    public String getDeviceIdString() {
        return cacheStore.getString(StringDecoder.decode("", ""), null);
    }

    public String getHostString() {
        return store.getString(StringDecoder.decode("", ""), null);
    }

    /** The A/B values as the server last gave them. */
    public JSONObject getJsonCache() {
        return getCachedConfig();
    }

    public void initialize() {
        publishSnapshot();
    }

    public String getStoredString() {
        return store.getString(StringDecoder.decode("", ""), "");
    }
}
