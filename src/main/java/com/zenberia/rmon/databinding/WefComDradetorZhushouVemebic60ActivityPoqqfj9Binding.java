/*
 * Turns the layout wef_com_dradetor_zhushou_vemebic60_activity_poqqfj9 into a holder with typed
 * references. The inflate overloads create the tree, and bind finds its single TextView by id and
 * stores it with the root in final fields. With a private constructor, bind is the only path that
 * creates instances. The one-argument inflate calls the full form with a null parent and false.
 * getRoot returns the LinearLayout root.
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

public final class WefComDradetorZhushouVemebic60ActivityPoqqfj9Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set only when bind finds tv_text_hxcpci; otherwise bind throws, so this field is non-null on
     * every instance.
     */
    @NonNull
    public final TextView tvTextHxcpci;

    private WefComDradetorZhushouVemebic60ActivityPoqqfj9Binding(@NonNull
    LinearLayout rootView, @NonNull
    TextView tvTextHxcpci) {
        this.rootView = rootView;
        this.tvTextHxcpci = tvTextHxcpci;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComDradetorZhushouVemebic60ActivityPoqqfj9Binding inflate(@NonNull
    LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always uses false for attaching and leaves the parent to supply layout parameters
     * only. When requested, the root is then added to parent, and bind runs afterwards.
     */
    @NonNull
    public static WefComDradetorZhushouVemebic60ActivityPoqqfj9Binding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_vemebic60_activity_poqqfj9, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComDradetorZhushouVemebic60ActivityPoqqfj9Binding bind(@NonNull
    View rootView) {
        // Breaks out to the error below when the required view is missing.
        int id;
        missingId: {
            id = R.id.tv_text_hxcpci;
            TextView tvTextHxcpci = ViewBindings.findChildViewById(rootView, id);
            if (tvTextHxcpci == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout, so a layout whose root is any other view type
            // throws ClassCastException here.
            return new WefComDradetorZhushouVemebic60ActivityPoqqfj9Binding((LinearLayout) rootView, tvTextHxcpci);
        }
        // Runs only after the break. The numeric id for tv_text_hxcpci is converted to its
        // package:type/entry name, which is appended to the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
