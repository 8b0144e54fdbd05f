/*
 * Holds the LinearLayout root of one inflated layout and the single TextView inside it. Control
 * runs from either inflate overload to bind, which requires the TextView to be present and the
 * root to be a LinearLayout; if the TextView is missing it throws a NullPointerException with the
 * id's resource name.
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

public final class WefComDradetorZhushouBtcrvm12ActivityAjvjke4Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextRwbxsy;

    private WefComDradetorZhushouBtcrvm12ActivityAjvjke4Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextRwbxsy) {
        this.rootView = rootView;
        this.tvTextRwbxsy = tvTextRwbxsy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComDradetorZhushouBtcrvm12ActivityAjvjke4Binding inflate(
            @NonNull LayoutInflater inflater) {
        // The one-argument form leaves the new view unattached, and the caller is responsible for
        // placing it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComDradetorZhushouBtcrvm12ActivityAjvjke4Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Because inflate is told not to attach, root is the inflated root; the later addView
        // requires parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_btcrvm12_activity_ajvjke4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComDradetorZhushouBtcrvm12ActivityAjvjke4Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text_rwbxsy;
            TextView tvTextRwbxsy = ViewBindings.findChildViewById(rootView, id);
            if (tvTextRwbxsy == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed in is not a LinearLayout.
            return new WefComDradetorZhushouBtcrvm12ActivityAjvjke4Binding((LinearLayout) rootView, tvTextRwbxsy);
        }
        // Only a failed lookup reaches this line; getResourceName turns the numeric id into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
