/*
 * The vendor ids are read at most once per process. load() returns at once when they are already
 * there, and otherwise posts a task to the pool that checks again under the lock, reads them,
 * publishes them in the static field and gives them to the current listener.
 */
package app.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import settings.IdListener;

/**
 * Reads the device's vendor ids once a process, on the engine's pool (ids stays null until then),
 * and hands them to the listener. Without a vendor supplier the ids are empty.
 */
public class IdLoader {
    /** A vendor's id supplier. */
    public interface Provider {
        String getName();

        Map<String, String> getIds(Context context);
    }

    /**
     * Null means not read yet; volatile so the unlocked check in load sees a value set on the pool
     * thread.
     */
    public static volatile Map<String, String> ids;
    public static volatile ParamsCallback listener;
    public static volatile IdListener handler;
    public static volatile IdListener initListener;

    public final Context context;
    public final ReentrantLock lock = new ReentrantLock();
    public final boolean enabled = true;
    public Provider provider;

    public IdLoader(Context context) {
        this.context = context;
    }

    public static void setHandler(IdListener idHandler) {
        handler = idHandler;
    }

    public static void setInitListener(IdListener init) {
        initListener = init;
    }

    public void load() {
        if (ids != null) {
            return;
        }
        ThreadPool.executor.execute(new Runnable() {
            @Override
            public void run() {
                lock.lock();
                try {
                    // Two load calls made before the first task runs both post a task; this second
                    // check under the lock keeps the read to one.
                    if (ids == null) {
                        // With no provider an empty map is stored, so ids is non-null afterwards
                        // and later loads return early.
                        Map<String, String> read = provider == null ? new HashMap<String, String>() : provider.getIds(context);
                        ids = read;
                        // The listener is read once into a local, so a change made at the same
                        // time cannot turn it null between the check and the call; the callback
                        // runs on the pool thread with the lock held.
                        ParamsCallback callback = listener;
                        if (callback != null) {
                            callback.onResult(read);
                        }
                    }
                } finally {
                    // Unlocking in finally frees the lock even when getIds throws; ids then stays
                    // null and the next load tries again.
                    lock.unlock();
                }
            }
        });
    }
}
