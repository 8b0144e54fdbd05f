/*
 * Binds an inflated layout made of a LinearLayout root with one TextView child, keeping both as
 * final fields. Each inflate overload inflates the layout resource and then delegates to bind.
 * bind finds the TextView by id and builds the object, or throws naming the missing id.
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

public final class WefComDradetorZhushouMuxjokb36ActivityVsklxb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVaahdt;

  private WefComDradetorZhushouMuxjokb36ActivityVsklxb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextVaahdt) {
    this.rootView = rootView;
    this.tvTextVaahdt = tvTextVaahdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouMuxjokb36ActivityVsklxb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouMuxjokb36ActivityVsklxb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps a non-null parent's layout params without adding the view.
    // The attach happens in the addView below, so attachToParent true with a null parent is not
    // allowed.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_muxjokb36_activity_vsklxb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouMuxjokb36ActivityVsklxb1Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_vaahdt;
      TextView tvTextVaahdt = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVaahdt == null) {
        break missingId;
      }

      // rootView has to be a LinearLayout, since a different root type makes this cast throw
      // ClassCastException.
      return new WefComDradetorZhushouMuxjokb36ActivityVsklxb1Binding((LinearLayout) rootView,
          tvTextVaahdt);
    }
    // Only the break reaches this line. The thrown message concatenates a decoded prefix with the
    // resource name of id, which identifies the missing TextView.
    String missingId = StringDecoder.decode("", "")
        .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
