/*
 * Maps an inflated layout onto fields: a LinearLayout root and one TextView. The inflate overloads
 * inflate the layout resource and delegate to bind. bind finds the text view by id and constructs
 * the binding, or throws with the missing id's resource name. getRoot returns the same root view.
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

public final class WefComDradetorZhushouNrhuyl11ActivityRfebyf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextLjkzto;

  /**
   * The constructor is private, so only bind creates instances, and only after the lookup
   * succeeded.
   */
  private WefComDradetorZhushouNrhuyl11ActivityRfebyf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextLjkzto) {
    this.rootView = rootView;
    this.tvTextLjkzto = tvTextLjkzto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouNrhuyl11ActivityRfebyf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is invoked on it. The
   * one-argument form passes null and false and gets a detached view.
   */
  @NonNull
  public static WefComDradetorZhushouNrhuyl11ActivityRfebyf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false lets layout params be generated from parent, while the view
    // is added only in the step below.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_nrhuyl11_activity_rfebyf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouNrhuyl11ActivityRfebyf5Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and throws with its resource name.
    int id;
    missingId: {
      // id is written before the lookup so the failure path can still report which id was missing.
      id = R.id.tv_text_ljkzto;
      TextView tvTextLjkzto = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLjkzto == null) {
        break missingId;
      }

      return new WefComDradetorZhushouNrhuyl11ActivityRfebyf5Binding((LinearLayout) rootView,
          tvTextLjkzto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.resolve("", "").concat(missingId));
  }
}
