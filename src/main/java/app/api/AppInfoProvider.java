/*
 * fillDisplayInfo writes the package name and the version code in every case. It writes the
 * version name only when the header manager has a non-empty one, and it always returns true. Only
 * the context and the header manager are read here.
 */
package app.api;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import text.StringDecoder;

/** The header's package name, version name and version code. */
public class AppInfoProvider extends BaseInfoProvider {
    public final Context context;
    public final ConfigStore localState;
    public final HeaderManager headerManager;

    public AppInfoProvider(Context context, ConfigStore localState, HeaderManager headerManager) {
        super(true, false);
        this.context = context;
        this.localState = localState;
        this.headerManager = headerManager;
    }

    @Override
    public String getName() {
        return "app";
    }

    @Override
    public boolean fillDisplayInfo(JSONObject header) throws JSONException {
        header.put(StringDecoder.decode("", ""), context.getPackageName());
        HeaderManager.putIfNotEmpty(header, StringDecoder.decode("", ""), headerManager.getVersionName());
        header.put(StringDecoder.decode("", ""), headerManager.getVersionCode());
        return true;
    }
}
