/*
 * Holds the root LinearLayout of layout wef_com_dradetor_zhushou_poyxhbc53_activity_lxbijg6 and
 * its one TextView, tvTextAruofi. Both inflate overloads hand the inflated view to bind. bind does
 * a single id lookup, then returns a binding holding both views or throws.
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

public final class WefComDradetorZhushouPoyxhbc53ActivityLxbijg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always non-null on an instance, because the private constructor is reached only from bind
   * after the child was found.
   */
  @NonNull
  public final TextView tvTextAruofi;

  private WefComDradetorZhushouPoyxhbc53ActivityLxbijg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextAruofi) {
    this.rootView = rootView;
    this.tvTextAruofi = tvTextAruofi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouPoyxhbc53ActivityLxbijg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouPoyxhbc53ActivityLxbijg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes root the layout itself rather than parent, which is the view bind
    // searches. Parent only provides layout params, and it must be non-null when attachToParent is
    // true or addView throws.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_poyxhbc53_activity_lxbijg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouPoyxhbc53ActivityLxbijg6Binding bind(
      @NonNull View rootView) {
    // Breaks out to the exception below when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_aruofi;
      TextView tvTextAruofi = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAruofi == null) {
        break missingId;
      }

      // rootView must be a LinearLayout here; any other view type makes the cast throw
      // ClassCastException.
      return new WefComDradetorZhushouPoyxhbc53ActivityLxbijg6Binding((LinearLayout) rootView,
          tvTextAruofi);
    }
    // Only the break reaches this point. id still holds the id whose lookup failed, so the message
    // ends with that view's resource name.
    String missingId = StringDecoder.decode("", "");
    throw new NullPointerException(missingId.concat(rootView.getResources().getResourceName(id)));
  }
}
