/*
 * Holds the views of one inflated layout: a LinearLayout root and a single TextView inside it. The
 * inflate overloads inflate the layout resource and hand the root to bind. bind looks the TextView
 * up by id and calls the private constructor, so bind can also wrap a tree that is already
 * inflated.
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

public final class WefComDradetorZhushouMuxjokb36ActivitySqfqth7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQibmea;

  private WefComDradetorZhushouMuxjokb36ActivitySqfqth7Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextQibmea) {
    this.rootView = rootView;
    this.tvTextQibmea = tvTextQibmea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouMuxjokb36ActivitySqfqth7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouMuxjokb36ActivitySqfqth7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False here means a non-null parent only supplies layout params. The view is attached by the
    // addView call below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_muxjokb36_activity_sqfqth7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouMuxjokb36ActivitySqfqth7Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_qibmea;
      TextView tvTextQibmea = ViewBindings.findChildViewById(rootView, id);
      if (tvTextQibmea == null) {
        break missingId;
      }

      // Succeeds only when rootView is itself a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new WefComDradetorZhushouMuxjokb36ActivitySqfqth7Binding((LinearLayout) rootView,
          tvTextQibmea);
    }
    // Only a failed lookup arrives here, via the break. The exception text is a decoded prefix
    // followed by the resource name of the id that was last tried.
    String missingId = StringDecoder.decode("", "")
        .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
