/*
 * Creates or adopts a view tree rooted in a LinearLayout and keeps a reference to its one
 * TextView. The inflate overloads only produce the root and, if asked, add it to a parent; all
 * validation happens in bind. bind throws as soon as the TextView cannot be found, so a returned
 * binding always has both fields set.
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

public final class WefComDradetorZhushouBtcrvm12ActivityCdpsva0Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextXzdsxg;

    private WefComDradetorZhushouBtcrvm12ActivityCdpsva0Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextXzdsxg) {
        this.rootView = rootView;
        this.tvTextXzdsxg = tvTextXzdsxg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComDradetorZhushouBtcrvm12ActivityCdpsva0Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Equivalent to passing no parent and declining to attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComDradetorZhushouBtcrvm12ActivityCdpsva0Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView separately means bind always receives the
        // inflated root rather than the parent; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_btcrvm12_activity_cdpsva0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComDradetorZhushouBtcrvm12ActivityCdpsva0Binding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block and skips the constructor call, leaving
        // id holding the searched-for id.
        missingId: {
            id = R.id.tv_text_xzdsxg;
            TextView tvTextXzdsxg = ViewBindings.findChildViewById(rootView, id);
            if (tvTextXzdsxg == null) {
                break missingId;
            }

            return new WefComDradetorZhushouBtcrvm12ActivityCdpsva0Binding((LinearLayout) rootView, tvTextXzdsxg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
