/*
 * Fills the header's system fields straight from android.os.Build, each under a hidden key name,
 * and returns true once they are written.
 */
package app.api;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import text.StringDecoder;

/** The header's system: OS version and level, model, brand, maker and CPU ABI. */
public class SystemInfoProvider extends BaseInfoProvider {
    public final AppConfig2 config;
    public final Context context;
    public final ConfigStore localState;

    public SystemInfoProvider(AppConfig2 config, Context context, ConfigStore localState) {
        super(true, false);
        this.config = config;
        this.context = context;
        this.localState = localState;
    }

    @Override
    public String getName() {
        return "system";
    }

    @Override
    public boolean fillDisplayInfo(JSONObject header) throws JSONException {
        // Each value is read fresh from android.os.Build on every call; SDK_INT goes in as a
        // number, the others as strings.
        header.put(StringDecoder.decode("", ""), Build.VERSION.RELEASE);
        header.put(StringDecoder.decode("", ""), Build.VERSION.SDK_INT);
        header.put(StringDecoder.decode("", ""), Build.MODEL);
        header.put(StringDecoder.decode("", ""), Build.BRAND);
        header.put(StringDecoder.decode("", ""), Build.MANUFACTURER);
        // SUPPORTED_ABIS lists the device's ABIs in order of preference, so only the preferred one
        // is written; on an empty array that entry is left out and the method still returns true.
        if (Build.SUPPORTED_ABIS.length > 0) {
            header.put(StringDecoder.decode("", ""), Build.SUPPORTED_ABIS[0]);
        }
        return true;
    }
}
