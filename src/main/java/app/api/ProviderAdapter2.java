package app.api;

import android.util.Log;

import app.log.CallbackRegistry;

/** Writes an app id's log lines to logcat under the app id, when the host gave no callback. */
public class ProviderAdapter2 implements CallbackRegistry.LogProvider {
    public final AppConfig2 config;

    public ProviderAdapter2(AppConfig2 config) {
        this.config = config;
    }

    @Override
    public void log(int priority, String line) {
        Log.println(priority, config.appId, line);
    }
}
