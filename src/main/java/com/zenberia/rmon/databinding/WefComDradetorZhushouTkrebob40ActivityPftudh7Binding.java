/*
 * Holds the root LinearLayout of the layout wef_com_dradetor_zhushou_tkrebob40_activity_pftudh7
 * and its TextView tv_text_srmmwb, so callers skip repeated lookups. Both inflate overloads end in
 * bind, which finds the child once and builds the holder. A missing child fails in bind rather
 * than at first use.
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

public final class WefComDradetorZhushouTkrebob40ActivityPftudh7Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextSrmmwb;

    private WefComDradetorZhushouTkrebob40ActivityPftudh7Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextSrmmwb) {
        this.rootView = rootView;
        this.tvTextSrmmwb = tvTextSrmmwb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComDradetorZhushouTkrebob40ActivityPftudh7Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComDradetorZhushouTkrebob40ActivityPftudh7Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater take layout params from
        // parent, while the flag below decides the attach step on its own.
        View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_tkrebob40_activity_pftudh7, parent, false);
        // A true flag needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComDradetorZhushouTkrebob40ActivityPftudh7Binding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return, so id still names the child that was not
        // found when the message is built.
        missingId: {
            id = R.id.tv_text_srmmwb;
            TextView tvTextSrmmwb = ViewBindings.findChildViewById(rootView, id);
            if (tvTextSrmmwb == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new WefComDradetorZhushouTkrebob40ActivityPftudh7Binding((LinearLayout) rootView,
                    tvTextSrmmwb);
        }
        // The message is the StringDecoder.decode result joined to the full resource name of id,
        // in package:type/entry form.
        String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
