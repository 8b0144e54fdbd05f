/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes its one TextView child as a
 * field. Both inflate overloads end in bind, which finds that child by id and then either builds
 * the binding or throws with the missing id's resource name.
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

public final class WefComDradetorZhushouBsvlyfb31ActivityQufdpf5Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextEkawfm;

    private WefComDradetorZhushouBsvlyfb31ActivityQufdpf5Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextEkawfm) {
        this.rootView = rootView;
        this.tvTextEkawfm = tvTextEkawfm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComDradetorZhushouBsvlyfb31ActivityQufdpf5Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComDradetorZhushouBsvlyfb31ActivityQufdpf5Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and then added by hand, so the View passed to bind is
        // always the inflated root itself; parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_bsvlyfb31_activity_qufdpf5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComDradetorZhushouBsvlyfb31ActivityQufdpf5Binding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block on a failed lookup skips the return and leaves id set
        // for the error path below.
        missingId: {
            id = R.id.tv_text_ekawfm;
            TextView tvTextEkawfm = ViewBindings.findChildViewById(rootView, id);
            if (tvTextEkawfm == null) {
                break missingId;
            }

            // The cast requires the root view itself to be a LinearLayout.
            return new WefComDradetorZhushouBsvlyfb31ActivityQufdpf5Binding((LinearLayout) rootView,
                    tvTextEkawfm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
