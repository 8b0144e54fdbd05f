/*
 * Exposes one inflated layout through two fields: the root LinearLayout and a TextView found
 * inside it. The inflate overloads differ only in whether a parent is supplied and whether the
 * root is added to it. Each delegates to bind, which validates the child before constructing.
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

public final class WefComDradetorZhushouBtcrvm12ActivityZpxhfg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMtdsnz;

  private WefComDradetorZhushouBtcrvm12ActivityZpxhfg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMtdsnz) {
    this.rootView = rootView;
    this.tvTextMtdsnz = tvTextMtdsnz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouBtcrvm12ActivityZpxhfg6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouBtcrvm12ActivityZpxhfg6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed per class. The parent, when given, lets the inflater compute
    // layout params for the root without adding it yet.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_btcrvm12_activity_zpxhfg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouBtcrvm12ActivityZpxhfg6Binding bind(@NonNull View rootView) {
    TextView tvTextMtdsnz = ViewBindings.findChildViewById(rootView, R.id.tv_text_mtdsnz);
    if (tvTextMtdsnz == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_text_mtdsnz);
      throw new NullPointerException(StringDecoder.decode("", "")
          .concat(missingId));
    }
    // Reached only after the lookup succeeds, so tvTextMtdsnz is never null here; the root must be
    // a LinearLayout or the cast throws.
    return new WefComDradetorZhushouBtcrvm12ActivityZpxhfg6Binding((LinearLayout) rootView, tvTextMtdsnz);
  }
}
