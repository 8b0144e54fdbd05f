/*
 * Typed holder for a layout whose root LinearLayout carries one TextView. Creation goes from
 * inflate to bind to the private constructor. bind can also be called directly on a view already
 * inflated from this layout, and it rejects trees missing the expected child.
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

public final class WefComDradetorZhushouBtcrvm12ActivityXtbylh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZepqlx;

  private WefComDradetorZhushouBtcrvm12ActivityXtbylh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZepqlx) {
    this.rootView = rootView;
    this.tvTextZepqlx = tvTextZepqlx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouBtcrvm12ActivityXtbylh7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouBtcrvm12ActivityXtbylh7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_btcrvm12_activity_xtbylh7, parent, false);
    if (attachToParent) {
      // Attachment is done by hand after inflation; with attachToParent true, a null parent throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouBtcrvm12ActivityXtbylh7Binding bind(@NonNull View rootView) {
    TextView tvTextZepqlx = ViewBindings.findChildViewById(rootView, R.id.tv_text_zepqlx);
    if (tvTextZepqlx == null) {
      // getResourceName turns the numeric id into its package:type/entry form for the error, so
      // the message names the view instead of a bare integer.
      String missingId = rootView.getResources().getResourceName(R.id.tv_text_zepqlx);
      throw new NullPointerException(StringDecoder.decode("", "")
          .concat(missingId));
    }
    return new WefComDradetorZhushouBtcrvm12ActivityXtbylh7Binding((LinearLayout) rootView, tvTextZepqlx);
  }
}
