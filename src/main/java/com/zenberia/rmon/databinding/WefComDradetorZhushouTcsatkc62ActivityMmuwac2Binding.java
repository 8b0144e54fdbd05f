/*
 * Binds one inflated layout whose root is a LinearLayout and keeps a reference to its TextView
 * tv_text_dtcmii. Both inflate overloads pass the inflated root to bind, which finds the child,
 * casts the root and builds the immutable binding that getRoot returns.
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

public final class WefComDradetorZhushouTcsatkc62ActivityMmuwac2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDtcmii;

  private WefComDradetorZhushouTcsatkc62ActivityMmuwac2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDtcmii) {
    this.rootView = rootView;
    this.tvTextDtcmii = tvTextDtcmii;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouTcsatkc62ActivityMmuwac2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouTcsatkc62ActivityMmuwac2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view, which is added below only when attachToParent is true, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_tcsatkc62_activity_mmuwac2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouTcsatkc62ActivityMmuwac2Binding bind(@NonNull View rootView) {
    int id;
    // If the lookup returns null, the break skips the return and reaches the throw, whose message
    // ends with the resource name of the id that was not found.
    missingId: {
      id = R.id.tv_text_dtcmii;
      TextView tvTextDtcmii = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDtcmii == null) {
        break missingId;
      }

      return new WefComDradetorZhushouTcsatkc62ActivityMmuwac2Binding((LinearLayout) rootView,
          tvTextDtcmii);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
