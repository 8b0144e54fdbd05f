/*
 * Binds one inflated layout whose root is a LinearLayout and holds its TextView tv_text_lmbeuo.
 * The two inflate overloads both end in bind, which looks up the child, casts the root and builds
 * the immutable binding whose getRoot returns it.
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

public final class WefComDradetorZhushouTkrebob40ActivityGaioqj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextLmbeuo;

  private WefComDradetorZhushouTkrebob40ActivityGaioqj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextLmbeuo) {
    this.rootView = rootView;
    this.tvTextLmbeuo = tvTextLmbeuo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouTkrebob40ActivityGaioqj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouTkrebob40ActivityGaioqj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent serves only for layout params here because attach is false, and the view is added
    // below only when attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_tkrebob40_activity_gaioqj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouTkrebob40ActivityGaioqj9Binding bind(
      @NonNull View rootView) {
    int id;
    // When the lookup fails, the break skips the return and the throw below reports the resource
    // name of id.
    missingId: {
      id = R.id.tv_text_lmbeuo;
      TextView tvTextLmbeuo = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLmbeuo == null) {
        break missingId;
      }

      return new WefComDradetorZhushouTkrebob40ActivityGaioqj9Binding((LinearLayout) rootView,
          tvTextLmbeuo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
