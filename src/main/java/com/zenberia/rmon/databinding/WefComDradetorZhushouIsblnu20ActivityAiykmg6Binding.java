/*
 * Inflates the wef_com_dradetor_zhushou_isblnu20_activity_aiykmg6 layout and holds its
 * LinearLayout root and its only TextView, tv_text_bnwpfi, as fields. Both inflate overloads lead
 * into bind, which looks that view up once and returns a binding holding both views, or throws if
 * the view is not found.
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

public final class WefComDradetorZhushouIsblnu20ActivityAiykmg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBnwpfi;

  private WefComDradetorZhushouIsblnu20ActivityAiykmg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBnwpfi) {
    this.rootView = rootView;
    this.tvTextBnwpfi = tvTextBnwpfi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouIsblnu20ActivityAiykmg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouIsblnu20ActivityAiykmg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it by hand below, so
    // attachToParent true must have a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_isblnu20_activity_aiykmg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouIsblnu20ActivityAiykmg6Binding bind(@NonNull View rootView) {
    int id;
    // The break jumps over the return to reach the throw, so a binding is never built around a
    // null view.
    missingId: {
      id = R.id.tv_text_bnwpfi;
      TextView tvTextBnwpfi = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBnwpfi == null) {
        break missingId;
      }

      // The root passed to bind has to be a LinearLayout for this cast.
      return new WefComDradetorZhushouIsblnu20ActivityAiykmg6Binding((LinearLayout) rootView, tvTextBnwpfi);
    }
    // The message is the decoded prefix followed by the full resource name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
