/*
 * Wraps one inflated layout: a LinearLayout root that must contain one TextView with a fixed id.
 * The inflate overloads inflate the resource and always finish in bind, which also serves views
 * inflated elsewhere. bind fails with a NullPointerException naming the id when the TextView is
 * not found, so a returned binding always has both fields set.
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

public final class WefComDradetorZhushouBsvlyfb31ActivityAowuch7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPsuqyw;

  private WefComDradetorZhushouBsvlyfb31ActivityAowuch7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.tvTextPsuqyw = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouBsvlyfb31ActivityAowuch7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouBsvlyfb31ActivityAowuch7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and false keeps the inflater from attaching, so
    // attaching happens in one place below.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_bsvlyfb31_activity_aowuch7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouBsvlyfb31ActivityAowuch7Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block on a null lookup sends control to the throw, and success returns
    // from inside the block.
    missingId: {
      id = R.id.tv_text_psuqyw;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // This cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
      return new WefComDradetorZhushouBsvlyfb31ActivityAowuch7Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
