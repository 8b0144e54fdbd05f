package app.api;

import android.os.Handler;
import android.os.Looper;

/**
 * A string store that the engine keeps ids in (the host's account data, see
 * AccountKeyValueStore); a removal is passed on to its parent store.
 */
public abstract class KeyValueStorage {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public KeyValueStorage parent;

    public abstract void put(String key, String value);

    public abstract String get(String key);

    public abstract void putArray(String key, String[] values);

    public abstract String[] getArray(String key);

    public abstract void remove(String key);
}
