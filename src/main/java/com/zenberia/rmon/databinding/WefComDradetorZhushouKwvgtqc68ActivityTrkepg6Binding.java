/*
 * Wraps one inflated layout as its root LinearLayout plus a single TextView, tvTextYudixs. Both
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

public final class WefComDradetorZhushouKwvgtqc68ActivityTrkepg6Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextYudixs;

    private WefComDradetorZhushouKwvgtqc68ActivityTrkepg6Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextYudixs) {
        this.rootView = rootView;
        this.tvTextYudixs = tvTextYudixs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComDradetorZhushouKwvgtqc68ActivityTrkepg6Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComDradetorZhushouKwvgtqc68ActivityTrkepg6Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the return value as the new root, not the
        // parent, while the parent still supplies layout params; addView below does the attaching.
        View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_kwvgtqc68_activity_trkepg6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComDradetorZhushouKwvgtqc68ActivityTrkepg6Binding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block and skips the return, with id still holding the
        // id that was not found.
        missingId: {
            id = R.id.tv_text_yudixs;
            TextView tvTextYudixs = ViewBindings.findChildViewById(rootView, id);
            if (tvTextYudixs == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the layout's root view is a LinearLayout.
            return new WefComDradetorZhushouKwvgtqc68ActivityTrkepg6Binding((LinearLayout) rootView, tvTextYudixs);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message ends with the full resource name of the missing view id.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
