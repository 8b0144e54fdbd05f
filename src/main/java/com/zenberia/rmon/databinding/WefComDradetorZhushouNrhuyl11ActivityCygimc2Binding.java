/*
 * Inflates a layout rooted at a LinearLayout and binds its single TextView into a field for direct
 * access. Flow runs from either inflate overload into bind, and bind alone calls the constructor.
 * A layout missing the TextView id leads to a NullPointerException whose message carries that id's
 * resource name.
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

public final class WefComDradetorZhushouNrhuyl11ActivityCygimc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDcxfac;

  private WefComDradetorZhushouNrhuyl11ActivityCygimc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDcxfac) {
    this.rootView = rootView;
    this.tvTextDcxfac = tvTextDcxfac;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouNrhuyl11ActivityCygimc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut that inflates detached: there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouNrhuyl11ActivityCygimc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_nrhuyl11_activity_cygimc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouNrhuyl11ActivityCygimc2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_dcxfac;
      // Returns null if no view under rootView has this id, which triggers the break below.
      TextView tvTextDcxfac = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDcxfac == null) {
        break missingId;
      }

      return new WefComDradetorZhushouNrhuyl11ActivityCygimc2Binding((LinearLayout) rootView,
          tvTextDcxfac);
    }
    // Raised instead of returning a holder with a null field; the message appends the resource
    // name of the missing id to the decoded text.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
