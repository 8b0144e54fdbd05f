/*
 * Inflates or wraps a layout whose root is a LinearLayout and exposes its single TextView as a
 * typed field. Both inflate overloads pass the root to bind, which resolves the TextView by id and
 * then creates the binding. Final fields mean a binding always refers to the views it was created
 * with.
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

public final class WefComDradetorZhushouHucozn13ActivityBxpapb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Provided by bind from a lookup under the root; a returned binding never holds null here.
   */
  @NonNull
  public final TextView tvTextOdbyby;

  private WefComDradetorZhushouHucozn13ActivityBxpapb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOdbyby) {
    this.rootView = rootView;
    this.tvTextOdbyby = tvTextOdbyby;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouHucozn13ActivityBxpapb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouHucozn13ActivityBxpapb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so parent only contributes layout parameters;
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_hucozn13_activity_bxpapb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouHucozn13ActivityBxpapb1Binding bind(@NonNull View rootView) {
    // Leaving the block means the view is missing; its resource name goes into the exception.
    int id;
    missingId: {
      id = R.id.tv_text_odbyby;
      TextView tvTextOdbyby = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOdbyby == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast; other view types throw ClassCastException.
      return new WefComDradetorZhushouHucozn13ActivityBxpapb1Binding((LinearLayout) rootView,
          tvTextOdbyby);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
