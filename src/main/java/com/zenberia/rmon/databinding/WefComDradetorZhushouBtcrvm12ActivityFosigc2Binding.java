/*
 * Wraps one inflated layout: a LinearLayout root and its single TextView, each kept in a final
 * field. inflate produces the root and delegates to bind. bind performs the only lookup by id, and
 * when the TextView is absent it throws instead of returning.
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

public final class WefComDradetorZhushouBtcrvm12ActivityFosigc2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextCvezqd;

    private WefComDradetorZhushouBtcrvm12ActivityFosigc2Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextCvezqd) {
        this.rootView = rootView;
        this.tvTextCvezqd = tvTextCvezqd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComDradetorZhushouBtcrvm12ActivityFosigc2Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Both flags are fixed here, so the root is returned without a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComDradetorZhushouBtcrvm12ActivityFosigc2Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView after inflation so that root stays the inflated view; a
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_btcrvm12_activity_fosigc2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComDradetorZhushouBtcrvm12ActivityFosigc2Binding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives a single exit to the error path: a null lookup breaks here,
        // while success returns from inside it.
        missingId: {
            id = R.id.tv_text_cvezqd;
            TextView tvTextCvezqd = ViewBindings.findChildViewById(rootView, id);
            if (tvTextCvezqd == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or the cast fails.
            return new WefComDradetorZhushouBtcrvm12ActivityFosigc2Binding((LinearLayout) rootView, tvTextCvezqd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
