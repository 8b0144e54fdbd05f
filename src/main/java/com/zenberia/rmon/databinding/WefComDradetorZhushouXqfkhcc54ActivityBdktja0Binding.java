/*
 * Wraps a layout made of a LinearLayout root and one TextView so callers reach both through final
 * fields set once in the private constructor. Views come either from inflate, which inflates the
 * layout and then calls bind, or from bind on a view inflated elsewhere. If the TextView cannot be
 * found, bind throws instead of returning a partial binding.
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

public final class WefComDradetorZhushouXqfkhcc54ActivityBdktja0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextLsoizu;

  private WefComDradetorZhushouXqfkhcc54ActivityBdktja0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextLsoizu) {
    this.rootView = rootView;
    this.tvTextLsoizu = tvTextLsoizu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouXqfkhcc54ActivityBdktja0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouXqfkhcc54ActivityBdktja0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards keeps the returned view the layout root,
    // which bind requires, rather than parent.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_xqfkhcc54_activity_bdktja0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouXqfkhcc54ActivityBdktja0Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id is assigned before the lookup so the error path after this block can report which
    // view was missing.
    missingId: {
      id = R.id.tv_text_lsoizu;
      TextView tvTextLsoizu = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLsoizu == null) {
        break missingId;
      }

      return new WefComDradetorZhushouXqfkhcc54ActivityBdktja0Binding((LinearLayout) rootView, tvTextLsoizu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the missing id.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
