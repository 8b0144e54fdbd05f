/*
 * Wraps a view tree whose root is a LinearLayout, keeping typed references to that root and to one
 * TextView in it. Both inflate overloads end in bind, which finds the TextView by id and then
 * calls the private constructor, so bind is the only way an instance is made. If the TextView is
 * absent, bind throws rather than return a partial object.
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

public final class WefComDradetorZhushouNiazib1ActivityShwpic2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPunxwh;

  private WefComDradetorZhushouNiazib1ActivityShwpic2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPunxwh) {
    this.rootView = rootView;
    this.tvTextPunxwh = tvTextPunxwh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouNiazib1ActivityShwpic2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouNiazib1ActivityShwpic2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout parameters; attaching is
    // done separately below, so the root is added once.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_niazib1_activity_shwpic2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouNiazib1ActivityShwpic2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_punxwh;
      TextView tvTextPunxwh = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPunxwh == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new WefComDradetorZhushouNiazib1ActivityShwpic2Binding((LinearLayout) rootView,
          tvTextPunxwh);
    }
    // Reached only through the break above; the message ends with the full resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
