/*
 * Fills four header fields from the device's first configured locale and the default time zone,
 * under keys given by StringDecoder; the provider is not optional, so a failure here leaves the
 * header invalid.
 */
package app.api;

import android.content.Context;

import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import text.StringDecoder;

/** The header's language, region and time zone. */
public class ClientInfo extends BaseInfoProvider {
    public final Context context;

    public ClientInfo(Context context) {
        super(true, false);
        this.context = context;
    }

    @Override
    public String getName() {
        return "locale";
    }

    @Override
    public boolean fillDisplayInfo(JSONObject header) throws JSONException {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        header.put(StringDecoder.decode("", ""), locale.getLanguage());
        header.put(StringDecoder.decode("", ""), locale.getCountry());
        TimeZone zone = TimeZone.getDefault();
        // The raw offset leaves out daylight time, and integer division drops partial hours:
        // 19800000 ms (+5:30) gives 5 and -12600000 ms (-3:30) gives -3.
        header.put(StringDecoder.decode("", ""), zone.getRawOffset() / 3600000);
        header.put(StringDecoder.decode("", ""), zone.getID());
        return true;
    }
}
