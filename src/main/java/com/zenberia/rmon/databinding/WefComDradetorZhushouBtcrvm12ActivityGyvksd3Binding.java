/*
 * Binds a layout whose root is a LinearLayout to its one TextView child. Callers either inflate,
 * which creates the tree, optionally adds it to a parent and then binds it, or call bind on an
 * existing root. bind resolves the child once by id and throws when it is missing, so no binding
 * is created without it.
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

public final class WefComDradetorZhushouBtcrvm12ActivityGyvksd3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextQoizsz;

    private WefComDradetorZhushouBtcrvm12ActivityGyvksd3Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextQoizsz) {
        this.rootView = rootView;
        this.tvTextQoizsz = tvTextQoizsz;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComDradetorZhushouBtcrvm12ActivityGyvksd3Binding inflate(
            @NonNull LayoutInflater inflater) {
        // This overload always yields a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComDradetorZhushouBtcrvm12ActivityGyvksd3Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Here inflate never attaches, so root is the layout root; addView then attaches it, which
        // requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_btcrvm12_activity_gyvksd3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComDradetorZhushouBtcrvm12ActivityGyvksd3Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text_qoizsz;
            TextView tvTextQoizsz = ViewBindings.findChildViewById(rootView, id);
            // A null result falls through to the throw after this block, and id still names the
            // view that was not found.
            if (tvTextQoizsz == null) {
                break missingId;
            }

            return new WefComDradetorZhushouBtcrvm12ActivityGyvksd3Binding((LinearLayout) rootView, tvTextQoizsz);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
