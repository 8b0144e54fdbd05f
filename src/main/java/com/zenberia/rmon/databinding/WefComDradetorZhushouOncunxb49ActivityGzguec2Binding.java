/*
 * Binds the wef_com_dradetor_zhushou_oncunxb49_activity_gzguec2 layout, whose root is a
 * LinearLayout, to a holder with one public TextView field. The inflate overloads both finish in
 * bind, which finds tvTextLvzqoh by id one time and fails fast if the id is absent. getRoot
 * returns the same LinearLayout that bind received.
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

public final class WefComDradetorZhushouOncunxb49ActivityGzguec2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextLvzqoh;

  private WefComDradetorZhushouOncunxb49ActivityGzguec2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextLvzqoh) {
    this.rootView = rootView;
    this.tvTextLvzqoh = tvTextLvzqoh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouOncunxb49ActivityGzguec2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouOncunxb49ActivityGzguec2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root itself; attaching is done by hand
    // below, and only when it is asked for.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_oncunxb49_activity_gzguec2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouOncunxb49ActivityGzguec2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that, if the view is missing, the failure path below can
      // name the exact resource.
      id = R.id.tv_text_lvzqoh;
      TextView tvTextLvzqoh = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLvzqoh == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; binding any other root view throws
      // ClassCastException here.
      return new WefComDradetorZhushouOncunxb49ActivityGzguec2Binding((LinearLayout) rootView,
          tvTextLvzqoh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
