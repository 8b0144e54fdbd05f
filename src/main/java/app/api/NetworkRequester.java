package app.api;

import android.content.Context;

import com.bytedance.applog.store.kv.IKVStore;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import text.DictionaryKeysBuilder;

/**
 * The server's event list: event names, and for a name the values of its unique key. matches
 * tells whether an event passes: a block list (ContainsFilter) passes what it does not hold, an
 * allow list (StrictEventFilter) only what it holds.
 */
public abstract class NetworkRequester {
    public final HashSet<String> items;
    public final HashMap<String, HashSet<String>> params;

    public NetworkRequester(HashSet<String> items, HashMap<String, HashSet<String>> params) {
        this.items = items != null ? items : new HashSet<>();
        this.params = params != null ? params : new HashMap<>();
    }

    public abstract boolean containsItem(String value);

    public abstract boolean containsIn(HashSet<String> set, String value);

    public boolean isAllowList() {
        return false;
    }

    public boolean matches(String name, String uniqueKey) {
        if (name == null || name.isEmpty()) {
            return true;
        }
        boolean listed = containsItem(name);
        HashSet<String> values = params.get(name);
        if (!listed && values != null && uniqueKey != null) {
            listed = containsIn(values, uniqueKey);
        }
        return isAllowList() == listed;
    }

    /**
     * Keeps the server's list in the store named storeName and returns its filter; a null config
     * clears the stored list and returns null. The config holds the mode (above 0: allow list),
     * the event names and, per event name, the key values.
     */
    public static NetworkRequester create(Context context, String storeName, JSONObject config) {
        IKVStore store = KvStoreFactory.openPlainStore(context, storeName);
        for (String key : store.getAll().keySet()) {
            store.remove(key);
        }
        if (config == null) {
            return null;
        }
        int mode = config.optInt(DictionaryKeysBuilder.decode("", ""), 0);
        HashSet<String> names = new HashSet<>();
        HashMap<String, HashSet<String>> map = new HashMap<>();
        JSONArray list = config.optJSONArray(DictionaryKeysBuilder.decode("", ""));
        for (int i = 0; list != null && i < list.length(); i++) {
            names.add(list.optString(i));
        }
        JSONObject byName = config.optJSONObject(DictionaryKeysBuilder.decode("", ""));
        if (byName != null) {
            for (Iterator<String> it = byName.keys(); it.hasNext(); ) {
                String name = it.next();
                JSONArray values = byName.optJSONArray(name);
                HashSet<String> set = new HashSet<>();
                for (int i = 0; values != null && i < values.length(); i++) {
                    set.add(values.optString(i));
                }
                if (!set.isEmpty()) {
                    map.put(name, set);
                    store.putStringSet(name, set);
                }
            }
        }
        store.putInt(DictionaryKeysBuilder.decode("", ""), mode);
        store.putStringSet(DictionaryKeysBuilder.decode("", ""), names);
        return mode > 0 ? new StrictEventFilter(names, map) : new ContainsFilter(names, map);
    }
}
