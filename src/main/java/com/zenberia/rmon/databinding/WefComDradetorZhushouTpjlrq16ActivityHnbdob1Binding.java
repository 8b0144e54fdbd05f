/*
 * Holds the root LinearLayout of the layout wef_com_dradetor_zhushou_tpjlrq16_activity_hnbdob1 and
 * its TextView tv_text_kydggd. The inflate overloads create the tree and hand it to bind. bind
 * finds the child once and builds the holder, or throws if the child is missing, so callers never
 * see a partly filled holder.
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

public final class WefComDradetorZhushouTpjlrq16ActivityHnbdob1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextKydggd;

    private WefComDradetorZhushouTpjlrq16ActivityHnbdob1Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextKydggd) {
        this.rootView = rootView;
        this.tvTextKydggd = tvTextKydggd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComDradetorZhushouTpjlrq16ActivityHnbdob1Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComDradetorZhushouTpjlrq16ActivityHnbdob1Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false applies parent's layout params, while the
        // flag below alone decides the attach.
        View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_tpjlrq16_activity_hnbdob1, parent, false);
        // Only a non-null parent works when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComDradetorZhushouTpjlrq16ActivityHnbdob1Binding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out past the return, leaving id set to R.id.tv_text_kydggd for
        // the message.
        missingId: {
            id = R.id.tv_text_kydggd;
            TextView tvTextKydggd = ViewBindings.findChildViewById(rootView, id);
            if (tvTextKydggd == null) {
                break missingId;
            }

            // The cast means the layout's root element must be a LinearLayout.
            return new WefComDradetorZhushouTpjlrq16ActivityHnbdob1Binding((LinearLayout) rootView,
                    tvTextKydggd);
        }
        // The resource name of the missing id is appended to the StringDecoder.decode result in
        // the message.
        String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
