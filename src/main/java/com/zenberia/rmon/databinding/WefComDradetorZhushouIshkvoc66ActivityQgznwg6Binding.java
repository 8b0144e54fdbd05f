/*
 * Binds one layout by keeping its root LinearLayout and one TextView as typed fields, after
 * inflating it or wrapping a given view. Each inflate overload hands its root to bind, which
 * resolves the TextView by id and builds the binding, or throws naming the missing id.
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

public final class WefComDradetorZhushouIshkvoc66ActivityQgznwg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPoskwl;

  private WefComDradetorZhushouIshkvoc66ActivityQgznwg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPoskwl) {
    this.rootView = rootView;
    this.tvTextPoskwl = tvTextPoskwl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand that inflates without a parent, so the root gets no parent layout params and is not
   * attached.
   */
  @NonNull
  public static WefComDradetorZhushouIshkvoc66ActivityQgznwg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouIshkvoc66ActivityQgznwg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params without attaching; attachment follows only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_ishkvoc66_activity_qgznwg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouIshkvoc66ActivityQgznwg6Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block routes any missing view straight to the throw below, with id set to the id
    // whose lookup failed.
    missingId:
    {
      id = R.id.tv_text_poskwl;
      TextView tvTextPoskwl = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPoskwl == null) {
        break missingId;
      }

      return new WefComDradetorZhushouIshkvoc66ActivityQgznwg6Binding((LinearLayout) rootView,
          tvTextPoskwl);
    }
    // Converts the failed id to its resource name and appends it to the decoded text used as the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", ""
        ).concat(missingId));
  }
}
