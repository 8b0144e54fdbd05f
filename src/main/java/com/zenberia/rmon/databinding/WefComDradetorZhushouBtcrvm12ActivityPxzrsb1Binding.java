/*
 * Gives typed access to one inflated layout: its root LinearLayout and a single TextView. Both
 * inflate overloads end in bind, which finds the child by id, throws if it is missing, and only
 * then calls the private constructor, so every instance holds two non-null views.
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

public final class WefComDradetorZhushouBtcrvm12ActivityPxzrsb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNjzczo;

  private WefComDradetorZhushouBtcrvm12ActivityPxzrsb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextNjzczo) {
    this.rootView = rootView;
    this.tvTextNjzczo = tvTextNjzczo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouBtcrvm12ActivityPxzrsb1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouBtcrvm12ActivityPxzrsb1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the root. The parent still supplies
    // layout params, and the add below runs only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_btcrvm12_activity_pxzrsb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouBtcrvm12ActivityPxzrsb1Binding bind(@NonNull View rootView) {
    TextView tvTextNjzczo = ViewBindings.findChildViewById(rootView, R.id.tv_text_njzczo);
    if (tvTextNjzczo == null) {
      // The exception message ends with the resource name of the absent id, which points straight
      // at the view the layout lacks.
      String missingId = rootView.getResources().getResourceName(R.id.tv_text_njzczo);
      throw new NullPointerException(StringDecoder.decode("", "")
          .concat(missingId));
    }
    return new WefComDradetorZhushouBtcrvm12ActivityPxzrsb1Binding((LinearLayout) rootView, tvTextNjzczo);
  }
}
