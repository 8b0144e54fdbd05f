/*
 * Lists the page and root classes the engine treats as tracked, and gives null-tolerant helpers
 * for closing cursors and naming objects.
 */
package app.api;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.view.View;

import java.util.Arrays;
import java.util.List;

/** The page and view classes the engine tracks, and how it names an object. */
public final class IoUtils {
    public static final List<Class<?>> activityTypes = Arrays.<Class<?>>asList(Activity.class, android.app.Fragment.class);
    public static final List<Class<?>> rootTypes = Arrays.<Class<?>>asList(View.class, Dialog.class);

    private IoUtils() {
    }

    public static void closeQuietly(Cursor cursor) {
        if (cursor != null) {
            try {
                // Errors from close are swallowed, so the caller's cleanup path never throws here.
                cursor.close();
            } catch (Exception ignored) {
            }
        }
    }

    public static String classNameOf(Object o) {
        return o == null ? null : o.getClass().getName();
    }

    public static int hashOf(Object o) {
        // Identity hash ignores any overridden hashCode, so two equal but distinct objects usually
        // get different values.
        return System.identityHashCode(o);
    }
}
