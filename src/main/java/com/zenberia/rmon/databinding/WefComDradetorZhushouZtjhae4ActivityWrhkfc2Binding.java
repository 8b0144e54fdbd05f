/*
 * Wraps a layout whose root is a LinearLayout with one TextView child, exposing both as fields.
 * The inflate methods turn the layout resource into views and pass the root to bind. Bind checks
 * that the TextView exists under that root before building the binding, and throws otherwise.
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

public final class WefComDradetorZhushouZtjhae4ActivityWrhkfc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHzyhgd;

  private WefComDradetorZhushouZtjhae4ActivityWrhkfc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHzyhgd) {
    this.rootView = rootView;
    this.tvTextHzyhgd = tvTextHzyhgd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouZtjhae4ActivityWrhkfc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouZtjhae4ActivityWrhkfc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added to parent only when attachToParent is true,
    // in which case parent must not be null.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_ztjhae4_activity_wrhkfc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouZtjhae4ActivityWrhkfc2Binding bind(@NonNull View rootView) {
    int id;
    // Break skips the return below and falls through to the exception, with id still holding the
    // id of the view that was not found.
    missingId: {
      id = R.id.tv_text_hzyhgd;
      TextView tvTextHzyhgd = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHzyhgd == null) {
        break missingId;
      }

      // Casting requires the passed root to be a LinearLayout, else ClassCastException is thrown.
      return new WefComDradetorZhushouZtjhae4ActivityWrhkfc2Binding((LinearLayout) rootView,
          tvTextHzyhgd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
                    .concat(missingId));
  }
}
