/*
 * Writes the kind of the active connection into the header. It asks ConnectivityManager on each
 * fill and reports failure when the device is offline.
 */
package app.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.json.JSONException;
import org.json.JSONObject;

import text.StringDecoder;

/** The header's network kind (wifi or mobile), read every time. */
public class NetworkInfoProvider extends BaseInfoProvider {
    public final AppConfig2 config;
    public final Context context;

    public NetworkInfoProvider(AppConfig2 config, Context context) {
        super(false, true);
        alwaysFill = true;
        this.config = config;
        this.context = context;
    }

    @Override
    public String getName() {
        return "network";
    }

    @Override
    public boolean fillDisplayInfo(JSONObject header) throws JSONException {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A missing service, no active network, or a network that is not connected all return
        // false and leave the header unchanged.
        if (info == null || !info.isConnected()) {
            return false;
        }
        // Any type other than TYPE_WIFI, for example ethernet, is written as mobile.
        header.put(StringDecoder.decode("", ""), info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile");
        return true;
    }
}
