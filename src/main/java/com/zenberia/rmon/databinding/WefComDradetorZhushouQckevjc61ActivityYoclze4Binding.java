/*
 * Keeps the root LinearLayout and its one TextView, tvTextGfypnu, for a single inflated layout.
 * Each inflate overload inflates the layout and returns the result of bind, and bind is the sole
 * caller of the private constructor. So any instance has both fields set, and if the text view is
 * absent bind throws instead of producing an instance.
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

public final class WefComDradetorZhushouQckevjc61ActivityYoclze4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGfypnu;

  private WefComDradetorZhushouQckevjc61ActivityYoclze4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGfypnu) {
    this.rootView = rootView;
    this.tvTextGfypnu = tvTextGfypnu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouQckevjc61ActivityYoclze4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouQckevjc61ActivityYoclze4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching; a non-null parent still supplies
    // layout parameters, and the separate step below attaches only when asked.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_qckevjc61_activity_yoclze4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouQckevjc61ActivityYoclze4Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and ends in the exception below.
    int id;
    missingId: {
      id = R.id.tv_text_gfypnu;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; any other top view type raises a
      // ClassCastException here.
      return new WefComDradetorZhushouQckevjc61ActivityYoclze4Binding((LinearLayout) rootView,
          textView);
    }
    // Converting the id to its resource name puts the missing view's name at the end of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
