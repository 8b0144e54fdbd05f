/*
 * Maps one layout resource to fields for its LinearLayout root and its single TextView, with the
 * inflate overloads producing the view tree and handing it to bind, which locates the text view or
 * throws.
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

public final class WefComDradetorZhushouUeaizv21ActivityUlrtrd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor and never null, since bind refuses to construct the holder without
   * it.
   */
  @NonNull
  public final TextView tvTextYqenro;

  private WefComDradetorZhushouUeaizv21ActivityUlrtrd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYqenro) {
    this.rootView = rootView;
    this.tvTextYqenro = tvTextYqenro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouUeaizv21ActivityUlrtrd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to take layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouUeaizv21ActivityUlrtrd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Asking the inflater not to attach makes it return the inflated root itself, which bind
    // needs; any attach to parent is done explicitly after this call.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_ueaizv21_activity_ulrtrd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouUeaizv21ActivityUlrtrd3Binding bind(@NonNull View rootView) {
    TextView tvTextYqenro = ViewBindings.findChildViewById(rootView, R.id.tv_text_yqenro);
    if (tvTextYqenro == null) {
      // The decoded string prefixes the missing id's resource name in the exception message.
      String missingId =
      StringDecoder.decode("", "");
      throw new NullPointerException(missingId.concat(rootView.getResources().getResourceName(R.id.tv_text_yqenro)));
    }
    // Requires a LinearLayout root; any other type makes the cast throw ClassCastException.
    return new WefComDradetorZhushouUeaizv21ActivityUlrtrd3Binding((LinearLayout) rootView, tvTextYqenro);
  }
}
