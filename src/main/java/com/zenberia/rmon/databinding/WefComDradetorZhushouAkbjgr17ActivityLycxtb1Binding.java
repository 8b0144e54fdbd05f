/*
 * Keeps references to one inflated layout: a LinearLayout root and a TextView found beneath it.
 * Each inflate path inflates the layout resource and hands the root to bind. Bind looks the
 * TextView up by id and either returns a holder with both views or throws naming the missing one.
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

public final class WefComDradetorZhushouAkbjgr17ActivityLycxtb1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextLafghr;

    private WefComDradetorZhushouAkbjgr17ActivityLycxtb1Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextLafghr) {
        this.rootView = rootView;
        this.tvTextLafghr = tvTextLafghr;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComDradetorZhushouAkbjgr17ActivityLycxtb1Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComDradetorZhushouAkbjgr17ActivityLycxtb1Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false, a supplied parent is used only for layout parameters.
        // Attaching happens on the next lines and needs parent to be non-null if attachToParent is
        // true.
        View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_akbjgr17_activity_lycxtb1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComDradetorZhushouAkbjgr17ActivityLycxtb1Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text_lafghr;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                // Exits the block so that the throw below runs with id set to the id that was not
                // found.
                break missingId;
            }

            // Throws ClassCastException here if the root handed to bind is not a LinearLayout.
            return new WefComDradetorZhushouAkbjgr17ActivityLycxtb1Binding((LinearLayout) rootView, textView
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
