/*
 * Wraps a layout rooted in a LinearLayout and exposes its one TextView, R.id.tv_text_onifis.
 * Either inflate overload inflates the layout and passes the root to bind, which looks up the
 * child and returns the holder, or throws an exception naming the missing id.
 */
package com.zenberia.rmon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberia.rmon.R;

import text.StringDecoder;

public final class WefComDradetorZhushouYsixog6ActivityWzdryg6Binding implements ViewBinding {
    /**
     * bind fills this by casting the root view, so any other root type throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextOnifis;

    private WefComDradetorZhushouYsixog6ActivityWzdryg6Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextOnifis) {
        this.rootView = rootView;
        this.tvTextOnifis = tvTextOnifis;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Gives a root that is not attached to any parent.
     */
    @NonNull
    public static WefComDradetorZhushouYsixog6ActivityWzdryg6Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComDradetorZhushouYsixog6ActivityWzdryg6Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, the inflater returns the layout root itself, and parent only shapes its
        // layout parameters.
        View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_ysixog6_activity_wzdryg6, parent, false);
        // A true flag with a null parent fails here, so callers pair true with a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComDradetorZhushouYsixog6ActivityWzdryg6Binding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out to the code after the block, where id still names the missing
        // view.
        missingId: {
            id = R.id.tv_text_onifis;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new WefComDradetorZhushouYsixog6ActivityWzdryg6Binding((LinearLayout) rootView, textView);
        }
        // The id is resolved to its resource name, which becomes the tail of the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
