/*
 * Fills three base fields of the header from the app config and the stored host settings, and
 * always reports success.
 */
package app.api;

import org.json.JSONException;
import org.json.JSONObject;

import text.StringDecoder;

/** The header's app id, channel and engine version. */
public class LogBuilder extends BaseInfoProvider {
    public final AppConfig2 config;
    public final ConfigStore localState;

    public LogBuilder(AppConfig2 config, ConfigStore localState) {
        super(true, false);
        this.config = config;
        this.localState = localState;
    }

    @Override
    public String getName() {
        return "base";
    }

    @Override
    public boolean fillDisplayInfo(JSONObject header) throws JSONException {
        header.put(StringDecoder.decode("", ""), config.appId);
        // The channel goes through putIfNotEmpty, so an empty or missing channel leaves no key.
        // The app id and version are put as they are.
        HeaderManager.putIfNotEmpty(header, StringDecoder.decode("", ""), localState.hostSettings.getChannel());
        header.put(StringDecoder.decode("", ""), config.getSdkVersion());
        return true;
    }
}
