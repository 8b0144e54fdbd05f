/*
 * Provides typed handles for a layout consisting of a LinearLayout root and one TextView child.
 * The inflate overloads produce the views and delegate to bind. bind checks for the child by id
 * and either constructs the binding or throws naming the missing id. The binding keeps the same
 * two views for its whole life.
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

public final class WefComDradetorZhushouMuxjokb36ActivityJjjred3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled once by bind after a successful lookup, and final afterwards.
   */
  @NonNull
  public final TextView tvTextDiavlw;

  private WefComDradetorZhushouMuxjokb36ActivityJjjred3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDiavlw) {
    this.rootView = rootView;
    this.tvTextDiavlw = tvTextDiavlw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouMuxjokb36ActivityJjjred3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouMuxjokb36ActivityJjjred3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so addView below is the single place the root can join
    // the parent.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_muxjokb36_activity_jjjred3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouMuxjokb36ActivityJjjred3Binding bind(@NonNull View rootView) {
    // Leaves the block when the child view is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_diavlw;
      TextView tvTextDiavlw = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDiavlw == null) {
        break missingId;
      }

      // Reached only if the child was found. A non-LinearLayout root throws ClassCastException on
      // this cast.
      return new WefComDradetorZhushouMuxjokb36ActivityJjjred3Binding((LinearLayout) rootView,
          tvTextDiavlw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the exception text by appending the resource name to a decoded prefix.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
