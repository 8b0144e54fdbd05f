/*
 * Exposes one layout's LinearLayout root and the single TextView inside it through final fields.
 * Inflating goes through the layout resource and then bind. Bind finds the TextView by id below
 * the root, so the holder is never built with that field null; a missing view throws instead.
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

public final class WefComDradetorZhushouAkbjgr17ActivityNwswmh7Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextOjzsap;

    private WefComDradetorZhushouAkbjgr17ActivityNwswmh7Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextOjzsap) {
        this.rootView = rootView;
        this.tvTextOjzsap = tvTextOjzsap;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComDradetorZhushouAkbjgr17ActivityNwswmh7Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComDradetorZhushouAkbjgr17ActivityNwswmh7Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflation still lets a non-null parent set the root's layout
        // parameters. The explicit add below requires a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_akbjgr17_activity_nwswmh7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComDradetorZhushouAkbjgr17ActivityNwswmh7Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text_ojzsap;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                // Skips the return and reaches the throw, where id names the view that was
                // missing.
                break missingId;
            }

            // Bind only works on a LinearLayout root; other view types fail at this cast.
            return new WefComDradetorZhushouAkbjgr17ActivityNwswmh7Binding((LinearLayout) rootView, textView
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
