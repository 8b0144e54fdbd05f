/*
 * Wraps the layout wef_com_dradetor_zhushou_bbmbnt19_activity_ktvixj9 in a typed binding. Both
 * inflate overloads end in bind, which receives the inflated root. bind locates the single
 * TextView by id and stores it together with the root. A missing id aborts bind with an exception,
 * so every returned binding holds a non-null tvTextChldxy.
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

public final class WefComDradetorZhushouBbmbnt19ActivityKtvixj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextChldxy;

  private WefComDradetorZhushouBbmbnt19ActivityKtvixj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextChldxy) {
    this.rootView = rootView;
    this.tvTextChldxy = tvTextChldxy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouBbmbnt19ActivityKtvixj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouBbmbnt19ActivityKtvixj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent provide layout parameters but defers attachment to the
    // addView call. That call needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_bbmbnt19_activity_ktvixj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouBbmbnt19ActivityKtvixj9Binding bind(@NonNull View rootView) {
    int id;
    // When the lookup returns null, break leaves this block before the return and execution
    // continues at the throw, with id still the missing id.
    missingId: {
      id = R.id.tv_text_chldxy;
      TextView tvTextChldxy = ViewBindings.findChildViewById(rootView, id);
      if (tvTextChldxy == null) {
        break missingId;
      }

      // The cast means bind only accepts a LinearLayout root; other view types throw
      // ClassCastException.
      return new WefComDradetorZhushouBbmbnt19ActivityKtvixj9Binding((LinearLayout) rootView,
          tvTextChldxy);
    }
    // The missing id's full resource name is appended so the message identifies the absent view.
    String missingId = StringDecoder.decode("",
        "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
