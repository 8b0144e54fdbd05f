/*
 * Binds one layout's views into an immutable holder: the LinearLayout root and one TextView inside
 * it. The inflate overloads inflate the layout resource and then call bind. Bind resolves the
 * TextView by id and constructs the holder. If the view is absent, bind throws instead.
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

public final class WefComDradetorZhushouAkbjgr17ActivityKjkzza0Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextQibfwz;

    private WefComDradetorZhushouAkbjgr17ActivityKjkzza0Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextQibfwz) {
        this.rootView = rootView;
        this.tvTextQibfwz = tvTextQibfwz;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComDradetorZhushouAkbjgr17ActivityKjkzza0Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComDradetorZhushouAkbjgr17ActivityKjkzza0Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, but a non-null parent still shapes the root's layout
        // parameters. The addView below then attaches, so attachToParent true with a null parent
        // fails.
        View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_akbjgr17_activity_kjkzza0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComDradetorZhushouAkbjgr17ActivityKjkzza0Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text_qibfwz;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                // Breaking out skips the return and falls through to the throw, where id is the
                // one not found.
                break missingId;
            }

            // The cast assumes the bound root is a LinearLayout; any other view type throws here.
            return new WefComDradetorZhushouAkbjgr17ActivityKjkzza0Binding((LinearLayout) rootView, textView
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
