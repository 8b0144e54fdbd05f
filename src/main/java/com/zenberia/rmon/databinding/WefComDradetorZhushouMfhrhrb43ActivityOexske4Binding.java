/*
 * Wraps a layout made of a LinearLayout root holding one TextView. Both inflate overloads build
 * the views from the layout resource and pass the root to bind. bind finds the TextView by id and
 * returns a new instance, or throws NullPointerException naming the missing id.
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

public final class WefComDradetorZhushouMfhrhrb43ActivityOexske4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextLffaoe;

  private WefComDradetorZhushouMfhrhrb43ActivityOexske4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextLffaoe) {
    this.rootView = rootView;
    this.tvTextLffaoe = tvTextLffaoe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouMfhrhrb43ActivityOexske4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouMfhrhrb43ActivityOexske4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself rather than the parent, so
    // bind receives the right view. A parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_mfhrhrb43_activity_oexske4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouMfhrhrb43ActivityOexske4Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block, which skips the return and reaches the
    // exception below.
    missingId: {
      id = R.id.tv_text_lffaoe;
      TextView tvTextLffaoe = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLffaoe == null) {
        break missingId;
      }

      // A root of any other view type makes this cast throw ClassCastException.
      return new WefComDradetorZhushouMfhrhrb43ActivityOexske4Binding((LinearLayout) rootView, tvTextLffaoe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
