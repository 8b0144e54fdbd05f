/*
 * Writes the registration state that HeaderManager reports into the header under one decoded key,
 * and always reports success.
 */
package app.api;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import text.StringDecoder;

/** The header's registration state (0 none, 1 registered, 2 registered under another header). */
public class DeviceStatusProvider extends BaseInfoProvider {
    public final Context context;
    public final ConfigStore localState;
    public final HeaderManager headerManager;

    public DeviceStatusProvider(Context context, ConfigStore localState, HeaderManager headerManager) {
        // Optional and not tied to the start; alwaysFill makes it run on every header update, so
        // the state written follows later registration changes.
        super(false, true);
        alwaysFill = true;
        this.context = context;
        this.localState = localState;
        this.headerManager = headerManager;
    }

    @Override
    public String getName() {
        return "status";
    }

    @Override
    public boolean fillDisplayInfo(JSONObject header) throws JSONException {
        header.put(StringDecoder.decode("", ""), headerManager.getDeviceStatus());
        return true;
    }
}
