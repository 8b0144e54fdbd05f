/*
 * Binds layout wef_com_dradetor_zhushou_whqdefc57_activity_zsdsxc2 to typed fields for its root
 * LinearLayout and one TextView. Both inflate overloads inflate the layout and delegate to bind,
 * which looks up the TextView by id. bind then builds the binding or throws with the missing id's
 * resource name.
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

public final class WefComDradetorZhushouWhqdefc57ActivityZsdsxc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always non-null, since bind throws rather than construct a binding missing this view.
   */
  @NonNull
  public final TextView tvTextRkviqc;

  private WefComDradetorZhushouWhqdefc57ActivityZsdsxc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRkviqc) {
    this.rootView = rootView;
    this.tvTextRkviqc = tvTextRkviqc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouWhqdefc57ActivityZsdsxc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouWhqdefc57ActivityZsdsxc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; the root is attached by addView, and a null
    // parent would fail there.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_whqdefc57_activity_zsdsxc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouWhqdefc57ActivityZsdsxc2Binding bind(@NonNull View rootView) {
    int id;
    // A null result breaks from this label past the constructor, leaving id set for the error
    // message.
    missingId: {
      id = R.id.tv_text_rkviqc;
      TextView tvTextRkviqc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRkviqc == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new WefComDradetorZhushouWhqdefc57ActivityZsdsxc2Binding((LinearLayout) rootView,
          tvTextRkviqc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
