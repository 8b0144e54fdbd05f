/*
 * Gives typed access to a layout whose root is a LinearLayout and which holds one required
 * TextView. inflate creates the view tree and hands its root to bind. bind looks the TextView up
 * by id and stores both views in final fields, or throws naming the id when the lookup fails, so
 * an instance never holds a null view.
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

public final class WefComDradetorZhushouBsvlyfb31ActivityUdjvxj9Binding implements ViewBinding {
    /**
     * This is the object getRoot returns; because it is typed as LinearLayout, bind accepts only
     * roots of that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextJlvodt;

    private WefComDradetorZhushouBsvlyfb31ActivityUdjvxj9Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextJlvodt) {
        this.rootView = rootView;
        this.tvTextJlvodt = tvTextJlvodt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComDradetorZhushouBsvlyfb31ActivityUdjvxj9Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComDradetorZhushouBsvlyfb31ActivityUdjvxj9Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps root pointing at the inflated view rather than
        // at parent, and addView then performs the attach only when asked.
        View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_bsvlyfb31_activity_udjvxj9, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComDradetorZhushouBsvlyfb31ActivityUdjvxj9Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text_jlvodt;
            TextView tvTextJlvodt = ViewBindings.findChildViewById(rootView, id);
            // A null result means the id is not found under rootView; the break routes control to
            // the throw below.
            if (tvTextJlvodt == null) {
                break missingId;
            }

            return new WefComDradetorZhushouBsvlyfb31ActivityUdjvxj9Binding((LinearLayout) rootView,
                    tvTextJlvodt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
