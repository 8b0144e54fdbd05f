/*
 * Keeps the views of a single LinearLayout-rooted layout with one TextView. inflate produces the
 * tree, and bind verifies and wraps it. The private constructor is reachable only from bind, so
 * each instance has passed the id check and holds non-null views.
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

public final class WefComDradetorZhushouCmovwec56ActivityIgnhwj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHorbxd;

  private WefComDradetorZhushouCmovwec56ActivityIgnhwj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHorbxd) {
    this.rootView = rootView;
    this.tvTextHorbxd = tvTextHorbxd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouCmovwec56ActivityIgnhwj9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouCmovwec56ActivityIgnhwj9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only shapes layout params;
    // the add, if requested, follows.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_cmovwec56_activity_ignhwj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouCmovwec56ActivityIgnhwj9Binding bind(@NonNull View rootView) {
    TextView tvTextHorbxd = ViewBindings.findChildViewById(rootView, R.id.tv_text_horbxd);
    if (tvTextHorbxd == null) {
      // Resolving the resource name lets the error say which id the layout lacks rather than a raw
      // number, and the exception stops construction.
      String missingId = rootView.getResources().getResourceName(R.id.tv_text_horbxd);
      throw new NullPointerException(StringDecoder.decode("", "")
          .concat(missingId));
    }
    return new WefComDradetorZhushouCmovwec56ActivityIgnhwj9Binding((LinearLayout) rootView, tvTextHorbxd);
  }
}
