/*
 * Wraps one inflated layout in an object holding its LinearLayout root and one TextView. Callers
 * inflate through either overload, or call bind on an existing view; both routes reach bind, which
 * throws if the TextView id is absent.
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

public final class WefComDradetorZhushouLjeqrnb39ActivityPqqenf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBsdvac;

  private WefComDradetorZhushouLjeqrnb39ActivityPqqenf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBsdvac) {
    this.rootView = rootView;
    this.tvTextBsdvac = tvTextBsdvac;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouLjeqrnb39ActivityPqqenf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and no attaching, so the returned root stands alone until the caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouLjeqrnb39ActivityPqqenf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under the flag below; the view is inflated with the parent
    // for context but is not added yet.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_ljeqrnb39_activity_pqqenf5, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouLjeqrnb39ActivityPqqenf5Binding bind(@NonNull View rootView) {
    int id = R.id.tv_text_bsdvac;
    // Returns null rather than throwing when the id is missing, which the check below turns into
    // an exception.
    TextView tvTextBsdvac = ViewBindings.findChildViewById(rootView, id);
    if (tvTextBsdvac == null) {
      String missingId =StringDecoder.get("", "").concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }

    // The root is stored as the LinearLayout that getRoot returns, so it must be one.
    return new WefComDradetorZhushouLjeqrnb39ActivityPqqenf5Binding((LinearLayout) rootView,
        tvTextBsdvac);
  }
}
