/*
 * Binds one inflated layout whose root is a LinearLayout and keeps a reference to its TextView
 * tv_text_balquv. Each inflate overload feeds the root to bind, which looks up the child, casts
 * the root and builds the immutable binding that getRoot hands back.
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

public final class WefComDradetorZhushouTkrebob40ActivityBpqyra0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBalquv;

  private WefComDradetorZhushouTkrebob40ActivityBpqyra0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBalquv) {
    this.rootView = rootView;
    this.tvTextBalquv = tvTextBalquv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouTkrebob40ActivityBpqyra0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouTkrebob40ActivityBpqyra0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only for layout params and attach is false, so the view joins
    // parent solely through the addView below when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_tkrebob40_activity_bpqyra0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouTkrebob40ActivityBpqyra0Binding bind(
      @NonNull View rootView) {
    int id;
    // On a null lookup the break bypasses the return and falls to the throw, which names the
    // resource held in id.
    missingId: {
      id = R.id.tv_text_balquv;
      TextView tvTextBalquv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBalquv == null) {
        break missingId;
      }

      return new WefComDradetorZhushouTkrebob40ActivityBpqyra0Binding((LinearLayout) rootView,
          tvTextBalquv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
