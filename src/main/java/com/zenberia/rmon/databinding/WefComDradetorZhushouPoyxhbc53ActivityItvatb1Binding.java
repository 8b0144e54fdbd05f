/*
 * Holds the root LinearLayout of layout wef_com_dradetor_zhushou_poyxhbc53_activity_itvatb1 and
 * its one TextView, tvTextBylrzb. Both inflate overloads pass the inflated view to bind. bind does
 * one id lookup, then builds the binding or throws.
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

public final class WefComDradetorZhushouPoyxhbc53ActivityItvatb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always non-null on an instance, since bind reaches the private constructor only after a
   * successful lookup.
   */
  @NonNull
  public final TextView tvTextBylrzb;

  private WefComDradetorZhushouPoyxhbc53ActivityItvatb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBylrzb) {
    this.rootView = rootView;
    this.tvTextBylrzb = tvTextBylrzb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouPoyxhbc53ActivityItvatb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouPoyxhbc53ActivityItvatb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout rather than parent, so bind gets the right
    // view. Parent only lends layout params, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_poyxhbc53_activity_itvatb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouPoyxhbc53ActivityItvatb1Binding bind(
      @NonNull View rootView) {
    // Breaks out to the exception below when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_bylrzb;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // This cast requires rootView to be a LinearLayout; any other view throws
      // ClassCastException.
      return new WefComDradetorZhushouPoyxhbc53ActivityItvatb1Binding((LinearLayout) rootView,
          text);
    }
    // Reached only through the break. id holds the id whose lookup returned null, so the message
    // ends with that resource name.
    String missingId = StringDecoder.decode("", "");
    throw new NullPointerException(missingId.concat(rootView.getResources().getResourceName(id)));
  }
}
