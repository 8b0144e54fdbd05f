/*
 * Turns an inflated layout into typed references: a LinearLayout root and one TextView found by
 * id. Each inflate overload inflates the layout resource and hands the view to bind. bind either
 * builds the instance or throws when the text view is absent, and getRoot returns the root it was
 * given.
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

public final class WefComDradetorZhushouNrhuyl11ActivityHjmwfe4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextWqdnzm;

  /**
   * The constructor is private, so an instance exists only after bind has found the child view.
   */
  private WefComDradetorZhushouNrhuyl11ActivityHjmwfe4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextWqdnzm) {
    this.rootView = rootView;
    this.tvTextWqdnzm = tvTextWqdnzm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouNrhuyl11ActivityHjmwfe4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, since the view is added with addView.
   * With null and false, as the short overload passes, the root stays unattached.
   */
  @NonNull
  public static WefComDradetorZhushouNrhuyl11ActivityHjmwfe4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with attach false still gives the root layout params from
    // parent. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_nrhuyl11_activity_hjmwfe4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouNrhuyl11ActivityHjmwfe4Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and throws with its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_wqdnzm;
      TextView tvTextWqdnzm = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWqdnzm == null) {
        break missingId;
      }

      return new WefComDradetorZhushouNrhuyl11ActivityHjmwfe4Binding((LinearLayout) rootView,
          tvTextWqdnzm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with the full resource name of the id that was not found.
    throw new NullPointerException(StringDecoder.resolve("", "").concat(missingId));
  }
}
