/*
 * Exposes one TextView from an inflated layout whose root must be a LinearLayout. Both inflate
 * overloads inflate without attaching, optionally add the root to a parent, then pass it to bind,
 * which finds the TextView by id and builds the binding only if it exists.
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

public final class WefComDradetorZhushouWtcqgsb44ActivityEthzic2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHzeelw;

  private WefComDradetorZhushouWtcqgsb44ActivityEthzic2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHzeelw) {
    this.rootView = rootView;
    this.tvTextHzeelw = tvTextHzeelw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouWtcqgsb44ActivityEthzic2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouWtcqgsb44ActivityEthzic2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout root itself, which is what bind
    // needs; adding to the parent happens below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_wtcqgsb44_activity_ethzic2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouWtcqgsb44ActivityEthzic2Binding bind(@NonNull View rootView) {
    TextView tvTextHzeelw = ViewBindings.findChildViewById(rootView, R.id.tv_text_hzeelw);
    // A missing id throws at once, with a message that ends in the id's resource name.
    if (tvTextHzeelw == null) {
      throw new NullPointerException(StringDecoder.prefix("", "")
      		.concat(rootView.getResources().getResourceName(R.id.tv_text_hzeelw)));
    }
    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new WefComDradetorZhushouWtcqgsb44ActivityEthzic2Binding((LinearLayout) rootView,
        tvTextHzeelw);
  }
}
