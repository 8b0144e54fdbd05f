/*
 * Builds and wraps the view tree of layout wef_com_dradetor_zhushou_gktuah7_activity_xwbilh7. The
 * two inflate methods create the tree, and the longer one may attach it to a parent before passing
 * the root to bind. bind finds tvTextMsyctp by id and returns an instance holding it and the root.
 * If tvTextMsyctp is absent, bind throws with that id's name.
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

public final class WefComDradetorZhushouGktuah7ActivityXwbilh7Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextMsyctp;

    private WefComDradetorZhushouGktuah7ActivityXwbilh7Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextMsyctp) {
        this.rootView = rootView;
        this.tvTextMsyctp = tvTextMsyctp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComDradetorZhushouGktuah7ActivityXwbilh7Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching. The result must be placed in a hierarchy by
        // the caller, for example via setContentView(getRoot()).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComDradetorZhushouGktuah7ActivityXwbilh7Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from adding the view, so the explicit addView below
        // runs at most once and root always refers to the layout's own top view.
        View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_gktuah7_activity_xwbilh7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComDradetorZhushouGktuah7ActivityXwbilh7Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is assigned before the lookup so the code after the block can report exactly this
            // id if the view is not found.
            id = R.id.tv_text_msyctp;
            TextView tvTextMsyctp = ViewBindings.findChildViewById(rootView, id);
            if (tvTextMsyctp == null) {
                break missingId;
            }

            return new WefComDradetorZhushouGktuah7ActivityXwbilh7Binding((LinearLayout) rootView,
                    tvTextMsyctp);
        }
        // The id is resolved to its package:type/entry name, which follows the decoded prefix in
        // the thrown message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
