/*
 * Inflates or wraps a layout whose root is a LinearLayout and exposes its single TextView as a
 * typed field. Both inflate overloads end in bind, which looks the TextView up by id before
 * building the binding. Fields are final, so a binding always keeps the views it was built with.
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

public final class WefComDradetorZhushouHeqezpb41ActivityLnoite4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled in by bind from a lookup under the root view; non-null in every binding that gets
   * built.
   */
  @NonNull
  public final TextView tvTextIfkkow;

  private WefComDradetorZhushouHeqezpb41ActivityLnoite4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextIfkkow) {
    this.rootView = rootView;
    this.tvTextIfkkow = tvTextIfkkow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouHeqezpb41ActivityLnoite4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouHeqezpb41ActivityLnoite4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only lends layout parameters; passing
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_heqezpb41_activity_lnoite4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouHeqezpb41ActivityLnoite4Binding bind(@NonNull View rootView) {
    // Leaving the block means the view is missing; its resource name goes into the exception.
    int id;
    missingId: {
      id = R.id.tv_text_ifkkow;
      TextView tvTextIfkkow = ViewBindings.findChildViewById(rootView, id);
      if (tvTextIfkkow == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, or a ClassCastException is thrown instead.
      return new WefComDradetorZhushouHeqezpb41ActivityLnoite4Binding((LinearLayout) rootView,
          tvTextIfkkow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
