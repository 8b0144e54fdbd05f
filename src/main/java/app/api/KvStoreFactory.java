/*
 * Opens key-value stores by name and caches each one in a static map, so a later request for the
 * same name gets the same instance. openStore picks an encrypted or a SharedPreferences-backed
 * store from the host settings' KV config. If the encrypted store cannot be opened, openStore
 * wipes the preferences file of that name and falls back to a plain store. openPlainStore always
 * builds the plain kind, with a fixed decoded appId.
 */
package app.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bytedance.applog.store.kv.IKVStore;
import com.bytedance.applog.store.kv.KVStoreConfig;

import java.util.HashMap;
import java.util.Map;

import log.LoggerFactory;
import settings.HostSettings;
import text.StringDecoder;

public class KvStoreFactory {
    /**
     * Keyed by store name alone, so the first store created for a name is returned for every later
     * request, whatever settings or appId come with it.
     */
    public static final Map<String , IKVStore> stores = new HashMap<>();

    public static IKVStore openStore(HostSettings hostSettings, Context context, String name) {
        HostSettings hostSettings2 = hostSettings;
        String appId = "";
        // With null settings, the default config and an empty appId are used.
        KVStoreConfig kVStoreConfig = KVStoreConfig.DEFAULT_CONFIG;
        if (hostSettings2 != null) {
            kVStoreConfig = hostSettings2.getKVStoreConfig();
            appId = hostSettings2.getAppId();
        } else {
            LoggerFactory.get().warn(StringDecoder.decode("", ""), "");
        }
        if (stores.containsKey(name)) {
            LoggerFactory.get().debug(StringDecoder.decode("", ""), appId, name);
            return stores.get(name);
        }
        BaseKVStore store;
        if (kVStoreConfig.isSecurityMode()) {
            String aesKey = kVStoreConfig.getAesKey();
            try {
                LoggerFactory.get().debug(StringDecoder.decode("", ""), appId, name);
                // An empty or null AES key selects the constructor without a key, and otherwise
                // the configured key is passed.
                if (TextUtils.isEmpty(aesKey)) {
                    store = new EncryptedKVStore(appId, context, name);
                } else {
                    store = new EncryptedKVStore(appId, context, name, aesKey);
                }
            } catch (Exception e) {
                // The encrypted store could not be opened: drop its old data and use a plain store
                LoggerFactory.get().error(StringDecoder.decode("", ""), e, appId, name);
                SharedPreferences preferences = HttpRequestTask.getSharedPreferences(context, name, 0);
                clearPreferences(preferences, appId);
                // The fallback is cached under the same name, so later calls return this plain
                // store and never try encryption for that name again.
                store = new SpKVStore(appId, context, name);
            }
        } else {
            LoggerFactory.get().debug(StringDecoder.decode("", ""), appId, name);
            store = new SpKVStore(appId, context, name);
        }
        stores.put(name, store);
        return store;
    }

    public static IKVStore openPlainStore(Context context, String name) {
        if (stores.containsKey(name)) {
            LoggerFactory.get().debug(StringDecoder.decode("", ""), StringDecoder.decode("", ""), name);
            return stores.get(name);
        }
        LoggerFactory.get().debug(StringDecoder.decode("", ""), StringDecoder.decode("", ""), name);
        // This appId is a fixed decoded value, not one taken from host settings.
        String appId = StringDecoder.decode("", "");
        SpKVStore store = new SpKVStore(appId, context, name);
        stores.put(name, store);
        return store;
    }

    public static void clearPreferences(SharedPreferences sharedPreferences, String appId) {
        // A null preferences object is only logged, and nothing is cleared.
        if (sharedPreferences == null) {
            LoggerFactory.get().debug(StringDecoder.decode("", ""), appId);
            return;
        }
        // Each key gets its own edit and apply, so the removals are queued asynchronously one by
        // one and each key is logged.
        for (String key : sharedPreferences.getAll().keySet()) {
            sharedPreferences.edit().remove(key).apply();
            LoggerFactory.get().debug(StringDecoder.decode("", ""), appId, key);
        }
    }
}
