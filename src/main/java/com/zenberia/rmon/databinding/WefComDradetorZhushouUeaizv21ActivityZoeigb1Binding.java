/*
 * Provides typed references to one layout, a LinearLayout root and its TextView, where both
 * inflate paths end in bind, which finds the text view, throws if it is missing and wraps the two
 * views.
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

public final class WefComDradetorZhushouUeaizv21ActivityZoeigb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null after construction, because bind throws before building the holder when the view is
   * absent.
   */
  @NonNull
  public final TextView tvTextYxztje;

  private WefComDradetorZhushouUeaizv21ActivityZoeigb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYxztje) {
    this.rootView = rootView;
    this.tvTextYxztje = tvTextYxztje;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouUeaizv21ActivityZoeigb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, producing a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouUeaizv21ActivityZoeigb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the inflated root rather than the
    // parent, which bind requires; attaching is done manually when requested.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_ueaizv21_activity_zoeigb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouUeaizv21ActivityZoeigb1Binding bind(@NonNull View rootView) {
    // Yields null instead of throwing if the id is not present under the root.
    TextView tvTextYxztje = ViewBindings.findChildViewById(rootView, R.id.tv_text_yxztje);
    if (tvTextYxztje == null) {
      String missingId =
      StringDecoder.decode("", "");
      // The decoded text plus the missing id's resource name forms the exception message.
      throw new NullPointerException(missingId.concat(rootView.getResources().getResourceName(R.id.tv_text_yxztje)));
    }
    // Any root type other than LinearLayout makes this cast throw ClassCastException.
    return new WefComDradetorZhushouUeaizv21ActivityZoeigb1Binding((LinearLayout) rootView, tvTextYxztje);
  }
}
