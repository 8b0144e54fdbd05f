/*
 * Binds one inflated layout whose root is a LinearLayout and keeps a reference to its TextView
 * tv_text_zwgqxf. Each inflate overload passes the root to bind, which finds the child, casts the
 * root and constructs the immutable binding that getRoot returns.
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

public final class WefComDradetorZhushouTkrebob40ActivityJpldhg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZwgqxf;

  private WefComDradetorZhushouTkrebob40ActivityJpldhg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZwgqxf) {
    this.rootView = rootView;
    this.tvTextZwgqxf = tvTextZwgqxf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouTkrebob40ActivityJpldhg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouTkrebob40ActivityJpldhg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create layout params and leaves the view detached, and the
    // addView below attaches it only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_tkrebob40_activity_jpldhg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouTkrebob40ActivityJpldhg6Binding bind(
      @NonNull View rootView) {
    int id;
    // If the child is not found, the break jumps over the return to the throw, and its message
    // ends with the resource name stored in id.
    missingId: {
      id = R.id.tv_text_zwgqxf;
      TextView tvTextZwgqxf = ViewBindings.findChildViewById(rootView, id);
      if (tvTextZwgqxf == null) {
        break missingId;
      }

      return new WefComDradetorZhushouTkrebob40ActivityJpldhg6Binding((LinearLayout) rootView,
          tvTextZwgqxf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
