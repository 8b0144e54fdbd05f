package app.log;

import java.util.concurrent.ConcurrentHashMap;

/** Where each app id's log lines go, when the host asked for them (HostSettings.callbackEnabled). */
public final class CallbackRegistry {
    /** Receives the log lines of one app id. */
    public interface LogProvider {
        void log(int priority, String line);
    }

    private static final ConcurrentHashMap<String, LogProvider> providers = new ConcurrentHashMap<>();

    private CallbackRegistry() {
    }

    public static void register(String appId, LogProvider provider) {
        providers.put(appId, provider);
    }

    public static LogProvider get(String appId) {
        return appId == null ? null : providers.get(appId);
    }
}
