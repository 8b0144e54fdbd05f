/*
 * Exposes an inflated layout's LinearLayout root and its one TextView. The inflate overloads
 * inflate the layout resource and pass the root to bind. bind finds the TextView by id and
 * constructs the object, so it can also wrap an already inflated view tree.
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

public final class WefComDradetorZhushouNiazib1ActivityOtjmvd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFjuwvi;

  private WefComDradetorZhushouNiazib1ActivityOtjmvd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFjuwvi) {
    this.rootView = rootView;
    this.tvTextFjuwvi = tvTextFjuwvi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouNiazib1ActivityOtjmvd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouNiazib1ActivityOtjmvd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A false attach flag lets a non-null parent provide layout params without adding the view.
    // The addView below then attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_niazib1_activity_otjmvd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouNiazib1ActivityOtjmvd3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_fjuwvi;
      TextView tvTextFjuwvi = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFjuwvi == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new WefComDradetorZhushouNiazib1ActivityOtjmvd3Binding((LinearLayout) rootView,
          tvTextFjuwvi);
    }
    // Only a failed lookup leads here. The message joins the decoded prefix with the resource name
    // of id, pointing at the view that is missing.
    String missingId = StringDecoder.decode("", "")
        .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
