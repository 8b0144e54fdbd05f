/*
 * Exposes the views of one inflated layout: its LinearLayout root and a single TextView. The
 * inflate overloads inflate the layout resource and pass the result to bind, which finds the
 * TextView by id and constructs the object. bind can also be used on an existing view tree.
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

public final class WefComDradetorZhushouNiazib1ActivityBwvife4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTwowul;

  private WefComDradetorZhushouNiazib1ActivityBwvife4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTwowul) {
    this.rootView = rootView;
    this.tvTextTwowul = tvTextTwowul;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouNiazib1ActivityBwvife4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouNiazib1ActivityBwvife4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes a non-null parent provide layout params without attaching the view. The
    // addView below attaches it instead, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_niazib1_activity_bwvife4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouNiazib1ActivityBwvife4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_twowul;
      TextView tvTextTwowul = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTwowul == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new WefComDradetorZhushouNiazib1ActivityBwvife4Binding((LinearLayout) rootView,
          tvTextTwowul);
    }
    // Control gets here only through the break. id still holds the id that was not found, and its
    // resource name is appended to the decoded prefix to form the message.
    String missingId = StringDecoder.decode("", "")
        .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
