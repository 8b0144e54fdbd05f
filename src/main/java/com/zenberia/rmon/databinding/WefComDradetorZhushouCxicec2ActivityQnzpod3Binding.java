/*
 * Wraps the views of one layout: a LinearLayout root and a single TextView child. Callers use an
 * inflate overload or call bind on an existing view; both paths end in bind, which throws if the
 * TextView is absent and otherwise returns a binding whose getRoot gives back the root.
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

public final class WefComDradetorZhushouCxicec2ActivityQnzpod3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextKrbtcz;

  private WefComDradetorZhushouCxicec2ActivityQnzpod3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextKrbtcz) {
    this.rootView = rootView;
    this.tvTextKrbtcz = tvTextKrbtcz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouCxicec2ActivityQnzpod3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form that inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouCxicec2ActivityQnzpod3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to the inflater, so root is the
    // inflated view either way.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_cxicec2_activity_qnzpod3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouCxicec2ActivityQnzpod3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_krbtcz;
      TextView tvTextKrbtcz = ViewBindings.findChildViewById(rootView, id);
      if (tvTextKrbtcz == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new WefComDradetorZhushouCxicec2ActivityQnzpod3Binding((LinearLayout) rootView,
          tvTextKrbtcz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
