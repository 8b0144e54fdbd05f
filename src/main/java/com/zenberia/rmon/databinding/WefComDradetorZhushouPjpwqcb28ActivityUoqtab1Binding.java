/*
 * Gives typed access to one layout: a LinearLayout root holding a single TextView. Both inflate
 * overloads build the view tree and pass its root to bind, or a caller can pass an existing root
 * to bind directly. bind finds the child by id and returns an instance that keeps both views.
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

import strings.StringDecoder;

public final class WefComDradetorZhushouPjpwqcb28ActivityUoqtab1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGcefgj;

  private WefComDradetorZhushouPjpwqcb28ActivityUoqtab1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGcefgj) {
    this.rootView = rootView;
    this.tvTextGcefgj = tvTextGcefgj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouPjpwqcb28ActivityUoqtab1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouPjpwqcb28ActivityUoqtab1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is always false, so a given parent only supplies layout
    // parameters; attaching happens in the step below, and only when asked for.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_pjpwqcb28_activity_uoqtab1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouPjpwqcb28ActivityUoqtab1Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip the return and reach the error path, while id
    // still holds the id that was searched for.
    missingId: {
      id = R.id.tv_text_gcefgj;
      TextView tvTextGcefgj = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGcefgj == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout, and a root of any other type
      // raises ClassCastException here.
      return new WefComDradetorZhushouPjpwqcb28ActivityUoqtab1Binding((LinearLayout) rootView,
          tvTextGcefgj);
    }
    // getResourceName turns the numeric id into its resource name, so the thrown message says
    // which child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
