/*
 * Builds a fresh JSONObject on each provide call from the engine config's app id and four of the
 * host's settings.
 */
package app.api;

import org.json.JSONException;
import org.json.JSONObject;

import app.log.provider.JsonProvider;
import settings.HostSettings;

/** The trace record of the engine's start: its app id, channel and the switches the host set. */
public class DiagnosticsReport implements JsonProvider {
    public final AppConfig2 config;
    public final HostSettings settings;

    public DiagnosticsReport(AppConfig2 config, HostSettings settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Object provide() {
        JSONObject report = new JSONObject();
        try {
            report.put("app_id", config.appId);
            report.put("channel", settings.getChannel());
            report.put("auto_track", settings.isAutoTrackEnabled());
            report.put("deep_link", settings.enableDeepLink);
            report.put("offline", settings.isOfflineMode());
        } catch (JSONException ignored) {
        }
        return report;
    }
}
