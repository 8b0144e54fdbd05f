/*
 * Writes the display's pixel size from the context's resources into the header. This fill never
 * fails.
 */
package app.api;

import android.content.Context;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

import text.StringDecoder;

/** The header's screen size in pixels. */
public class ScreenInfoProvider extends BaseInfoProvider {
    public final Context context;

    public ScreenInfoProvider(Context context) {
        super(true, false);
        this.context = context;
    }

    @Override
    public String getName() {
        return "screen";
    }

    @Override
    public boolean fillDisplayInfo(JSONObject header) throws JSONException {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Width comes first: a display 1080 pixels wide and 2340 high gives the string 1080x2340.
        header.put(StringDecoder.decode("", ""), metrics.widthPixels + "x" + metrics.heightPixels);
        return true;
    }
}
