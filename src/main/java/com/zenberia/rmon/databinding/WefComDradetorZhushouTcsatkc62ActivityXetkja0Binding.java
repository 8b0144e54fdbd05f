/*
 * Wraps one inflated layout whose root is a LinearLayout and holds its TextView tv_text_hbufde.
 * Each inflate overload ends in bind, which finds the child view, casts the root and creates an
 * immutable binding whose getRoot returns that root.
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

public final class WefComDradetorZhushouTcsatkc62ActivityXetkja0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHbufde;

  private WefComDradetorZhushouTcsatkc62ActivityXetkja0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHbufde) {
    this.rootView = rootView;
    this.tvTextHbufde = tvTextHbufde;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouTcsatkc62ActivityXetkja0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouTcsatkc62ActivityXetkja0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params and never attaches the view itself, and
    // the view is added to parent below only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_tcsatkc62_activity_xetkja0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouTcsatkc62ActivityXetkja0Binding bind(
      @NonNull View rootView) {
    int id;
    // When the child is absent, the break jumps over the return to the throw, whose message ends
    // with the resource name looked up from id.
    missingId: {
      id = R.id.tv_text_hbufde;
      TextView tvTextHbufde = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHbufde == null) {
        break missingId;
      }

      return new WefComDradetorZhushouTcsatkc62ActivityXetkja0Binding((LinearLayout) rootView,
          tvTextHbufde);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
