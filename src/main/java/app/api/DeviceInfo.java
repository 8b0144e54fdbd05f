/*
 * Static helpers for JSONObject copies, text comparison and the screen orientation, passing the
 * copying and the id check on to JsonUtils.
 */
package app.api;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import org.json.JSONObject;

/** Small JSON and id helpers for the device header. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static void merge(JSONObject dst, JSONObject src) {
        // The arguments are in the reverse order of copyInto: src is copied into dst.
        JsonUtils.copyInto(src, dst);
    }

    public static JSONObject copy(JSONObject src) {
        JSONObject copy = new JSONObject();
        JsonUtils.copyInto(src, copy);
        return copy;
    }

    public static boolean hasValue(String value) {
        return !TextUtils.isEmpty(value);
    }

    public static boolean textEquals(String a, String b) {
        // Empty and null count as the same, so textEquals("", null) is true and textEquals("a",
        // "") is false.
        return TextUtils.equals(TextUtils.isEmpty(a) ? null : a, TextUtils.isEmpty(b) ? null : b);
    }

    public static boolean isEmptyId(String id) {
        return !JsonUtils.isValid(id);
    }

    public static int getScreenOrientation(Context context) {
        // A null context gives ORIENTATION_UNDEFINED instead of reading the configuration.
        return context == null ? Configuration.ORIENTATION_UNDEFINED : context.getResources().getConfiguration().orientation;
    }
}
