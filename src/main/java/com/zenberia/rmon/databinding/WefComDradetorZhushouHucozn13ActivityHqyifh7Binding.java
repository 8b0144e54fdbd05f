/*
 * Inflates or wraps a layout whose root is a LinearLayout and exposes its one TextView as a typed
 * field. Each inflate overload ends in bind, which looks up the TextView by id and only then
 * constructs the binding. The binding's final fields keep it tied to the same views.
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

public final class WefComDradetorZhushouHucozn13ActivityHqyifh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the lookup in bind; bind never returns a binding without this view.
   */
  @NonNull
  public final TextView tvTextOgnvmm;

  private WefComDradetorZhushouHucozn13ActivityHqyifh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOgnvmm) {
    this.rootView = rootView;
    this.tvTextOgnvmm = tvTextOgnvmm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouHucozn13ActivityHqyifh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouHucozn13ActivityHqyifh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so parent only gives layout parameters; attachToParent
    // true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_hucozn13_activity_hqyifh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouHucozn13ActivityHqyifh7Binding bind(@NonNull View rootView) {
    // Leaving the block means the view is missing; its resource name goes into the exception.
    int id;
    missingId: {
      id = R.id.tv_text_ognvmm;
      TextView tvTextOgnvmm = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOgnvmm == null) {
        break missingId;
      }

      // The root has to be a LinearLayout, or this cast throws ClassCastException.
      return new WefComDradetorZhushouHucozn13ActivityHqyifh7Binding((LinearLayout) rootView,
          tvTextOgnvmm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
