/*
 * Builds and wraps the view tree of layout wef_com_dradetor_zhushou_heqezpb41_activity_fotssd3.
 * Callers inflate a new tree or bind an existing root. Either way bind looks up tvTextVenzrw by
 * id. If found, bind stores it with the LinearLayout root in a new instance, and if not, it throws
 * with the missing id's resource name.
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

public final class WefComDradetorZhushouHeqezpb41ActivityFotssd3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextVenzrw;

    private WefComDradetorZhushouHeqezpb41ActivityFotssd3Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextVenzrw) {
        this.rootView = rootView;
        this.tvTextVenzrw = tvTextVenzrw;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Always the root passed to bind; for inflated bindings this is the view the caller must
        // display or attach.
        return rootView;
    }

    @NonNull
    public static WefComDradetorZhushouHeqezpb41ActivityFotssd3Binding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent and no attach: the tree stays detached and the root element's layout_
        // attributes are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComDradetorZhushouHeqezpb41ActivityFotssd3Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is fixed at false so this call returns the inflated root; when attachToParent
        // is true the addView below adds it instead.
        View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_heqezpb41_activity_fotssd3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComDradetorZhushouHeqezpb41ActivityFotssd3Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Setting id first means that if the lookup fails, the error path after the block
            // reports R.id.tv_text_venzrw.
            id = R.id.tv_text_venzrw;
            TextView tvTextVenzrw = ViewBindings.findChildViewById(rootView, id);
            if (tvTextVenzrw == null) {
                break missingId;
            }

            return new WefComDradetorZhushouHeqezpb41ActivityFotssd3Binding((LinearLayout) rootView,
                    tvTextVenzrw);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message joins the decoded prefix with the missing id's package:type/entry
        // name from getResourceName.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
