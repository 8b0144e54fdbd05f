/*
 * Wraps the view tree of one layout resource with a typed handle to its single required TextView.
 * Both inflate overloads build the tree and pass it to bind, which alone constructs the holder. If
 * the TextView is missing, bind throws a NullPointerException instead of returning a holder.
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

public final class WefComDradetorZhushouIshkvoc66ActivityBgvsdb1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextVauvna;

    private WefComDradetorZhushouIshkvoc66ActivityBgvsdb1Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextVauvna) {
        this.rootView = rootView;
        this.tvTextVauvna = tvTextVauvna;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComDradetorZhushouIshkvoc66ActivityBgvsdb1Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComDradetorZhushouIshkvoc66ActivityBgvsdb1Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent supply layout params only. The
        // addView below then attaches the root at most once.
        View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_ishkvoc66_activity_bgvsdb1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComDradetorZhushouIshkvoc66ActivityBgvsdb1Binding bind(@NonNull View rootView) {
        // Breaks out to the error below when the required view is absent.
        int id;
        missingId: {
            id = R.id.tv_text_vauvna;
            // A null result breaks out of the labeled block, skipping the return and reaching the
            // error path.
            TextView tvTextVauvna = ViewBindings.findChildViewById(rootView, id);
            if (tvTextVauvna == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other view type makes this cast throw
            // ClassCastException.
            return new WefComDradetorZhushouIshkvoc66ActivityBgvsdb1Binding((LinearLayout) rootView,
                    tvTextVauvna);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the missing id's resource name, which pinpoints the absent view to
        // whoever reads the failure.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
