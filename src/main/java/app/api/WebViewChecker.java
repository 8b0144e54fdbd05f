/*
 * Detects optional view classes and web views, probing class names once in a static block and
 * storing the results in static flags. Each type check tests its flag first, so it never names a
 * class that failed the probe. findViewMethodOwner walks a class hierarchy by reflection and
 * leaves the method it finds in the shared viewMethod field.
 */
package app.api;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;

import strings.StringDecoder;

public class WebViewChecker {

    public static boolean miscAvailable;
    public static boolean otherAvailable;
    public static Class helperClass;
    public static Method viewMethod;
    public static boolean recyclerAvailable;
    public static boolean tencentAvailable;
    public static boolean zoneEnabled;
    public static boolean zoneAltEnabled;
    public static boolean zoneExtraEnabled;
    public static boolean sdkReady;

    static {
        // Probe optional classes; the results gate the checks below.
        tencentAvailable = isClassPresent(StringDecoder.decode("", ""));
        zoneEnabled = isClassPresent(StringDecoder.decode("", ""));
        zoneAltEnabled = isClassPresent(StringDecoder.decode("", ""));
        zoneExtraEnabled = isClassPresent(StringDecoder.decode("", ""));

        // These probes keep no result; Class.forName still loads and initializes any class it
        // finds.
        isClassPresent(StringDecoder.decode("", ""));
        isClassPresent(StringDecoder.decode("", ""));
        isClassPresent(StringDecoder.decode("", ""));
        isClassPresent(StringDecoder.decode("", ""));

        recyclerAvailable = isClassPresent(StringDecoder.decode("", ""));
        miscAvailable = isClassPresent(StringDecoder.decode("", ""));
        otherAvailable = isClassPresent(StringDecoder.decode("", ""));

        isClassPresent(StringDecoder.decode("", ""));
        isClassPresent(StringDecoder.decode("", ""));
        isClassPresent(StringDecoder.decode("", ""));
        isClassPresent(StringDecoder.decode("", ""));
    }

    /**
     * Walks up the hierarchy below ViewGroup and returns the first class that declares
     * one of two single-View methods; the method found is kept in viewMethod.
     */
    public static Class<?> findViewMethodOwner(Class<?> clazz) {
        Class<?> current = clazz;

        // ViewGroup itself is never inspected; getDeclaredMethod only sees a class's own methods,
        // which is why the loop walks up through the superclasses.
        while (current != null && !current.equals(ViewGroup.class)) {
            try {
                viewMethod = current.getDeclaredMethod(StringDecoder.decode("", ""), View.class);
            } catch (NoSuchMethodException ignored) {
            }

            if (viewMethod == null) {
                try {
                    // The second name is tried only when the first was not found, so the first
                    // name wins when a class declares both.
                    viewMethod = current.getDeclaredMethod(StringDecoder.decode("", ""), View.class);
                } catch (NoSuchMethodException ignored) {
                }
            }

            if (viewMethod != null) {
                return current;
            }

            current = current.getSuperclass();
        }

        return null;
    }

    public static boolean isWebLike(View view) {
        return view instanceof android.webkit.WebView || isTencentWebView(view);
    }

    public static boolean isTencentWebView(View view) {
        // The flag is tested first, so the instanceof against the optional class only runs when
        // the probe found it.
        return tencentAvailable && (Object) view instanceof com.tencent.smtt.sdk.WebView;
    }

    public static boolean matchesPrimary(Object parent) {
        // The name-based check only runs when the probe for the matching class succeeded.
        return zoneEnabled && JsonUtils.isInstanceOf(parent, StringDecoder.decode("", ""));
    }

    public static boolean matchesSecondary(Object parent) {
        return zoneAltEnabled && JsonUtils.isInstanceOf(parent, StringDecoder.decode("", ""));
    }

    public static boolean isRecyclerView(Object parent) {
        return recyclerAvailable && parent instanceof RecyclerView;
    }

    public static boolean isClassPresent(String className) {
        // Catching Throwable also turns linkage and initialization errors into false, not only a
        // missing class.
        try {
            Class.forName(className);
            return true;
        } catch (Throwable ignored) {
        }
        return false;
    }
}
