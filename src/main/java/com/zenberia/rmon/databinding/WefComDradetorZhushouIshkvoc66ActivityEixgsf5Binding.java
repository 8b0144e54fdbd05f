/*
 * Holds typed references to a layout's root LinearLayout and its one TextView, built either from a
 * fresh inflation or from an existing view. Each inflate overload hands its root to bind, which
 * resolves the TextView by id or throws naming the id it could not find.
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

public final class WefComDradetorZhushouIshkvoc66ActivityEixgsf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZwraml;

  private WefComDradetorZhushouIshkvoc66ActivityEixgsf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZwraml) {
    this.rootView = rootView;
    this.tvTextZwraml = tvTextZwraml;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, which leaves the root detached and without parent
   * layout params.
   */
  @NonNull
  public static WefComDradetorZhushouIshkvoc66ActivityEixgsf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouIshkvoc66ActivityEixgsf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; attachment happens below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_ishkvoc66_activity_eixgsf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouIshkvoc66ActivityEixgsf5Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips construction and reaches the throw, with id set to
    // the lookup that returned null.
    missingId:
    {
      id = R.id.tv_text_zwraml;
      TextView tvTextZwraml = ViewBindings.findChildViewById(rootView, id);
      if (tvTextZwraml == null) {
        break missingId;
      }

      return new WefComDradetorZhushouIshkvoc66ActivityEixgsf5Binding((LinearLayout) rootView,
          tvTextZwraml);
    }
    // getResourceName gives the readable name for id, which is concatenated onto the decoded text
    // to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", ""
        ).concat(missingId));
  }
}
