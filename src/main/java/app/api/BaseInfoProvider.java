package app.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One source of the device header (HeaderManager.updateHeader): fills its fields in, and is asked
 * again until it has (filled), every time (alwaysFill), or while the engine is not started
 * (requiresStart). An optional provider that fails doesn't keep the header from being valid.
 */
public abstract class BaseInfoProvider {
    public boolean filled;
    public boolean alwaysFill;
    public final boolean requiresStart;
    public final boolean optional;

    public BaseInfoProvider(boolean requiresStart, boolean optional) {
        this.requiresStart = requiresStart;
        this.optional = optional;
    }

    public abstract String getName();

    /** Fills the provider's fields into the header; true when it could. */
    public abstract boolean fillDisplayInfo(JSONObject header) throws JSONException;
}
