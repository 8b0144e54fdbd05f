/*
 * Reads the carrier name and the numeric MCC+MNC operator code from TelephonyManager into two
 * decoded header keys.
 */
package app.api;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.json.JSONException;
import org.json.JSONObject;

import text.StringDecoder;

/** The header's carrier: its name and code. */
public class DirectRequester extends BaseInfoProvider {
    public final AppConfig2 config;
    public final Context context;
    public final ConfigStore localState;

    public DirectRequester(AppConfig2 config, Context context, ConfigStore localState) {
        super(true, true);
        this.config = config;
        this.context = context;
        this.localState = localState;
    }

    @Override
    public String getName() {
        return "carrier";
    }

    @Override
    public boolean fillDisplayInfo(JSONObject header) throws JSONException {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Without a telephony service it reports false, so the provider stays unfilled and is
        // asked again on a later header update.
        if (telephony == null) {
            return false;
        }
        // Both values are often empty when the device is not on a mobile network; they go through
        // putIfNotEmpty, and the provider still returns true.
        HeaderManager.putIfNotEmpty(header, StringDecoder.decode("", ""), telephony.getNetworkOperatorName());
        HeaderManager.putIfNotEmpty(header, StringDecoder.decode("", ""), telephony.getNetworkOperator());
        return true;
    }
}
