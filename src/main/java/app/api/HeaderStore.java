package app.api;

import android.content.Context;
import android.os.Handler;

import com.bytedance.applog.store.kv.IKVStore;

import org.json.JSONObject;

import java.util.Map;

/** The header values kept from before the engine's store moved (EventDispatcher moves them on migration). */
public class HeaderStore {
    /** The handler of the engine's thread that the store belongs to. */
    public static class Listener {
        public volatile Handler handler;

        public void attach(Handler handler) {
            this.handler = handler;
        }
    }

    public final IKVStore store;
    public final Listener listener = new Listener();

    public HeaderStore(Context context, String name) {
        store = KvStoreFactory.openPlainStore(context, name);
    }

    /** All kept values as JSON text. */
    public String snapshot() {
        Map<String, ?> all = store.getAll();
        return all == null ? "{}" : new JSONObject(all).toString();
    }

    public void remove(String key) {
        store.remove(key);
    }
}
