/*
 * Keeps the LinearLayout root of one layout resource and the TextView found within it. inflate
 * builds the views and hands the root to bind. bind is also the entry point for views that already
 * exist, and it refuses to build an instance, throwing a NullPointerException instead, when the
 * TextView id is missing.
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

import util.StringDecoder;

public final class WefComDradetorZhushouQzfpuqb42ActivityTstvoh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled by bind from the lookup, so code using an instance can rely on it being present.
   */
  @NonNull
  public final TextView tvTextHuzlhg;

  private WefComDradetorZhushouQzfpuqb42ActivityTstvoh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHuzlhg) {
    this.rootView = rootView;
    this.tvTextHuzlhg = tvTextHuzlhg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouQzfpuqb42ActivityTstvoh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouQzfpuqb42ActivityTstvoh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attachToRoot false gives the root layout params
    // matched to that parent while leaving it detached until the check below.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_qzfpuqb42_activity_tstvoh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouQzfpuqb42ActivityTstvoh7Binding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_huzlhg;
      TextView tvTextHuzlhg = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHuzlhg == null) {
        break missingId;
      }

      return new WefComDradetorZhushouQzfpuqb42ActivityTstvoh7Binding((LinearLayout) rootView, tvTextHuzlhg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
