/*
 * Adds device context to an event's params JSON: an orientation value when the global config is
 * enabled, and the three parts of any pending location. A new JSON object is attached to the event
 * only when something was put into it. Any error while reading the device or writing JSON is
 * logged at level 4 instead of being thrown.
 */
package app.api;

import android.content.res.Configuration;

import app.codec.StringDecoder;
import app.device.DeviceInfo;

import java.util.Collections;

import org.json.JSONObject;

public class HeaderEnricher {
    public final EventDispatcher engine;

    public HeaderEnricher(EventDispatcher engine) {
        this.engine = engine;
    }

    public void enrich(BaseEvent event) {
        try {
            JSONObject paramsObj = event.params;
            // A missing params object is replaced by a fresh one here, but it is attached to the
            // event only at the end.
            if (paramsObj == null) {
                paramsObj = new JSONObject();
            }
            if (engine.globalState.config.isEnabled()) {
                int orientation = DeviceInfo.getScreenOrientation(engine.sdkConfig.getContext());
                // Landscape gets one value; portrait and every other orientation share the else
                // value.
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    paramsObj.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                } else {
                    paramsObj.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                }
            }

            LocationInfo locationInfo = engine.sdkConfig.pendingLocation;
            if (locationInfo != null) {
                paramsObj.put(StringDecoder.decode("", ""), locationInfo.first);
                paramsObj.put(StringDecoder.decode("", ""), locationInfo.second);
                paramsObj.put(StringDecoder.decode("", ""), locationInfo.third);
            }

            // Keeps an event without params from getting an empty object when nothing was added;
            // existing params were already updated in place.
            if (paramsObj.length() > 0) {
                event.params = paramsObj;
            }
        } catch (Throwable t) {
            engine.sdkConfig.logger.logTagsLevel(4, Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), t, new Object[0]);
        }
    }
}
