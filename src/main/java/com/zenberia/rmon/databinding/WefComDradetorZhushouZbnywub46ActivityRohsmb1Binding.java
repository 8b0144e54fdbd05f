/*
 * Inflates or wraps one layout and checks that it holds its required TextView before handing out a
 * binding that exposes the LinearLayout root and that TextView. Both inflate overloads end in
 * bind, so a binding only exists once the lookup has succeeded.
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

public final class WefComDradetorZhushouZbnywub46ActivityRohsmb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextKnzvmn;

  private WefComDradetorZhushouZbnywub46ActivityRohsmb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextKnzvmn) {
    this.rootView = rootView;
    this.tvTextKnzvmn = tvTextKnzvmn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouZbnywub46ActivityRohsmb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouZbnywub46ActivityRohsmb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false, so the parent only supplies layout params and
    // the view is added below instead; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_zbnywub46_activity_rohsmb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouZbnywub46ActivityRohsmb1Binding bind(@NonNull View rootView) {
    // Throws if the required child view is missing from the layout.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw, with id still holding the id that was looked up.
    missingId: {
      id = R.id.tv_text_knzvmn;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout with any other root type fails here with a
      // ClassCastException.
      return new WefComDradetorZhushouZbnywub46ActivityRohsmb1Binding((LinearLayout) rootView,
          textView);
    }
    // Maps the numeric id back to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.build("", "")
        .concat(missingId));
  }
}
