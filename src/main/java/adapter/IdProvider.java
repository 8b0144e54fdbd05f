package adapter;

import android.content.Context;

/** An id source that queries a vendor provider, class or system property. */
public interface IdProvider extends IdAdapter {
    IdResult fetchId(Context context);

    boolean isAvailable(Context context);

    class IdResult {
        public String id;
    }
}
