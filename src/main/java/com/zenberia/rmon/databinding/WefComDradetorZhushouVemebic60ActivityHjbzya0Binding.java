/*
 * Binds the views of the layout wef_com_dradetor_zhushou_vemebic60_activity_hjbzya0 to a holder
 * object. inflate builds the view tree and hands it to bind, which finds the single TextView child
 * by id and stores it with the root in final fields. The constructor is private, so every instance
 * passes through bind's check. The one-argument inflate uses no parent and does not attach.
 * getRoot returns the LinearLayout root.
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

public final class WefComDradetorZhushouVemebic60ActivityHjbzya0Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the view found under tv_text_dkzyfe. bind throws before construction if that view is
     * absent, so this field is never null.
     */
    @NonNull
    public final TextView tvTextDkzyfe;

    private WefComDradetorZhushouVemebic60ActivityHjbzya0Binding(@NonNull
    LinearLayout rootView, @NonNull
    TextView tvTextDkzyfe) {
        this.rootView = rootView;
        this.tvTextDkzyfe = tvTextDkzyfe;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComDradetorZhushouVemebic60ActivityHjbzya0Binding inflate(@NonNull
    LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with false for attaching so that parent only shapes the layout parameters. When
     * attachToParent is true, the root is added to parent explicitly, then bound.
     */
    @NonNull
    public static WefComDradetorZhushouVemebic60ActivityHjbzya0Binding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_vemebic60_activity_hjbzya0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComDradetorZhushouVemebic60ActivityHjbzya0Binding bind(@NonNull
    View rootView) {
        // Breaks out to the error below when the required view is missing.
        int id;
        missingId: {
            id = R.id.tv_text_dkzyfe;
            TextView tvTextDkzyfe = ViewBindings.findChildViewById(rootView, id);
            if (tvTextDkzyfe == null) {
                break missingId;
            }

            // The root view must be a LinearLayout; a different root type makes this cast throw
            // ClassCastException.
            return new WefComDradetorZhushouVemebic60ActivityHjbzya0Binding((LinearLayout) rootView, tvTextDkzyfe);
        }
        // Executed only after the break, with id still tv_text_dkzyfe. getResourceName gives its
        // package:type/entry name, which ends the exception text.
        String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
