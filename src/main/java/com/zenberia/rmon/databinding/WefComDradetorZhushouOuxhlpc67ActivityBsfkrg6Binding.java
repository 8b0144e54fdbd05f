/*
 * Gives typed access to an inflated layout whose root is a LinearLayout with one TextView. Both
 * inflate overloads end in bind, which looks up that TextView and either builds the holder or
 * throws, so every instance has both views set.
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

public final class WefComDradetorZhushouOuxhlpc67ActivityBsfkrg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOgrqiv;

  private WefComDradetorZhushouOuxhlpc67ActivityBsfkrg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOgrqiv) {
    this.rootView = rootView;
    this.tvTextOgrqiv = tvTextOgrqiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouOuxhlpc67ActivityBsfkrg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, so parent only supplies layout params; when
   * attachToParent is true the view is added by hand, which means parent must then be non-null.
   */
  @NonNull
  public static WefComDradetorZhushouOuxhlpc67ActivityBsfkrg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_ouxhlpc67_activity_bsfkrg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouOuxhlpc67ActivityBsfkrg6Binding bind(@NonNull View rootView) {
    // A missing child view fails with its resource name.
    int id;
    // A break here skips the return and reaches the throw, with id still holding the id of the
    // view that was not found.
    missingId: {
      id = R.id.tv_text_ogrqiv;
      TextView tvTextOgrqiv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOgrqiv == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout.
      return new WefComDradetorZhushouOuxhlpc67ActivityBsfkrg6Binding((LinearLayout) rootView,
          tvTextOgrqiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
