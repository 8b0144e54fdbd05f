/*
 * Exposes one layout resource's LinearLayout root and single TextView through typed fields. Both
 * inflate overloads inflate the layout and hand the root to bind, which finds the TextView by id
 * and keeps both views in final fields.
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

public final class WefComDradetorZhushouLndqxtb45ActivityZerrla0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQkvxeh;

  private WefComDradetorZhushouLndqxtb45ActivityZerrla0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextQkvxeh) {
    this.rootView = rootView;
    this.tvTextQkvxeh = tvTextQkvxeh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouLndqxtb45ActivityZerrla0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouLndqxtb45ActivityZerrla0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than parent, while a non-null parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_lndqxtb45_activity_zerrla0, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouLndqxtb45ActivityZerrla0Binding bind(
      @NonNull View rootView) {
    int id;
    // When the lookup fails, break skips the return with id still set to the missing view's id,
    // whose resource name then ends the exception message.
    missingId: {
      id = R.id.tv_text_qkvxeh;
      TextView tvTextQkvxeh = ViewBindings.findChildViewById(rootView, id);
      if (tvTextQkvxeh == null) {
        break missingId;
      }

      // Unless the root is a LinearLayout, this cast throws ClassCastException.
      return new WefComDradetorZhushouLndqxtb45ActivityZerrla0Binding((LinearLayout) rootView,
          tvTextQkvxeh);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
