/*
 * Gives typed access to a layout whose root is a LinearLayout holding one TextView. Both inflate
 * overloads build the view tree and pass its root to bind, which looks up the TextView by id and
 * wraps both views; getRoot returns that root.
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

public final class WefComDradetorZhushouCxicec2ActivityIwsezj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRauuhk;

  private WefComDradetorZhushouCxicec2ActivityIwsezj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRauuhk) {
    this.rootView = rootView;
    this.tvTextRauuhk = tvTextRauuhk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouCxicec2ActivityIwsezj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouCxicec2ActivityIwsezj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; addView does it when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_cxicec2_activity_iwsezj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouCxicec2ActivityIwsezj9Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw with id still
    // naming the lookup that failed.
    missingId: {
      id = R.id.tv_text_rauuhk;
      TextView tvTextRauuhk = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRauuhk == null) {
        break missingId;
      }

      return new WefComDradetorZhushouCxicec2ActivityIwsezj9Binding((LinearLayout) rootView,
          tvTextRauuhk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
