/*
 * Wraps an inflated layout whose root must be a LinearLayout, because bind casts it, and which
 * holds one required TextView; both views are kept in final fields. Both inflate overloads end in
 * bind, which looks the child up by id once and either returns the binding or throws, so a
 * half-filled binding never exists.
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

public final class WefComDradetorZhushouWtcqgsb44ActivityPlputb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZkpgpi;

  private WefComDradetorZhushouWtcqgsb44ActivityPlputb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZkpgpi) {
    this.rootView = rootView;
    this.tvTextZkpgpi = tvTextZkpgpi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouWtcqgsb44ActivityPlputb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouWtcqgsb44ActivityPlputb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false, so the parent only supplies layout params, and
    // adds the view separately below. As a result, parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_wtcqgsb44_activity_plputb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouWtcqgsb44ActivityPlputb1Binding bind(@NonNull View rootView) {
    // Leaving the block means the required child view was not found.
    int id;
    missingId: {
      // If the child is missing, id still holds this value when the block is left, so the message
      // below can name the absent resource.
      id = R.id.tv_text_zkpgpi;
      TextView tvTextZkpgpi = ViewBindings.findChildViewById(rootView, id);
      if (tvTextZkpgpi == null) {
        break missingId;
      }

      return new WefComDradetorZhushouWtcqgsb44ActivityPlputb1Binding((LinearLayout) rootView,
          tvTextZkpgpi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "") .concat(missingId));
  }
}
