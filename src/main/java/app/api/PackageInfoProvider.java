/*
 * Writes the app's first install time and last update time into the header. Both are read from the
 * PackageInfo of the app's own package, in ms since the epoch.
 */
package app.api;

import android.content.Context;
import android.content.pm.PackageInfo;

import org.json.JSONException;
import org.json.JSONObject;

import text.StringDecoder;

/** The header's install and update times. */
public class PackageInfoProvider extends BaseInfoProvider {
    public final Context context;

    public PackageInfoProvider(Context context) {
        super(true, true);
        this.context = context;
    }

    @Override
    public String getName() {
        return "package";
    }

    @Override
    public boolean fillDisplayInfo(JSONObject header) throws JSONException {
        PackageInfo info = DeviceUtils.getPackageInfo(context, context.getPackageName(), 0);
        // When the package info cannot be read, the method returns false and writes neither time.
        if (info == null) {
            return false;
        }
        header.put(StringDecoder.decode("", ""), info.firstInstallTime);
        header.put(StringDecoder.decode("", ""), info.lastUpdateTime);
        return true;
    }
}
