/*
 * Binds one layout whose root is a LinearLayout holding a TextView, and exposes the text view as a
 * final public field. Callers either inflate a fresh copy or bind an existing view. Both routes go
 * through bind, so a returned instance always has both views set.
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

public final class WefComDradetorZhushouBtcrvm12ActivityQrqiuj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBowbjc;

  private WefComDradetorZhushouBtcrvm12ActivityQrqiuj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBowbjc) {
    this.rootView = rootView;
    this.tvTextBowbjc = tvTextBowbjc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouBtcrvm12ActivityQrqiuj9Binding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the new root is detached and takes no
    // layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouBtcrvm12ActivityQrqiuj9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_btcrvm12_activity_qrqiuj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouBtcrvm12ActivityQrqiuj9Binding bind(@NonNull View rootView) {
    TextView tvTextBowbjc = ViewBindings.findChildViewById(rootView, R.id.tv_text_bowbjc);
    if (tvTextBowbjc == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_text_bowbjc);
      throw new NullPointerException(StringDecoder.decode("", "")
          .concat(missingId));
    }
    // The cast assumes the layout's root element is a LinearLayout; a different root type fails
    // here with ClassCastException.
    return new WefComDradetorZhushouBtcrvm12ActivityQrqiuj9Binding((LinearLayout) rootView, tvTextBowbjc);
  }
}
