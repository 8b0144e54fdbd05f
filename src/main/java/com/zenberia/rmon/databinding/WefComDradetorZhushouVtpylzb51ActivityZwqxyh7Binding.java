/*
 * Binds a layout consisting of a LinearLayout root and one required TextView. inflate creates the
 * views and calls bind; bind either returns a fully populated instance or throws, so a returned
 * binding always has a non-null text field.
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

import util.StringDecoder;

public final class WefComDradetorZhushouVtpylzb51ActivityZwqxyh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAbdgvw;

  private WefComDradetorZhushouVtpylzb51ActivityZwqxyh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextAbdgvw) {
    this.rootView = rootView;
    this.tvTextAbdgvw = tvTextAbdgvw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouVtpylzb51ActivityZwqxyh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouVtpylzb51ActivityZwqxyh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps inflate from returning the parent; the explicit addView below
    // then attaches only when requested.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_vtpylzb51_activity_zwqxyh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouVtpylzb51ActivityZwqxyh7Binding bind(
      @NonNull View rootView) {
    int id;
    // Declared before the labeled block so the lookup's id survives into the failure path.
    missingId: {
      id = R.id.tv_text_abdgvw;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout.
      return new WefComDradetorZhushouVtpylzb51ActivityZwqxyh7Binding((LinearLayout) rootView, textView);
    }
    // Only a null lookup reaches here. The thrown message ends with the package:type/entry name
    // for that id.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
