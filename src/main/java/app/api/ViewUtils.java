/*
 * Turns a view into the description an exposure event carries: class, resource id, string tag,
 * owning activity, index path and text. It also switches the outline that WrappedDrawable draws
 * over a view's drawables. getViewInfo walks up through the parent ViewGroups to build the path
 * and uses getActivity to name the page. toggleDiagnosis and hideDiagnosis act only on drawables
 * already wrapped in WrappedDrawable.
 */
package app.api;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** What the exposure tracking reads from a view, and its visual diagnosis. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** A view as an exposure event describes it. */
    public static class ViewInfo {
        /**
         * Simple class names with each view's index in its parent, from the top view's child down
         * to the view itself, such as /LinearLayout[0]/TextView[2].
         */
        public String path;
        public String pageName;
        public String elementType;
        public String elementId;
        public String elementTag;
        public String text;
        public String className;
        /**
         * The same indices as path, outermost first, kept as strings.
         */
        public List<String> positions = new ArrayList<>();
        /**
         * Texts of the direct TextView children, filled only when getViewInfo is asked for
         * contents.
         */
        public List<String> contents = new ArrayList<>();
    }

    public static Activity getActivity(Context context) {
        // Unwraps ContextWrapper layers until an Activity turns up; when the chain ends without
        // one, the result is null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Shown on screen: attached, and it and every parent visible. */
    public static boolean isShown(View view) {
        return view != null && view.isAttachedToWindow() && view.isShown();
    }

    public static ViewInfo getViewInfo(View view, boolean withContents) {
        ViewInfo info = new ViewInfo();
        info.className = view.getClass().getName();
        info.elementType = view.getClass().getSimpleName();
        // getResourceEntryName throws for ids that are not resource entries, such as generated
        // ones, and the caught exception leaves elementId null.
        if (view.getId() != View.NO_ID) {
            try {
                info.elementId = view.getResources().getResourceEntryName(view.getId());
            } catch (Exception ignored) {
            }
        }
        Object tag = view.getTag();
        // Only a String tag is kept; any other tag object gives null.
        info.elementTag = tag instanceof String ? (String) tag : null;
        Activity activity = getActivity(view.getContext());
        info.pageName = activity != null ? activity.getClass().getName() : null;
        // Trace: a TextView at index 2 of a LinearLayout at index 0 of the window's root gives
        // path /LinearLayout[0]/TextView[2] and positions [0, 2]. The loop stops at the first
        // parent that is not a ViewGroup, so the top view is not in the path.
        StringBuilder path = new StringBuilder();
        View child = view;
        ViewParent parent = view.getParent();
        while (parent instanceof ViewGroup) {
            int index = ((ViewGroup) parent).indexOfChild(child);
            path.insert(0, "/" + child.getClass().getSimpleName() + "[" + index + "]");
            info.positions.add(0, String.valueOf(index));
            child = (View) parent;
            parent = parent.getParent();
        }
        info.path = path.toString();
        if (view instanceof TextView) {
            info.text = String.valueOf(((TextView) view).getText());
        }
        // Only direct children are read, and views such as Button count because they extend
        // TextView.
        if (withContents && view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View item = group.getChildAt(i);
                if (item instanceof TextView) info.contents.add(String.valueOf(((TextView) item).getText()));
            }
        }
        return info;
    }

    /** Copies the entries of src into dst, leaving dst as it was where one fails. */
    public static void mergeSafely(JSONObject src, JSONObject dst) {
        // A key already in dst is overwritten by src's value; a key whose put throws is skipped
        // and the loop goes on.
        for (Iterator<String> it = src.keys(); it.hasNext(); ) {
            String key = it.next();
            try {
                dst.put(key, src.opt(key));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Sets the outline colour on the background and, for an ImageView, on its image drawable, but
     * only where they are WrappedDrawable instances. invalidate makes the view redraw with the new
     * colour.
     */
    public static void toggleDiagnosis(View view, boolean exposed) {
        mark(view.getBackground(), exposed);
        if (view instanceof ImageView) mark(((ImageView) view).getDrawable(), exposed);
        view.invalidate();
    }

    public static void hideDiagnosis(View view) {
        // Puts the wrapped drawables back in place of their WrappedDrawable wrappers, which
        // removes the outline; a view that was never wrapped is left as it is.
        if (view.getBackground() instanceof WrappedDrawable) {
            view.setBackground(((WrappedDrawable) view.getBackground()).getDrawable());
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof WrappedDrawable) {
            ImageView image = (ImageView) view;
            image.setImageDrawable(((WrappedDrawable) image.getDrawable()).getDrawable());
        }
    }

    private static void mark(Drawable drawable, boolean exposed) {
        if (drawable instanceof WrappedDrawable) ((WrappedDrawable) drawable).exposed = exposed;
    }
}
