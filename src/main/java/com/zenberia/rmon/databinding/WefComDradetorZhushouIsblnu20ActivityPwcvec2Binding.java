/*
 * Gives typed access to the single TextView in one layout resource, alongside its LinearLayout
 * root. Each inflate overload builds the view tree and hands it to bind, the only caller of the
 * private constructor. If the id lookup fails, bind throws a NullPointerException rather than
 * returning a holder.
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

public final class WefComDradetorZhushouIsblnu20ActivityPwcvec2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextLhmwfd;

    private WefComDradetorZhushouIsblnu20ActivityPwcvec2Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextLhmwfd) {
        this.rootView = rootView;
        this.tvTextLhmwfd = tvTextLhmwfd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComDradetorZhushouIsblnu20ActivityPwcvec2Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComDradetorZhushouIsblnu20ActivityPwcvec2Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false, so it only provides layout params. The
        // root joins the parent through the explicit addView, never twice.
        View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_isblnu20_activity_pwcvec2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComDradetorZhushouIsblnu20ActivityPwcvec2Binding bind(@NonNull View rootView) {
        // Breaks out to the error below when the required view is absent.
        int id;
        missingId: {
            id = R.id.tv_text_lhmwfd;
            // When the lookup returns null, break leaves the labeled block, so the return is
            // skipped and the error path runs.
            TextView tvTextLhmwfd = ViewBindings.findChildViewById(rootView, id);
            if (tvTextLhmwfd == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new WefComDradetorZhushouIsblnu20ActivityPwcvec2Binding((LinearLayout) rootView,
                    tvTextLhmwfd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Appending the missing id's resource name makes the exception identify which view the
        // layout lacked.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
