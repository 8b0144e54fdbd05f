/*
 * Holds one inflated layout whose root is a LinearLayout plus its TextView tv_text_ttmgws. Both
 * inflate overloads pass the root to bind, which finds the child, casts the root and builds an
 * immutable binding whose getRoot returns the same view.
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

public final class WefComDradetorZhushouTcsatkc62ActivityYmlzfg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTtmgws;

  private WefComDradetorZhushouTcsatkc62ActivityYmlzfg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTtmgws) {
    this.rootView = rootView;
    this.tvTextTtmgws = tvTextTtmgws;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouTcsatkc62ActivityYmlzfg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouTcsatkc62ActivityYmlzfg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach false so layout params come from parent while the view stays
    // detached, and the view is attached below only if attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_tcsatkc62_activity_ymlzfg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouTcsatkc62ActivityYmlzfg6Binding bind(
      @NonNull View rootView) {
    int id;
    // If findChildViewById returns null the break leaves this block before the return, and the
    // throw below reports the resource name for id.
    missingId: {
      id = R.id.tv_text_ttmgws;
      TextView tvTextTtmgws = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTtmgws == null) {
        break missingId;
      }

      return new WefComDradetorZhushouTcsatkc62ActivityYmlzfg6Binding((LinearLayout) rootView,
          tvTextTtmgws);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
