/*
 * Inflates or binds one layout whose root is a LinearLayout holding one required TextView, and
 * exposes both as typed fields. Both inflate overloads end in bind, which finds the TextView by id
 * and builds the instance through the private constructor, so any instance it returns holds a
 * non-null root and child.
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

public final class WefComDradetorZhushouKwvgtqc68ActivityJttvcb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextEqpvnq;

  private WefComDradetorZhushouKwvgtqc68ActivityJttvcb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextEqpvnq) {
    this.rootView = rootView;
    this.tvTextEqpvnq = tvTextEqpvnq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouKwvgtqc68ActivityJttvcb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouKwvgtqc68ActivityJttvcb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand keeps root as the inflated view rather than the parent.
    // The parent still supplies layout params, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_kwvgtqc68_activity_jttvcb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouKwvgtqc68ActivityJttvcb1Binding bind(@NonNull View rootView) {
    // A missing required view ends in an exception naming its resource.
    int id;
    // Leaving the block by break skips the return, so id still holds the resource id whose lookup
    // failed.
    missingId: {
      id = R.id.tv_text_eqpvnq;
      TextView tvTextEqpvnq = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEqpvnq == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view being bound is not a LinearLayout.
      return new WefComDradetorZhushouKwvgtqc68ActivityJttvcb1Binding((LinearLayout) rootView,
          tvTextEqpvnq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
