package app.api;

import android.content.Context;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

import text.StringDecoder;

/** Keeps the device id in the engine's store and in the account's user data, and reads it back from either. */
public class HeaderSyncHelper {
    /** The token of a migration that waits for its end (HeaderManager.onTokenReceived). */
    public static volatile String pendingTag;

    public final AppConfig2 appConfig;
    public final Context context;
    public final ConfigStore localState;
    public final KeyValueStorage accountStore;
    public final List<String> tags = Collections.singletonList("ids");
    public final CacheWriter cacheWriter;

    public HeaderSyncHelper(AppConfig2 appConfig, Context context, ConfigStore localState, KeyValueStorage accountStore) {
        this.appConfig = appConfig;
        this.context = context;
        this.localState = localState;
        this.accountStore = accountStore;
        this.cacheWriter = new CacheWriter(context, localState);
    }

    public String getCurrentUserId() {
        String id = localState.store.getString(StringDecoder.decode("", ""), null);
        return TextUtils.isEmpty(id) ? accountStore.get(StringDecoder.decode("", "")) : id;
    }

    public void onUserIdChanged(String id) {
        localState.store.putString(StringDecoder.decode("", ""), id);
        accountStore.put(StringDecoder.decode("", ""), id);
    }
}
