/*
 * Turns a layout resource into an object that holds its LinearLayout root and one TextView. All
 * creation paths converge on bind, which looks the child up by id and rejects trees that lack it.
 * inflate only adds parent handling on top of bind.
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

public final class WefComDradetorZhushouLiifsrc69ActivityZdxoei8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextKusnrm;

  private WefComDradetorZhushouLiifsrc69ActivityZdxoei8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextKusnrm) {
    this.rootView = rootView;
    this.tvTextKusnrm = tvTextKusnrm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouLiifsrc69ActivityZdxoei8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouLiifsrc69ActivityZdxoei8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. This keeps the return value as the layout root and leaves
    // attachment to the explicit step below.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_liifsrc69_activity_zdxoei8, parent, false);
    // With attachToParent true, a null parent cannot be used, so callers must pass one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouLiifsrc69ActivityZdxoei8Binding bind(@NonNull View rootView) {
    TextView tvTextKusnrm = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_text_kusnrm);
    // If findChildViewById returns null, binding throws. The message ends with the missing id's
    // resource name, which identifies the view that is absent.
    if (tvTextKusnrm == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.tv_text_kusnrm);
      throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }
    // The cast demands a LinearLayout root; any other view type throws.
    return new WefComDradetorZhushouLiifsrc69ActivityZdxoei8Binding((LinearLayout) rootView,
      tvTextKusnrm);
  }
}
