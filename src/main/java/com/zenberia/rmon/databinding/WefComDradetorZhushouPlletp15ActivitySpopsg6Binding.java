/*
 * Holds a LinearLayout root and its single TextView child as typed references. The inflate
 * overloads produce the view tree and pass it to bind, and bind also works on an existing root.
 * When the TextView id is absent, bind throws instead of returning.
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

public final class WefComDradetorZhushouPlletp15ActivitySpopsg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAcaggn;

  private WefComDradetorZhushouPlletp15ActivitySpopsg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextAcaggn) {
    this.rootView = rootView;
    this.tvTextAcaggn = tvTextAcaggn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouPlletp15ActivitySpopsg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouPlletp15ActivitySpopsg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the root, and a given parent still supplies layout
    // parameters. Attachment happens only in the conditional step that follows.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_plletp15_activity_spopsg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouPlletp15ActivitySpopsg6Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here, bypassing construction, while id keeps the value that the
    // error message needs.
    missingId: {
      id = R.id.tv_text_acaggn;
      TextView tvTextAcaggn = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAcaggn == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; a layout whose root is another view type throws
      // ClassCastException here.
      return new WefComDradetorZhushouPlletp15ActivitySpopsg6Binding((LinearLayout) rootView,
          tvTextAcaggn);
    }
    // The exception message ends with the resource name of the missing id, which identifies the
    // absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
