/*
 * Wraps one layout's LinearLayout root and single TextView in typed fields. Both inflate overloads
 * inflate the layout and give the root to bind, which finds the TextView by id and builds the
 * instance, or throws when the view is missing.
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

public final class WefComDradetorZhushouLndqxtb45ActivityYqxpnd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPrtyjw;

  private WefComDradetorZhushouLndqxtb45ActivityYqxpnd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPrtyjw) {
    this.rootView = rootView;
    this.tvTextPrtyjw = tvTextPrtyjw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouLndqxtb45ActivityYqxpnd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouLndqxtb45ActivityYqxpnd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root instead of parent, while a non-null parent
    // still sets the root's layout params.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_lndqxtb45_activity_yqxpnd3, parent, false);
    // parent cannot be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouLndqxtb45ActivityYqxpnd3Binding bind(
      @NonNull View rootView) {
    int id;
    // Breaking out here on a failed lookup keeps id on the missing view's id, so its resource name
    // can end the exception message.
    missingId: {
      id = R.id.tv_text_prtyjw;
      TextView tvTextPrtyjw = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPrtyjw == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a LinearLayout.
      return new WefComDradetorZhushouLndqxtb45ActivityYqxpnd3Binding((LinearLayout) rootView,
          tvTextPrtyjw);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
