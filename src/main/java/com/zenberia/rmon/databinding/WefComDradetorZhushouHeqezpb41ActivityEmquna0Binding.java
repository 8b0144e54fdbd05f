/*
 * Builds and wraps the view tree of layout wef_com_dradetor_zhushou_heqezpb41_activity_emquna0.
 * Both inflate overloads end in bind. bind takes a root view, looks up tvTextGtwdkm by id, and
 * returns a binding with final references to that TextView and the LinearLayout root. When the
 * lookup finds nothing, bind throws a NullPointerException whose message ends with the id's
 * resource name.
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

public final class WefComDradetorZhushouHeqezpb41ActivityEmquna0Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextGtwdkm;

    private WefComDradetorZhushouHeqezpb41ActivityEmquna0Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextGtwdkm) {
        this.rootView = rootView;
        this.tvTextGtwdkm = tvTextGtwdkm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComDradetorZhushouHeqezpb41ActivityEmquna0Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComDradetorZhushouHeqezpb41ActivityEmquna0Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root correct layout params
        // while keeping the return value the root itself. addView then attaches it only if
        // requested.
        View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_heqezpb41_activity_emquna0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComDradetorZhushouHeqezpb41ActivityEmquna0Binding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a missing view break to a single error path while keeping id
        // visible there.
        missingId: {
            id = R.id.tv_text_gtwdkm;
            TextView tvTextGtwdkm = ViewBindings.findChildViewById(rootView, id);
            if (tvTextGtwdkm == null) {
                break missingId;
            }

            // Casting requires the layout's top element to be a LinearLayout; otherwise a
            // ClassCastException is thrown instead of the missing-id error.
            return new WefComDradetorZhushouHeqezpb41ActivityEmquna0Binding((LinearLayout) rootView,
                    tvTextGtwdkm);
        }
        // Converts the failing int id to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
