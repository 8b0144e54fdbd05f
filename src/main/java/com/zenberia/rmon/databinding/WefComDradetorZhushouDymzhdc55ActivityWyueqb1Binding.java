/*
 * Gives typed access to one inflated layout: its root LinearLayout and a single TextView. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up the TextView by id and
 * throws if it is absent; otherwise it stores both views in a new immutable instance.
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

/**
 * 布局视图绑定操作类
 */
public final class WefComDradetorZhushouDymzhdc55ActivityWyueqb1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set by bind from the child with id tv_text_rgasvl, so it is non-null in any constructed
     * instance.
     */
    @NonNull
    public final TextView tvTextRgasvl;

    private WefComDradetorZhushouDymzhdc55ActivityWyueqb1Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextRgasvl) {
        this.rootView = rootView;
        this.tvTextRgasvl = tvTextRgasvl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComDradetorZhushouDymzhdc55ActivityWyueqb1Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and adds the view manually when attachToParent is true, so parent
     * must then be non-null; a non-null parent still supplies the root's layout params.
     */
    @NonNull
    public static WefComDradetorZhushouDymzhdc55ActivityWyueqb1Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_dymzhdc55_activity_wyueqb1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComDradetorZhushouDymzhdc55ActivityWyueqb1Binding bind(@NonNull View rootView) {
        // Leaves the block and throws when the required child view is missing.
        int id;
        missingId: {
            // The id is assigned before the lookup so the code after the block can still name the
            // missing view.
            id = R.id.tv_text_rgasvl;
            TextView tvTextRgasvl = ViewBindings.findChildViewById(rootView, id);
            if (tvTextRgasvl == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new WefComDradetorZhushouDymzhdc55ActivityWyueqb1Binding((LinearLayout) rootView, tvTextRgasvl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "")
                .concat(missingId));
    }
}
