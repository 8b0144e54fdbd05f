package app.api;

import android.content.Context;
import android.text.TextUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import text.StringDecoder;

/** Puts back the header values kept from the last run that the providers didn't give this time. */
public class CacheWriter extends BaseInfoProvider {
    public final Context context;
    public final ConfigStore localState;

    public CacheWriter(Context context, ConfigStore localState) {
        super(true, true);
        this.context = context;
        this.localState = localState;
    }

    @Override
    public String getName() {
        return "cache";
    }

    @Override
    public boolean fillDisplayInfo(JSONObject header) throws JSONException {
        String cached = localState.getCacheTextOrNull();
        if (TextUtils.isEmpty(cached)) {
            return false;
        }
        JSONObject previous = new JSONObject(cached);
        for (Iterator<String> it = previous.keys(); it.hasNext(); ) {
            String key = it.next();
            if (!header.has(key)) {
                header.put(key, previous.opt(key));
            }
        }
        return true;
    }

    /** Notes in the engine's store that the named step is done. */
    public void markDone(String key) {
        localState.store.putBoolean(key, true);
    }
}
