/*
 * Inflates or wraps a layout whose root is a LinearLayout and exposes its one TextView,
 * R.id.tv_text_iswaar. The inflate overloads delegate to bind, which looks the child up and either
 * returns the finished holder or throws an exception naming the id it could not find.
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

public final class WefComDradetorZhushouZbnywub46ActivityFintui8Binding implements ViewBinding {
    /**
     * bind sets this by casting the root view, so a non-LinearLayout root fails with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextIswaar;

    private WefComDradetorZhushouZbnywub46ActivityFintui8Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextIswaar) {
        this.rootView = rootView;
        this.tvTextIswaar = tvTextIswaar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Yields an unattached tree by passing a null parent and false.
     */
    @NonNull
    public static WefComDradetorZhushouZbnywub46ActivityFintui8Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComDradetorZhushouZbnywub46ActivityFintui8Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false returns the inflated root itself, and a non-null parent only contributes layout
        // parameters.
        View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_zbnywub46_activity_fintui8, parent, false);
        // This call needs parent to be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComDradetorZhushouZbnywub46ActivityFintui8Binding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block, past the return, with id still identifying the
        // child.
        missingId: {
            id = R.id.tv_text_iswaar;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new WefComDradetorZhushouZbnywub46ActivityFintui8Binding((LinearLayout) rootView, textView);
        }
        // The id's resource name is appended to the decoded prefix to form the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
