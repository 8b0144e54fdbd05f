/*
 * Wraps one inflated layout as its root LinearLayout plus a single TextView, tvTextWswoas. Both
 * inflate overloads inflate the layout and hand the view to bind, which finds the TextView by id
 * and either builds the holder or throws.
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

public final class WefComDradetorZhushouKwvgtqc68ActivityXpyzqd3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextWswoas;

    private WefComDradetorZhushouKwvgtqc68ActivityXpyzqd3Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextWswoas) {
        this.rootView = rootView;
        this.tvTextWswoas = tvTextWswoas;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComDradetorZhushouKwvgtqc68ActivityXpyzqd3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComDradetorZhushouKwvgtqc68ActivityXpyzqd3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the return value as the new root, not the
        // parent, while the parent still supplies layout params; addView below does the attaching.
        View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_kwvgtqc68_activity_xpyzqd3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComDradetorZhushouKwvgtqc68ActivityXpyzqd3Binding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block and skips the return, with id still holding the
        // id that was not found.
        missingId: {
            id = R.id.tv_text_wswoas;
            TextView tvTextWswoas = ViewBindings.findChildViewById(rootView, id);
            if (tvTextWswoas == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the layout's root view is a LinearLayout.
            return new WefComDradetorZhushouKwvgtqc68ActivityXpyzqd3Binding((LinearLayout) rootView, tvTextWswoas);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message ends with the full resource name of the missing view id.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
