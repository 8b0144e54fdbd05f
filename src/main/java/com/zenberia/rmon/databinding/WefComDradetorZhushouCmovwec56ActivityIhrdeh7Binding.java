/*
 * Binds a layout whose root is a LinearLayout holding one TextView, and exposes both views as
 * fields. Either inflate overload loads the layout and hands its root to bind. bind finds the
 * child by id and builds the binding, or throws if the child is missing.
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

public final class WefComDradetorZhushouCmovwec56ActivityIhrdeh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSzrlug;

  private WefComDradetorZhushouCmovwec56ActivityIhrdeh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextSzrlug) {
    this.rootView = rootView;
    this.tvTextSzrlug = tvTextSzrlug;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouCmovwec56ActivityIhrdeh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouCmovwec56ActivityIhrdeh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not the
    // parent. parent only supplies layout params, and the root is attached by hand below when
    // asked.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_cmovwec56_activity_ihrdeh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouCmovwec56ActivityIhrdeh7Binding bind(
      @NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the error path, with id still naming the
    // view that was not found.
    missingId: {
      id = R.id.tv_text_szrlug;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new WefComDradetorZhushouCmovwec56ActivityIhrdeh7Binding((LinearLayout) rootView,
          text);
    }
    // getResourceName turns the numeric id into package:type/name form, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
