/*
 * Static helpers with no shared state. Most accept null input and fall back to a fixed answer
 * instead of throwing: a skipped copy, true, false or null. The type check, id check and view key
 * are the rules other code relies on, and buildClickEvent combines getViewKey with a CustomEvent
 * named "click".
 */
package app.api;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Closeable;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Objects;

import log.LoggerFactory;

/** The engine's small helpers: JSON copies and checks, strings, classes and views. */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** Copies every entry of src into dst. */
    public static void copyInto(JSONObject src, JSONObject dst) {
        if (src == null || dst == null) return;
        try {
            // put overwrites keys already in dst, and nested objects and arrays are shared with
            // src, not copied.
            for (Iterator<String> it = src.keys(); it.hasNext(); ) {
                String key = it.next();
                dst.put(key, src.opt(key));
            }
        } catch (Exception e) {
            LoggerFactory.get().error("copyInto", e);
        }
    }

    public static void mergeInto(JSONObject src, JSONObject dst) {
        copyInto(src, dst);
    }

    /**
     * True when every value of json is of one of valueTypes, or is an array whose items are all of
     * arrayItemTypes (arrays are refused when that is null).
     */
    public static boolean checkValueTypes(JSONObject json, Class<?>[] valueTypes, Class<?>[] arrayItemTypes) {
        // A null object passes. Example: {"a":1,"b":["x"]} with valueTypes {Integer} and
        // arrayItemTypes {String} gives true; with arrayItemTypes null it gives false at "b".
        if (json == null) return true;
        for (Iterator<String> it = json.keys(); it.hasNext(); ) {
            Object value = json.opt(it.next());
            // Arrays are tested first, so listing JSONArray in valueTypes does not let an array
            // through.
            if (value instanceof JSONArray) {
                if (arrayItemTypes == null) return false;
                JSONArray array = (JSONArray) value;
                for (int i = 0; i < array.length(); i++) {
                    if (!isOneOf(array.opt(i), arrayItemTypes)) return false;
                }
            } else if (!isOneOf(value, valueTypes)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isOneOf(Object value, Class<?>[] types) {
        if (types == null) return false;
        for (Class<?> type : types) {
            if (type.isInstance(value)) return true;
        }
        return false;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }

    /** The name of this process. */
    public static String currentName() {
        // Below API 28 there is no platform call for this, so the answer is null.
        return Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : null;
    }

    public static String encode(String value) {
        // UTF-8 bytes in Base64 with NO_WRAP, so the result has no line breaks.
        return value == null ? null : Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static boolean equalsSafe(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean isSameValue(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Logs message and returns true when failed holds (the caller then stops). */
    public static boolean failIf(boolean failed, String message) {
        if (failed) LoggerFactory.get().warn(message);
        return failed;
    }

    public static boolean failIfNull(Object value, String message) {
        return failIf(value == null, message);
    }

    public static Class<?> findClass(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable e) {
            return null;
        }
    }

    public static String getViewKey(View view) {
        // Class name, "@", then the identity hash in hex, for example a hash of 255 gives
        // "android.widget.Button@ff"; it is stable for one view instance only.
        return view == null ? null : view.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(view));
    }

    /** Response headers worth keeping: the status line comes under a null name. */
    public static boolean isAllowedHeader(String name) {
        return name != null;
    }

    public static boolean isBlankString(String value) {
        // trim drops leading and trailing whitespace, so "  " counts as blank.
        return value == null || value.trim().isEmpty();
    }

    public static boolean isNonBlankString(String value) {
        return !isBlankString(value);
    }

    public static boolean isInstanceOf(Object value, String className) {
        // An unknown class name yields false instead of an exception.
        Class<?> cls = findClass(className);
        return cls != null && cls.isInstance(value);
    }

    public static boolean isInstanceOfAny(Object value, String... classNames) {
        for (String name : classNames) {
            if (isInstanceOf(value, name)) return true;
        }
        return false;
    }

    public static boolean isNotEmpty(String value) {
        return !TextUtils.isEmpty(value);
    }

    /** An id that is set: not empty and not all zeros and dashes. */
    public static boolean isValid(String id) {
        if (TextUtils.isEmpty(id)) return false;
        // Scans until the first character that is neither '0' nor '-': "0000-00" is invalid,
        // "00a0" is valid at its third character.
        for (int i = 0; i < id.length(); i++) {
            char c = id.charAt(i);
            if (c != '0' && c != '-') return true;
        }
        return false;
    }

    public static boolean isValidJson(String value) {
        if (TextUtils.isEmpty(value)) return false;
        try {
            // Parsed only as a test; only an object passes, so "[1]" gives false.
            new JSONObject(value);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static String sanitize(String value) {
        return value == null ? "" : value;
    }

    public static Object toJsonValue(boolean value) {
        return value;
    }

    public static android.util.Pair<settings.EventInfo, settings.EventParams> wrapEventObserver(
            settings.EventInfo observer, settings.EventParams params) {
        return new android.util.Pair<>(observer, params);
    }

    /** The click on a view as an event, with the view's key. */
    public static CustomEvent buildClickEvent(View view, boolean auto) {
        // A null view gives a null event, which the caller must handle.
        if (view == null) {
            return null;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("view", getViewKey(view));
            params.put("auto", auto);
        } catch (JSONException e) {
            // A failure here is only logged; the event is still returned with the parameters put
            // so far.
            LoggerFactory.get().error("buildClickEvent", e);
        }
        return new CustomEvent("click", params);
    }
}
