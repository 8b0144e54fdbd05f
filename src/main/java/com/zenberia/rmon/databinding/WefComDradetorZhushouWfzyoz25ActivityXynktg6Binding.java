/*
 * Holds the view tree of one layout together with its required TextView, tvTextPmaprc. Both
 * inflate overloads inflate the layout and pass its root to bind, and bind can also be called on a
 * view that is already inflated. Bind finds the child by id and builds an instance only when that
 * child exists; otherwise it throws.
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

public final class WefComDradetorZhushouWfzyoz25ActivityXynktg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPmaprc;

  private WefComDradetorZhushouWfzyoz25ActivityXynktg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPmaprc) {
    this.rootView = rootView;
    this.tvTextPmaprc = tvTextPmaprc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouWfzyoz25ActivityXynktg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouWfzyoz25ActivityXynktg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root, which bind needs.
    // The parent only supplies layout parameters, and attaching happens separately in the next
    // step.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_wfzyoz25_activity_xynktg6, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouWfzyoz25ActivityXynktg6Binding bind(@NonNull View rootView) {
    // Leaves the block and throws when the required child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_pmaprc;
      TextView tvTextPmaprc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPmaprc == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WefComDradetorZhushouWfzyoz25ActivityXynktg6Binding((LinearLayout) rootView, tvTextPmaprc);
    }
    // Resolves the id to its resource name so the exception identifies the missing view; the name
    // is appended after the StringDecoder text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
