/*
 * Keeps direct references to a layout's LinearLayout root and its single TextView. Callers either
 * inflate the layout resource or pass an existing root to bind. In both cases bind finds the
 * TextView by id and builds the wrapper, or throws naming the id that has no view.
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

public final class WefComDradetorZhushouSrrjni8ActivityBjnfwa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCwmazu;

  private WefComDradetorZhushouSrrjni8ActivityBjnfwa0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextCwmazu) {
    this.rootView = rootView;
    this.tvTextCwmazu = tvTextCwmazu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouSrrjni8ActivityBjnfwa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouSrrjni8ActivityBjnfwa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind always receives this
    // layout's own root. Adding the view to the parent is a separate, optional step.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_srrjni8_activity_bjnfwa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouSrrjni8ActivityBjnfwa0Binding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the code breaks out of this labeled block and goes on to the single
    // throw.
    missingId: {
      id = R.id.tv_text_cwmazu;
      TextView tvTextCwmazu = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCwmazu == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout, which fails for any other root type.
      return new WefComDradetorZhushouSrrjni8ActivityBjnfwa0Binding((LinearLayout) rootView, tvTextCwmazu);
    }
    // The message ends with the missing view's full resource name, taken from its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
