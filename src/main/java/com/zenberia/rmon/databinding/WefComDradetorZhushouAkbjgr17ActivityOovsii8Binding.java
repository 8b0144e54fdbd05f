/*
 * Pairs one layout's LinearLayout root with the TextView inside it. Both inflate overloads inflate
 * the layout resource and pass the result to bind. Bind is also the entry point for a tree
 * inflated elsewhere. It resolves the TextView by id, then returns a holder or throws.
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

public final class WefComDradetorZhushouAkbjgr17ActivityOovsii8Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextVmvkey;

    private WefComDradetorZhushouAkbjgr17ActivityOovsii8Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextVmvkey) {
        this.rootView = rootView;
        this.tvTextVmvkey = tvTextVmvkey;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComDradetorZhushouAkbjgr17ActivityOovsii8Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComDradetorZhushouAkbjgr17ActivityOovsii8Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false means the inflater itself never adds the root, yet a given parent still
        // supplies layout parameters. Adding happens just below, with a non-null parent required
        // if attachToParent is true.
        View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_akbjgr17_activity_oovsii8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComDradetorZhushouAkbjgr17ActivityOovsii8Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text_vmvkey;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                // Breaks to the throw below, carrying the id whose view was not found.
                break missingId;
            }

            // If the root is not a LinearLayout this cast throws a ClassCastException.
            return new WefComDradetorZhushouAkbjgr17ActivityOovsii8Binding((LinearLayout) rootView, textView
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
