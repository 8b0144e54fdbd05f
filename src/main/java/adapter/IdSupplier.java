package adapter;

import android.content.Context;

/** An id source that binds a vendor service or reads a setting. */
public interface IdSupplier extends IdAdapter {
    IdInfo getIds(Context context);

    boolean isSupported(Context context);

    class IdInfo {
        public String id;
        public boolean trackingLimited;
    }
}
