/*
 * Maps a LinearLayout-rooted layout onto a final object with its single TextView, so callers read
 * a field instead of searching by id. Both inflate overloads produce a root View and pass it to
 * bind. bind either returns a complete binding or throws, and it never returns a partial one.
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

public final class WefComDradetorZhushouBtcrvm12ActivityDmwrjf5Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextTebxjv;

    private WefComDradetorZhushouBtcrvm12ActivityDmwrjf5Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextTebxjv) {
        this.rootView = rootView;
        this.tvTextTebxjv = tvTextTebxjv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComDradetorZhushouBtcrvm12ActivityDmwrjf5Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComDradetorZhushouBtcrvm12ActivityDmwrjf5Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and then adding by hand keeps root as the inflated view; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_btcrvm12_activity_dmwrjf5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComDradetorZhushouBtcrvm12ActivityDmwrjf5Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text_tebxjv;
            TextView tvTextTebxjv = ViewBindings.findChildViewById(rootView, id);
            if (tvTextTebxjv == null) {
                break missingId;
            }

            return new WefComDradetorZhushouBtcrvm12ActivityDmwrjf5Binding((LinearLayout) rootView,
                    tvTextTebxjv);
        }
        // The message ends with the resource name of the missing id, for example a name of the
        // form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
