/*
 * Wraps one inflated layout whose root is a LinearLayout holding a single TextView, and exposes
 * both as fields. Both inflate overloads inflate the layout resource and pass the result to bind.
 * bind looks up the TextView by its id and builds the instance, and it can also be called on a
 * view inflated elsewhere. The constructor is private and is called only after the lookup
 * succeeds, so a held instance has both views.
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

import decoding.StringDecoder;

public final class WefComDradetorZhushouNtqjdj9ActivityHlziuf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNuujth;

  private WefComDradetorZhushouNtqjdj9ActivityHlziuf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextNuujth) {
    this.rootView = rootView;
    this.tvTextNuujth = tvTextNuujth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouNtqjdj9ActivityHlziuf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouNtqjdj9ActivityHlziuf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout parameters,
    // while this method keeps control of the attach step.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_ntqjdj9_activity_hlziuf5, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, since addView is called
      // on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouNtqjdj9ActivityHlziuf5Binding bind(@NonNull View rootView) {
    // Leaves the block to report the missing child view by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_nuujth;
      TextView tvTextNuujth = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNuujth == null) {
        break missingId;
      }

      return new WefComDradetorZhushouNtqjdj9ActivityHlziuf5Binding((LinearLayout) rootView,
          tvTextNuujth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
