/*
 * Caches StringResolver.resolve results in a shared concurrent map, so later calls with the same
 * input skip resolving.
 */
package app.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CachedStringDecoder {

    public static final StringResolver decoder = new StringResolver();

    public static final Map<String, String> cache = new ConcurrentHashMap<>();

    public static String decode(String content) {
        String result = cache.get(content);
        if (result != null) {
            return result;
        }

        result = decoder.resolve(content);
        // Null results are not stored, because ConcurrentHashMap rejects null values, so those
        // inputs are resolved again on each call.
        if (result != null) {
            cache.put(content, result);
        }

        return result;
    }
}
