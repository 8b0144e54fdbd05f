/*
 * Wraps a layout made of a LinearLayout root and one TextView. Every inflate call flows into bind,
 * which locates the TextView by id under that root. bind then either creates the holder with both
 * final references or throws NullPointerException that names the missing view's resource.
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

public final class WefComDradetorZhushouQgpztib34ActivityZnialj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFniagi;

  private WefComDradetorZhushouQgpztib34ActivityZnialj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFniagi) {
    this.rootView = rootView;
    this.tvTextFniagi = tvTextFniagi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouQgpztib34ActivityZnialj9Binding bind(
      @NonNull View rootView) {
    // Leaves the block when the child view is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_fniagi;
      TextView tvTextFniagi = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFniagi == null) {
        break missingId;
      }

      // Any root that is not a LinearLayout makes this cast throw ClassCastException before the
      // holder is built.
      return new WefComDradetorZhushouQgpztib34ActivityZnialj9Binding((LinearLayout) rootView,
          tvTextFniagi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }

  @NonNull
  public static WefComDradetorZhushouQgpztib34ActivityZnialj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouQgpztib34ActivityZnialj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflate result as the layout root, which bind needs, whereas true
    // would return parent instead.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_qgpztib34_activity_znialj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
