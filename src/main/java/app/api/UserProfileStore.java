package app.api;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import app.codec.StringDecoder;
import app.logging.Logger2;
import app.logging.LoggerFactory;

import com.bytedance.applog.store.kv.IKVStore;

import org.json.JSONObject;

/**
 * Persistence adapter for the user-level profile fields. Stores the
 * entire {@link UserProfile} as a single JSON string in a KV store.
 *
 * <p>All access is {@code @WorkerThread}: callers are responsible for moving
 * work off the main thread before invoking these methods.
 */
public final class UserProfileStore {

    public final IKVStore kvStore;

    @WorkerThread
    public UserProfileStore(Context context) {
        this.kvStore = KvStoreFactory.openPlainStore(context, StringDecoder.decode("", ""));
    }

    /**
     * Loads the persisted profile, or returns {@code null} when no profile has
     * been saved or the saved one cannot be parsed.
     */
    @Nullable
    @WorkerThread
    public UserProfile loadProfile() {
        String raw = kvStore.getString(StringDecoder.decode("", ""), "");
        if (TextUtils.isEmpty(raw)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(raw);
            return new UserProfile(
                    json.optString(StringDecoder.decode("", ""), null),
                    json.optString(StringDecoder.decode("", ""), null),
                    json.has(StringDecoder.decode("", "")) ? json.optBoolean(StringDecoder.decode("", "")) : null,
                    json.has(StringDecoder.decode("", "")) ? json.optLong(StringDecoder.decode("", ""), -1) : null,
                    json.has(StringDecoder.decode("", "")) ? json.optLong(StringDecoder.decode("", ""), -1) : null,
                    json.has(StringDecoder.decode("", "")) ? json.optInt(StringDecoder.decode("", ""), -1) : null,
                    json.has(StringDecoder.decode("", "")) ? json.optLong(StringDecoder.decode("", ""), -1) : null
            );
        } catch (Throwable t) {
            Logger2 logger = LoggerFactory.getLogger();
            logger.log(1, StringDecoder.decode("", ""), t, new Object[0]);
            return null;
        }
    }

    /**
     * Persists {@code profile}. Passing {@code null} is a no-op.
     */
    @WorkerThread
    public void saveProfile(@Nullable UserProfile profile) {
        if (profile == null) {
            return;
        }
        kvStore.putString(StringDecoder.decode("", ""), profile.toJson().toString());
    }
}
