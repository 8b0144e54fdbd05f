/*
 * Connects one inflated layout to a binding object that holds its LinearLayout root and one
 * required TextView. Callers either inflate the layout through inflate or pass an existing root to
 * bind; in both cases bind checks for the TextView by id and throws if it is absent.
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

public final class WefComDradetorZhushouZbnywub46ActivityYxsnia0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAsksnl;

  private WefComDradetorZhushouZbnywub46ActivityYxsnia0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextAsksnl) {
    this.rootView = rootView;
    this.tvTextAsksnl = tvTextAsksnl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouZbnywub46ActivityYxsnia0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouZbnywub46ActivityYxsnia0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the root take layout params from
    // parent without being added; the explicit addView then depends on attachToParent, so a null
    // parent with true fails there.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_zbnywub46_activity_yxsnia0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouZbnywub46ActivityYxsnia0Binding bind(@NonNull View rootView) {
    // Throws if the required child view is missing from the layout.
    int id;
    // On success the return inside this block exits the method, so the code after the block runs
    // only when the TextView was not found.
    missingId: {
      id = R.id.tv_text_asksnl;
      TextView tvTextAsksnl = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAsksnl == null) {
        break missingId;
      }

      // The root must be a LinearLayout because the cast here is unchecked until runtime.
      return new WefComDradetorZhushouZbnywub46ActivityYxsnia0Binding((LinearLayout) rootView,
          tvTextAsksnl);
    }
    // getResourceName turns the int id into a readable name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.build("", "")
        .concat(missingId));
  }
}
