/*
 * Turns one layout resource into a typed holder for its LinearLayout root and its TextView
 * tv_text_buubrl. Both inflate overloads pass the new view to bind, which finds the child by id
 * and then either builds the binding or throws, so a returned binding never holds a null TextView.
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

public final class WefComDradetorZhushouBbmbnt19ActivityYbyjib1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBuubrl;

  private WefComDradetorZhushouBbmbnt19ActivityYbyjib1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBuubrl) {
    this.rootView = rootView;
    this.tvTextBuubrl = tvTextBuubrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouBbmbnt19ActivityYbyjib1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element have no parent to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouBbmbnt19ActivityYbyjib1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives layout params from parent but returns the
    // inflated root instead of parent.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_bbmbnt19_activity_ybyjib1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouBbmbnt19ActivityYbyjib1Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw, with id still set
    // to the lookup that failed.
    missingId: {
      id = R.id.tv_text_buubrl;
      TextView tvTextBuubrl = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBuubrl == null) {
        break missingId;
      }

      return new WefComDradetorZhushouBbmbnt19ActivityYbyjib1Binding((LinearLayout) rootView,
          tvTextBuubrl);
    }
    // Reached only when a required child view is missing from the layout.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
