/*
 * Holds the views of the wef_com_dradetor_zhushou_ouxhlpc67_activity_bqobda0 layout, a
 * LinearLayout root with one TextView, tvTextGpnsjj. inflate creates the tree from the layout
 * resource and passes its root to bind. bind resolves the child by id and fails with the missing
 * resource's name if it cannot be found. getRoot returns the root unchanged, for example for
 * setContentView.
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

public final class WefComDradetorZhushouOuxhlpc67ActivityBqobda0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGpnsjj;

  private WefComDradetorZhushouOuxhlpc67ActivityBqobda0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGpnsjj) {
    this.rootView = rootView;
    this.tvTextGpnsjj = tvTextGpnsjj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouOuxhlpc67ActivityBqobda0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A convenience overload for callers that attach the root themselves, such as an activity that
    // passes getRoot to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouOuxhlpc67ActivityBqobda0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, because inflating with true would
    // return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_ouxhlpc67_activity_bqobda0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouOuxhlpc67ActivityBqobda0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_gpnsjj;
      TextView tvTextGpnsjj = ViewBindings.findChildViewById(rootView, id);
      // A null result means the layout lacks this id; execution jumps past the return to the
      // exception below.
      if (tvTextGpnsjj == null) {
        break missingId;
      }

      return new WefComDradetorZhushouOuxhlpc67ActivityBqobda0Binding((LinearLayout) rootView,
          tvTextGpnsjj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
