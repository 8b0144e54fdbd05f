package app.api;

import android.content.Context;

/** The plain store: values are written as they are. */
public class SpKVStore extends BaseKVStore {
    public SpKVStore(String appId, Context context, String name) {
        super(appId, context, name);
    }

    @Override
    protected String encode(String value) {
        return value;
    }

    @Override
    protected String decode(String stored) {
        return stored;
    }
}
