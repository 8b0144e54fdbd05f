/*
 * Provides static helpers around an IdLoader obtained from FACTORY, whose loaded id map and
 * listeners live in static IdLoader fields. start begins loading. fetchCache also begins loading
 * and, if no ids are present yet, waits on the loader's lock for a bounded time before returning
 * whatever map is there, which can still be null. setCallback fires at once when ids are already
 * loaded. Durations are measured with elapsedRealtime and logged in milliseconds.
 */
package app.api;

import android.content.Context;
import android.os.SystemClock;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.bytedance.applog.store.kv.IKVStore;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import log.LoggerFactory;
import settings.IdListener;
import text.StringDecoder;

public final class StoreHelper {

    /**
     * get hands its arguments to create, which casts the first one to Context, so any other first
     * argument throws ClassCastException.
     */
    public static LazySingleton<IdLoader> FACTORY = new LazySingleton<IdLoader>() {
        @Override
        public IdLoader create(Object[] args) {
            return new IdLoader((Context) args[0]);
        }
    };

    @WorkerThread
    public static String loadStoreData(IKVStore storage) {
        // elapsedRealtime is monotonic, so the logged cost is not skewed by wall-clock changes.
        long now = SystemClock.elapsedRealtime();
        String result = StoreReader.INSTANCE.read(storage);
        long cost = SystemClock.elapsedRealtime() - now;
        LoggerFactory.get().log(1, StringDecoder.decode("", "") + cost + StringDecoder.decode("", ""));
        return result;
    }

    @WorkerThread
    @Nullable
    public static Map fetchCache(@NonNull Context context) {
        Map<String, String> cache;
        long start = SystemClock.elapsedRealtime();
        IdLoader loader = FACTORY.get(context);
        // A disabled loader yields null without loading or waiting.
        if (!loader.enabled) {
            cache = null;
        } else {
            loader.load();
            long timeout = 100;
            LoggerFactory.get().log(1, androidx.camera.camera2.internal.l_2.a("", "", new StringBuilder(), 100L));
            // Taking the lock and releasing it at once blocks this thread until the holder lets go
            // or the timeout passes. The result only feeds the log line.
            if (IdLoader.ids == null) {
                // Wait a short time for the running load to finish
                long lockStart = SystemClock.elapsedRealtime();
                boolean isLocked = false;
                try {
                    // A null provider or any name other than the decoded one waits 100 ms. A
                    // matching provider name doubles the wait to 200 ms.
                    if (loader.provider == null || !StringDecoder.decode("", "").equalsIgnoreCase(loader.provider.getName())) {
                        isLocked = loader.lock.tryLock(timeout, TimeUnit.MILLISECONDS);
                    } else {
                        boolean isLocked2 = loader.lock.tryLock(timeout * 2, TimeUnit.MILLISECONDS);
                        isLocked = isLocked2;
                    }
                    long lockCost = SystemClock.elapsedRealtime() - lockStart;
                    LoggerFactory.get().log(1, StringDecoder.decode("", "") + isLocked
                            + StringDecoder.decode("", "") + lockCost
                            + StringDecoder.decode("", ""));
                } catch (Throwable th) {
                    // An interrupted wait or any other failure is logged, and the method still
                    // goes on to return the current ids.
                    LoggerFactory.get().logError(1, StringDecoder.decode("", ""), th);
                } finally {
                    if (isLocked) {
                        loader.lock.unlock();
                    }
                }
            }
            LoggerFactory.get().log(1, StringDecoder.decode("", ""), IdLoader.ids);
            // ids is read again after the wait, so a load that finished meanwhile is picked up. On
            // timeout it may still be null.
            cache = IdLoader.ids;
        }
        long cost = SystemClock.elapsedRealtime() - start;
        LoggerFactory.get().log(1, StringDecoder.decode("", "") + cost + StringDecoder.decode("", ""));
        return cache;
    }

    @AnyThread
    @Nullable
    public static String optStringOrNull(@Nullable JSONObject json) {
        if (json == null) {
            return null;
        }
        // optString with a null fallback returns null when the key is absent.
        return json.optString(StringDecoder.decode("", ""), null);
    }

    @AnyThread
    public static void setCallback(@Nullable ParamsCallback callback) {
        // The callback is stored before ids are checked, so it fires immediately when ids already
        // exist and otherwise only stays stored.
        IdLoader.listener = callback;
        Map<String, String> cache = IdLoader.ids;
        if (cache != null) {
            ParamsCallback listener = IdLoader.listener;
            if (listener != null) {
                listener.onResult(cache);
            }
        }
    }

    @AnyThread
    public static void setHandler(@Nullable IdListener handler) {
        IdLoader.setHandler(handler);
    }

    @AnyThread
    public static void start(@NonNull Context context) {
        LoggerFactory.get().log(1, StringDecoder.decode("", ""), new Object[0]);
        FACTORY.get(context).load();
    }

    public static void setInitListener(IdListener init) {
        IdLoader.setInitListener(init);
    }

    public static void removeInitListener(IdListener init) {
        // The listener is cleared only when the given one is the current one, so removing an old
        // listener leaves a newer one in place.
        if (IdLoader.initListener == init) {
            IdLoader.setInitListener(null);
        }
    }
}
