/*
 * Builds and wraps the view tree of layout wef_com_dradetor_zhushou_gktuah7_activity_xxavza0.
 * inflate builds the views and defers to bind, which is also the entry point for a root that
 * already exists. bind checks that tvTextLavlkm exists under the root. It then returns an
 * immutable pairing of that TextView and the LinearLayout root, or throws an exception naming the
 * missing id.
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

public final class WefComDradetorZhushouGktuah7ActivityXxavza0Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextLavlkm;

    private WefComDradetorZhushouGktuah7ActivityXxavza0Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextLavlkm) {
        this.rootView = rootView;
        this.tvTextLavlkm = tvTextLavlkm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComDradetorZhushouGktuah7ActivityXxavza0Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): a detached root whose layout_ attributes
        // are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComDradetorZhushouGktuah7ActivityXxavza0Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params; because attaching is false, the
        // returned view is the root and not the parent.
        View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_gktuah7_activity_xxavza0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComDradetorZhushouGktuah7ActivityXxavza0Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text_lavlkm;
            TextView tvTextLavlkm = ViewBindings.findChildViewById(rootView, id);
            if (tvTextLavlkm == null) {
                // On a failed lookup, break skips construction and continues with the error path
                // below, where id still holds R.id.tv_text_lavlkm.
                break missingId;
            }

            return new WefComDradetorZhushouGktuah7ActivityXxavza0Binding((LinearLayout) rootView,
                    tvTextLavlkm);
        }
        // The readable resource name of the missing id is concatenated after the decoded prefix to
        // build the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
