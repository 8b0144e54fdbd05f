/*
 * Holds the views of one inflated layout: a LinearLayout root and one TextView, tvTextFmxohi. Both
 * inflate overloads go through the layout inflater and end in bind, which alone calls the private
 * constructor. As a result every instance has both fields set, and a layout lacking the text view
 * makes bind throw instead of returning.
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

public final class WefComDradetorZhushouQckevjc61ActivityWbwhli8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFmxohi;

  private WefComDradetorZhushouQckevjc61ActivityWbwhli8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFmxohi) {
    this.rootView = rootView;
    this.tvTextFmxohi = tvTextFmxohi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouQckevjc61ActivityWbwhli8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouQckevjc61ActivityWbwhli8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, a non-null parent only provides layout parameters; the attach step below
    // runs separately and only if attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_qckevjc61_activity_wbwhli8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouQckevjc61ActivityWbwhli8Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and ends in the exception below.
    int id;
    missingId: {
      id = R.id.tv_text_fmxohi;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top view is another type fails here
      // with a ClassCastException.
      return new WefComDradetorZhushouQckevjc61ActivityWbwhli8Binding((LinearLayout) rootView,
          textView);
    }
    // The failing id is mapped to its resource name so the thrown message identifies which child
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
