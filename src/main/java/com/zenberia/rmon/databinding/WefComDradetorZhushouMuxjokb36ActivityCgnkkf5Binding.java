/*
 * Holds the views of one inflated layout: a LinearLayout root and one TextView child reached by
 * id. Callers inflate through either inflate overload or pass an existing view to bind. Either
 * route ends in bind, which checks for the child and constructs the immutable binding. getRoot
 * returns the same root that bind received.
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

public final class WefComDradetorZhushouMuxjokb36ActivityCgnkkf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned once from bind's lookup and never reassigned.
   */
  @NonNull
  public final TextView tvTextFmiigu;

  private WefComDradetorZhushouMuxjokb36ActivityCgnkkf5Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextFmiigu) {
    this.rootView = rootView;
    this.tvTextFmiigu = tvTextFmiigu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouMuxjokb36ActivityCgnkkf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouMuxjokb36ActivityCgnkkf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Adding the root to the parent is a separate step
    // that follows, only when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_muxjokb36_activity_cgnkkf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouMuxjokb36ActivityCgnkkf5Binding bind(@NonNull View rootView) {
    // Leaves the block when the child view is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_fmiigu;
      TextView tvTextFmiigu = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFmiigu == null) {
        break missingId;
      }

      // The constructor is private, so this line is the only place instances are made. It needs
      // the root to be a LinearLayout.
      return new WefComDradetorZhushouMuxjokb36ActivityCgnkkf5Binding((LinearLayout) rootView,
          tvTextFmiigu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown exception carries a decoded prefix followed by the resource name of the id that
    // was not found.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
