package app.api;

import app.log.CallbackRegistry;
import settings.HostSettings;

/** Hands an app id's log lines to the host's callback. */
public class ProviderAdapter implements CallbackRegistry.LogProvider {
    public final HostSettings.LogCallback callback;

    public ProviderAdapter(HostSettings.LogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void log(int priority, String line) {
        callback.log(priority, line);
    }
}
