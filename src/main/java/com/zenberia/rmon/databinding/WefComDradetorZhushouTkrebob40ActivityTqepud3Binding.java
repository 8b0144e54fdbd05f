/*
 * Ties the layout wef_com_dradetor_zhushou_tkrebob40_activity_tqepud3 to a holder with its root
 * LinearLayout and the TextView tv_text_jpblyo. The single-argument inflate delegates with no
 * parent and no attach. The three-argument form inflates, may attach, and then calls bind, which
 * validates the child and constructs the holder.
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

public final class WefComDradetorZhushouTkrebob40ActivityTqepud3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextJpblyo;

    private WefComDradetorZhushouTkrebob40ActivityTqepud3Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextJpblyo) {
        this.rootView = rootView;
        this.tvTextJpblyo = tvTextJpblyo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComDradetorZhushouTkrebob40ActivityTqepud3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComDradetorZhushouTkrebob40ActivityTqepud3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the root is never attached here, so it is not
        // added twice when the flag is true.
        View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_tkrebob40_activity_tqepud3, parent, false);
        // A null parent is allowed only when attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComDradetorZhushouTkrebob40ActivityTqepud3Binding bind(@NonNull View rootView) {
        int id;
        // A null lookup result jumps past the return to the throw below, and id keeps the missing
        // view's id.
        missingId: {
            id = R.id.tv_text_jpblyo;
            TextView tvTextJpblyo = ViewBindings.findChildViewById(rootView, id);
            if (tvTextJpblyo == null) {
                break missingId;
            }

            // The root passed in must be a LinearLayout; otherwise this cast throws.
            return new WefComDradetorZhushouTkrebob40ActivityTqepud3Binding((LinearLayout) rootView,
                    tvTextJpblyo);
        }
        // The resource name of id is appended to the StringDecoder.decode result to form the
        // exception message.
        String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
