/*
 * Builds, when provide is called, a JSON record that pairs the app id from the ConfigStore's
 * config with a copy of the stored payload.
 */
package app.api;

import log.task.JsonProvider;
import text.StringDecoder;

import org.json.JSONObject;

public class ReportTask implements JsonProvider {
    public final ConfigStore context;
    public final JSONObject payload;

    @Override
    public Object provide() {
        JSONObject appConfig = new JSONObject();
        JSONObject params = new JSONObject();
        // Copies the payload when the task runs, so changes made to it after construction still
        // show up.
        JsonUtils.copyInto(payload, params);
        try {
            appConfig.put(StringDecoder.decode("", ""), context.config.appId);
            appConfig.put(StringDecoder.decode("", ""), params);
        } catch (Throwable ignored) {
        }
        return appConfig;
    }

    public ReportTask(ConfigStore ctx, JSONObject data) {
        this.context = ctx;
        this.payload = data;
    }
}
