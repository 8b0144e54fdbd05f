package app.api;

import android.text.TextUtils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.device.DeviceIdentifiers;
import settings.ConfigTag;
import settings.SourceType;

/** Reads typed values out of the device header and puts its ids on a request's address or into the host's map. */
public class JsonReader {
    public final AppConfig2 config;
    public volatile ConfigTag configTag;

    public JsonReader(AppConfig2 config) {
        this.config = config;
    }

    /** The value under the path (keys joined by dots), when it has the type; else the default. */
    public <T> T getValue(JSONObject json, String path, T defaultValue, Class<T> type) {
        if (json == null || path == null) {
            return defaultValue;
        }
        Object value = json;
        for (String key : path.split("\\.", -1)) {
            if (!(value instanceof JSONObject)) {
                return defaultValue;
            }
            value = ((JSONObject) value).opt(key);
        }
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }

    /** Puts the header's ids that the source type allows into the map. */
    public void encodeParams(JSONObject header, boolean allowDeviceMetadata, Map<String, String> map, SourceType sourceType) {
        if (header == null || map == null) {
            return;
        }
        DeviceIdentifiers.collectDeviceParams(this, header, map, allowDeviceMetadata, sourceType);
    }

    /** The address with the header's ids as query parameters (only the common ones when simple). */
    public String encode(JSONObject header, String url, boolean simple, SourceType sourceType) {
        if (TextUtils.isEmpty(url) || header == null) {
            return url;
        }
        StringBuilder builder = new StringBuilder(url);
        DeviceIdentifiers.appendParams(this, builder, header);
        if (!simple) {
            Map<String, String> params = new HashMap<>();
            encodeParams(header, true, params, sourceType);
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (builder.indexOf(entry.getKey() + "=") < 0) {
                    ApiClient.appendParam(builder, entry.getKey(), entry.getValue());
                }
            }
        }
        return builder.toString();
    }
}
