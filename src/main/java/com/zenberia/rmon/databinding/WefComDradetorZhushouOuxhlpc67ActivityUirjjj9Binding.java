/*
 * Gives typed access to a LinearLayout root and the single TextView inside an inflated layout. The
 * two inflate overloads feed bind, which looks up the TextView and builds the holder or throws, so
 * every holder has both views.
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

public final class WefComDradetorZhushouOuxhlpc67ActivityUirjjj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUeeawt;

  private WefComDradetorZhushouOuxhlpc67ActivityUirjjj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextUeeawt) {
    this.rootView = rootView;
    this.tvTextUeeawt = tvTextUeeawt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouOuxhlpc67ActivityUirjjj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent reaches the inflater only for layout params, as attaching is always off there; addView
   * then attaches on request, and that needs parent to be non-null.
   */
  @NonNull
  public static WefComDradetorZhushouOuxhlpc67ActivityUirjjj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_ouxhlpc67_activity_uirjjj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouOuxhlpc67ActivityUirjjj9Binding bind(@NonNull View rootView) {
    // A missing child view fails with its resource name.
    int id;
    // A missing TextView triggers the break, which skips the return and falls to the throw with id
    // still set to its id.
    missingId: {
      id = R.id.tv_text_ueeawt;
      TextView tvTextUeeawt = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUeeawt == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a LinearLayout.
      return new WefComDradetorZhushouOuxhlpc67ActivityUirjjj9Binding((LinearLayout) rootView,
          tvTextUeeawt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
