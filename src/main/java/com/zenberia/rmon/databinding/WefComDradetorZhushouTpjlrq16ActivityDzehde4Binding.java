/*
 * Gives typed access to the layout wef_com_dradetor_zhushou_tpjlrq16_activity_dzehde4: its root
 * LinearLayout and its TextView tv_text_jvquvo. The call order is inflate, then bind. bind checks
 * the child before building the holder, so a layout without that id fails right away.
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

public final class WefComDradetorZhushouTpjlrq16ActivityDzehde4Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextJvquvo;

    private WefComDradetorZhushouTpjlrq16ActivityDzehde4Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextJvquvo) {
        this.rootView = rootView;
        this.tvTextJvquvo = tvTextJvquvo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComDradetorZhushouTpjlrq16ActivityDzehde4Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComDradetorZhushouTpjlrq16ActivityDzehde4Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent informs the root's layout params here; the attach happens only in the branch
        // below.
        View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_tpjlrq16_activity_dzehde4, parent, false);
        // Attaching requires parent to be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComDradetorZhushouTpjlrq16ActivityDzehde4Binding bind(@NonNull View rootView) {
        int id;
        // When the child is missing, the break leaves this block and id names the lookup that
        // failed.
        missingId: {
            id = R.id.tv_text_jvquvo;
            TextView tvTextJvquvo = ViewBindings.findChildViewById(rootView, id);
            if (tvTextJvquvo == null) {
                break missingId;
            }

            // Requires rootView to be a LinearLayout, or the cast throws.
            return new WefComDradetorZhushouTpjlrq16ActivityDzehde4Binding((LinearLayout) rootView,
                    tvTextJvquvo);
        }
        // The exception text is the StringDecoder.decode output joined to the resource name of id.
        String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
