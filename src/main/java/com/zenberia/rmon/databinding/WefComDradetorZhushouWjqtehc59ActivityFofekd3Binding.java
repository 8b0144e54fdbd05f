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

public final class WefComDradetorZhushouWjqtehc59ActivityFofekd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDwqies;

  private WefComDradetorZhushouWjqtehc59ActivityFofekd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDwqies) {
    this.rootView = rootView;
    this.tvTextDwqies = tvTextDwqies;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouWjqtehc59ActivityFofekd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouWjqtehc59ActivityFofekd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout root itself, which is what bind
    // needs; adding to the parent happens below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_wjqtehc59_activity_fofekd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouWjqtehc59ActivityFofekd3Binding bind(@NonNull View rootView) {
    TextView tvTextDwqies = ViewBindings.findChildViewById(rootView, R.id.tv_text_dwqies);
    // A missing id throws at once, with a message that ends in the id's resource name.
    if (tvTextDwqies == null) {
      throw new NullPointerException(StringDecoder.prefix("", "")
      		.concat(rootView.getResources().getResourceName(R.id.tv_text_dwqies)));
    }
    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new WefComDradetorZhushouWjqtehc59ActivityFofekd3Binding((LinearLayout) rootView,
        tvTextDwqies);
  }
}
