/*
 * Provides typed access to the layout wef_com_dradetor_zhushou_vemebic60_activity_prxggg6. Each
 * inflate overload builds the view tree and gives the root to bind, which finds the single
 * TextView by id and stores both views in final fields. Because the constructor is private,
 * instances exist only after a successful bind. The one-argument inflate passes a null parent
 * without attaching. getRoot returns the LinearLayout root.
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

public final class WefComDradetorZhushouVemebic60ActivityPrxggg6Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the result of looking up tv_text_jalidz. bind only constructs after a non-null result,
     * so the field is never null.
     */
    @NonNull
    public final TextView tvTextJalidz;

    private WefComDradetorZhushouVemebic60ActivityPrxggg6Binding(@NonNull
    LinearLayout rootView, @NonNull
    TextView tvTextJalidz) {
        this.rootView = rootView;
        this.tvTextJalidz = tvTextJalidz;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComDradetorZhushouVemebic60ActivityPrxggg6Binding inflate(@NonNull
    LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Calls the inflater with false so that parent only affects layout parameters. The explicit
     * addView attaches the root when asked, and bind then checks the tree.
     */
    @NonNull
    public static WefComDradetorZhushouVemebic60ActivityPrxggg6Binding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_vemebic60_activity_prxggg6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComDradetorZhushouVemebic60ActivityPrxggg6Binding bind(@NonNull
    View rootView) {
        // Breaks out to the error below when the required view is missing.
        int id;
        missingId: {
            id = R.id.tv_text_jalidz;
            TextView tvTextJalidz = ViewBindings.findChildViewById(rootView, id);
            if (tvTextJalidz == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to pass; any other root type throws
            // ClassCastException.
            return new WefComDradetorZhushouVemebic60ActivityPrxggg6Binding((LinearLayout) rootView, tvTextJalidz);
        }
        // Only the failed-lookup path arrives here. id still holds tv_text_jalidz, and its
        // package:type/entry resource name is appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
