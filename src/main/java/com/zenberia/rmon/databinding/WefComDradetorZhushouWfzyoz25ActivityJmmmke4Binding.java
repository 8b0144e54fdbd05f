/*
 * Packages one layout, a LinearLayout root with a single TextView, as a typed binding. The
 * three-argument inflate does the real work and calls bind; the one-argument form and external
 * callers with an existing view also end in bind, which owns the id check and the private
 * constructor.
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

public final class WefComDradetorZhushouWfzyoz25ActivityJmmmke4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guaranteed non-null by bind's check before construction.
   */
  @NonNull
  public final TextView tvTextZrvgkb;

  private WefComDradetorZhushouWfzyoz25ActivityJmmmke4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.tvTextZrvgkb = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouWfzyoz25ActivityJmmmke4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouWfzyoz25ActivityJmmmke4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_wfzyoz25_activity_jmmmke4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing text view throws even though the root may
    // already be in parent.
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouWfzyoz25ActivityJmmmke4Binding bind(@NonNull View rootView) {
    // Breaks out to the error below when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_zrvgkb;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Requires a LinearLayout root, matching getRoot's declared type; any other root type throws
      // ClassCastException.
      return new WefComDradetorZhushouWfzyoz25ActivityJmmmke4Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.build("", "").concat(missingId));
  }
}
