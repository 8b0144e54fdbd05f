/*
 * Binds the layout wef_com_dradetor_zhushou_vemebic60_activity_rupodb1 to typed view references.
 * Both inflate overloads build the view tree and pass its root to bind. bind finds the single
 * TextView tv_text_rpuhnp by id and keeps it, together with the root, in final fields. bind can
 * also be called directly on a tree inflated elsewhere, provided its root is a LinearLayout.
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

public final class WefComDradetorZhushouVemebic60ActivityRupodb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRpuhnp;

  private WefComDradetorZhushouVemebic60ActivityRupodb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRpuhnp) {
    this.rootView = rootView;
    this.tvTextRpuhnp = tvTextRpuhnp;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouVemebic60ActivityRupodb1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouVemebic60ActivityRupodb1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_vemebic60_activity_rupodb1, parent, false);
    if (attachToParent) {
      // The inflater is told never to attach, so the root is added here instead; parent must be
      // non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouVemebic60ActivityRupodb1Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the error path below, with id still holding the
    // missing view's resource id.
    missingId: {
      id = R.id.tv_text_rpuhnp;
      TextView tvTextRpuhnp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRpuhnp == null) {
        break missingId;
      }

      return new WefComDradetorZhushouVemebic60ActivityRupodb1Binding((LinearLayout) rootView,
          tvTextRpuhnp);
    }
    // The exception message ends with the full resource name of the id that was not found.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
