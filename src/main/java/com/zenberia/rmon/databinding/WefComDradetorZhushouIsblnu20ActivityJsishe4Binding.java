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

public final class WefComDradetorZhushouIsblnu20ActivityJsishe4Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextVuotfk;

    private WefComDradetorZhushouIsblnu20ActivityJsishe4Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextVuotfk) {
        this.rootView = rootView;
        this.tvTextVuotfk = tvTextVuotfk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComDradetorZhushouIsblnu20ActivityJsishe4Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComDradetorZhushouIsblnu20ActivityJsishe4Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent supply layout params only. The
        // addView below then attaches the root at most once.
        View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_isblnu20_activity_jsishe4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComDradetorZhushouIsblnu20ActivityJsishe4Binding bind(@NonNull View rootView) {
        // Breaks out to the error below when the required view is absent.
        int id;
        missingId: {
            id = R.id.tv_text_vuotfk;
            // A null result breaks out of the labeled block, skipping the return and reaching the
            // error path.
            TextView tvTextVuotfk = ViewBindings.findChildViewById(rootView, id);
            if (tvTextVuotfk == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other view type makes this cast throw
            // ClassCastException.
            return new WefComDradetorZhushouIsblnu20ActivityJsishe4Binding((LinearLayout) rootView,
                    tvTextVuotfk);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the missing id's resource name, which pinpoints the absent view.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
