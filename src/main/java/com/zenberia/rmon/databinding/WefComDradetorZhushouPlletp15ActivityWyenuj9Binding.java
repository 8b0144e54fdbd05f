/*
 * Holds the root LinearLayout of layout wef_com_dradetor_zhushou_plletp15_activity_wyenuj9 and its
 * one TextView, tvTextNdizff. Both inflate overloads end in bind. bind looks the child up by id
 * once, then either builds the binding or throws.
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

import decoder.StringDecoder;

public final class WefComDradetorZhushouPlletp15ActivityWyenuj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null on an instance, because only bind reaches the private constructor, and only after
   * the lookup succeeds.
   */
  @NonNull
  public final TextView tvTextNdizff;

  private WefComDradetorZhushouPlletp15ActivityWyenuj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextNdizff) {
    this.rootView = rootView;
    this.tvTextNdizff = tvTextNdizff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouPlletp15ActivityWyenuj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouPlletp15ActivityWyenuj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned root is the layout itself and not
    // parent. Parent only supplies layout params here, and it must be non-null when attachToParent
    // is true or addView throws.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_plletp15_activity_wyenuj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouPlletp15ActivityWyenuj9Binding bind(@NonNull View rootView) {
    // Breaks out to the exception below when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_ndizff;
      TextView tvTextNdizff = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNdizff == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new WefComDradetorZhushouPlletp15ActivityWyenuj9Binding((LinearLayout) rootView,
          tvTextNdizff);
    }
    // Reached only through the break. id still holds the id whose lookup failed, so the message
    // ends with that view's resource name.
    String missingId = StringDecoder.decode("", "");
    throw new NullPointerException(missingId.concat(rootView.getResources().getResourceName(id)));
  }
}
