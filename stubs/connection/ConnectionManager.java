package connection;

import android.content.Context;

/**
 * Stand-in for the ad platform's conversion SDK (an ad service, not rebuilt here): it records that
 * it was started and sends nothing.
 */
public final class ConnectionManager {
    private static final ConnectionManager INSTANCE = new ConnectionManager();

    private Context context;

    private ConnectionManager() {
    }

    public static ConnectionManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, Object options) {
        this.context = context;
    }

    public synchronized boolean isStarted() {
        return context != null;
    }
}
