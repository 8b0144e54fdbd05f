/*
 * fillDisplayInfo asks the package manager for the application's label and writes it as a String,
 * so a label taken from resources also ends up as plain text. It always returns true.
 */
package app.api;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import text.StringDecoder;

/** The header's app name. */
public class AppContext extends BaseInfoProvider {
    public final AppConfig2 config;

    public AppContext(AppConfig2 config) {
        super(true, false);
        this.config = config;
    }

    @Override
    public String getName() {
        return "label";
    }

    @Override
    public boolean fillDisplayInfo(JSONObject header) throws JSONException {
        Context context = config.application;
        header.put(StringDecoder.decode("", ""), String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager())));
        return true;
    }
}
