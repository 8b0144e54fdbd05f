/*
 * Hands back a device id kept in one plain store, shared through a process-wide instance, or else
 * asks the given provider and keeps what it returns.
 */
package app.api;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.applog.store.kv.IKVStore;

/** Device ids read once and kept: a kept value is handed back, else it is read and kept. */
public class DeviceIdentityHelper {
    public interface ValueProvider {
        String provide() throws Exception;
    }

    /**
     * Volatile, so the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile DeviceIdentityHelper instance;

    public final IKVStore store;

    private DeviceIdentityHelper(Context context) {
        store = KvStoreFactory.openPlainStore(context, "device_identity");
    }

    public static DeviceIdentityHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (DeviceIdentityHelper.class) {
                // Only the first call's context is used, and only its application context is kept.
                if (instance == null) instance = new DeviceIdentityHelper(context.getApplicationContext());
            }
        }
        return instance;
    }

    public String resolve(String key, ValueProvider provider) {
        String value = store.getString(key, null);
        // An empty kept value counts as missing. A throwing provider gives null, and an empty
        // answer is returned but not kept, so the next call asks again.
        if (TextUtils.isEmpty(value)) {
            try {
                value = provider.provide();
            } catch (Exception e) {
                return null;
            }
            if (!TextUtils.isEmpty(value)) store.putString(key, value);
        }
        return value;
    }
}
