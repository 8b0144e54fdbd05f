/*
 * Holds a LinearLayout root and the one TextView inside it. inflate loads the layout resource,
 * optionally adds the root to a parent, and then calls bind. bind finds the TextView by id and
 * either builds the binding or throws, naming the missing id.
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

public final class WefComDradetorZhushouTpjlrq16ActivityQhqwha0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRfbyfp;

  private WefComDradetorZhushouTpjlrq16ActivityQhqwha0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRfbyfp) {
    this.rootView = rootView;
    this.tvTextRfbyfp = tvTextRfbyfp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouTpjlrq16ActivityQhqwha0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards with a null parent and false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouTpjlrq16ActivityQhqwha0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it below when the flag
    // asks for that.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_tpjlrq16_activity_qhqwha0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouTpjlrq16ActivityQhqwha0Binding bind(@NonNull View rootView) {
    int id;
    // A break here skips the constructor call and falls through to the throw.
    missingId: {
      id = R.id.tv_text_rfbyfp;
      TextView tvTextRfbyfp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRfbyfp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new WefComDradetorZhushouTpjlrq16ActivityQhqwha0Binding((LinearLayout) rootView,
          tvTextRfbyfp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException((StringDecoder.decode("", "").concat(missingId)));
  }
}
