/*
 * Binds one layout to a typed holder of its LinearLayout root and a single required TextView. Both
 * inflate overloads end in bind, which finds the TextView by id. It then either builds the holder
 * through the private constructor or throws naming the missing view, so no holder ever has a null
 * field.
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

public final class WefComDradetorZhushouJkkgqnc65ActivityGuwnjg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHcpsic;

  private WefComDradetorZhushouJkkgqnc65ActivityGuwnjg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHcpsic) {
    this.rootView = rootView;
    this.tvTextHcpsic = tvTextHcpsic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouJkkgqnc65ActivityGuwnjg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouJkkgqnc65ActivityGuwnjg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only for layout parameters and return the
    // inflated root, which bind needs; any attaching happens below.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_jkkgqnc65_activity_guwnjg6, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouJkkgqnc65ActivityGuwnjg6Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_hcpsic;
      TextView tvTextHcpsic = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHcpsic == null) {
        break missingId;
      }

      // The given view must itself be a LinearLayout, or this cast throws ClassCastException.
      return new WefComDradetorZhushouJkkgqnc65ActivityGuwnjg6Binding((LinearLayout) rootView,
          tvTextHcpsic);
    }
    // id still holds the id just tried, so the exception message ends with that view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
