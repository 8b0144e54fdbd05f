/*
 * Exposes the root LinearLayout and sole TextView of one layout as typed members. Every path to an
 * instance passes through bind, which the inflate overloads call after building the view tree; a
 * missing TextView makes bind throw, so a returned binding always has both views.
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

public final class WefComDradetorZhushouCxicec2ActivityXbrrnh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRrwbcb;

  private WefComDradetorZhushouCxicec2ActivityXbrrnh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRrwbcb) {
    this.rootView = rootView;
    this.tvTextRrwbcb = tvTextRrwbcb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouCxicec2ActivityXbrrnh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouCxicec2ActivityXbrrnh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the next line adds root to parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_cxicec2_activity_xbrrnh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouCxicec2ActivityXbrrnh7Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_rrwbcb;
      TextView tvTextRrwbcb = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRrwbcb == null) {
        break missingId;
      }

      return new WefComDradetorZhushouCxicec2ActivityXbrrnh7Binding((LinearLayout) rootView,
          tvTextRrwbcb);
    }
    // The id from the failed lookup is converted to its resource name and appended to the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
