/*
 * Exposes the root LinearLayout of the layout wef_com_dradetor_zhushou_tkrebob40_activity_xzbicc2
 * and its TextView tv_text_zgycbt. Each path to a holder goes through bind: inflate creates the
 * view tree, then bind looks the child up once. bind throws if the child is absent, so both fields
 * are set whenever a holder exists.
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

public final class WefComDradetorZhushouTkrebob40ActivityXzbicc2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextZgycbt;

    private WefComDradetorZhushouTkrebob40ActivityXzbicc2Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextZgycbt) {
        this.rootView = rootView;
        this.tvTextZgycbt = tvTextZgycbt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComDradetorZhushouTkrebob40ActivityXzbicc2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComDradetorZhushouTkrebob40ActivityXzbicc2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent while attach is false yields layout params matching parent without adding
        // the view yet.
        View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_tkrebob40_activity_xzbicc2, parent, false);
        // addView runs only on a true flag and then needs parent to be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComDradetorZhushouTkrebob40ActivityXzbicc2Binding bind(@NonNull View rootView) {
        int id;
        // On a failed lookup the break skips construction and leaves id pointing at the missing
        // child.
        missingId: {
            id = R.id.tv_text_zgycbt;
            TextView tvTextZgycbt = ViewBindings.findChildViewById(rootView, id);
            if (tvTextZgycbt == null) {
                break missingId;
            }

            // Construction casts rootView, so the layout's root must be a LinearLayout.
            return new WefComDradetorZhushouTkrebob40ActivityXzbicc2Binding((LinearLayout) rootView,
                    tvTextZgycbt);
        }
        // The resource name of the failing id follows the StringDecoder.decode result in the
        // NullPointerException message.
        String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
