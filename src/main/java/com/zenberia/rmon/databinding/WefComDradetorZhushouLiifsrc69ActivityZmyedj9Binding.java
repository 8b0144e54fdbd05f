/*
 * Gives typed access to one layout's LinearLayout root and its single TextView. inflate builds the
 * hierarchy, optionally adds it to a parent, and passes it to bind. bind resolves and verifies the
 * child before calling the private constructor, so every instance holds two non-null views.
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

public final class WefComDradetorZhushouLiifsrc69ActivityZmyedj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextItimsk;

  private WefComDradetorZhushouLiifsrc69ActivityZmyedj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextItimsk) {
    this.rootView = rootView;
    this.tvTextItimsk = tvTextItimsk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComDradetorZhushouLiifsrc69ActivityZmyedj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComDradetorZhushouLiifsrc69ActivityZmyedj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; false means the inflater returns the root
    // without adding it anywhere.
    View root = inflater.inflate(R.layout.wef_com_dradetor_zhushou_liifsrc69_activity_zmyedj9, parent, false);
    // This requires a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComDradetorZhushouLiifsrc69ActivityZmyedj9Binding bind(@NonNull View rootView) {
    TextView tvTextItimsk = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_text_itimsk);
    // A missing id causes a NullPointerException. The message includes the resource name looked up
    // from the root's Resources.
    if (tvTextItimsk == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.tv_text_itimsk);
      throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }
    // The root handed to bind must be a LinearLayout, or this cast fails.
    return new WefComDradetorZhushouLiifsrc69ActivityZmyedj9Binding((LinearLayout) rootView,
      tvTextItimsk);
  }
}
