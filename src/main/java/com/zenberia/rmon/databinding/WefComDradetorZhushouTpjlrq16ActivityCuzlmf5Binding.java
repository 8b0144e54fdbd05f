/*
 * Holds the root LinearLayout of the layout wef_com_dradetor_zhushou_tpjlrq16_activity_cuzlmf5 and
 * its TextView tv_text_jxzrnr. Both inflate overloads funnel into bind. bind resolves the child
 * once and either returns a holder with both fields set or throws a NullPointerException naming
 * the missing id.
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

public final class WefComDradetorZhushouTpjlrq16ActivityCuzlmf5Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextJxzrnr;

    private WefComDradetorZhushouTpjlrq16ActivityCuzlmf5Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextJxzrnr) {
        this.rootView = rootView;
        this.tvTextJxzrnr = tvTextJxzrnr;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComDradetorZhushouTpjlrq16ActivityCuzlmf5Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComDradetorZhushouTpjlrq16ActivityCuzlmf5Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching lets parent shape the root's layout params,
        // while attaching stays under the caller's flag.
        View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_tpjlrq16_activity_cuzlmf5, parent, false);
        // parent is dereferenced here, so a true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComDradetorZhushouTpjlrq16ActivityCuzlmf5Binding bind(@NonNull View rootView) {
        int id;
        // break skips the return on a missing child, keeping id for the error message.
        missingId: {
            id = R.id.tv_text_jxzrnr;
            TextView tvTextJxzrnr = ViewBindings.findChildViewById(rootView, id);
            if (tvTextJxzrnr == null) {
                break missingId;
            }

            // The layout's root must be a LinearLayout for this cast to succeed.
            return new WefComDradetorZhushouTpjlrq16ActivityCuzlmf5Binding((LinearLayout) rootView,
                    tvTextJxzrnr);
        }
        // The resource name of id is concatenated onto the StringDecoder.decode result to form the
        // message.
        String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
