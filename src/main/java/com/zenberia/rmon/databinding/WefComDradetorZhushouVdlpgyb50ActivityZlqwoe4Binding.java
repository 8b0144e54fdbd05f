/*
 * Turns one layout resource into a typed holder for its views. Both inflate overloads build the
 * view tree, and bind then looks up its single TextView child by id. The constructor is private,
 * so instances come only from inflate or bind, and each one holds its two views in final fields.
 * The one-argument inflate is the three-argument form with no parent and no attaching. getRoot
 * hands back the LinearLayout at the top of the tree.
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

public final class WefComDradetorZhushouVdlpgyb50ActivityZlqwoe4Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set only by bind after a successful lookup of tv_text_rfbzsy, so it is never null on a
     * constructed instance.
     */
    @NonNull
    public final TextView tvTextRfbzsy;

    private WefComDradetorZhushouVdlpgyb50ActivityZlqwoe4Binding(@NonNull
    LinearLayout rootView, @NonNull
    TextView tvTextRfbzsy) {
        this.rootView = rootView;
        this.tvTextRfbzsy = tvTextRfbzsy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComDradetorZhushouVdlpgyb50ActivityZlqwoe4Binding inflate(@NonNull
    LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false so that the parent only supplies layout parameters, then
     * adds the root itself when asked; bind runs after that add.
     */
    @NonNull
    public static WefComDradetorZhushouVdlpgyb50ActivityZlqwoe4Binding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_vdlpgyb50_activity_zlqwoe4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComDradetorZhushouVdlpgyb50ActivityZlqwoe4Binding bind(@NonNull
    View rootView) {
        // Breaks out to the error below when the required view is missing.
        int id;
        missingId: {
            id = R.id.tv_text_rfbzsy;
            TextView tvTextRfbzsy = ViewBindings.findChildViewById(rootView, id);
            if (tvTextRfbzsy == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; any other root
            // type fails here with ClassCastException.
            return new WefComDradetorZhushouVdlpgyb50ActivityZlqwoe4Binding((LinearLayout) rootView, tvTextRfbzsy);
        }
        // Reached only through the break; getResourceName turns the numeric id into its
        // package:type/entry name, which ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
