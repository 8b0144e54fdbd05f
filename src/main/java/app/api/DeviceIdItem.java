/*
 * Supplies a device identifier to a JSON object, reading it through DeviceIdUtils with the Context
 * kept at construction.
 */
package app.api;

import android.annotation.SuppressLint;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import text.StringDecoder;

public class DeviceIdItem extends BaseInfoProvider {
    public final Context context;

    public DeviceIdItem(Context context) {
        super(true, true);
        this.context = context;
    }

    @Override
    public String getName() {
        return StringDecoder.decode("", "");
    }

    @Override
    @SuppressLint("MissingPermission")
    public boolean fillDisplayInfo(JSONObject json) throws JSONException {
        String deviceId = DeviceIdUtils.getDeviceId(this.context, true);
        // The identifier goes in under a decoded key, and putIfNotEmpty decides whether an empty
        // value is written.
        HeaderManager.putIfNotEmpty(json, StringDecoder.decode("", ""), deviceId);
        return true;
    }
}
