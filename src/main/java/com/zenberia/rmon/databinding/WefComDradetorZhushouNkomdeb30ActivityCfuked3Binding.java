/*
 * Wraps an inflated layout with a LinearLayout root and a single TextView. Both inflate overloads
 * pass the root to bind, and bind is the only caller of the private constructor. bind finds the
 * TextView by id; if found it returns a binding holding both views, otherwise it throws a
 * NullPointerException whose message includes the missing id's resource name.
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

public final class WefComDradetorZhushouNkomdeb30ActivityCfuked3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextKjtrro;

  private WefComDradetorZhushouNkomdeb30ActivityCfuked3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextKjtrro) {
    this.rootView = rootView;
    this.tvTextKjtrro = tvTextKjtrro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouNkomdeb30ActivityCfuked3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouNkomdeb30ActivityCfuked3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout parameters; the addView below does the one
    // actual attachment when requested.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_nkomdeb30_activity_cfuked3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouNkomdeb30ActivityCfuked3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_kjtrro;
      TextView tvTextKjtrro = ViewBindings.findChildViewById(rootView, id);
      if (tvTextKjtrro == null) {
        break missingId;
      }

      // Casting requires the layout's root element to be a LinearLayout.
      return new WefComDradetorZhushouNkomdeb30ActivityCfuked3Binding((LinearLayout) rootView,
          tvTextKjtrro);
    }
    // The labelled block's break leads here, so this line runs only when the lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
