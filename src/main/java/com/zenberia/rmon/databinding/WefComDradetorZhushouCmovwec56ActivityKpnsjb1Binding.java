/*
 * Holds a LinearLayout root and its single TextView, looked up once and kept as final fields. The
 * inflate overloads load the layout and route its root through bind. bind checks that the TextView
 * exists before it builds the object, and throws otherwise.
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

public final class WefComDradetorZhushouCmovwec56ActivityKpnsjb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYoiuto;

  private WefComDradetorZhushouCmovwec56ActivityKpnsjb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYoiuto) {
    this.rootView = rootView;
    this.tvTextYoiuto = tvTextYoiuto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouCmovwec56ActivityKpnsjb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouCmovwec56ActivityKpnsjb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the inflated root even when a parent is
    // given. The parent only decides the layout params, and addView attaches the root afterwards
    // when attachToParent is set.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_cmovwec56_activity_kpnsjb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouCmovwec56ActivityKpnsjb1Binding bind(
      @NonNull View rootView) {
    int id;
    // Breaking out of this label skips the constructor and reaches the throw, with id kept for the
    // message.
    missingId: {
      id = R.id.tv_text_yoiuto;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new WefComDradetorZhushouCmovwec56ActivityKpnsjb1Binding((LinearLayout) rootView,
          text);
    }
    // The numeric id is turned into its readable resource name so the NullPointerException says
    // which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
