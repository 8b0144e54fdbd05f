/*
 * Binds a layout whose root is a LinearLayout holding one TextView and exposes both as typed
 * references. Both inflate overloads finish in bind, which looks up the TextView and builds the
 * holder or throws, so no instance has an unset view.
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

public final class WefComDradetorZhushouOuxhlpc67ActivityNcispb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYflcnx;

  private WefComDradetorZhushouOuxhlpc67ActivityNcispb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYflcnx) {
    this.rootView = rootView;
    this.tvTextYflcnx = tvTextYflcnx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouOuxhlpc67ActivityNcispb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only for layout params, since attaching is always false
   * there; a true attachToParent then calls addView, which needs a non-null parent.
   */
  @NonNull
  public static WefComDradetorZhushouOuxhlpc67ActivityNcispb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_ouxhlpc67_activity_ncispb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouOuxhlpc67ActivityNcispb1Binding bind(@NonNull View rootView) {
    // A missing child view fails with its resource name.
    int id;
    // If the lookup fails, the break skips the return and control reaches the throw, with id
    // naming the absent view.
    missingId: {
      id = R.id.tv_text_yflcnx;
      TextView tvTextYflcnx = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYflcnx == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new WefComDradetorZhushouOuxhlpc67ActivityNcispb1Binding((LinearLayout) rootView,
          tvTextYflcnx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
