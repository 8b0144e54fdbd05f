package app.api;

import org.json.JSONException;
import org.json.JSONObject;

import text.StringDecoder;

/** A place among the header's providers that adds nothing. */
public class NoOpInfoProvider extends BaseInfoProvider {
    public NoOpInfoProvider() {
        super(false, true);
    }

    @Override
    public String getName() {
        return "none";
    }

    @Override
    public boolean fillDisplayInfo(JSONObject header) throws JSONException {
        return true;
    }
}
