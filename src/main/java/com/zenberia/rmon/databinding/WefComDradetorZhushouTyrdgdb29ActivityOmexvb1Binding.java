/*
 * Wraps one inflated layout, exposing a LinearLayout root and the TextView tv_text_kifgee inside
 * it. inflate loads the layout unattached and forwards the result to bind. bind checks for the
 * child by id and then either calls the private constructor or throws on a missing child.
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

public final class WefComDradetorZhushouTyrdgdb29ActivityOmexvb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextKifgee;

  private WefComDradetorZhushouTyrdgdb29ActivityOmexvb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextKifgee) {
    this.rootView = rootView;
    this.tvTextKifgee = tvTextKifgee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouTyrdgdb29ActivityOmexvb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouTyrdgdb29ActivityOmexvb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false returns the layout's own root for bind, with the parent only supplying layout
    // parameters.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_tyrdgdb29_activity_omexvb1, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is invoked on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouTyrdgdb29ActivityOmexvb1Binding bind(
      @NonNull View rootView) {
    // Breaks out to the error below when the child view is missing.
    int id;
    missingId: {
      // The id is assigned first so that, after the break, the failure path still knows which view
      // was searched for.
      id = R.id.tv_text_kifgee;
      TextView tvTextKifgee = ViewBindings.findChildViewById(rootView, id);
      if (tvTextKifgee == null) {
        break missingId;
      }

      return new WefComDradetorZhushouTyrdgdb29ActivityOmexvb1Binding((LinearLayout) rootView,
          tvTextKifgee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of tv_text_kifgee, taken from getResourceName.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
