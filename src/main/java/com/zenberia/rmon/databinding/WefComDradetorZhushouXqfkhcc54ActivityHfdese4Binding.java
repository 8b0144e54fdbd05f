/*
 * Ties one layout to a binding object holding its LinearLayout root and a single TextView, both
 * final and set once. inflate inflates the layout and passes the view to bind, and bind may also
 * be called directly on an already inflated view. A missing TextView makes bind throw a
 * NullPointerException naming the id, so no binding is returned with a null field.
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

public final class WefComDradetorZhushouXqfkhcc54ActivityHfdese4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHhfrma;

  private WefComDradetorZhushouXqfkhcc54ActivityHfdese4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHhfrma) {
    this.rootView = rootView;
    this.tvTextHhfrma = tvTextHhfrma;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouXqfkhcc54ActivityHfdese4Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false leave the inflated view detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouXqfkhcc54ActivityHfdese4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so this call returns the layout root; attaching, if asked
    // for, happens through addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_xqfkhcc54_activity_hfdese4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouXqfkhcc54ActivityHfdese4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block gives a single exit to the error path while id keeps the id being looked
    // up.
    missingId: {
      id = R.id.tv_text_hhfrma;
      TextView tvTextHhfrma = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHhfrma == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new WefComDradetorZhushouXqfkhcc54ActivityHfdese4Binding((LinearLayout) rootView, tvTextHhfrma);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
