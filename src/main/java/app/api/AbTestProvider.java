/*
 * fillDisplayInfo reads the version string from the header manager and writes it under its key
 * only when it is not empty. It returns whether anything was written. The constructor passes true
 * twice to BaseInfoProvider and also sets the alwaysFill flag.
 */
package app.api;

import android.content.Context;
import android.text.TextUtils;

import app.ab.AbTestManager;

import org.json.JSONException;
import org.json.JSONObject;

import text.StringDecoder;

/** The header's A/B versions, as the server last gave them. */
public class AbTestProvider extends BaseInfoProvider {
    public final Context context;
    public final ConfigStore localState;
    public final HeaderManager headerManager;
    public final AbTestManager abTestManager;

    public AbTestProvider(Context context, ConfigStore localState, HeaderManager headerManager, AbTestManager abTestManager) {
        super(true, true);
        alwaysFill = true;
        this.context = context;
        this.localState = localState;
        this.headerManager = headerManager;
        this.abTestManager = abTestManager;
    }

    @Override
    public String getName() {
        return "ab";
    }

    @Override
    public boolean fillDisplayInfo(JSONObject header) throws JSONException {
        String versions = headerManager.getAbVersionString();
        HeaderManager.putIfNotEmpty(header, StringDecoder.decode("", ""), versions);
        // A null or empty version string gives false, because putIfNotEmpty then added nothing.
        return !TextUtils.isEmpty(versions);
    }
}
