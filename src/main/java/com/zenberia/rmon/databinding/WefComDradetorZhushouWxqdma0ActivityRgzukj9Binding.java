/*
 * Wraps one inflated layout with a LinearLayout root in a holder exposing its sole TextView as
 * tvTextHbocov. The inflate overloads build the tree and pass it to bind. bind looks up the
 * TextView by id and returns the holder, or throws if it is missing.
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

public final class WefComDradetorZhushouWxqdma0ActivityRgzukj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHbocov;

  private WefComDradetorZhushouWxqdma0ActivityRgzukj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHbocov) {
    this.rootView = rootView;
    this.tvTextHbocov = tvTextHbocov;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouWxqdma0ActivityRgzukj9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouWxqdma0ActivityRgzukj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here, and the separate addView below does the
    // attaching. So attachToParent being true needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_wxqdma0_activity_rgzukj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouWxqdma0ActivityRgzukj9Binding bind(@NonNull View rootView) {
    int id;
    // Success returns from inside this labeled block. A null lookup breaks past the return to the
    // throw, which appends the resource name of id.
    missingId: {
      id = R.id.tv_text_hbocov;
      TextView tvTextHbocov = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHbocov == null) {
        break missingId;
      }

      // This cast expects a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new WefComDradetorZhushouWxqdma0ActivityRgzukj9Binding((LinearLayout) rootView,
          tvTextHbocov);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
