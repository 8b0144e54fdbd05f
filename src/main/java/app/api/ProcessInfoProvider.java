/*
 * Writes the current process name and the config store's primary-mode flag into the header.
 */
package app.api;

import org.json.JSONException;
import org.json.JSONObject;

import text.StringDecoder;

/** The header's process name and whether it is the main process. */
public class ProcessInfoProvider extends BaseInfoProvider {
    public final ConfigStore localState;

    public ProcessInfoProvider(ConfigStore localState) {
        super(false, true);
        this.localState = localState;
    }

    @Override
    public String getName() {
        return "process";
    }

    @Override
    public boolean fillDisplayInfo(JSONObject header) throws JSONException {
        // An empty name is skipped, but the primary flag is always written, so the header gets at
        // least that field.
        HeaderManager.putIfNotEmpty(header, StringDecoder.decode("", ""), JsonUtils.currentName());
        header.put(StringDecoder.decode("", ""), localState.isPrimaryMode());
        return true;
    }
}
