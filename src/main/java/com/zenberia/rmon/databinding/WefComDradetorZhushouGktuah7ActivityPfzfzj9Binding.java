/*
 * Builds and wraps the view tree of layout wef_com_dradetor_zhushou_gktuah7_activity_pfzfzj9.
 * inflate creates the tree, optionally adds it to a parent, and hands the root to bind. bind
 * resolves the single TextView tvTextPnuuoc by id and either returns a binding holding it and the
 * LinearLayout root, or throws naming the missing id.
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

public final class WefComDradetorZhushouGktuah7ActivityPfzfzj9Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextPnuuoc;

    private WefComDradetorZhushouGktuah7ActivityPfzfzj9Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextPnuuoc) {
        this.rootView = rootView;
        this.tvTextPnuuoc = tvTextPnuuoc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComDradetorZhushouGktuah7ActivityPfzfzj9Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Produces an unattached tree; no parent means the root's layout_ attributes are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComDradetorZhushouGktuah7ActivityPfzfzj9Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the return value equal to the new root, which
        // bind needs. Any attaching is done by addView.
        View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_gktuah7_activity_pfzfzj9, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComDradetorZhushouGktuah7ActivityPfzfzj9Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text_pnuuoc;
            TextView tvTextPnuuoc = ViewBindings.findChildViewById(rootView, id);
            if (tvTextPnuuoc == null) {
                // Jumping out of the labeled block skips the constructor and falls through to the
                // error path with id still set.
                break missingId;
            }

            return new WefComDradetorZhushouGktuah7ActivityPfzfzj9Binding((LinearLayout) rootView,
                    tvTextPnuuoc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the decoded prefix followed by the full resource name of the missing id.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
