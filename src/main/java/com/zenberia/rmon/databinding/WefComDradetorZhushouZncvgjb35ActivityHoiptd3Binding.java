/*
 * Binds one layout's LinearLayout root and its required TextView so callers can reach both through
 * final fields. inflate creates the view tree and always delegates to bind, which verifies the
 * TextView by id and throws with the resource name when it is missing.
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

public final class WefComDradetorZhushouZncvgjb35ActivityHoiptd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guaranteed non-null, because bind throws rather than construct a binding whose lookup failed.
   */
  @NonNull
  public final TextView tvTextEzzyeb;

  private WefComDradetorZhushouZncvgjb35ActivityHoiptd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextEzzyeb) {
    this.rootView = rootView;
    this.tvTextEzzyeb = tvTextEzzyeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouZncvgjb35ActivityHoiptd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouZncvgjb35ActivityHoiptd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching; attachToParent true requires a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_zncvgjb35_activity_hoiptd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouZncvgjb35ActivityHoiptd3Binding bind(@NonNull View rootView) {
    // Throws if the required child view is missing from the layout.
    int id;
    // The labeled block separates the success path, which returns, from the failure path after it,
    // which throws.
    missingId: {
      id = R.id.tv_text_ezzyeb;
      TextView tvTextEzzyeb = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEzzyeb == null) {
        break missingId;
      }

      return new WefComDradetorZhushouZncvgjb35ActivityHoiptd3Binding((LinearLayout) rootView,
          tvTextEzzyeb);
    }
    // Names the missing id in the message, after the text returned by StringDecoder.build.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.build("", "")
        .concat(missingId));
  }
}
