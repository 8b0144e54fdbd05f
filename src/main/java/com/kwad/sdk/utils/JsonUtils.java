/*
 * Every putValue and putModel overload goes through the private put, which skips a null object or
 * key and swallows JSONException, so callers can build objects field by field without try blocks.
 * Lists become a new JSONArray in which JsonModel items are converted with toJson and other items
 * are added as they are. putJsonModel is an alias for putModel.
 */
package com.kwad.sdk.utils;

import com.kwad.sdk.core.JsonModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Puts values into a JSONObject without throwing; models and lists of models are written as JSON.
public final class JsonUtils {
    private JsonUtils() {
    }

    private static void put(JSONObject json, String key, Object value) {
        if (json == null || key == null) {
            return;
        }
        try {
            // JSONObject.put throws for a NaN or infinite double; that value is dropped and the
            // key keeps its earlier value. A null value removes the key.
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    public static void putValue(JSONObject json, String key, int value) {
        put(json, key, value);
    }

    public static void putValue(JSONObject json, String key, long value) {
        put(json, key, value);
    }

    public static void putValue(JSONObject json, String key, double value) {
        put(json, key, value);
    }

    public static void putValue(JSONObject json, String key, boolean value) {
        put(json, key, value);
    }

    public static void putValue(JSONObject json, String key, String value) {
        put(json, key, value);
    }

    public static void putValue(JSONObject json, String key, JSONObject value) {
        put(json, key, value);
    }

    public static void putValue(JSONObject json, String key, JSONArray value) {
        put(json, key, value);
    }

    public static void putValue(JSONObject json, String key, List<?> list) {
        // A null list leaves the key untouched, while an empty list writes an empty array.
        if (list == null) {
            return;
        }
        JSONArray array = new JSONArray();
        for (Object item : list) {
            array.put(item instanceof JsonModel ? ((JsonModel) item).toJson() : item);
        }
        put(json, key, array);
    }

    public static void putModel(JSONObject json, String key, JsonModel model) {
        // A null model writes nothing, unlike a null String, which removes an existing key.
        if (model != null) {
            put(json, key, model.toJson());
        }
    }

    public static void putJsonModel(JSONObject json, String key, JsonModel model) {
        putModel(json, key, model);
    }
}
